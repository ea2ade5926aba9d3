/*
 * Binds Q&A posts to one row layout: avatar, nickname, time, source, a body prefixed with a status
 * label drawn on a status-colored background, and a nested picture grid. The column count and the
 * single spacing decoration follow the picture count. A post without pictures hides the grid, and
 * ids are row positions.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.DayiBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

/**
 * 概述：圈子列表适配器
 */
public class DaYiAdapter extends MyQuickAdapter<DayiBean.DataBean, BaseViewHolder> {
    public DaYiAdapter() {
        super(R.layout.item_address_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        TextView textView=helper.getView(R.id.img_vip);
        ImageView img=helper.getView(R.id.img_wen);
        // headImgUrl is read through item.users, so users must be non-null; img_dayi is passed as
        // the fallback image.
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, img, R.mipmap.img_dayi);
        helper.setText(R.id.img_zhizhen, item.users.nickname)
                .setText(R.id.img_zhuanpan, item.created_at)
                .setText(R.id.item_rtv_right, "来源于:" + item.comefrom);
        // status picks both label and background color: 0 gives "审核中" on color_4f74fc, 1 gives
        // "答疑中" on color_F7F8F9, and any other value gives "已完成" on color_2B3C4F, while the text
        // color stays fixed. 4dp and 15sp are converted to pixels before the call, and 0 and 3
        // match the three-character label.
        textView.setText(FontUtils.setTextBackDrawableAndSize(mContext,(item.status == 0 ? "审核中":item.status==1?"答疑中":"已完成")+ item.content,R.color.tab_home_text_select,item.status==0?R.color.color_4f74fc:item.status==1?R.color.color_F7F8F9:R.color.color_2B3C4F,0,3,DensityUtil.dp2px(mContext,4),DensityUtil.sp2px(mContext,15)));
        RecyclerView recyclerView = helper.getView(R.id.item_m_content);
        if (!item.pics.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            if (item.pics.size() == 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            } else if (item.pics.size() % 2 == 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // Spacing is added only when none is attached, so rebinding a recycled row keeps a
            // single 10dp gap.
            if (recyclerView.getItemDecorationCount() > 0) {
                if (recyclerView.getItemDecorationAt(0) == null)
                    recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            } else {
                recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            // Fresh nested adapter per bind; no click listener is set on it here.
            ImageAdapter imageAdapter = new ImageAdapter();
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }
}
