/*
 * Passes context and span count straight to GridLayoutManager and adds nothing; span sizes are set
 * on it from outside.
 */
package com.renvenia.yitiku.module.main.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of the subject chooser; the activity sets which rows take the full width.
 */
public class TagGridLayoutManager extends GridLayoutManager {

    public TagGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
