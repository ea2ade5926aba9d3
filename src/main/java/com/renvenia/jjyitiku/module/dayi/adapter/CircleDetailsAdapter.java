/*
 * Lists reply entries with a fixed rounded image, time and text, and switches the background and a
 * corner image on whether teacher_id is 0. Each bind creates a nested ImageAdapter whose item taps
 * open the tapped picture in DialogUtil's image dialog. It lays the pictures out in one or two
 * columns.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.DayiReplyBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

/**
 * 概述：圈子列表适配器
 */
public class CircleDetailsAdapter extends MyQuickAdapter<DayiReplyBean.CommBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it only refers to the adapter of the most recently bound row.
     */
    private ImageAdapter imageAdapter;

    public CircleDetailsAdapter(){
        super(R.layout.indicator_popupwindow);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean.CommBean item) {
        ImageView  contentImg   =helper.getView(com.common.base.R.id.content);
        ImageView  cornerImg   =helper.getView(R.id.item_shuati_count);
        // Loads a bundled mipmap rather than anything from the item, so every row shows the same
        // picture here.
        ImageLoadUtil.loadImgRadius(mContext,R.mipmap.img_huo,contentImg,4,0);
        helper.setText(R.id.tv_mingshi, item.created_at)
                .setText(R.id.item_rtv_location, item.content)
                .setBackgroundRes(R.id.cl_bottom, item.teacher_id == 0?  R.drawable.drawable_dash:R.drawable.drawable_circle_today);
        cornerImg.setVisibility(item.teacher_id == 0?  View.GONE:View.VISIBLE);
        RecyclerView recyclerView = helper.getView(R.id.item_m_count);
        imageAdapter=new ImageAdapter();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The nested adapter's data are String paths, which is what the cast relies on.
                String path  = (String) adapter.getData().get(position);
                DialogUtil.createImageDailog1(mContext,path);
            }
        });
        // A single picture gets one column and any other count two.
        if (item.pics.size() == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        }
        // recycled views already carry the spacing decoration
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext,8)));
        }
        // bindToRecyclerView attaches the nested adapter to this list before setNewData fills it.
        imageAdapter.bindToRecyclerView(recyclerView);
        imageAdapter.setNewData(item.pics);
    }
}
