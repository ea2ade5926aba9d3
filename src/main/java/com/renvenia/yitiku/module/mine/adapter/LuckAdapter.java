/*
 * A plain RecyclerView adapter that makes a short list of prize records scroll as an endless loop.
 * It reports a huge item count whenever data exists and maps each adapter position back into the
 * real list with a modulo.
 */
package com.renvenia.yitiku.module.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.bean.RecordsBean;
import com.renvenia.yitiku.R;

import java.util.List;

public class LuckAdapter extends RecyclerView.Adapter<LuckAdapter.BaseViewHolder> {

    /**
     * Held by reference, not copied, so changes made by the caller show up on the next bind.
     */
    private final List<RecordsBean> mData;

    public LuckAdapter(List<RecordsBean> data) {
        mData = data;
    }

    /**
     * 创建holder,在这个方法内进行初始化布局
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luck_layout, parent, false));
    }

    /**
     * 将数据绑定到holder中，这个方法会多次调用
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Wraps the position back into range: with 5 records, position 12 binds record 12 % 5 = 2.
        // A null or empty list reports 0 items, so this line is never reached then.
        final RecordsBean data = mData.get(position % mData.size());
        //绑定数据之类的业务逻辑
        holder.item_luck_name.setText(data.nickname);
        // Shows the prize title from the nested lucky object in the item_luck_jifen view.
        holder.item_luck_jifen.setText(data.lucky.title);
        holder.item_luck_time.setText(data.created_at);
    }

    @Override
    public int getItemCount() {
        // 无数据时不循环，避免取模除以零
        return mData == null || mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    /**
     * 封装ViewHolder，初始化item中的各个组件
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        TextView item_luck_name, item_luck_jifen, item_luck_time;

        public BaseViewHolder(View view) {
            super(view);
          item_luck_name = view.findViewById(R.id.item_luck_name);
            item_luck_jifen = view.findViewById(R.id.item_luck_jifen);
            item_luck_time = view.findViewById(R.id.item_luck_time);
        }
    }

}
