/*
 * Renders one entry of a paper-order logistics timeline from OrderAddressBean, setting status,
 * time and content. The row at position 0 gets a larger check image, and the rest get a smaller
 * gray circle. Both the sizes and the margins are recomputed on every bind, because recycled rows
 * can move between position 0 and the other positions.
 */
package com.renvenia.yitiku.module.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.OrderAddressBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class PaperOrderAddressAdapter extends MyQuickAdapter<OrderAddressBean, BaseViewHolder> {
    public PaperOrderAddressAdapter() {
        super(R.layout.item_paper_order_address_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAddressBean address) {
        ImageView quans = helper.getView(R.id.rtv_quan);
        ViewGroup.LayoutParams param = quans.getLayoutParams();//取控件当前的布局参数
        // The cast needs the icon's parent to supply MarginLayoutParams, or it throws
        // ClassCastException; param and linearParams both hold the object getLayoutParams
        // returned.
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) quans.getLayoutParams();//取控件当前的布局参数
        // The first row gets a 16dp icon with 9dp side margins, and the others get 14dp with 10dp
        // sides. Both total 34dp across (9+16+9 and 10+14+10), so the icons stay centred on one
        // vertical line. The top margin drops from 2dp to 1dp to offset the extra height.
        linearParams.leftMargin = DensityUtil.dp2px(mContext, helper.getAdapterPosition() == 0 ? 9 : 10);
        linearParams.rightMargin = DensityUtil.dp2px(mContext, helper.getAdapterPosition() == 0 ? 9 : 10);
        linearParams.topMargin = DensityUtil.dp2px(mContext, helper.getAdapterPosition() == 0 ? 1 : 2);
        param.width = DensityUtil.dp2px(mContext, helper.getAdapterPosition() == 0 ? 16 : 14);
        param.height = DensityUtil.dp2px(mContext, helper.getAdapterPosition() == 0 ? 16 : 14);
        quans.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        quans.setLayoutParams(param); //使设置好的布局参数应用到控件
        helper.setText(R.id.item_order_address_status, address.status)
                .setText(R.id.item_order_address_time, address.time)
                .setText(R.id.item_order_address_content, address.content);
        // Position 0 shows the img_lanyuangou check image; every other row shows
        // drawable_circle_gray2.
        quans.setImageResource(helper.getAdapterPosition() == 0 ? R.mipmap.img_lanyuangou : R.drawable.drawable_circle_gray2);
    }
}
