/*
 * Turns a RecyclerView into a horizontal tab strip built from TypeBean items, where each item's
 * flag marks it as selected. Both constructors store the view, list, colour resources and
 * listener, then call init, which attaches the layout manager and an adapter that paints each tab
 * from its flag. A tab click rewrites every flag so that only the clicked one is set, refreshes
 * the whole list, scrolls to that tab and passes its id to the listener.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChooseTestTypeBean.TypeBean;
import com.renvenia.yitiku.util.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CusTabLayout {
    private Context context;
    private RecyclerView rv;
    /**
     * The click handler reads this field rather than a captured copy, so after notifilyChangeData
     * a click updates the flags of the new list.
     */
    private List<TypeBean> list=new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * All four colours are resource ids resolved at bind time; the first pair colours the bottom
     * bar and the second pair the title text, each chosen by the item's flag.
     */
    private int selectColor;
    private int unSelectColor;
    private int selectColor1;
    private int unSelectColor1;
    private OnItemClickListener onItemClickListener;

    public CusTabLayout(Context context, RecyclerView rv, List<TypeBean> list, int selectColor
            , int unSelectColor, int selectColor1, int unSelectColor1,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.rv = rv;
        this.list = list;
        this.selectColor=selectColor;
        this.unSelectColor=unSelectColor;
        this.selectColor1=selectColor1;
        this.unSelectColor1=unSelectColor1;
        this.onItemClickListener=onItemClickListener;
        init();
    }

    public CusTabLayout(Context context, RecyclerView rv, List<TypeBean> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.rv = rv;
        this.list = list;
        this.selectColor= R.color.color_5579FD;
        this.unSelectColor=R.color.white;
        this.selectColor1=R.color.color_5579FD;
        this.unSelectColor1=R.color.color_272728;
        this.onItemClickListener=onItemClickListener;
        init();
    }

    /**
     * Replaces both the stored list and the adapter's data; this relies on the adapter built in
     * init, which every constructor runs first.
     */
    public void notifilyChangeData(List<TypeBean> list){
        this.list=list;
        adapter.setNewData(list);
    }

    private void init() {
        final CenterLayoutManager layoutManager = new CenterLayoutManager(context, 0.5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<TypeBean,
                BaseViewHolder>(R.layout.item_tab_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, TypeBean item) {
                RTextView rtvBottom = helper.getView(R.id.rtv_bottom);
                rtvBottom.setBackgroundColorNormal(
                        item.flag ? mContext.getResources().getColor(selectColor) : mContext.getResources().getColor(unSelectColor));
                // Unselected tabs hide the bar entirely, so unSelectColor only tints a view that
                // is not shown.
                rtvBottom.setVisibility(item.flag ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_name, item.title).setTextColor(
                        R.id.tv_name, item.flag ? mContext.getResources().getColor(selectColor1) : mContext.getResources().getColor(unSelectColor1));
            }
        };
        adapter
                .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // For position 2 of four tabs the flags become false, false, true, false,
                        // leaving exactly one selected tab.
                        for (int i=0;i<list.size();i++) {
                            list.get(i).flag=(i==position);
                        }
                        adapter.notifyDataSetChanged();
                        layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), position);
                        if (onItemClickListener!=null){
                            // The id is turned into a String by concatenation before it reaches
                            // the listener.
                            onItemClickListener.onClickListener(list.get(position).id+"");
                        }
                    }
                });
        rv.setAdapter(adapter);
        adapter.setNewData(list);
    }


    public interface OnItemClickListener {
        void onClickListener(String id);
    }

}
