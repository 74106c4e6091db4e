/*
 * Shows a list of posts scraped from an online-form page, with a spinner while loading and a
 * message panel when the list comes back empty. onCreateView builds the views, gives the items
 * list to JobListAdapter and calls Q.a(this).a with loaderId. onResume and reloadData call
 * Q.a(...).b with the same id. onCreateLoader supplies a PostListLoader, and a(loader, data)
 * either fills items or picks the empty-state text from the device's connectivity.
 * ItemOpenListener and RetryClickListener reach back into this fragment's public fields.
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

import app.adapter.JobListAdapter;
import app.model.JobItem;
import app.net.loader.PostListLoader;
import app.util.TextResources;

import com.github.ybq.android.spinkit.SpinKitView;

import in.gurulabs.sarkaridisha.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineFormFragment extends Fragment implements Q.a_2 {

    public SpinKitView spinKit;
    public RelativeLayout noInternetLayout;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    /**
     * The adapter keeps a reference to this list, so results are copied into it in place and the
     * field is never reassigned. ItemOpenListener reads from it by position.
     */
    public ArrayList<JobItem> items = new ArrayList<>();
    public JobListAdapter adapter;

    public TextView retryButton;
    public TextView canWeText;
    public TextView msgText;

    /**
     * Passed unchanged to every Q call in this class; SyllabusFragment uses 6.
     */
    public int loaderId = 0;

    public OnlineFormFragment () {
        // Required empty public constructor
    }

    /**
     * Needs onCreateView to have run first. Before that the view fields are null and this throws
     * NullPointerException.
     */
    public static void reloadData(OnlineFormFragment fragment) {
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.noInternetLayout.setVisibility(View.GONE);
        fragment.spinKit.setVisibility(View.VISIBLE);

        // The views are reset first so the spinner shows while a new result is pending. a(loader,
        // data) hides the spinner again.
        Q.a (fragment).b (fragment.loaderId, null, fragment);
    }

    @Override
    public void onResume() {
        // Runs before super.onResume, on every resume and not only the first.
        Q.a (this).b (
            loaderId,
            null,
            this
        );

        super.onResume();
    }


    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);

        spinKit = rootView.findViewById (R.id.spin_kit);
        recyclerView = rootView.findViewById (R.id.recyclerView);
        noInternetLayout = rootView.findViewById (R.id.no_internet);

        retryButton = rootView.findViewById (R.id.retry_btn);
        canWeText = rootView.findViewById (R.id.can_we);
        msgText = rootView.findViewById (R.id.msg);

        retryButton.setOnClickListener(new RetryClickListener(this));

        spinKit.setVisibility (View.VISIBLE);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Row taps go to ItemOpenListener, which looks positions up in items.
        adapter = new JobListAdapter(items, getContext(), new ItemOpenListener(this));
        recyclerView.setAdapter(adapter);

        Q.a (this).a (
            loaderId,
            null,
            this
        );

        return rootView;
    }

    @Override
    public c_2<List<JobItem>> onCreateLoader (int id, Bundle args) {
        // id and args are ignored, so every call returns a new loader for the same fixed page.
        return new PostListLoader(getContext(), "http://www.jobportal.example/online-form/");
    }


    @Override
    public void a(c_2 loader, Object data) {
        // Unchecked cast. PostListLoader.f always returns a list, but that list is empty when the
        // fetch failed, so both the null and the empty case must be handled below.
        List<JobItem> items = (List<JobItem>) data;
        noInternetLayout.setVisibility(View.GONE);
        spinKit.setVisibility(View.GONE);
        // The shared list is emptied up front so both branches start from nothing. The empty
        // branch still notifies the adapter so that old rows disappear.
        this.items.clear();

        if (items == null || items.isEmpty()) {
            adapter.notifyDataSetChanged();

            boolean wifiAvailable = false;
            boolean mobileAvailable = false;

            ConnectivityManager bitCon = (ConnectivityManager) getActivity ().getSystemService (Context.CONNECTIVITY_SERVICE);

            // Any connected network whose type name is "WIFI" or "MOBILE", compared ignoring case,
            // sets its flag. Other types, such as Ethernet, are not counted.
            for (NetworkInfo net : bitCon.getAllNetworkInfo()) {
                if (net.getTypeName().equalsIgnoreCase("WIFI"))
                    if (net.isConnected())
                        wifiAvailable = true;
                if (net.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (net.isConnected())
                        mobileAvailable = true;
            }

            // Example: the page returns no posts while Wi-Fi is up, so canWeText gets bit_lonely
            // and msgText gets try_again. With neither network connected, the no_connection and
            // no_internet strings are used instead.
            if (wifiAvailable || mobileAvailable) {
                //If at any one of the internet connection is available
                TextResources.setText(this, R.string.bit_lonely, canWeText);
                TextResources.setText(this, R.string.try_again, msgText);
            } else {
                TextResources.setText(this, R.string.no_connection, canWeText);
                TextResources.setText(this, R.string.no_internet, msgText);
            }

            recyclerView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);

        } else {
            for (JobItem item : items) {
                // Each element is copied into a new JobItem, so the list on screen holds its own
                // objects rather than the loader's.
                this.items.add(new JobItem(item.title, item.url));
            }

            recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void a (c_2 loader) {
        // Clears the list the adapter shows, dropping the previous result.
        items.clear();
    }
}
