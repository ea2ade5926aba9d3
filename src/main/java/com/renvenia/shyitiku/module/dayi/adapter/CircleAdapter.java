/*
 * Renders answer-board posts in two row styles, chosen by each DataBean's item type. Type 0 shows
 * avatar, nickname, time, source, a body prefixed with its status, and a picture grid. Type 1
 * shows the body, the source and a 1-based row number. The picture grid is a nested RecyclerView
 * that gets a new ImageAdapter on each bind, and its column count depends on how many pictures the
 * post has.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.List;

public class CircleAdapter extends BaseMultiItemQuickAdapter<DayiBean.DataBean, BaseViewHolder> {
    private static final int ITEM_TYPE_LEFT = 0;//左侧条目类型
    public CircleAdapter(List<DayiBean.DataBean> data) {
        super(data);
        addItemType(ITEM_TYPE_LEFT, R.layout.item_address_layout);
        addItemType(1, R.layout.item_right_layot);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are row positions, so an id follows the slot, not the post in it.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder holder, DayiBean.DataBean item) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_LEFT:
                final TextView item_circle_content = holder.getView(R.id.img_vip);
                final ImageView img_wen = holder.getView(R.id.img_wen);
                ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, img_wen,R.mipmap.img_daoshoujia);
                holder.setText(R.id.img_zhizhen, item.users.nickname)
                        .setText(R.id.img_zhuanpan, item.created_at)
                        .setText(R.id.item_rtv_right, "来源于:" + item.comefrom);
                // Status 0 gives the under-review label, 1 the answering label, and any other
                // value the completed label. Each label is three characters long, so the prefix
                // takes indices 0 to 3 of msg, the range passed below.
                String msg = (item.status == 0 ? "审核中" : item.status == 1 ? "答疑中" : "已完成") + item.content;
                // Icon and color test status != 2 rather than the label chain, so only status 2
                // gets img_daka and color_10A673.
                item_circle_content.setText(FontUtils.setTextColorAndImage(mContext, msg,item.status != 2 ?  R.mipmap.img_daka_blue:R.mipmap.img_daka,
                        item.status != 2 ? R.color.color_F6 : R.color.color_10A673, 0, 3));
                final RecyclerView item_m_content = holder.getView(R.id.item_m_content);
                if (!item.pics.isEmpty()) {
                    item_m_content.setVisibility(View.VISIBLE);
                    // One picture gets a single-column list, an even count gets two columns, and
                    // an odd count of three or more gets three columns; for example, 4 pictures
                    // make 2 rows of 2 and 5 make a row of 3 and then 2.
                    if (item.pics.size() == 1)
                        item_m_content.setLayoutManager(new LinearLayoutManager(mContext));
                    else if (item.pics.size() % 2 == 0) {
                        item_m_content.setLayoutManager(new GridLayoutManager(mContext, 2));
                    } else {
                        item_m_content.setLayoutManager(new GridLayoutManager(mContext, 3));
                    }
                    // Spacing is added only when the view has no decoration or its first one is
                    // null, so rebinding a recycled row does not stack extra gaps.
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
                break;
            case 1:
                holder.setText(R.id.item_rc_circle,"                "+item.content)
                        .setText(R.id.item_rtv_right, item.comefrom)
                        .setText(R.id.indicator,""+(holder.getAdapterPosition()+1));
                break;
        }

    }
}
