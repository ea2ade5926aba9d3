/*
 * Renders a feed with two row layouts chosen by item type. Type 0 shows avatar, nickname, time,
 * source, a status-prefixed body and a nested picture grid. Type 1 shows indented content, source
 * and a 1-based row number. The grid is a nested RecyclerView that gets a fresh ImageAdapter on
 * every bind, with its column count taken from the picture count. Row ids are the positions
 * themselves.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.DayiBean;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.List;

/**
 * 概述：圈子列表适配器
 */
public class CircleAdapter extends BaseMultiItemQuickAdapter<DayiBean.DataBean, BaseViewHolder> {
    /**
     * Type 0 maps to the address-item layout and type 1 to the right-item layout, and each
     * DataBean's reported type selects which branch of convert runs.
     */
    public CircleAdapter(List<DayiBean.DataBean> data) {
        super(data);
        addItemType(0, R.layout.item_address_layout);
        addItemType(1, R.layout.item_right_layot);
    }


    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        int itemViewType = helper.getItemViewType();

        switch (itemViewType) {
            case 0:
                TextView textView=helper.getView(R.id.img_vip);
                ImageView img=helper.getView(R.id.img_wen);
                ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, img, R.mipmap.img_dayi);
                helper.setText(R.id.img_zhizhen, item.users.nickname)
                    .setText(R.id.img_zhuanpan, item.created_at)
                        .setText(R.id.item_rtv_right, "来源于:" + item.comefrom);
                // The label comes from status: 0 gives "审核中", 1 gives "答疑中", any other value gives
                // "已完成", and it is prepended to content. Only status 2 switches to the white icon
                // and color_10A673. Each label is three characters, matching the 0 and 3 passed
                // along.
                textView.setText(FontUtils.setTextColorAndImage(mContext,(item.status == 0 ? "审核中":item.status==1?"答疑中":"已完成")+ item.content,item.status==2?R.mipmap.img_daka_white:R.mipmap.img_dakarizhi,item.status==2?R.color.color_10A673:R.color.color_F6,0,3));
                RecyclerView recyclerView = helper.getView(R.id.item_m_content);
                // pics must be non-null, since isEmpty is called on it; an empty list hides the
                // grid.
                if (!item.pics.isEmpty()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // One picture gives a single-column list and even counts give 2 columns, so 4
                    // makes 2×2. Odd counts above 1 give 3 columns, so 5 makes a row of 3 then a
                    // row of 2.
                    if (item.pics.size() == 1) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    } else if (item.pics.size() % 2 == 0) {
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    } else {
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    }
                    // Spacing is added only when the nested list has no decoration yet, so a
                    // recycled row does not gain another 10dp gap on each bind.
                    if (recyclerView.getItemDecorationCount() > 0) {
                        if (recyclerView.getItemDecorationAt(0) == null)
                            recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                    } else {
                        recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                    }
                    // A new adapter per bind keeps a recycled grid from showing the previous row's
                    // pictures.
                    ImageAdapter imageAdapter = new ImageAdapter();
                    recyclerView.setAdapter(imageAdapter);
                    imageAdapter.setNewData(item.pics);
                }else {
                    recyclerView.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Sixteen leading spaces push the content right; the indicator shows the adapter
                // position plus one, so position 0 shows "1".
                helper.setText(R.id.item_rc_circle, "                " + item.content)
                        .setText(R.id.item_rtv_right, item.comefrom)
                        .setText(R.id.indicator, helper.getAdapterPosition()+1 + "");
                break;
            default:
                break;
        }
    }


    /**
     * Ids are row positions, so an id names a slot, not a post; after an insert or removal the
     * same id refers to different data.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
