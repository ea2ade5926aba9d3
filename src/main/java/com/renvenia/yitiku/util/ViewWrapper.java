/*
 * Adapts a view to the getter and setter pair that ObjectAnimator looks up by property name.
 */
package com.renvenia.yitiku.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a view a "height" property, so ObjectAnimator.ofInt(wrapper, "height", from, to) can
 * animate the height of its layout params.
 */
public class ViewWrapper {
    private final View mTarget;

    public ViewWrapper(View target) {
        mTarget = target;
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = mTarget.getLayoutParams();
        // lp.height may hold MATCH_PARENT (-1) or WRAP_CONTENT (-2) instead of pixels, so an
        // animation should pass an explicit start value.
        return lp != null ? lp.height : mTarget.getHeight();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = mTarget.getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.height = height;
        // setLayoutParams triggers a new layout, so each animation frame resizes the view.
        mTarget.setLayoutParams(lp);
    }
}
