/*
 * Only the height spec changes. EXACTLY passes through, while AT_MOST and UNSPECIFIED become a
 * huge AT_MOST bound, so the WebView measures to its full content height. The width spec is
 * untouched.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for question text inside list rows: with a wrap_content height it measures to its whole
 * page, so the row grows with the content instead of scrolling inside itself. A fixed height
 * (e.g. the collapsible material box) is kept.
 */
public class RecyclerViewFitWebView extends WebView {
    public RecyclerViewFitWebView(Context context) {
        super(context);
    }

    public RecyclerViewFitWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewFitWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // MAX_VALUE >> 2 keeps the size within the bits MeasureSpec reserves for size, below
            // its two mode bits.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
