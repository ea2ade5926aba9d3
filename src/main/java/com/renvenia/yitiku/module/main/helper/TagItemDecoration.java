/*
 * Offsets depend on TagsMgrAdapter's view-type constants, so this class and the adapter must agree
 * on them.
 */
package com.renvenia.yitiku.module.main.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.module.main.adapter.TagsMgrAdapter;

/**
 * Half the spacing on every side of a subject tag, so neighbouring tags sit one spacing apart;
 * title rows get the spacing above them only.
 */
public class TagItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public TagItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A missing holder gets INVALID_TYPE and so the title offsets.
        int viewType = holder == null ? RecyclerView.INVALID_TYPE : holder.getItemViewType();
        if (viewType == TagsMgrAdapter.TYPE_MY_TAG || viewType == TagsMgrAdapter.TYPE_OTHER_TAG) {
            // A space of 10 gives 5 px per side, so two neighbours sit 10 px apart. With 11,
            // integer halving still gives 5 per side and the gap is 10.
            outRect.set(space / 2, space / 2, space / 2, space / 2);
        } else {
            outRect.set(0, space, 0, 0);
        }
    }
}
