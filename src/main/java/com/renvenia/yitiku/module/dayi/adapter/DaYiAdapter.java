/*
 * Binds one post in the question list: a round avatar with img_default_head1, the nickname,
 * creation time and source line, the content prefixed with a status label, and the post's pictures
 * in a nested grid. The label styling is chosen from status, and item ids are simply positions.
 */
package com.renvenia.yitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.DayiBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class DaYiAdapter extends MyQuickAdapter<DayiBean.DataBean, BaseViewHolder> {

    public DaYiAdapter() {
        super(R.layout.item_circle_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        TextView tvContent = helper.getView(R.id.item_circle_content);
        ImageView ivImg = helper.getView(R.id.item_circle_header);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, ivImg, R.mipmap.img_default_head1);
        helper.setText(R.id.item_circle_name, item.users.nickname)
                .setText(R.id.item_circle_time, item.created_at)
                .setText(R.id.item_tv_from,"来源于:"+item.comefrom);
        // The prefix is 审核中 for status 0, 答疑中 for 1 and 已完成 otherwise. It is drawn over
        // window_default_bg with color_5470FB, color_F87A12 or color_2CB663 in that same order.
        // The 4dp and 15sp arguments are converted to pixels for the current screen density before
        // FontUtils receives them.
        tvContent.setText(FontUtils.setTextBackDrawableAndSize(mContext, (item.status == 0? "审核中":(item.status == 1?"答疑中":"已完成"))+item.content,
                com.common.base.R.color.window_default_bg, (item.status == 0?R.color.color_5470FB:(item.status == 1?R.color.color_F87A12:R.color.color_2CB663)),0, 3, DensityUtil.dp2px(mContext, 4),
                DensityUtil.sp2px(mContext, 15)));

        RecyclerView mRecyclerView = helper.getView(R.id.item_rc_circle);
        if (!item.pics.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            // A single picture uses a one-column list, an even count two columns and an odd count
            // three; for example, 6 pictures make three rows of two.
            if (item.pics.size() == 1) {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext)); // list
            } else if (item.pics.size() % 2 == 0) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2)); // 二列
            } else {
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3)); // 三列
            }
            // The 10dp decoration is added only when the RecyclerView has none, so a recycled row
            // keeps its existing one instead of gaining another.
            if (mRecyclerView.getItemDecorationCount() > 0) {
                if (mRecyclerView.getItemDecorationAt(0) == null)
                    mRecyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            } else {
                mRecyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            ImageAdapter imageAdapter = new ImageAdapter();
            mRecyclerView.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Ids equal the adapter position, so a post's id changes when posts are inserted or removed
     * ahead of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
