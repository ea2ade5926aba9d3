/*
 * Feeds a RecyclerView an apparently endless list of prize records by reporting Integer.MAX_VALUE
 * items and wrapping each position back into the real list with a modulo. Each row shows a
 * nickname, a prize title and a time, held by an inner view holder that looks up its three
 * TextViews once.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.bdyitiku.bean.RecordsBean;
import com.renvenia.yitiku.R;

import java.util.List;

public class LuckAdapter extends RecyclerView.Adapter<LuckAdapter.BaseViewHolder> {

    private final List<RecordsBean> mData;

    public LuckAdapter(List<RecordsBean> data) {
        // The list reference is kept as passed, so later changes to it show up on the next bind.
        mData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gufen_recyord_layout, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Positions wrap around the list: with 3 records, position 7 maps to 7 % 3 = 1. The list
        // must hold at least one record, since its size is the divisor.
        int positions = position % mData.size();
        RecordsBean bean = mData.get(positions);
        holder.item_luck_name.setText(bean.nickname);
        // bean.lucky is dereferenced here, so each record needs a non-null lucky entry.
        holder.item_luck_jifen.setText(bean.lucky.title);
        holder.item_luck_time.setText(bean.created_at);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView item_luck_name;
        TextView item_luck_jifen;
        TextView item_luck_time;

        public BaseViewHolder(View view) {
            super(view);

            item_luck_name = (TextView) view.findViewById(R.id.item_course_progress_child_desc);
            item_luck_jifen = (TextView) view.findViewById(R.id.item_count);
            item_luck_time = (TextView) view.findViewById(R.id.item_course_progress_child_down);
        }
    }

}
