/*
 * Binds order records to rows of item_left_layout. convert loads the thumbnail and fills in the
 * order number, variant, time and amount. It derives two status labels and an action button from
 * the status code, with getStatus supplying text for codes "0" to "4". A presale order gets a
 * styled prefix on its title. Paid orders show a shortcut whose label depends on the product type
 * and, for type "7", on type_id. Taps on the title, status and shortcut views go to the adapter's
 * child-click listener.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyOrderdapter extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {


    public MyOrderdapter() {
        super(R.layout.item_left_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        ImageView get_img = helper.getView(R.id.iv_ad);
        RelativeLayout right_side = helper.getView(butterknife.R.id.right_side);
        TextView title = helper.getView(R.id.item_rtv_study);
        RTextView tv_address_desc = helper.getView(R.id.tv_address_desc);

        // Set visible on every bind, since the view is reused between rows.
        right_side.setVisibility(View.VISIBLE);

        ImageLoadUtil.loadImg(mContext, item.thumb, get_img, 0);

        // tv_num_four reads 已发货 for status "2" and otherwise shows the getStatus text. tv_status
        // reads 去支付 for "0", shows express_id:express_no for "2", and is hidden for "1". The title
        // control is shown only for status "0".
        helper.setText(R.id.tv_income_2, "订单编号:" + item.order_sn)
                .setText(R.id.tv_num_four, item.status.equals("2") ? "已发货" : getStatus(item.status, item))
                .setText(R.id.tv_ad_countdown, item.attr_name)
                .setText(R.id.tv_one_point_zero1, item.updated_at)
                .setText(R.id.item_rtv_status, "￥" + item.amount)
                .setText(R.id.tv_status, item.status.equals("0") ? "去支付" : getStatus(item.status, item))
                .setVisible(R.id.tv_status, !item.status.equals("1"))
                .setVisible(butterknife.R.id.title, item.status.equals("0"))
                .addOnClickListener(butterknife.R.id.title)
                .addOnClickListener(R.id.tv_status)
                .addOnClickListener(R.id.tv_address_desc);

        // A null sale counts as not presale. The null check comes first, so equals is never called
        // on null.
        if (null != item.sale && item.sale.equals("0")) { //预售

            String productNameText = "预售" + item.title;
            CharSequence spanString = FontUtils.setTextBackDrawable(mContext, productNameText, R.color.tab_home_text_select, R.color.color_F47E00, 0, 2, 10);

            title.setText(spanString);
        } else {
            title.setText(item.title);
        }


        // Every branch sets the shortcut's visibility because the row is recycled. For example,
        // status "1", type "7" and type_id "2" show 去听课, while an empty type_id or one outside "1"
        // to "3" hides the shortcut.
        if (item.status.equals("1")) {
            tv_address_desc.setVisibility(View.VISIBLE);
            if (item.type.equals("0") || item.type.equals("1") || item.type.equals("3")) {
                tv_address_desc.setText("去做题");
            } else if (item.type.equals("6")) {
                tv_address_desc.setText("去查看");
            } else if (item.type.equals("4")) {
                tv_address_desc.setText("去听课");
            } else if (item.type.equals("7")) {
                if (!TextUtils.isEmpty(item.type_id) && item.type_id.equals("1")) {
                    tv_address_desc.setText("去做题");
                } else if (!TextUtils.isEmpty(item.type_id) && item.type_id.equals("2")) {
                    tv_address_desc.setText("去听课");
                } else if (!TextUtils.isEmpty(item.type_id) && item.type_id.equals("3")) {
                    tv_address_desc.setText("下载资料");
                } else {
                    tv_address_desc.setVisibility(View.GONE);
                }
            } else {
                tv_address_desc.setVisibility(View.GONE);
            }
        } else {
            tv_address_desc.setVisibility(View.GONE);
        }

    }

    /**
     * Unknown status codes return an empty string.
     */
    private String getStatus(String status, MyOrderBean.DataBean item) {
        String value = "";
        switch (status) {
            case "0":
                value = "待支付";
                break;
            case "1":
                value = "已支付";
                break;
            case "2":
                value = item.express_id + ":" + item.express_no;
                break;
            case "3":
                value = "已取消";
                break;
            case "4":
                value = "已退款";
                break;
        }
        return value;
    }


}
