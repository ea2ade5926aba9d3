/*
 * Binds answer-board posts in one row style: avatar, nickname, time, a source line, a body
 * prefixed with a status label on a background colored by status, and a nested picture grid filled
 * by a new ImageAdapter. The grid's column count and spacing follow the same rules as
 * CircleAdapter's type 0 rows.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class DaYiAdapter extends MyQuickAdapter<DayiBean.DataBean, BaseViewHolder> {

    public DaYiAdapter() {
        super(R.layout.item_address_layout);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, not post ids.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder holder, DayiBean.DataBean item) {
        final TextView img_vip = holder.getView(R.id.img_vip);
        final ImageView img_wen = holder.getView(R.id.img_wen);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, img_wen,R.mipmap.img_daoshoujia);
        holder.setText(R.id.img_zhizhen, item.users.nickname)
                .setText(R.id.img_zhuanpan, item.created_at)
                .setText(R.id.item_rtv_right, "来源于:" + item.comefrom);
        // 0 reads under review, 1 answering, and any other value completed; the three-character
        // label spans indices 0 to 3 of msg.
        String msg = (item.status == 0 ? "审核中" : item.status == 1 ? "答疑中" : "已完成") + item.content;
        // The background color has three cases, 0, 1 and everything else, matching the label. 4dp
        // and 15sp are converted to pixels for the current screen before they are passed.
        img_vip.setText(FontUtils.setTextBackDrawableAndSize(mContext, msg, R.color.tab_home_text_select,
                item.status == 0 ? R.color.color_4f74fc : item.status == 1 ? R.color.color_F7F8F9 : R.color.color_2B3C4F
                , 0, 3, DensityUtil.dp2px(mContext, 4), DensityUtil.sp2px(mContext, 15)));
        final RecyclerView item_m_content = holder.getView(R.id.item_m_content);
        if (!item.pics.isEmpty()) {
            item_m_content.setVisibility(View.VISIBLE);
            // 1 picture gives one column, an even count gives 2 columns, and an odd count of 3 or
            // more gives 3 columns, so 6 pictures make 3 rows of 2 and 3 pictures make one row of
            // 3.
            if (item.pics.size() == 1)
                item_m_content.setLayoutManager(new LinearLayoutManager(mContext));
            else if (item.pics.size() % 2 == 0) {
                item_m_content.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                item_m_content.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // Spacing is added only when none exists or the first slot is null, which keeps
            // recycled rows from collecting more gaps.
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
