/*
 * Builds the pages of the home slider, one card per JobItem, each showing the item's title and
 * tinted by its position. instantiateItem inflates each page and adds it to the container. It
 * returns the view itself as the page key, and isViewFromObject and destroyItem both rely on that.
 * Clicks go through a CardClickListener, which carries the page position to the listener stored
 * here.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.gurulabs.sarkaridisha.R;

import java.util.List;

import app.model.JobItem;
import app.ui.listener.OnItemClickListener;

public class HomeCardPagerAdapter extends PagerAdapter {
    public List<JobItem> items;
    public Context context;
    public OnItemClickListener listener;

    public HomeCardPagerAdapter(Context context, List<JobItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    // number of pages
    @Override
    public int getCount() {
        return items.size();
    }

    // whether the page view belongs to the given key object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // creates the card page for the position and adds it to the container
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the view is attached to the container further down instead.
        View view = layoutInflater.inflate(R.layout.home_cards_layout_item, null);

        CardView cardView = (CardView) view.findViewById(R.id.home_cv);
        TextView textView = (TextView) view.findViewById(R.id.txtHome);
        textView.setText(items.get(position).title);
        String cardColor = null;
        // Positions 0 through 7 each get a fixed color. From position 8 on, cardColor stays null
        // and the card keeps the background from its layout.
        if (position == 0) {
            cardColor = "#C91717";
        } else if (position == 1) {
            cardColor = "#16B76C";
        } else if (position == 2) {
            cardColor = "#6495ED";
        } else if (position == 3) {
            cardColor = "#FC9C16";
        } else if (position == 4) {
            cardColor = "#F1C40F";
        } else if (position == 5) {
            cardColor = "#7D3C98";
        } else if (position == 6) {
            cardColor = "#EC7063";
        } else if (position == 7) {
            cardColor = "#022261";
        }


        if (cardColor != null) {
            cardView.setCardBackgroundColor(Color.parseColor(cardColor));
        }

        // Each page gets its own listener that holds its position, so the fourth page always
        // reports 3, whichever page is showing.
        view.setOnClickListener(new CardClickListener(this, position));

        // The pager requires instantiateItem to add the view itself. destroyItem undoes this by
        // removing the same object, which is this view.
        container.addView(view);
        return view;
    }

    // removes the page view from the container
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
}
