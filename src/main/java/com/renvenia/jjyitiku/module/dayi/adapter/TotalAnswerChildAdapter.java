/*
 * Binds one comm entry under a reply: the teacher's round thumbnail, title and text, a badge shown
 * only for a non-zero teacher_id, and the entry's pictures in a nested list laid out by picture
 * count, where tapping a picture opens it in an image dialog.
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

public class TotalAnswerChildAdapter extends MyQuickAdapter<DayiReplyBean.CommBean, BaseViewHolder> {
    public TotalAnswerChildAdapter() {
        super(R.layout.item_right_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean.CommBean item) {
        ImageView iconNum = helper.getView(R.id.item_right_text);
        ImageView iconBg = helper.getView(R.id.item_rl_rank);
        ImageLoadUtil.loadCircleImg(mContext, item.teacher_thumb, iconNum, 0);
        helper.setText(R.id.item_rl_num, item.teacher_title)
                .setText(R.id.item_rc_right, item.content);
        // A teacher_id of 0 hides the item_rl_rank view; recycled rows need the VISIBLE branch to
        // bring it back when the next entry has a teacher.
        iconBg.setVisibility(item.teacher_id == 0 ? View.GONE : View.VISIBLE);

        RecyclerView recyclerView = helper.getView(R.id.item_right_img);
        if (!item.pics.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // Same rule as the reply rows: 1 picture in one column, 2, 4 or 6 in two columns, 3, 5
            // or 7 in three; e.g. 6 pictures make three rows of 2.
            if (item.pics.size() == 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            } else if (item.pics.size() % 2 == 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // 避免重复添加间隔
            if (recyclerView.getItemDecorationCount() > 0) {
                if (recyclerView.getItemDecorationAt(0) == null) {
                    recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                }
            } else {
                recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            // Setting a new ImageAdapter on each bind replaces whatever adapter the recycled list
            // held before, so old pictures do not linger.
            ImageAdapter adapter = new ImageAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(item.pics);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    String path = (String) adapter1.getData().get(position);
                    DialogUtil.createImageDailog1(mContext, path);
                }
            });
        } else {
            // Hidden when empty so a recycled row does not keep showing another entry's pictures.
            recyclerView.setVisibility(View.GONE);
        }
    }
}
