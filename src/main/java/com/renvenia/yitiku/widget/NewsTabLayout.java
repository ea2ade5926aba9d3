/*
 * Turns a RecyclerView into a horizontal tab strip. init installs the layout manager and a
 * BaseQuickAdapter that styles each row from its CateBean's flag. Its click handler rewrites those
 * flags, redraws, scrolls to the tapped tab and passes the tab's id to the listener. The flags
 * live on the beans themselves, so the list field is the state shared by the rows and the click
 * handler, and notifilyChangeData swaps that list for both.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CateBean;
import com.renvenia.yitiku.util.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The news category strip: a horizontal tab row in the given RecyclerView, one tab per CateBean
 * (its cat_title), the one with flag true drawn as selected. A tap selects that tab alone and
 * reports its id.
 */
public class NewsTabLayout {
    private Context context;
    private RecyclerView rv;
    private List<CateBean> list = new ArrayList<>();
    private BaseQuickAdapter<CateBean, BaseViewHolder> adapter;
    private OnItemClickListener onItemClickListener;

    public NewsTabLayout(Context context, RecyclerView rv, List<CateBean> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.rv = rv;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
        init();
    }

    /**
     * Shows the given list; later taps mark the items of this list.
     */
    public void notifilyChangeData(List<CateBean> list) {
        // Assigned before setNewData because the click handler reads this field on every tap; it
        // then sets flags on the same list the adapter shows.
        this.list = list;
        adapter.setNewData(list);
    }

    private void init() {
        // The project's CenterLayoutManager, laid out horizontally, is also the one asked to
        // smooth-scroll when a tab is tapped.
        final CenterLayoutManager layoutManager = new CenterLayoutManager(context, 0.5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.item_tab_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, CateBean item) {
                RTextView rtvBottom = helper.getView(R.id.rtv_bottom);
                rtvBottom.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
                // Only the selected tab shows its underline bar; the others collapse it with GONE.
                rtvBottom.setVisibility(item.flag ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_name, item.cat_title).setTextColor(R.id.tv_name,
                        mContext.getResources().getColor(item.flag ? R.color.color_5579FD : R.color.color_272728));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Exactly one bean ends with flag true. Tapping position 2 of 4 gives false,
                // false, true, false, whatever was selected before.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).flag = (i == position);
                }
                // The whole list is redrawn because the old and new selections can be any two
                // rows.
                a.notifyDataSetChanged();
                layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), position);
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(list.get(position).id);
                }
            }
        });
        rv.setAdapter(adapter);
    }

    public interface OnItemClickListener {
        void onClickListener(String id);
    }
}
