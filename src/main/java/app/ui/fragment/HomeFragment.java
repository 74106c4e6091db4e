/*
 * Builds the home screen: a date header, a card slider that pages itself and is filled from a
 * loaded list of job items, and eight fixed shortcut cards that open DetailActivity. onCreateView
 * binds the views, starts the slider timer and makes the first load request with loaderId.
 * onResume and the static reload go through loadHomeContent, which replaces the timer and asks for
 * the load again. The finished-load callback either copies the result into items and refreshes the
 * slider, or hides the slider and shows the connect button. The timer runs off the UI thread, so
 * SliderTask posts each page change back to the UI thread.
 */
package app.ui.fragment;

import a.b.g.a.Q;
import a.b.g.b.c_2;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.adapter.HomeCardPagerAdapter;
import app.model.JobItem;
import app.net.loader.CenterListLoader;

import in.gurulabs.sarkaridisha.R;
import in.gurutricks.sarkaridisha.Activity.DetailActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment implements View.OnClickListener,
        Q.a_2 {

    /**
     * Backing list for the slider and the list handed to sliderAdapter. It is only cleared and
     * refilled in place, never reassigned, so notifying the adapter is what brings the pages up to
     * date.
     */
    public List<JobItem> items = new ArrayList<>();
    public ViewPager sliderPager;
    public HomeCardPagerAdapter sliderAdapter;
    public SpinKitView progressView;
    public TextView dateView, dayView;
    /**
     * The same id goes with the first request in onCreateView and with each later request in
     * loadHomeContent.
     */
    public int loaderId = 7;
    /**
     * Replaced with a new Timer rather than reused, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    public Timer sliderTimer;
    /**
     * Fixed shortcut entries: the entry at index i supplies both the title shown on card i+1 and
     * the url sent when that card is clicked.
     */
    public ArrayList<JobItem> cardItems = new ArrayList<>();
    public WormDotsIndicator dotsIndicator;
    public Button connectButton;
    public TextView cardText1,cardText2,cardText3,cardText4;
    public TextView cardText5,cardText6,cardText7,cardText8;

    public HomeFragment() {}

    /**
     * Moves the slider one page forward on each run, and goes back to the first page after the
     * last.
     */
    class SliderTask extends TimerTask {
        final HomeFragment fragment = HomeFragment.this;

        @Override
        public void run() {
          // Timer tasks run on the timer's own thread, so the page change is posted to the UI
          // thread, where views may be touched.
          getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // With five items, page 3 goes to page 4 and page 4 goes back to page 0. With no
              // items the bound is -1, so the pager is set to page 0.
              if (sliderPager.getCurrentItem() < items.size() - 1) {
                sliderPager.setCurrentItem(sliderPager.getCurrentItem() + 1);
              }
              else
              {
                sliderPager.setCurrentItem(0);
              }
            }
          });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        progressView = (SpinKitView) view.findViewById(R.id.spin_kit);
        dateView = (TextView) view.findViewById(R.id.tvTodayDate);
        dayView = (TextView) view.findViewById(R.id.titleDay);
        sliderPager = (ViewPager) view.findViewById(R.id.home_slider);
        dotsIndicator = (WormDotsIndicator) view.findViewById(R.id.worm_dots_indicator);
        connectButton = (Button) view.findViewById(R.id.buttonConnect);
        connectButton.setOnClickListener(new HomeRetryListener(this));
        cardText1 = (TextView) view.findViewById(R.id.cv_tv1);
        cardText2 = (TextView) view.findViewById(R.id.cv_tv2);
        cardText3 = (TextView) view.findViewById(R.id.cv_tv3);
        cardText4 = (TextView) view.findViewById(R.id.cv_tv4);
        cardText5 = (TextView) view.findViewById(R.id.cv_tv5);
        cardText6 = (TextView) view.findViewById(R.id.cv_tv6);
        cardText7 = (TextView) view.findViewById(R.id.cv_tv7);
        cardText8 = (TextView) view.findViewById(R.id.cv_tv8);
        // The adapter gets items while it is still empty; the loader callback fills it later.
        sliderAdapter = new HomeCardPagerAdapter(getContext(),items,new HomeItemClickListener(this));

        sliderPager.setAdapter(sliderAdapter);
        sliderTimer = new Timer();
        sliderTimer.schedule(new SliderTask(), 4000, 6000);         //first run after 4000 ms, then every 6000 ms
        dotsIndicator.setViewPager(sliderPager);
        Date myDate = new Date();
        // The date line is always formatted in US English, while the day name uses the device's
        // default locale, so the two can appear in different languages.
        Locale localeEN = new Locale("En", "US");
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, localeEN);
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        String date = df.format(myDate);
        String day = sdf.format(myDate);
        dayView.setText(day);
        dateView.setText(date);
        progressView.setVisibility(View.VISIBLE);

        // The order of these additions must match the indexes used for the card titles below and
        // in the onClick switch.
        cardItems.add(new JobItem("• UP Cast, Income, Domicile Certificate Verification 2019" ,
                "https://www.govjobs.example/uttar-pradesh-certificate-verification-2019/"));
        cardItems.add(new JobItem("• UP Khasra Khatauni Check Online" ,
                "https://www.govjobs.example/up-khasra-khatauni-check-online/"));
        cardItems.add(new JobItem("• UP Ration Card New List, Find Ration Card" ,
                "https://www.govjobs.example/up-ration-card-new-list-find-ration-card/"));
        cardItems.add(new JobItem("• DOEACC CCC Online Form 2018" ,
                "https://www.govjobs.example/doeacc-ccc-online-form-2018/"));
        cardItems.add(new JobItem("• Voter ID Online Form 2018" ,
                "https://www.govjobs.example/voter-id-online-form-2018/"));
        cardItems.add(new JobItem("• Pan Card Online Form 2018" ,
                "https://www.govjobs.example/pan-card-online-form-2018/"));
        cardItems.add(new JobItem("• Aadhar Card Download, Correction, Status" ,
                "https://www.govjobs.example/aadhar-card-download-correction-status-2018/"));
        cardItems.add(new JobItem("• Haj Yatra Online Form 2018" ,
                "https://www.govjobs.example/haj-yatra-online-form-2018/"));

        // Needs at least eight entries in cardItems, which the additions above provide.
        cardText1.setText(cardItems.get(0).title);
        cardText2.setText(cardItems.get(1).title);
        cardText3.setText(cardItems.get(2).title);
        cardText4.setText(cardItems.get(3).title);
        cardText5.setText(cardItems.get(4).title);
        cardText6.setText(cardItems.get(5).title);
        cardText7.setText(cardItems.get(6).title);
        cardText8.setText(cardItems.get(7).title);


        // All eight cards share this fragment as their listener; onClick tells them apart by view
        // id.
        cardText1.setOnClickListener(this);
        cardText2.setOnClickListener(this);
        cardText3.setOnClickListener(this);
        cardText4.setOnClickListener(this);
        cardText5.setOnClickListener(this);
        cardText6.setOnClickListener(this);
        cardText7.setOnClickListener(this);
        cardText8.setOnClickListener(this);
        // First load request, made with loaderId and this fragment as the callback. Results arrive
        // in the two-argument a method.
        Q.a(this).a(loaderId, null, this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // An id outside the eight cards leaves cardItem null, and the intent is sent without a
        // url extra.
        JobItem cardItem = null;
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // Maps each card id to the index used for its title; for example, cv_tv3 selects
        // cardItems.get(2). Only a url extra is set here, never a title.
        switch (view.getId())
        {
            case R.id.cv_tv1 :
                cardItem = cardItems.get(0);
                break;
            case R.id.cv_tv2 :
                cardItem = cardItems.get(1);
                break;
            case R.id.cv_tv3 :
                cardItem = cardItems.get(2);
                break;
            case R.id.cv_tv4 :
                cardItem = cardItems.get(3);
                break;
            case R.id.cv_tv5 :
                cardItem = cardItems.get(4);
                break;
            case R.id.cv_tv6 :
                cardItem = cardItems.get(5);
                break;
            case R.id.cv_tv7 :
                cardItem = cardItems.get(6);
                break;
            case R.id.cv_tv8 :
                cardItem = cardItems.get(7);
                break;
        }
        if (cardItem != null)
        {
            intent.putExtra("url", cardItem.url);
        }
        // start the detail screen through the fragment's host activity
        // A detached fragment throws IllegalStateException instead of starting DetailActivity.
        startActivity(intent);
    }

    // restart the slider timer and the loader
    @Override
    public void onResume() {
        // Also runs on first display. It cancels the timer started in onCreateView and schedules a
        // fresh one, so only one slider timer stays active.
        loadHomeContent();
        super.onResume();
    }

    // stop the slider timer
    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before any timer exists. The cancelled timer is replaced
        // by loadHomeContent on the next resume.
        if (sliderTimer != null ) {
            sliderTimer.cancel();
        }
    }

    /* Loader Section*/
    @Override
    public c_2<List<JobItem>> onCreateLoader(int id, Bundle args) {
        // Every load for this fragment uses CenterListLoader on one fixed site address; id and
        // args are not used.
        return new CenterListLoader(getContext(), "https://www.govjobs.example/");
    }

    // loader finished
    @Override
    public void a(c_2 loader, Object result) {
        List<JobItem> data = (List<JobItem>) result;
        // The connect button and progress are hidden, and items is emptied, before either branch
        // runs, so a failed load leaves no stale pages.
        connectButton.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        items.clear();
        // A null or empty result is handled as a failed load and always ends in showNoInternet.
        if (data == null || data.isEmpty()) {
            boolean isWifi = false, isMobile = false;
            ConnectivityManager cm = (ConnectivityManager) getActivity()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
            for (NetworkInfo netInfo : networkInfo) {
                if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                    if (netInfo.isConnected())
                        isWifi = true;
                if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (netInfo.isConnected())
                        isMobile = true;
            }
            showNoInternet();
        }
        else
        {
            // Each entry is rebuilt as a new JobItem from its title and url, so items holds its
            // own objects rather than the loader's.
            for (JobItem item : data)
            {
                items.add(new JobItem(item.title , item.url));
            }
            // refresh the slider pages
            sliderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called after items has been cleared. It hides the slider and its dots, shows the connect
     * button, and notifies the adapter so the pages match the empty list.
     */
    public final void showNoInternet() {
        sliderPager.setVisibility(View.GONE);
        dotsIndicator.setVisibility(View.GONE);
        connectButton.setVisibility(View.VISIBLE);
        sliderAdapter.notifyDataSetChanged();
    }

    // loader reset
    @Override
    public void a(c_2 loader) {
        // Only drops the slider entries; this callback changes no view and notifies no adapter.
        items.clear();
    }

    /**
     * Static entry point that runs loadHomeContent on the given fragment.
     */
    public static void reloadHome(HomeFragment fragment) {
        fragment.loadHomeContent();
    }

    /**
     * Returns the fragment's items field itself, so a caller sees and shares the live slider data.
     */
    public static List getItems(HomeFragment status) {
        return status.items;
    }

    /**
     * Returns null until onCreateView has assigned the pager.
     */
    public static ViewPager getSliderPager(HomeFragment status) {
        return status.sliderPager;
    }

    /**
     * Puts the screen back into its loading state: it replaces the timer, shows the slider, dots
     * and progress, hides the connect button, then requests the load again. The views must already
     * exist, so this only works after onCreateView.
     */
    public final void loadHomeContent() {
        if(sliderTimer != null) {
            sliderTimer.cancel();
        }
        sliderTimer = new Timer();
        sliderTimer.schedule(new SliderTask(), 4000, 6000);
        sliderPager.setVisibility(View.VISIBLE);
        dotsIndicator.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        connectButton.setVisibility(View.GONE);
        Q.a(this).b(loaderId, null, this);
    }
}
