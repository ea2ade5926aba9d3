/*
 * Replaces the parent's height constraint with a huge AT_MOST limit on every measure, so the list
 * lays out all rows and reports their full height. The width spec passes through unchanged.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that takes the full height of all its rows, for lists placed inside a scrolling
 * page (ScrollView/NestedScrollView); the page scrolls, not the list.
 */
public class MaxRecycleview extends RecyclerView {
    public MaxRecycleview(Context context) {
        super(context);
    }

    public MaxRecycleview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecycleview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 fits inside the size bits that MeasureSpec keeps beside its two
        // mode bits; a larger size would spill into the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
