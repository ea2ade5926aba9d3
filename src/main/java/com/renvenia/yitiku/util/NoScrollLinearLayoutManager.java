/*
 * Wraps LinearLayoutManager with one flag. When the flag is false, the manager answers no to both
 * questions RecyclerView asks before it drags, flings or runs scrollBy.
 */
package com.renvenia.yitiku.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose finger scrolling can be switched off (exam pages move between
 * questions only through their buttons).
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Starts true, so the manager behaves as a plain LinearLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;

    public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollHorizontally() {
        // ANDed with the base answer, so the flag can only forbid scrolling and never turns on the
        // axis the orientation lacks.
        return isScrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
