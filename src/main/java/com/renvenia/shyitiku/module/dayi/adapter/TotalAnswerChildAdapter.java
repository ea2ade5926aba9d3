/*
 * Binds each reply (DayiReplyBean.CommBean) inside an answer row: the replier's avatar from
 * teacher_thumb, the teacher_title and content text, a rank image shown only for a nonzero
 * teacher_id, and an optional picture grid. The picture handling matches the parent adapter's: the
 * column count follows the number of pictures, spacing is added once per recycled list, and a tap
 * hands the picture URL to DialogUtil.createImageDailog1. TotalAnswerAdapter creates one of these
 * per answer row and feeds it item.comm.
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

public class TotalAnswerChildAdapter extends MyQuickAdapter<DayiReplyBean.CommBean, BaseViewHolder> {
    public TotalAnswerChildAdapter() {
        super(R.layout.item_right_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean.CommBean item) {
        ImageView imgHead = (ImageView) helper.getView(R.id.item_right_text);
        ImageView imgRank = (ImageView) helper.getView(R.id.item_rl_rank);
        ImageLoadUtil.loadCircleImg(mContext, item.teacher_thumb, imgHead, 0);
        helper.setText(R.id.item_rl_num, item.teacher_title)
                .setText(R.id.item_rc_right, item.content);
        // A teacher_id of 0 hides the rank image. The VISIBLE branch is needed as well, because a
        // recycled view may still be GONE from an earlier reply.
        imgRank.setVisibility(item.teacher_id == 0 ? View.GONE : View.VISIBLE);
        RecyclerView imgRightRc = (RecyclerView) helper.getView(R.id.item_right_img);
        if (!item.pics.isEmpty()) {
            imgRightRc.setVisibility(View.VISIBLE);
            // One picture gets a vertical list, even counts get 2 columns, and odd counts of three
            // or more get 3 columns. For example, 6 pictures give three rows of 2, and 3 pictures
            // give one row of 3.
            if (item.pics.size() == 1) {
                imgRightRc.setLayoutManager(new LinearLayoutManager(mContext));
            } else {
                if (item.pics.size() % 2 == 0) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                    imgRightRc.setLayoutManager(gridLayoutManager);
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    imgRightRc.setLayoutManager(gridLayoutManager);
                }
            }
            // The 10dp spacing is added only to a list with no decoration yet, so rebinding a
            // recycled row does not pile up decorations.
            if (imgRightRc.getItemDecorationCount() > 0) {
                if (imgRightRc.getItemDecorationAt(0) == null) {
                    imgRightRc.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10.0F)));
                }
            } else {
                imgRightRc.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10.0F)));
            }
            // A new adapter is made on every bind and replaces whatever the recycled list held
            // before.
            ImageAdapter imageAdapter = new ImageAdapter();
            imgRightRc.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String url=(String) adapter.getData().get(position);
                    DialogUtil.createImageDailog1(mContext,url);
                }
            });
        } else {
            // Hiding the list when pics is empty keeps an earlier reply's pictures from showing in
            // a recycled row.
            imgRightRc.setVisibility(View.GONE);
        }
    }
}
