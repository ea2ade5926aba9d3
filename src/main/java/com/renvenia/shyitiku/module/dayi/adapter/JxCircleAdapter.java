/*
 * Binds answer-board posts much as DaYiAdapter does, with one addition. When the adapter was built
 * with an empty cat_id and a post has a category name, the body also carries a '#' category tag
 * and two clickable spans. One span opens DaYiDetailsActivity for the post; the other opens
 * JingXuanActivity for the post's category, subject and column. Otherwise the body is plain
 * status-prefixed text.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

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
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.module.dayi.DaYiDetailsActivity;
import com.renvenia.shyitiku.module.dayi.JingXuanActivity;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class JxCircleAdapter extends MyQuickAdapter<DayiBean.DataBean, BaseViewHolder> {

    /**
     * Set once at construction. If it is null or empty, rows may show the clickable category tag;
     * any other value turns the tag off for every row.
     */
    private String cat_id;

    public JxCircleAdapter(String cat_id) {
        super(R.layout.item_address_layout);
        this.cat_id=cat_id;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows shift.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DayiBean.DataBean item) {
        final TextView img_vip = holder.getView(R.id.img_vip);
        final ImageView img_wen = holder.getView(R.id.img_wen);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, img_wen,R.mipmap.img_daoshoujia);
        holder.setText(R.id.img_zhizhen, item.users.nickname)
                .setText(R.id.img_zhuanpan, item.created_at)
                .setText(R.id.item_rtv_right, "来源于:" + item.comefrom);
        // Both conditions must hold: a set cat_id or a blank cate_name falls through to the
        // plain-text branch.
        if(TextUtils.isEmpty(cat_id)&&!TextUtils.isEmpty(item.cate_name)) {
            // One Bundle made per bind is shared by both spans, so keys written by a click on one
            // span are still there when the other span is clicked later.
            final Bundle bundle = new Bundle();
            img_vip.setText(FontUtils.setTextColorAndImage1(mContext, (item.status == 0 ? "审核中" : item.status == 1 ? "答疑中" : "已完成") + item.content, "#"+item.cate_name
                    ,item.status != 2 ?  R.mipmap.img_daka_blue:R.mipmap.img_daka
                    , item.status != 2 ? R.color.color_F6 : R.color.color_10A673
                    , 0, 3, new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            bundle.putString("id", item.id);
                            Intent intent = new Intent(mContext, DaYiDetailsActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);

                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Clears the underline that ClickableSpan draws by default.
                            ds.setUnderlineText(false);
                        }
                    }, new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            // Numeric fields become strings through "" +, and uid is sent as an
                            // empty string.
                            bundle.putString("cat_id", "" + item.cate_id);
                            bundle.putString("cate_name", item.cate_name);
                            bundle.putString("uid", "");
                            bundle.putString("subject_id", ""+item.subject_id);
                            bundle.putString("column_id", ""+item.column_id);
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
            // Without LinkMovementMethod the TextView would not pass taps on to the
            // ClickableSpans.
            img_vip.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            // Status 0 is under review, 1 answering and anything else completed. The icon test
            // status == 2 picks the same pair as status != 2 does in the span branch.
            String msg = (item.status == 0 ? "审核中" : item.status == 1 ? "答疑中" : "已完成") + item.content;
            img_vip.setText(FontUtils.setTextColorAndImage(mContext, msg, item.status ==2 ?R.mipmap.img_daka:R.mipmap.img_daka_blue,
                    item.status != 2 ? R.color.color_F6 : R.color.color_10A673, 0, 3));
        }
        final RecyclerView item_m_content = holder.getView(R.id.item_m_content);
        if (!item.pics.isEmpty()) {
            item_m_content.setVisibility(View.VISIBLE);
            // 1 picture gives a list, an even count gives 2 columns, and an odd count of 3 or more
            // gives 3 columns, so 7 pictures make rows of 3, 3 and 1.
            if (item.pics.size() == 1)
                item_m_content.setLayoutManager(new LinearLayoutManager(mContext));
            else if (item.pics.size() % 2 == 0) {
                item_m_content.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                item_m_content.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // Spacing is added only if there is none yet or the first decoration is null, so
            // recycled rows do not gain extra gaps on each bind.
            if (item_m_content.getItemDecorationCount() > 0) {
                if (item_m_content.getItemDecorationAt(0) == null)
                    item_m_content.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            } else {
                item_m_content.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            final ImageAdapter adapter = new ImageAdapter();
            item_m_content.setAdapter(adapter);
            adapter.setNewData(item.pics);
        } else {
            item_m_content.setVisibility(View.GONE);
        }
    }
}
