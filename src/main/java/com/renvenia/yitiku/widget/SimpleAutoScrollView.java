/*
 * Extends a nested scroll view to track whether the user is currently scrolling and pass that
 * state to the attached SmartTextView, so its typing pauses while the content moves. A scroll
 * change of more than 2 px marks scrolling and pauses the text view. Each such change restarts a
 * 300 ms timer that clears the mark and resumes it. scrollToBottom smooth-scrolls to the end of
 * the first child, and reset cancels the timer and resumes at once.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 极度简化的自动滚动ScrollView
 */
public class SimpleAutoScrollView extends NestedScrollView {
    /**
     * Bound to the main looper, so the reset runnable runs on the UI thread that owns the text
     * view.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isUserScrolling = false;
    /**
     * Resuming the text view here lets any typing step that was held back during the scroll run.
     */
    private Runnable resetScrollingRunnable = () -> {
        isUserScrolling = false;
        if (this.currentSmartTextView != null) {
            this.currentSmartTextView.setScrolling(false);
        }
    };

    public SimpleAutoScrollView(Context context) {
        super(context);
        init();
    }

    public SimpleAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnScrollChangeListener((OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 用户手动滚动检测
            if (Math.abs(scrollY - oldScrollY) > 2) {
                // Only the first qualifying change notifies the text view; later ones just re-arm
                // the timer.
                if (!isUserScrolling) {
                    isUserScrolling = true;
                    if (currentSmartTextView != null) {
                        currentSmartTextView.setScrolling(true);
                    }
                }

                // Removing before posting debounces: changes at 0, 100 and 200 ms give a single
                // reset at 500 ms.
                handler.removeCallbacks(resetScrollingRunnable);
                handler.postDelayed(resetScrollingRunnable, 300);
            }
        });
    }

    public void scrollToBottom() {
        // Posted so the heights are read after any pending layout.
        post(() -> {
            if (getChildCount() > 0) {
                // Child 1500 px in a 1000 px view gives 500; zero or negative means the content
                // fits, so no scroll happens.
                int offset = getChildAt(0).getHeight() - getHeight();
                if (offset > 0) {
                    smoothScrollTo(0, offset);
                }
            }
        });
    }

    // 当前的SmartTextView引用
    private SmartTextView currentSmartTextView;

    /**
     * Null is allowed; the scroll handling then only tracks its own flag.
     */
    public void setCurrentSmartTextView(SmartTextView smartTextView) {
        this.currentSmartTextView = smartTextView;
    }

    // 重置方法
    public void reset() {
        // The timer is cancelled first so it cannot fire again after the state has been cleared.
        handler.removeCallbacks(resetScrollingRunnable);
        isUserScrolling = false;
        if (currentSmartTextView != null) {
            currentSmartTextView.setScrolling(false);
        }
    }
}
