/*
 * Binds one answer row per DayiReplyBean: the author's round avatar and nickname, the content text
 * with a colored status label in front, an optional picture grid and an optional nested list of
 * replies. Pictures go to a new ImageAdapter, and tapping one opens its url in an image dialog.
 * Replies go to a new TotalAnswerChildAdapter. Each nested recycler is hidden when its list is
 * empty, so a recycled row never shows another item's pictures or replies.
 */
package com.renvenia.yitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DayiReplyBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.SpaceDecoration;

/**
 * 全部解答
 */

public class TotalAnswerAdapter extends MyQuickAdapter<DayiReplyBean, BaseViewHolder> {

    public TotalAnswerAdapter() {
        super(R.layout.item_total_answer_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, DayiReplyBean item) {
        ImageView img = holder.getView(R.id.iv_circle_dl_header);
        TextView content = holder.getView(R.id.tv_circle_dl_content);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, img, 0);
        holder.setText(R.id.tv_circle_dl_name, item.users.nickname);
        // Status 0 and 1 each get their own label; any other value, not only 2, gets the third
        // label.
        String status = "";
        if (item.status == 0) {
            status = "审核中";
        } else if (item.status == 1) {
            status = "答疑中";
        } else {
            status = "已完成";
        }
        // The label goes in front of the content with no separator. Each label is three characters
        // long and starts at index 0, which matches the 0 and 3 passed to FontUtils below.
        String content1 = status + item.content;
        int statusColor = 0;
        int statusImg = 0;
        // Only status 2 takes the second color and image. Every other status, including 0 and 1,
        // takes the first pair.
        if (item.status != 2) {
            statusColor = R.color.color_F64B43;
            statusImg = R.mipmap.img_dayi_text_bj1;
        } else {
            statusColor = R.color.color_159A44;
            statusImg = R.mipmap.img_dayi_text_bj;
        }
        content.setText(FontUtils.setTextColorAndImage(mContext, content1, statusImg, statusColor, 0, 3));

        RecyclerView imgRecycler = holder.getView(R.id.item_total_answer_img);

        // item.pics is read with no null check, so the bean must carry a list, even if it is
        // empty.
        if (!item.pics.isEmpty()) {
            imgRecycler.setVisibility(View.VISIBLE);
            // One picture shows in a vertical list, an even count in two columns, and an odd count
            // above one in three columns. For example, 4 pictures make a 2x2 grid, and 5 make a
            // row of 3 then a row of 2.
            if (item.pics.size() == 1) {
                LinearLayoutManager layoutManager0 = new LinearLayoutManager(mContext);
                imgRecycler.setLayoutManager(layoutManager0);
            } else {
                if (item.pics.size() % 2 == 0) {
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
                    imgRecycler.setLayoutManager(layoutManager);
                } else {
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                    imgRecycler.setLayoutManager(layoutManager);
                }
            }

            // 避免复用时重复添加间距
            if (imgRecycler.getItemDecorationCount() > 0) {
                // Once a decoration exists, a new one is added only if slot 0 is null. A fresh
                // recycler with no decoration gets one 10dp SpaceDecoration in the else branch.
                if (imgRecycler.getItemDecorationAt(0) == null) {
                    int dimen10dp = DensityUtil.dp2px(mContext, 10);
                    imgRecycler.addItemDecoration(new SpaceDecoration(dimen10dp));
                }
            } else {
                int dimen10dp = DensityUtil.dp2px(mContext, 10);
                imgRecycler.addItemDecoration(new SpaceDecoration(dimen10dp));
            }

            // Every bind creates a new ImageAdapter, which replaces whatever adapter a recycled
            // row was holding.
            ImageAdapter imageAdapter = new ImageAdapter();
            imgRecycler.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked adapter's data is item.pics, so the cast holds as long as pics
                    // contains url strings.
                    String imgUrl = (String) adapter.getData().get(position);
                    DialogUtil.createImageDailog1(mContext, imgUrl);
                }
            });
        } else {
            imgRecycler.setVisibility(View.GONE);
        }

        RecyclerView childRecycler = holder.getView(R.id.item_total_answer);
        // comm needs the same non-null list as pics. Replies get a vertical list and their own
        // adapter on every bind.
        if (!item.comm.isEmpty()) {
            childRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
            childRecycler.setLayoutManager(layoutManager1);

            TotalAnswerChildAdapter adapter = new TotalAnswerChildAdapter();
            childRecycler.setAdapter(adapter);
            adapter.setNewData(item.comm);
        } else {
            childRecycler.setVisibility(View.GONE);
        }


    }
}
