/*
 * Adds space px of empty offset after each row except the last; nothing is drawn. The direction
 * follows the layout manager, so the same decoration works in both vertical and horizontal lists.
 */
package com.renvenia.yitiku.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty gap of space px after every row but the last (to the right in horizontal lists).
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // NO_POSITION rows and the last row get no gap. With 3 items, only positions 0 and 1 get
        // one.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // A missing layout manager falls through to the vertical case.
        if (lm != null && lm.canScrollHorizontally()) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
