/*
 * Shows recruitment posts in a RecyclerView, loaded by PostListLoader from one fixed page.
 * onCreateView binds the views, connects the adapter to items and makes the first request.
 * onResume and the retry button request the same loaderId again. The finished-load callback either
 * refills items and shows the list, or hides the list and shows a no-internet panel whose text
 * depends on whether a Wi-Fi or mobile network is connected. RecruitmentItemListener and
 * RecruitmentRetryListener reach back into this fragment's fields.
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

import app.adapter.JobListAdapter;
import app.model.JobItem;
import app.net.loader.PostListLoader;

import in.gurulabs.sarkaridisha.R;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentFragment extends Fragment implements Q.a_2{

    public RecyclerView recyclerView;
    public JobListAdapter listAdapter;
    public LinearLayoutManager layoutManager;
    public SpinKitView progressView;
    /**
     * Data shown by listAdapter and read by position in RecruitmentItemListener. It is cleared and
     * refilled in place and never reassigned.
     */
    public ArrayList<JobItem> items = new ArrayList<>();
    public RelativeLayout noInternetLayout;
    public TextView retryButton,canWeText,msgText;
    /**
     * The same id is used at start, in onResume() and in reload, so all three calls refer to one loader.
     */
    public int loaderId = 3;

    public RecruitmentFragment() {}

    /**
     * Called by the retry button. It shows the list, hides the panel and shows progress before
     * requesting the load again, so the screen looks like a fresh load until the callback runs.
     */
    public static void reload(RecruitmentFragment recruitmentFragment) {
        recruitmentFragment.recyclerView.setVisibility(View.VISIBLE);
        recruitmentFragment.noInternetLayout.setVisibility(View.GONE);
        recruitmentFragment.progressView.setVisibility(View.VISIBLE);
        Q.a(recruitmentFragment).b(recruitmentFragment.loaderId, null, recruitmentFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        progressView = (SpinKitView) view.findViewById(R.id.spin_kit);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        noInternetLayout = (RelativeLayout) view.findViewById(R.id.no_internet);
        retryButton = (TextView) view.findViewById(R.id.retry_btn);
        canWeText = (TextView) view.findViewById(R.id.can_we);
        msgText = (TextView) view.findViewById(R.id.msg);
        retryButton.setOnClickListener(new RecruitmentRetryListener(this));
        progressView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new JobListAdapter(
                items,
                getContext(),
                new RecruitmentItemListener(this));
        recyclerView.setAdapter(listAdapter);
        // First request with loaderId; results arrive in the two-argument a method.
        Q.a(this).a(loaderId, null, this);
        return view;
    }

    // reload the list whenever the fragment comes back
    @Override
    public void onResume() {
        // Also runs right after onCreateView on first display, so both calls are made then.
        Q.a(this).b(loaderId, null, this);
        super.onResume();
    }

    @Override
    public c_2<List<JobItem>> onCreateLoader(int id, Bundle args) {
        // id and args are not used; every load fetches the recruitment page.
        return new PostListLoader(getContext(), "https://www.govjobs.example/recruitment/");
    }

    // loader finished
    @Override
    public void a(c_2 loader, Object result) {
        List<JobItem> data = (List<JobItem>) result;
        // The panel and progress are hidden and items is emptied before either branch, so each
        // result fully replaces the previous list.
        noInternetLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        items.clear();
        if (data == null || data.isEmpty()) {
            // The adapter is told about the empty list before the panel takes the list's place.
            listAdapter.notifyDataSetChanged();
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
            // If any Wi-Fi or mobile entry is connected, the device is online but got nothing, so
            // bit_lonely and try_again are shown. With every entry disconnected, no_connection and
            // no_internet are shown. Both cases hide the list.
            if (isWifi || isMobile) {
                canWeText.setText(String.format("%s", getActivity().getString(R.string.bit_lonely)));
                msgText.setText(String.format("%s", getActivity().getString(R.string.try_again)));
                recyclerView.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            }
            else {
                canWeText.setText(String.format("%s", getActivity().getString(R.string.no_connection)));
                msgText.setText(String.format("%s", getActivity().getString(R.string.no_internet)));
                recyclerView.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            for (JobItem item : data)
            {
                // Each entry is copied into a new JobItem built from its title and url.
                items.add(new JobItem(item.title , item.url));
            }
            recyclerView.setVisibility(View.VISIBLE);
            // notify the adapter's observers that the data changed
            listAdapter.notifyDataSetChanged();
        }
    }

    // loader reset
    @Override
    public void a(c_2 loader) {
        // Only empties items; the adapter is not notified here.
        items.clear();
    }

}
