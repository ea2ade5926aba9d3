/*
 * Binds reply comments on a post. Each row shows a fixed header image, the time and the text, is
 * styled by whether teacher_id is set, and lays out the reply's pictures in a nested RecyclerView.
 * Tapping a picture opens an image dialog for that picture's string through DialogUtil.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class CircleDetailsAdapter extends MyQuickAdapter<DayiReplyBean.CommBean, BaseViewHolder> {

    /**
     * Holds only the adapter made by the latest convert call; each bind replaces it.
     */
    private ImageAdapter imageAdapter;

    public CircleDetailsAdapter() {
        super(R.layout.indicator_popupwindow);
    }

    @Override
    protected void convert(BaseViewHolder holder, final DayiReplyBean.CommBean item) {
        final ImageView img_head = holder.getView(com.common.base.R.id.content);
        final ImageView item_shuati_count = holder.getView(R.id.item_shuati_count);
        // The header always loads the same mipmap, not anything taken from the item.
        ImageLoadUtil.loadImgRadius(mContext, R.mipmap.img_huiyuan, img_head, 4, 0);
        holder.setText(R.id.tv_mingshi, item.created_at)
                .setText(R.id.item_rtv_location, item.content)
                .setBackgroundRes(R.id.cl_bottom,item.teacher_id==0?R.drawable.drawable_dash:R.drawable.drawable_circle_today);
        item_shuati_count.setVisibility(item.teacher_id==0?View.GONE:View.VISIBLE);
        final RecyclerView item_m_count = holder.getView(R.id.item_m_count);
        imageAdapter=new ImageAdapter();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry at position is one of item.pics, which the inner adapter holds as
                // strings.
                String title=(String)adapter.getData().get(position);
                DialogUtil.createImageDailog1(mContext,title);
            }
        });
        // One picture uses a single column, and any other count uses two (4 pictures make 2 rows of
        // 2).
        if(item.pics.size()==1)
            item_m_count.setLayoutManager(new LinearLayoutManager(mContext));
        else {
            item_m_count.setLayoutManager(new GridLayoutManager(mContext, 2));
        }
        // recycled views keep their decoration, so add it only once
        if (item_m_count.getItemDecorationCount() == 0)
            item_m_count.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 8)));
        // bindToRecyclerView attaches the adapter to item_m_count before any data is set on it.
        imageAdapter.bindToRecyclerView(item_m_count);
        imageAdapter.setNewData(item.pics);


    }
}
