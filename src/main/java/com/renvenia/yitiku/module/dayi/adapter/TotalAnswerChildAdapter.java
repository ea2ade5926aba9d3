/*
 * Binds one reply inside an answer row: the teacher avatar, title and text, a badge image that
 * shows only when the reply has a teacher id, and an optional picture list laid out the same way
 * as in the parent row. Tapping a picture opens its url in an image dialog. TotalAnswerAdapter
 * creates one of these per answer and feeds it that answer's comm list.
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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DayiReplyBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.SpaceDecoration;

public class TotalAnswerChildAdapter extends MyQuickAdapter<DayiReplyBean.CommBean, BaseViewHolder> {
    public TotalAnswerChildAdapter() {
        super(R.layout.item_total_answer_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean.CommBean item) {

        ImageView headImg = helper.getView(R.id.item_total_answer_head_img);
        ImageView zishenImg = helper.getView(R.id.item_total_answer_zishen);
        ImageLoadUtil.loadCircleImg(mContext, item.teacher_thumb, headImg, 0);

        helper.setText(R.id.item_total_answer_name, item.teacher_title)
                .setText(R.id.item_total_answer_child_content, item.content);

        // teacher_id 0 hides the badge; any other value, negative ones included, shows it.
        zishenImg.setVisibility(view_controller(item.teacher_id));


        RecyclerView imgRecycler = helper.getView(R.id.item_total_answer_child_img);

        // pics must be a non-null list. One picture uses a vertical list, an even count uses 2
        // columns and an odd count above one uses 3, so 6 pictures make three rows of 2.
        if (!item.pics.isEmpty()) {
            imgRecycler.setVisibility(View.VISIBLE);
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
                // Once a decoration exists, a new one is added only if slot 0 is null. A recycler
                // with none gets one 10dp SpaceDecoration in the else branch.
                if (imgRecycler.getItemDecorationAt(0) == null) {
                    int dimen10dp = DensityUtil.dp2px(mContext, 10);
                    imgRecycler.addItemDecoration(new SpaceDecoration(dimen10dp));
                }
            } else {
                int dimen10dp = DensityUtil.dp2px(mContext, 10);
                imgRecycler.addItemDecoration(new SpaceDecoration(dimen10dp));
            }

            // Every bind creates and sets a new picture adapter, replacing the one a recycled row
            // was holding.
            ImageAdapter imageAdapter = new ImageAdapter();
            imgRecycler.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter's data is item.pics, so the cast holds as long as pics contains
                    // url strings.
                    String imgUrl = (String) adapter.getData().get(position);
                    DialogUtil.createImageDailog1(mContext, imgUrl);
                }
            });
        } else {
            imgRecycler.setVisibility(View.GONE);
        }

    }


    /**
     * Turns a teacher id into a visibility constant: 0 gives GONE, and any other id, such as 15,
     * gives VISIBLE.
     */
    private int view_controller(int teacher_id) {
        if (teacher_id == 0)
            return View.GONE;
        else
            return View.VISIBLE;

    }


}
