/*
 * Plain RecyclerView adapter that turns a list of records into a looping ticker. getItemCount
 * reports a huge count for any non-empty list, and onBindViewHolder maps each position back onto
 * the list by modulo. The view holder looks up the three text views once per row view.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.jjyitiku.bean.RecordsBean;
import com.renvenia.yitiku.R;

import java.util.List;

public class LuckAdapter extends RecyclerView.Adapter<LuckAdapter.BaseViewHolder> {

    /**
     * Stored by reference; later changes to the caller's list show up in binds without any notify
     * call.
     */
    private final List<RecordsBean> mData;

    public LuckAdapter(List<RecordsBean> records) {
        this.mData = records;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gufen_recyord_layout, parent, false);
        return new BaseViewHolder(root);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // Position 7 with 3 records maps to 7 % 3 = 1, the second record.
        RecordsBean infosBean = mData.get(position % mData.size());
        holder.item_luck_name.setText(infosBean.nickname);
        // Each record's lucky must be non-null, or this line throws.
        holder.item_luck_jifen.setText(infosBean.lucky.title);

        holder.item_luck_time.setText(infosBean.created_at);
    }


    // Endless list: positions wrap around the records
    @Override
    public int getItemCount() {
        // Null or empty lists report 0 items, so onBindViewHolder never runs a modulo by zero.
        return mData == null || mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView item_luck_name, item_luck_jifen, item_luck_time;

        /**
         * Caches the three text views so binding does no id lookups.
         */
        public BaseViewHolder(View itemView) {
            super(itemView);
            item_luck_name = itemView.findViewById(R.id.item_course_progress_child_desc);
            item_luck_jifen = itemView.findViewById(R.id.item_count);
            item_luck_time = itemView.findViewById(R.id.item_course_progress_child_down);


        }
    }

}
