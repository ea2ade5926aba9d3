/*
 * Binds one question-and-answer entry per row: the asker's round avatar and nickname, the question
 * text prefixed with a coloured status label, a grid of attached pictures, and a nested list of
 * replies. Pictures go into a fresh ImageAdapter, and tapping one opens that path in an image
 * dialog. Replies go into a fresh TotalAnswerChildAdapter. Both nested RecyclerViews sit inside
 * the recycled row, so each bind resets their visibility, layout manager and adapter from the
 * current item.
 */
package com.renvenia.jzyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jzyitiku.bean.DayiReplyBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.DialogUtil;
import com.renvenia.jzyitiku.util.FontUtils;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.jzyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class TotalAnswerAdapter extends MyQuickAdapter<DayiReplyBean, BaseViewHolder> {
    public TotalAnswerAdapter() {
        super(R.layout.item_total_answer_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean item) {
        ImageView headImg = helper.getView(R.id.iv_circle_dl_header);
        TextView tvContent = helper.getView(R.id.tv_circle_dl_content);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, headImg, 0);
        helper.setText(R.id.tv_circle_dl_name, item.users.nickname);
        // Status 0 is labelled 审核中, 1 is 答疑中 and any other value 已完成. Only status 2 gets the
        // img_dayi_text_bj1 image with color_159A44; every other status gets img_dayi_tuceng with
        // color_F64B43. Each label is three characters long, matching the 0 and 3 passed last, so
        // changing a label's length means revisiting those numbers.
        tvContent.setText(FontUtils.setTextColorAndImage(mContext, (item.status == 0 ? "审核中" : (item.status == 1 ? "答疑中" : "已完成")) + item.content,
                (item.status ==2?R.mipmap.img_dayi_text_bj1:R.mipmap.img_dayi_tuceng), item.status ==2?R.color.color_159A44:R.color.color_F64B43, 0, 3));

        RecyclerView imgRecyclerView = helper.getView(R.id.item_total_answer_img);
        if (!item.pics.isEmpty()) {
            imgRecyclerView.setVisibility(View.VISIBLE);
            // The column count follows the picture count. One picture uses a single-column list,
            // an even count uses two columns (4 gives 2 by 2), and an odd count uses three columns
            // (5 gives a row of 3, then 2).
            if (item.pics.size() == 1) {
                imgRecyclerView.setLayoutManager(new LinearLayoutManager(mContext)); // list
            } else if (item.pics.size() % 2 == 0) {
                imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2)); // 二列
            } else {
                imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3)); // 三列
            }
            // Rows are recycled, so this runs again on the same RecyclerView. The 10dp
            // SpaceDecoration is added only when none is present; otherwise each rebind would
            // stack another one and widen the gaps.
            if (imgRecyclerView.getItemDecorationCount() > 0) {
                if (imgRecyclerView.getItemDecorationAt(0) == null)
                    imgRecyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            } else {
                imgRecyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            ImageAdapter imageAdapter = new ImageAdapter();
            imgRecyclerView.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked adapter's data is item.pics, so each element is cast back to its
                    // picture path String.
                    String  path = (String) adapter.getData().get(position);
                    DialogUtil.createImageDailog1(mContext,path);
                }
            });
        } else {
            imgRecyclerView.setVisibility(View.GONE);
        }
        RecyclerView commRecyclerView = helper.getView(R.id.item_total_answer);
        if (!item.comm.isEmpty()) {
            commRecyclerView.setVisibility(View.VISIBLE);
            commRecyclerView.setLayoutManager(new LinearLayoutManager(mContext)); // list
            TotalAnswerChildAdapter answerChildAdapter = new TotalAnswerChildAdapter();
            commRecyclerView.setAdapter(answerChildAdapter);
            answerChildAdapter.setNewData(item.comm);
        }else {
            commRecyclerView.setVisibility(View.GONE);
        }
    }

}
