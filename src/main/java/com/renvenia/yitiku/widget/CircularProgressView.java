/*
 * A subclass with no behaviour of its own. Its three constructors forward to the parent so layouts
 * can inflate it by this name.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Result-page ring (score or accuracy percentage); same drawing as CircleProgressView.
 */
public class CircularProgressView extends CircleProgressView {
    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
