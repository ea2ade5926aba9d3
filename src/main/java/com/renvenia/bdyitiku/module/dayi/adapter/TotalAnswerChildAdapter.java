/*
 * Binds each DayiReplyBean.CommBean into item_right_child_layout1, the nested rows
 * TotalAnswerAdapter shows under a reply. Each row has a teacher avatar, teacher_title, content, a
 * rank image and an optional picture grid. The picture grid follows the parent adapter's rules:
 * columns chosen by picture count, a single 10dp spacing decoration, and a new ImageAdapter whose
 * clicks pass the tapped path to DialogUtil.createImageDailog1.
 */
package com.renvenia.bdyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.DayiReplyBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class TotalAnswerChildAdapter extends MyQuickAdapter<DayiReplyBean.CommBean, BaseViewHolder> {


    public TotalAnswerChildAdapter() {
        super(R.layout.item_right_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean.CommBean item) {
        ImageView itemRightText = helper.getView(R.id.item_right_text);
        ImageView rlRank = helper.getView(R.id.item_rl_rank);

        ImageLoadUtil.loadCircleImg(mContext, item.teacher_thumb, itemRightText, 0);
        helper.setText(R.id.item_rl_num, item.teacher_title)
                .setText(R.id.item_rc_right, item.content);

        // A teacher_id of 0 hides the item_rl_rank image; any other id, negative ones included,
        // shows it.
        int statusVisibility = item.teacher_id == 0 ? View.GONE : View.VISIBLE;

        rlRank.setVisibility(statusVisibility);

        // item.pics must be non-null because isEmpty() is called on it; an empty list hides this
        // RecyclerView.
        RecyclerView itemRightImg = helper.getView(R.id.item_right_img);
        //老师端发送的图片
        if (!item.pics.isEmpty()) {
            itemRightImg.setVisibility(View.VISIBLE);
            // One picture gives a single column, an even count two columns, and an odd count above
            // one three; e.g. 6 pictures give three rows of two.
            if (item.pics.size() == 1) {
                itemRightImg.setLayoutManager(new LinearLayoutManager(mContext));
            } else {
                if (item.pics.size() % 2 == 0) {
                    itemRightImg.setLayoutManager(new GridLayoutManager(mContext, 2));
                } else {
                    itemRightImg.setLayoutManager(new GridLayoutManager(mContext, 3));
                }
            }


            // Added only when no decoration is present, because recycled rows keep theirs and
            // repeated adds would widen the gaps.
            if (itemRightImg.getItemDecorationCount() > 0) {
                if (itemRightImg.getItemDecorationAt(0) == null) {
                    itemRightImg.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                }
            } else {
                itemRightImg.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            ImageAdapter imageAdapter = new ImageAdapter();
            itemRightImg.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The entries come from item.pics, so the cast to String matches the data set
                    // just above.
                    String path = (String) adapter.getData().get(position);
                    DialogUtil.createImageDailog1(mContext, path);
                }
            });
        } else {
            itemRightImg.setVisibility(View.GONE);
        }
    }

}
