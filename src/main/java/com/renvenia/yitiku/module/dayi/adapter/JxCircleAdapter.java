/*
 * Binds one post with the same avatar, nickname, time, source line and picture grid as the general
 * list. When the adapter has no cat_id and the post has a cate_name, the content also gets a
 * #cate_name tag and two clickable spans. The first span opens DaYiDetailsActivity for the post,
 * and the second opens JingXuanActivity for the post's category. Otherwise the content is styled
 * by status only, with no spans.
 */
package com.renvenia.yitiku.module.dayi.adapter;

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
import com.renvenia.yitiku.bean.DayiBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.module.dayi.DaYiDetailsActivity;
import com.renvenia.yitiku.module.dayi.JingXuanActivity;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class JxCircleAdapter extends MyQuickAdapter<DayiBean.DataBean, BaseViewHolder> {

    /**
     * The category this list is built for. Null or empty is the only case in which posts show
     * their tappable category tag.
     */
    private String cat_id;

    public JxCircleAdapter(String cat_id) {
        super(R.layout.item_circle_layout);
        this.cat_id = cat_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        TextView tvContent = helper.getView(R.id.item_circle_content);
        ImageView ivImg = helper.getView(R.id.item_circle_header);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, ivImg, R.mipmap.img_default_head1);
        helper.setText(R.id.item_circle_name, item.users.nickname)
                .setText(R.id.item_circle_time, item.created_at)
                .setText(R.id.item_tv_from, "来源于:" + item.comefrom);
        // Both conditions are needed: a non-empty cat_id suppresses the tag, and a post without
        // cate_name has no tag text to build.
        if (TextUtils.isEmpty(cat_id) && !TextUtils.isEmpty(item.cate_name)) {
            // One Bundle per bind is captured by both spans, so extras put by one tap stay in it
            // and travel with a later tap on the other span.
            Bundle bundle = new Bundle();
            // Status 0, 1 and any other value map to 审核中, 答疑中 and 已完成. Only status 2 gets
            // img_dayi_text_bj1 with color_159A44; the rest get img_dayi_tuceng with color_F64B43.
            tvContent.setText(FontUtils.setTextColorAndImage1(mContext, (item.status == 0 ? "审核中" : (item.status == 1 ? "答疑中" : "已完成")) + item.content,
                    "#" + item.cate_name,
                    item.status ==2?R.mipmap.img_dayi_text_bj1:R.mipmap.img_dayi_tuceng, item.status ==2?R.color.color_159A44:R.color.color_F64B43, 0, 3, new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            bundle.putString("id", item.id);
                            Intent intent = new Intent(mContext, DaYiDetailsActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // super applies the span's link colouring first, and then only the
                            // underline is switched off.
                            ds.setUnderlineText(false);
                        }
                    }, new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // cate_id, subject_id and column_id are concatenated onto "" so each
                            // is stored as a String extra whatever its field type. uid is always
                            // sent as an empty string.
                            bundle.putString("cat_id",""+item.cate_id);
                            bundle.putString("cate_name",item.cate_name);
                            bundle.putString("uid","");
                            bundle.putString("subject_id",""+item.subject_id);
                            bundle.putString("column_id",""+item.column_id);
                            Intent intent = new Intent(mContext,JingXuanActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }));
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans,
            // so neither activity could be opened.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvContent.setText(FontUtils.setTextColorAndImage(mContext, (item.status == 0 ? "审核中" : (item.status == 1 ? "答疑中" : "已完成")) + item.content,
                    (item.status ==2?R.mipmap.img_dayi_text_bj1:R.mipmap.img_dayi_tuceng), item.status ==2?R.color.color_159A44:R.color.color_F64B43, 0, 3));
        }

        RecyclerView mRecyclerView = helper.getView(R.id.item_rc_circle);
        if (!item.pics.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            // One picture gives a list, an even count two columns and an odd count three; for
            // example, 7 pictures make rows of 3, 3 and 1.
            if (item.pics.size() == 1) {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext)); // list
            } else if (item.pics.size() % 2 == 0) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2)); // 二列
            } else {
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3)); // 三列
            }
            // The 10dp spacing is added only when the RecyclerView has no decoration yet, so
            // rebinding a recycled row doesn't stack gaps.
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
     * Ids are positions, so they shift when earlier posts are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
