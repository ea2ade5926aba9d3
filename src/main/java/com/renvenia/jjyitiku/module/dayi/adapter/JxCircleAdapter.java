/*
 * Binds Q&A posts like the other feed adapters, with one addition. If the adapter was built
 * without a category id and a post has a category name, the body gets a "#category" tag and two
 * clickable spans. One span opens the post's detail screen with its id, and the other opens the
 * selected-posts screen for that category, subject and column. Otherwise the body is the plain
 * status label plus content, and pictures go into a nested grid sized by their count.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.DayiBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.module.dayi.DaYiDetailsActivity;
import com.renvenia.jjyitiku.module.dayi.JingXuanActivity;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

/**
 * 概述：圈子列表适配器
 */
public class JxCircleAdapter extends MyQuickAdapter<DayiBean.DataBean, BaseViewHolder> {

    /**
     * Null or empty means category tags are shown.
     */
    private String cat_id;

    public JxCircleAdapter(String catId) {
        super(R.layout.item_address_layout);
        this.cat_id = catId;
    }


    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        TextView textView = helper.getView(R.id.img_vip);
        ImageView img = helper.getView(R.id.img_wen);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, img, R.mipmap.img_dayi);
        helper.setText(R.id.img_zhizhen, item.users.nickname)
                .setText(R.id.img_zhuanpan, item.created_at)
                .setText(R.id.item_rtv_right, "来源于:" + item.comefrom);
        // Both conditions must hold, so a non-empty cat_id, or a post with no cate_name, takes the
        // plain branch.
        if (TextUtils.isEmpty(cat_id) && !TextUtils.isEmpty(item.cate_name)) {
            // One Bundle is made per bind and both click handlers add to it, so keys written by
            // one click stay in it when the other span is clicked later.
            Bundle bundle = new Bundle();
            // The label rule is the same as elsewhere (0, 1, any other status), with "#" +
            // cate_name passed as the tag text, and only status 2 gets the white icon and
            // color_10A673. Of the two spans, the first goes to the detail screen and the second
            // to the category screen.
            textView.setText(FontUtils.setTextColorAndImage1(mContext, (item.status == 0 ? "审核中" : item.status == 1 ? "答疑中" : "已完成") + item.content, "#" + item.cate_name, item.status == 2 ? R.mipmap.img_daka_white : R.mipmap.img_dakarizhi, item.status == 2 ? R.color.color_10A673 : R.color.color_F6, 0, 3, new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // item.id is read when the span is tapped, not when the row is bound.
                            bundle.putString("id", item.id);
                            Intent intent = new Intent(mContext, DaYiDetailsActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Removes the default link underline and keeps the rest of the styling
                            // from super.
                            ds.setUnderlineText(false);
                        }
                    },
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // Integer fields become strings through concatenation, so cate_id 12
                            // is sent as "12"; uid is sent as an empty string.
                            bundle.putString("cat_id", item.cate_id + "");
                            bundle.putString("cate_name", item.cate_name);
                            bundle.putString("uid", "");
                            bundle.putString("subject_id", item.subject_id + "");
                            bundle.putString("column_id", item.column_id + "");
                            Intent intent = new Intent(mContext, JingXuanActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }
                    ));
            // ClickableSpan only receives taps when the TextView uses a LinkMovementMethod.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Same label, icon and color rules, with no tag and no spans.
            textView.setText(FontUtils.setTextColorAndImage(mContext, (item.status == 0 ? "审核中" : item.status == 1 ? "答疑中" : "已完成") + item.content, item.status == 2 ? R.mipmap.img_daka_white : R.mipmap.img_dakarizhi, item.status == 2 ? R.color.color_10A673 : R.color.color_F6, 0, 3));
        }
        RecyclerView recyclerView = helper.getView(R.id.item_m_content);
        // Same layout rule: 1 picture gives a single column, even counts 2 columns, odd counts
        // above 1 give 3, and an empty list hides the grid.
        if (!item.pics.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            if (item.pics.size() == 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            } else if (item.pics.size() % 2 == 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // Spacing of 10dp is added only when none is attached, so rebinding a recycled row
            // does not stack gaps.
            if (recyclerView.getItemDecorationCount() > 0) {
                if (recyclerView.getItemDecorationAt(0) == null)
                    recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            } else {
                recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            ImageAdapter imageAdapter = new ImageAdapter();
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Ids are positions, so after data changes an id can point to a different post.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
