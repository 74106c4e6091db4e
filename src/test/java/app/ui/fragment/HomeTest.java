package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.PortalTest;

import in.gurulabs.sarkaridisha.R;
import in.gurutricks.sarkaridisha.Activity.DetailActivity;
import in.gurutricks.sarkaridisha.Activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeTest extends PortalTest {
    ActivityController<HomeActivity> controller;
    HomeActivity home;
    HomeFragment fragment;

    void open() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        fragment = (HomeFragment) shown(home);
    }

    @Test
    public void sliderShowsACardPerServedLinkAndOpensTheTappedOne() throws Exception {
        open();
        waitUntil(() -> fragment.items.size() == 3);
        String[] titles = {"SSC CGL Result 2026", "Railway Group D Admit Card", "UPSC Syllabus"};
        for (int i = 0; i < titles.length; i++) {
            TextView card = fragment.sliderPager.getChildAt(i).findViewById(R.id.txtHome);
            assertEquals(titles[i], card.getText().toString());
        }

        fragment.sliderPager.getChildAt(1).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(titles[1], detail.getStringExtra("title"));
        assertEquals("https://www.govjobs.example/railway-group-d-admit-card/", detail.getStringExtra("url"));
    }
}
