/*
 * Rows share one position space: 0 is the "my" title, 1 to myTags.size() are the user's subjects,
 * and later rows are walked group by group by locateOther. getItemCount, getItemViewType,
 * onBindViewHolder and both click handlers all rely on that mapping, so a change to the row order
 * must be made in all of them together. A tap moves one CommonTypeBean between myTags and a group
 * and reports it with item-level notify calls. Drags reach onItemMove through
 * ItemDragHelperCallback. The listener is told the tag name only after the lists have changed.
 */
package com.renvenia.yitiku.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.module.main.entry.TagsEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Subject tags in one grid: the "我的科目" title, the user's subjects (long press drags one to
 * reorder, a tap moves it down to the first group), then each group's title and its subjects (a tap
 * adds one to the end of the user's subjects). The lists handed to refreshList are changed in
 * place, so the caller reads the choice back from its own lists.
 */
public class TagsMgrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Also read by ItemDragHelperCallback and TagItemDecoration to pick out rows by kind.
     */
    public static final int TYPE_MY_TITLE = 1001;
    public static final int TYPE_MY_TAG = 1002;
    public static final int TYPE_OTHER_TITLE = 1003;
    public static final int TYPE_OTHER_TAG = 1004;

    private final Context context;
    /**
     * Used only to start a drag from a long press on a "my" tag.
     */
    private final ItemTouchHelper itemTouchHelper;
    /** Width of one tag: the grid's width (screen less both margins) shared by spanCount tags, less the spacing around each. */
    private final int tagWidth;
    private List<CommonTypeBean> myTags = new ArrayList<>();
    private List<TagsEntry> otherEntries = new ArrayList<>();
    private PlayListTagItemClickListener listener;

    public interface PlayListTagItemClickListener {
        void onOtherTagClick(String name);

        void onMyTagClick(String name);
    }

    public TagsMgrAdapter(Context context, ItemTouchHelper itemTouchHelper, int spanCount, int space, int margin) {
        this.context = context;
        this.itemTouchHelper = itemTouchHelper;
        int width = context.getResources().getDisplayMetrics().widthPixels - 2 * margin;
        // Integer division drops any remainder: a 1080 px screen with margin 20, space 10 and 4
        // spans gives width 1040 and tags of (1040 - 40) / 4 = 250 px.
        this.tagWidth = (width - spanCount * space) / spanCount;
    }

    public void setPlayListTagItemClickListener(PlayListTagItemClickListener listener) {
        this.listener = listener;
    }

    public void refreshList(List<CommonTypeBean> myTags, List<TagsEntry> otherEntries) {
        this.myTags = myTags;
        this.otherEntries = otherEntries;
        // The whole grid is rebound, since the rows may change completely.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One title plus one row per subject, then per group a title and its tags. For example, 3
        // subjects and groups of 2 and 0 tags give 4 + 3 + 1 = 8.
        int count = 1 + myTags.size();
        for (TagsEntry entry : otherEntries) {
            count += 1 + entry.tags.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_TITLE;
        }
        if (position <= myTags.size()) {
            return TYPE_MY_TAG;
        }
        return locateOther(position)[1] < 0 ? TYPE_OTHER_TITLE : TYPE_OTHER_TAG;
    }

    /**
     * For a position below the user's subjects: {group index, tag index in the group}, the tag
     * index being -1 for the group's title row.
     */
    private int[] locateOther(int position) {
        // p counts rows from the first group's title. With 3 subjects and groups of 2 and 4,
        // position 7 gives p = 3, which is too big for group 0 (title plus 2 tags), so p becomes 0
        // in group 1, which is its title. Position 8 gives {1, 0}.
        int p = position - 1 - myTags.size();
        for (int i = 0; i < otherEntries.size(); i++) {
            int size = otherEntries.get(i).tags.size();
            // A p of 0 is the title and 1 to size are tags, hence the -1.
            if (p <= size) {
                return new int[]{i, p - 1};
            }
            p -= size + 1;
        }
        // Reached only for a position at or past getItemCount.
        throw new IndexOutOfBoundsException("position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_MY_TITLE || viewType == TYPE_OTHER_TITLE) {
            return new TitleHolder(inflater.inflate(R.layout.item_tags_title, parent, false));
        }
        View view = inflater.inflate(viewType == TYPE_MY_TAG ? R.layout.item_tags_my : R.layout.item_tags_other, parent, false);
        // Only tag rows get the fixed width; titles keep the width of their layout.
        view.getLayoutParams().width = tagWidth;
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_MY_TITLE) {
            TitleHolder h = (TitleHolder) holder;
            h.title.setText(R.string.tags_my_title);
            h.hint.setText(R.string.tags_my_hint);
        } else if (viewType == TYPE_OTHER_TITLE) {
            TitleHolder h = (TitleHolder) holder;
            h.title.setText(otherEntries.get(locateOther(position)[0]).category);
            h.hint.setText(R.string.tags_other_hint);
        } else if (viewType == TYPE_MY_TAG) {
            // Shifted by one for the title row at 0.
            bindMyTag((TagHolder) holder, myTags.get(position - 1));
        } else {
            int[] at = locateOther(position);
            bindOtherTag((TagHolder) holder, otherEntries.get(at[0]).tags.get(at[1]));
        }
    }

    private void bindMyTag(final TagHolder holder, CommonTypeBean bean) {
        holder.name.setText(bean.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when tapped, not when bound, since removals and drags move rows without
                // rebinding them. The row may also have changed kind by then, hence the type
                // check.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || getItemViewType(position) != TYPE_MY_TAG) {
                    return;
                }
                CommonTypeBean tag = myTags.get(position - 1);
                // A resident subject stays among the user's subjects.
                if (tag.isResident) {
                    return;
                }
                // Removing it shifts later rows up by one. For example, tapping the second of 4
                // subjects leaves 3, so the title is at 4 and the moved tag is inserted at 5. At
                // least one group must exist for get(0).
                myTags.remove(position - 1);
                notifyItemRemoved(position);
                otherEntries.get(0).tags.add(0, tag);
                // First tag of the first group: after the user's subjects and the group title.
                notifyItemInserted(myTags.size() + 2);
                if (listener != null) {
                    listener.onMyTagClick(tag.name);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The callback turns off long-press drag, so this is the only way a drag starts.
                itemTouchHelper.startDrag(holder);
                return true;
            }
        });
    }

    private void bindOtherTag(final TagHolder holder, CommonTypeBean bean) {
        holder.name.setText(bean.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || getItemViewType(position) != TYPE_OTHER_TAG) {
                    return;
                }
                int[] at = locateOther(position);
                // remove(int) returns the tag it takes out of its group.
                CommonTypeBean tag = otherEntries.get(at[0]).tags.remove(at[1]);
                notifyItemRemoved(position);
                myTags.add(tag);
                // Its old row lay below the user's subjects, so removing it first leaves the new
                // last subject at position myTags.size(): 3 subjects become 4, and the tag is
                // inserted at 4.
                notifyItemInserted(myTags.size());
                if (listener != null) {
                    listener.onOtherTagClick(tag.name);
                }
            }
        });
        // Other tags cannot be dragged.
        holder.itemView.setOnLongClickListener(null);
    }

    /** Moves the user's subject at adapter position from to position to (both "my" tag rows). */
    public void onItemMove(int from, int to) {
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return;
        }
        // Both positions are shifted by the title row. Moving 1 to 3 in [A, B, C] removes A,
        // leaving [B, C], then inserts it at index 2, giving [B, C, A].
        myTags.add(to - 1, myTags.remove(from - 1));
        notifyItemMoved(from, to);
    }

    /**
     * Used by both title kinds; only the texts differ.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView hint;

        TitleHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_tags_title);
            hint = itemView.findViewById(R.id.tv_tags_hint);
        }
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        final TextView name;

        TagHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_tags_name);
        }
    }
}
