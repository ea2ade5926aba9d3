/*
 * A subclass with no behaviour of its own. The two-argument constructor is the one used when a
 * layout file inflates it.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The app's tab strip over a ViewPager: flyco's SlidingTabLayout
 * (setViewPager(pager, titles, activity, fragments), setCurrentTab ...).
 */
public class CustomSlidingTabLayout extends SlidingTabLayout {
    public CustomSlidingTabLayout(Context context) {
        super(context);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
