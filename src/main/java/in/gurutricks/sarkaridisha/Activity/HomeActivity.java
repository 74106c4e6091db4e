/*
 * Keeps one section fragment in the container at a time. On a first start, onCreate puts the home
 * section there. Each options-menu pick builds a fresh fragment for the chosen section, sets the
 * screen title to the item's title and swaps the fragment in through show, while the about item
 * opens AboutActivity instead. show is the only place here that replaces the container's fragment.
 */
package in.gurutricks.sarkaridisha.Activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.ui.fragment.AdmissionFragment;
import app.ui.fragment.AdmitCardFragment;
import app.ui.fragment.AnswerKeyFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.OnlineFormFragment;
import app.ui.fragment.RecruitmentFragment;
import app.ui.fragment.ResultFragment;
import app.ui.fragment.SyllabusFragment;

import in.gurulabs.sarkaridisha.R;

/**
 * Hosts the home screen and the seven lists, one at a time; the options menu moves between them
 * and opens the about screen.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The fragment manager brings back the shown section after a restart.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Returning true lets the inflated menu show; LaunchTest expects nine items in it: home,
        // the seven lists and about.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        // Every section item builds a new fragment, so picking the section already shown starts it
        // from scratch rather than keeping the old instance.
        switch (item.getItemId()) {
            case R.id.nav_home:
                fragment = new HomeFragment();
                break;
            case R.id.nav_result:
                fragment = new ResultFragment();
                break;
            case R.id.nav_admit_card:
                fragment = new AdmitCardFragment();
                break;
            case R.id.nav_recruitment:
                fragment = new RecruitmentFragment();
                break;
            case R.id.nav_answer_key:
                fragment = new AnswerKeyFragment();
                break;
            case R.id.nav_admission:
                fragment = new AdmissionFragment();
                break;
            case R.id.nav_syllabus:
                fragment = new SyllabusFragment();
                break;
            case R.id.nav_online_form:
                fragment = new OnlineFormFragment();
                break;
            case R.id.nav_about:
                startActivity(new Intent(this, AboutActivity.class));
                // Returns before the title change and the transaction below, so the current
                // section and title stay as they were under the about screen.
                return true;
            default:
                // Ids not matched above are left to Activity's default handling.
                return super.onOptionsItemSelected(item);
        }
        // The screen title is taken from the picked item itself; LaunchTest compares the two
        // directly.
        setTitle(item.getTitle());
        show(fragment);
        return true;
    }

    private void show(Fragment fragment) {
        // commit schedules the swap rather than running it at once, so the new fragment is in the
        // container only after the main looper runs; PortalTest.shown idles the looper before it
        // looks.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
