/*
 * Mirrors a RecyclerView.Adapter into plain ViewFlipper children. setAdapter registers an
 * observer, and every change it hears triggers rebuild. rebuild creates and binds one holder per
 * item and adds its itemView. It also remembers whether flipping was running and resumes it
 * afterwards, but only with two or more children. The constructor sets the interval and the
 * animations; nothing here starts flipping, which is left to startFlipping or the ViewFlipper
 * auto-start.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewFlipper fed by a list adapter: one child per item, rebuilt whenever the adapter's data
 * changes; it flips every 3 s, sliding up (orientation 1) or sideways (0).
 */
public class ViewsFlipper extends ViewFlipper {
    private RecyclerView.Adapter adapter;
    /**
     * The value 1 means vertical; applyAnimations treats every other value as horizontal.
     */
    private int orientation = 1;
    /**
     * Inserts, removes and changes all rebuild the whole set of children rather than patching
     * single views.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }
    };

    public ViewsFlipper(Context context) {
        this(context, null);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        applyAnimations();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The old adapter is unregistered first so it no longer rebuilds this view once replaced.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        rebuild();
    }

    /** 1: vertical (new item slides up from below), 0: horizontal. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        applyAnimations();
    }

    private void applyAnimations() {
        boolean vertical = orientation == 1;
        // Offsets are fractions of the view's own size. Vertically, the new child moves from one
        // height below (1) to 0, and the old one from 0 to one height above (-1). Horizontally,
        // the new child enters from the right (1) and the old one leaves to the left (-1).
        Animation in = vertical
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        Animation out = vertical
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        boolean flipping = isFlipping();
        // Flipping is stopped before removeAllViews and restarted only at the end, once the new
        // children are in place.
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are created fresh on every rebuild and never recycled, one new holder per
            // item.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
        if (flipping && getChildCount() > 1) {
            startFlipping();
        }
    }
}
