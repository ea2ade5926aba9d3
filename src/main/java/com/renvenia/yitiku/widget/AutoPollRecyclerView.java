/*
 * Keeps one Runnable that posts itself again every STEP_DELAY ms while the running flag is set.
 * start and stop change the flag and the queued runnable together.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself slowly and steadily (a running list of winners) once start()
 * is called, until stop() or until it leaves the window.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * About one frame at 60 Hz, so 2 px per step moves roughly 125 px per second.
     */
    private static final long STEP_DELAY = 16;
    private boolean running;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Guards against a run that was already dequeued when stop() was called.
            if (!running) {
                return;
            }
            // The same 2 px on both axes, since RecyclerView ignores the axis its layout manager
            // cannot scroll.
            scrollBy(2, 2);
            postDelayed(this, STEP_DELAY);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        // Any queued step is removed first, so calling start twice never doubles the speed.
        stop();
        running = true;
        postDelayed(step, STEP_DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here ends the self-posting loop, so a detached list is neither scrolled nor
        // kept busy.
        stop();
        super.onDetachedFromWindow();
    }
}
