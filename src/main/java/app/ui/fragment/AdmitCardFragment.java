/*
 * Lists JobItem entries in a RecyclerView, with a spinner while waiting and a retry panel when a
 * result is empty or null. onCreateView wires the views and gives a JobListAdapter this fragment's
 * own jobs list, so refilling jobs and notifying the adapter is enough to redraw. Results arrive
 * in a(c_2, Object), which either refills jobs or sets the panel text by whether Wi-Fi or mobile
 * data is connected. onCreateView, onResume and reloadData each call into Q.a(this) with loaderId
 * and this fragment.
 */
package app.ui.fragment;

import a.b.g.a.Q;
import a.b.g.b.c_2;

import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import in.gurulabs.sarkaridisha.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.JobListAdapter;
import app.net.loader.PostListLoader;
import app.model.JobItem;
import app.util.TextSetter;

public class AdmitCardFragment extends Fragment implements Q.a_2 {
    public SpinKitView progressView;
    public RecyclerView recyclerView;
    public RelativeLayout noInternetLayout;
    public TextView retryButton, helpText, messageText;
    public LinearLayoutManager layoutManager;
    public JobListAdapter adapter;
    /**
     * The adapter and AdmitCardItemClickListener read this same list. It must be changed in place,
     * not reassigned, or they keep the old one.
     */
    public ArrayList<JobItem> jobs = new ArrayList<>();
    public int loaderId = 2;

    /**
     * Static so AdmitCardRetryListener can call it. It needs onCreateView to have run first, since
     * the three views it touches are set there. It restores the loading look (list shown, panel
     * hidden, spinner on) before making the same b(...) call as onResume.
     */
    public static void reloadData(AdmitCardFragment fragment) {
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.noInternetLayout.setVisibility(View.GONE);
        fragment.progressView.setVisibility(View.VISIBLE);
        Q.a(fragment).b(fragment.loaderId, null, fragment);
    }

    // lifecycle callback: restarts the loader
    @Override
    public void onResume() {
        Q.a(this).b(loaderId, null, this);
        super.onResume();
    }

    // builds the list view and starts the loader
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        progressView = (SpinKitView) rootView.findViewById(R.id.spin_kit);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        noInternetLayout = (RelativeLayout) rootView.findViewById(R.id.no_internet);
        retryButton = (TextView) rootView.findViewById(R.id.retry_btn);
        helpText = (TextView) rootView.findViewById(R.id.can_we);
        messageText = (TextView) rootView.findViewById(R.id.msg);

        retryButton.setOnClickListener(new AdmitCardRetryListener(this));

        progressView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new JobListAdapter(jobs, getContext(), new AdmitCardItemClickListener(this));
        recyclerView.setAdapter(adapter);

        Q.a(this).a(loaderId, null, this);
        return rootView;
    }

    @Override
    public c_2<List<JobItem>> onCreateLoader(int i, Bundle bundle) {
        return new PostListLoader(getContext(), "https://www.jobportal.example/admit-card/");
    }

    // called with the loaded posts
    @Override
    public void a(c_2 jobsLoader, Object data) {
        // Unchecked cast; a null result passes through and is caught by the first branch.
        List<JobItem> jobItems = (List<JobItem>) data;
        noInternetLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        // Cleared on every result. The empty branch still notifies, so no stale rows stay bound
        // before the list is hidden.
        jobs.clear();
        if (jobItems == null || jobItems.isEmpty()) {
            adapter.notifyDataSetChanged();
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean wifiConnected = false, mobileConnected = false;
            // Every entry is checked, and type names match without regard to case. For example,
            // Wi-Fi connected with mobile disconnected sets only wifiConnected, which selects the
            // first message pair.
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        wifiConnected = true;
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (ni.isConnected())
                        mobileConnected = true;
            }
            // If a network is connected but nothing loaded, the texts are bit_lonely and
            // try_again; otherwise they are no_connection and no_internet. Both branches hide the
            // list and show the same panel.
            if (wifiConnected || mobileConnected) {
                TextSetter.setText(this, R.string.bit_lonely, helpText);
                TextSetter.setText(this, R.string.try_again, messageText);
                recyclerView.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            } else {
                TextSetter.setText(this, R.string.no_connection, helpText);
                TextSetter.setText(this, R.string.no_internet, messageText);
                recyclerView.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            }

        } else {
            for (JobItem job : jobItems) {
                // Each item is copied into a new JobItem with the same title and url, so the
                // fragment holds its own objects.
                jobs.add(new JobItem(job.title, job.url));
            }
            recyclerView.setVisibility(View.VISIBLE);
            // tells the list that its data changed
            adapter.notifyDataSetChanged();
        }
    }

    // called when the loader is reset
    @Override
    public void a(c_2 loader) {
        // Empties the list shared with the adapter and the click listener.
        jobs.clear();
    }


}
