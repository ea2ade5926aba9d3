/*
 * Binds one reply inside a question's reply list: the teacher's round avatar, title and reply
 * text, plus a zishen view shown only when teacher_id is non-zero, and the reply's pictures.
 * Pictures follow the same layout rules and tap-to-preview dialog as the parent row, with a new
 * ImageAdapter built on every bind.
 */
package com.renvenia.jzyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jzyitiku.bean.DayiReplyBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.DialogUtil;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.jzyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class TotalAnswerChildAdapter extends MyQuickAdapter<DayiReplyBean.CommBean, BaseViewHolder> {
  public TotalAnswerChildAdapter() {
        super(R.layout.item_total_answer_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean.CommBean item) {
        ImageView headImg = helper.getView(R.id.item_total_answer_head_img);
        ImageView zishen = helper.getView(R.id.item_total_answer_zishen);
        ImageLoadUtil.loadCircleImg(mContext, item.teacher_thumb, headImg, 0);
        helper.setText(R.id.item_total_answer_name,item.teacher_title)
                .setText(R.id.item_total_answer_child_content,item.content);
        // teacher_id 0 hides the zishen view and any other id shows it. Both states are set
        // because the holder may last have been bound to a different reply.
        zishen.setVisibility(item.teacher_id == 0?View.GONE:View.VISIBLE);
      RecyclerView imgRecyclerView = helper.getView(R.id.item_total_answer_child_img);

      if (!item.pics.isEmpty()) {
          imgRecyclerView.setVisibility(View.VISIBLE);
          // One picture lays out as a single list column, an even count as two columns, and an odd
          // count of three or more as three columns; for example, 3 pictures fill one row.
          if (item.pics.size() == 1) {
              imgRecyclerView.setLayoutManager(new LinearLayoutManager(mContext)); // list
          } else if (item.pics.size() % 2 == 0) {
              imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2)); // 二列
          } else {
              imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3)); // 三列
          }
          // The spacing decoration is added only when the RecyclerView carries none, so repeated
          // binds of a recycled holder don't add more gaps.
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
                   String  path = (String) adapter.getData().get(position);
                  DialogUtil.createImageDailog1(mContext,path);
              }
          });
      } else {
          imgRecyclerView.setVisibility(View.GONE);
      }
    }
}
