/*
 * Binds question posts much like the plain post list, but behaves differently depending on the
 * category id given at construction. When that id is empty and a post carries a category name, the
 * content line gets two tappable spans. The first opens the post's details screen with its id, and
 * the second opens the category list screen with the category, subject and column ids. Otherwise
 * the content line is styled without links. The picture grid under the text follows the same
 * column rules as the other post adapters.
 */
package com.renvenia.bdyitiku.module.dayi.adapter;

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
import com.renvenia.bdyitiku.bean.DayiBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.module.dayi.DaYiDetailsActivity;
import com.renvenia.bdyitiku.module.dayi.JingXuanActivity;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class JxCircleAdapter extends MyQuickAdapter<DayiBean.DataBean, BaseViewHolder> {
    /**
     * Set once for the adapter's life. An empty or null value turns the category links on.
     */
    private String cat_id;

    public JxCircleAdapter(String cat_id) {
        super(R.layout.item_address_layout);
        this.cat_id = cat_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        TextView img_vip = helper.getView(R.id.img_vip);
        ImageView imageView = helper.getView(R.id.img_wen);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, imageView, R.mipmap.img_dayi);
        helper.setText(R.id.img_zhizhen, item.users.nickname)
                .setText(R.id.img_zhuanpan, item.created_at)
                .setText(R.id.item_rtv_right, "来源于:" + item.comefrom);
        // Without a fixed category, the category tag links to its own list
        if (TextUtils.isEmpty(cat_id) && !TextUtils.isEmpty(item.cate_name)) {
            // Both spans of this row share this one Bundle. After tapping one span and then the
            // other, the second intent also carries the first span's extras.
            Bundle bundle = new Bundle();
            // Status 2 selects one icon and colour, and any other status selects the other pair.
            // The three-character status label prefixes the content, and the category text gets a
            // leading #.
            img_vip.setText(FontUtils.setTextColorAndImage1(mContext, (item.status == 0 ? "审核中" : item.status == 1 ? "答疑中" : "已完成") + item.content,
                    "#" + item.cate_name, item.status == 2 ? R.mipmap.img_daka_white : R.mipmap.img_dakarizhi, item.status == 2 ? R.color.color_10A673 : R.color.color_F6, 0, 3,
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Written at click time, using the item captured when this row was
                            // bound.
                            bundle.putString("id", item.id);
                            Intent intent = new Intent(mContext, DaYiDetailsActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Keeps the default link drawing from super but turns off the
                            // underline.
                            ds.setUnderlineText(false);
                        }
                    },
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Numeric fields become strings by concatenating them with an empty
                            // string, and uid is sent as an empty string.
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
                    }));
            // ClickableSpan clicks reach their onClick only when the TextView uses a movement
            // method such as LinkMovementMethod.
            img_vip.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // No spans are set here. A recycled view keeps any movement method set by an earlier
            // bind.
            img_vip.setText(FontUtils.setTextColorAndImage(mContext, (item.status == 0 ? "审核中" : item.status == 1 ? "答疑中" : "已完成") + item.content, item.status == 2 ? R.mipmap.img_daka_white : R.mipmap.img_dakarizhi, item.status == 2 ? R.color.color_10A673 : R.color.color_F6, 0, 3));
        }

        RecyclerView recyclerView = helper.getView(R.id.item_m_content);
        // item.pics must be non-null. One picture uses one column, an even count two and an odd
        // count three, so 2 pictures give 2 columns and 3 give 3.
        if (!item.pics.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            if (item.pics.size() == 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            } else if (item.pics.size() % 2 == 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // Spacing is added only while the list has no decoration, so rebinding a recycled row
            // adds no extra gap.
            if (recyclerView.getItemDecorationCount() > 0) {
                if (recyclerView.getItemDecorationAt(0) == null) {
                    recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                }
            } else {
                recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            // Each bind sets a fresh ImageAdapter with no click listener.
            ImageAdapter imageAdapter = new ImageAdapter();
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when earlier rows are inserted or removed.
        return position;
    }
}
