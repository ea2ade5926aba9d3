package com.renvenia.yitiku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that performs its own click when a touch is released within
 * 5 pixels of where it started, as long as a click listener is set.
 */
public class ClickableRecyclerView extends RecyclerView {
    /**
     * Hold the ACTION_DOWN position, not a scroll offset; ACTION_UP compares against it.
     */
    private float scrollX;
    private float scrollY;

    public ClickableRecyclerView(Context context) {
        super(context);
    }

    public ClickableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ClickableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Touches are only tracked while a click listener is set, so a plain list pays nothing.
        if(hasOnClickListeners()){
            if (e.getAction() == MotionEvent.ACTION_DOWN ) {
                scrollX = e.getX();
                scrollY = e.getY();
            }
            if (e.getAction() == MotionEvent.ACTION_UP ) {
                // The tolerance is in raw pixels on each axis, so a release at (104, 205) after a
                // press at (100, 200) still clicks.
                if (Math.abs(scrollX - e.getX()) <= 5 && Math.abs(scrollY - e.getY()) <= 5) {
                    performClick();
                }
            }
        }
        // The event always goes on to the RecyclerView, so scrolling and item touches work
        // alongside the click.
        return super.onTouchEvent(e);
    }
}
