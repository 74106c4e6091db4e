// Stand-in for the dots indicator library: draws a dot per page of its pager, the current one
// larger and coloured.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class WormDotsIndicator extends View {
    private ViewPager pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.indicator = this;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getCount();
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++, x += step) {
            boolean current = i == pager.getCurrentItem();
            // Colours are fixed in this stub, while the library reads its dot colours from the
            // view's layout attributes.
            paint.setColor(current ? Color.parseColor("#C91717") : Color.GRAY);
            canvas.drawCircle(x, getHeight() / 2f, current ? radius * 1.5f : radius, paint);
        }
    }
}
