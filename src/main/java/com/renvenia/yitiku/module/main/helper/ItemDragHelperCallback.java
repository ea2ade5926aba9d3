/*
 * ItemTouchHelper asks getMovementFlags for a touched row and calls onMove each time a dragged row
 * passes over another. It brackets the drag with onSelectedChanged and clearView. Only TYPE_MY_TAG
 * rows get flags, and every accepted move is handed to TagsMgrAdapter.onItemMove, which reorders
 * its list.
 */
package com.renvenia.yitiku.module.main.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.module.main.adapter.TagsMgrAdapter;

/**
 * Lets "my" subject tags be dragged among themselves to reorder them. Drags are started by the
 * adapter on a long press; nothing is swiped away.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() != TagsMgrAdapter.TYPE_MY_TAG) {
            // No flags, so titles and addable tags never move.
            return 0;
        }
        // All four directions, since tags sit side by side in a grid.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // A "my" tag only changes places with another "my" tag.
        if (target.getItemViewType() != TagsMgrAdapter.TYPE_MY_TAG || !(recyclerView.getAdapter() instanceof TagsMgrAdapter)) {
            return false;
        }
        ((TagsMgrAdapter) recyclerView.getAdapter()).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The dragged tag is dimmed until it is dropped.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setAlpha(0.6f);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores full opacity whether the drag ended or was cancelled.
        viewHolder.itemView.setAlpha(1f);
    }
}
