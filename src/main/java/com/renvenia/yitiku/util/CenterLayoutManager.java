/*
 * Makes smooth scrolling bring the target item to the centre of the list rather than to the
 * nearest edge. Each smoothScrollToPosition call starts a new centring scroller. Its scroll rate
 * comes from the static speed field, which only the constructor taking a speed sets. Because the
 * field is static, the last value set is shared by every instance, including those built with the
 * other constructors.
 */
package com.renvenia.yitiku.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc： 平滑定位
 */
public class CenterLayoutManager extends LinearLayoutManager {
    /*
   每像素滑动所需的毫秒数
     */
    public static float speed;

    public CenterLayoutManager(Context context, float speed) {
        super(context);
        // Writing the static field changes the scroll rate for every existing instance too.
        CenterLayoutManager.speed = speed;
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * The class is static, so it reads the shared speed. A value of zero or less, such as the
     * default before any speed is given, keeps the standard rate.
     */
    private static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Shifts the view so its centre meets the box centre, ignoring snapPreference. A box from
         * 0 to 1000 and a view from 100 to 300 give 500 minus 200, a move of 300 pixels.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 让item滑动到容器中间
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }


        //这里设置滑动的速率
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {

            Log.e("速度", "calculateSpeedPerPixel:===" + displayMetrics.densityDpi);
            // Milliseconds per pixel, taken from the shared static value when it has been set.
            return speed > 0 ? speed : super.calculateSpeedPerPixel(displayMetrics);
        }
    }
}
