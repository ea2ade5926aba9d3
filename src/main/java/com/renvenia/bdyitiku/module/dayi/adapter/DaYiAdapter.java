/*
 * Binds each question post to a row showing avatar, nickname, time, source, a status-prefixed
 * content line and a nested list of the post's pictures. convert runs for every bound row and
 * rebuilds the picture list each time. It picks a column count from the number of pictures and
 * hands the URLs to a fresh ImageAdapter.
 */
package com.renvenia.bdyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.DayiBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class DaYiAdapter extends MyQuickAdapter<DayiBean.DataBean, BaseViewHolder> {
    public DaYiAdapter() {
        super(R.layout.item_address_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        TextView img_vip = helper.getView(R.id.img_vip);
        ImageView imageView = helper.getView(R.id.img_wen);
        // item.users must be non-null here, or the avatar and nickname lookups fail.
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, imageView, R.mipmap.img_dayi);
        helper.setText(R.id.img_zhizhen, item.users.nickname)
                .setText(R.id.img_zhuanpan, item.created_at)
                .setText(R.id.item_rtv_right, "来源于:" + item.comefrom);
        // Status 0 and 1 each pick their own label and colour, and any other value gets the third
        // pair. Each label is three characters long, matching the 0 to 3 range passed along with
        // it. For example, status 1 with content "X" gives "答疑中X".
        img_vip.setText(FontUtils.setTextBackDrawableAndSize(mContext, (item.status == 0 ? "审核中" : item.status == 1 ? "答疑中" : "已完成") + item.content, R.color.tab_home_text_select, item.status == 0 ? R.color.color_4f74fc : item.status == 1 ? R.color.color_F7F8F9 : R.color.color_2B3C4F, 0, 3, DensityUtil.dp2px(mContext, 4), DensityUtil.sp2px(mContext, 15)));
        RecyclerView recyclerView = helper.getView(R.id.item_m_content);
        // item.pics must be non-null. An empty list hides the nested list entirely.
        if (!item.pics.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // One picture gets a single column, an even count gets two columns and an odd count
            // gets three, so 4 pictures give 2 columns and 5 give 3.
            if (item.pics.size() == 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            } else if (item.pics.size() % 2 == 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // Spacing is added only when the nested list has no decoration yet. A recycled row
            // that already has one keeps it, so gaps don't stack on every rebind.
            if (recyclerView.getItemDecorationCount() > 0) {
                if (recyclerView.getItemDecorationAt(0) == null) {
                    recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                }
            } else {
                recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            // A new adapter on each bind replaces whatever the recycled row held before, and no
            // click listener is attached to it.
            ImageAdapter imageAdapter = new ImageAdapter();
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so an item's id shifts when rows before it are added or
        // removed.
        return position;
    }
}
