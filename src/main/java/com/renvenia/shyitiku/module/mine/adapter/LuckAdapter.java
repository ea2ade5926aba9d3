/*
 * Feeds an endlessly repeating scroll list of lucky-draw records, each row showing a nickname, a
 * prize title and a time. getItemCount reports Integer.MAX_VALUE positions for any non-empty list,
 * and onBindViewHolder maps each position back onto the list by remainder, so the rows cycle
 * without end.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.yitiku.R;

import java.util.List;

/**
 * Describe: <滚动列表>
 */
public class LuckAdapter extends RecyclerView.Adapter<LuckAdapter.BaseViewHolder> {
    /**
     * The caller's list is kept by reference, so later edits to it show once the RecyclerView
     * rebinds.
     */
    private final List<RecordsBean> mData;


    public LuckAdapter(List<RecordsBean> data) {
        this.mData = data;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gufen_recyord_layout, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // 取模实现无限循环
        int realPosition = position % mData.size();
        // With three records, position 7 gives 7 % 3 = 1 and binds record 1.
        RecordsBean item = mData.get(realPosition);
        holder.item_luck_name.setText(item.nickname);
        // Each record must carry a non-null lucky object, since its title is read directly.
        holder.item_luck_jifen.setText(item.lucky.title);
        holder.item_luck_time.setText(item.created_at);

    }

    @Override
    public int getItemCount() {
        // 返回一个较大的数字以实现视觉上的“无限”
        if (mData == null || mData.isEmpty()) {
            // A null or empty list reports no rows, so onBindViewHolder is never reached and the
            // remainder never divides by zero.
            return 0;
        }
        return Integer.MAX_VALUE;
    }


    /**
     * Finds the three text views once per inflated row, so binding only has to set text.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView item_luck_name, item_luck_jifen, item_luck_time;

        public BaseViewHolder(View view) {
            super(view);
            item_luck_name = view.findViewById(R.id.item_course_progress_child_desc);
            item_luck_jifen = view.findViewById(R.id.item_count);
            item_luck_time = view.findViewById(R.id.item_course_progress_child_down);
        }
    }

}
