/*
 * Binds reply rows with time and content, plus a background and teacher badge chosen by whether
 * the reply has a teacher. Each row also gets a grid of the reply's pictures, and tapping one
 * opens that image in a dialog. Every bind builds a new ImageAdapter for the row's grid.
 */
package com.renvenia.yitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.DayiReplyBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class CircleDetailsAdapter extends MyQuickAdapter<DayiReplyBean.CommBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it holds only the adapter of the most recently bound row.
     */
    private ImageAdapter imageAdapter;

    public CircleDetailsAdapter() {
        super(R.layout.item_circle_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean.CommBean item) {
        ImageView imageView = helper.getView(R.id.item_reply_header);
        ImageView imageView1 = helper.getView(R.id.item_reply_teacher);
        // The avatar is always the same bundled resource and is not taken from the reply.
        ImageLoadUtil.loadImgRadius(mContext, R.mipmap.img_reply_header, imageView, 4, 0);
        helper.setText(R.id.item_reply_time, item.created_at)
                .setText(R.id.item_reply_content, item.content)
                .setBackgroundRes(R.id.item_reply_bg, item.teacher_id == 0 ? R.drawable.drawable_reply_user : R.drawable.drawable_circle_today);
        imageView1.setVisibility(item.teacher_id == 0 ? View.GONE : View.VISIBLE);
        // item.pics must be non-null. With zero pictures the grid is still set up but stays empty.
        RecyclerView recyclerView = helper.getView(R.id.item_reply_pics);
        imageAdapter = new ImageAdapter();
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked adapter's own data is read, so each row opens its own picture URL.
                String img = (String) adapter.getData().get(position);
                DialogUtil.createImageDailog1(mContext, img);
            }
        });
        // One picture uses a single column, and any other count uses two columns.
        if (item.pics.size() == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        }
        // The 8dp spacing is added once per list view, so rebinding doesn't stack gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 8)));
        }
        // Attaches the adapter to this grid before its data is set.
        imageAdapter.bindToRecyclerView(recyclerView);
        imageAdapter.setNewData(item.pics);
    }
}
