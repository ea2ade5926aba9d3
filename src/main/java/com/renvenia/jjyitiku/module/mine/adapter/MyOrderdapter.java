/*
 * Binds order records into item_left_layout rows showing a thumbnail, the order number, status,
 * attribute name, update time, price and up to two action buttons. Status codes follow getStatus:
 * "0" unpaid, "1" paid, "2" shipped with courier data, "3" cancelled, "4" refunded. tv_status is
 * the status or pay button, butterknife.R.id.title appears only for unpaid orders, and
 * tv_address_desc is an action shown only for paid orders. All three have click listeners for the
 * host to handle.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.MyOrderBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyOrderdapter extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {
    public MyOrderdapter() {
        super(R.layout.item_left_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        ImageView image = helper.getView(R.id.iv_ad);
        RelativeLayout rtv = helper.getView(butterknife.R.id.right_side);
        TextView title = helper.getView(R.id.item_rtv_study);
        RTextView tv = helper.getView(R.id.tv_address_desc);

        // Set to visible on every bind; nothing in this adapter hides it.
        rtv.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadImg(mContext, item.thumb, image, 0);
        // For status "2" the header shows the fixed "已发货" (shipped) while tv_status gets
        // getStatus's courier text; status "1" hides tv_status entirely.
        helper.setText(R.id.tv_income_2, "订单编号:" + item.order_sn)//订单编号
                .setText(R.id.tv_num_four, item.status.equals("2") ? "已发货" : getStatus(item.status, item))//状态
                .setText(R.id.tv_ad_countdown, item.attr_name)
                .setText(R.id.tv_one_point_zero1, item.updated_at)//时间
                .setText(R.id.item_rtv_status, "￥" + item.amount)//价格
                .setText(R.id.tv_status, item.status.equals("0") ? "去支付" : getStatus(item.status, item))//状态
                .setVisible(R.id.tv_status, !item.status.equals("1"))
                .setVisible(butterknife.R.id.title, item.status.equals("0"))
                .addOnClickListener(butterknife.R.id.title)
                .addOnClickListener(R.id.tv_status)
                .addOnClickListener(R.id.tv_address_desc);
        // sale is checked for null first; only "0" marks a presale, which prefixes "预售" and styles
        // the text through FontUtils.
        if(item.sale!=null&&item.sale.equals("0")){
            String str="预售"+item.title;
            title.setText(FontUtils.setTextBackDrawable(mContext, str, R.color.tab_home_text_select, R.color.color_F47E00, 0, 2, 10));
        }else {
            title.setText(item.title);
        }
        if (item.status.equals("1")) {
            tv.setVisibility(View.VISIBLE);
            // Type codes 0, 1 and 3 lead to questions, 6 to viewing, 4 to lectures, and 7 defers
            // to type_id; any other type hides the button.
            if (item.type.equals("0") || item.type.equals("1") || item.type.equals("3")) {
                tv.setText("去做题");
            } else if (item.type.equals("6")) {
                tv.setText("去查看");
            } else if (item.type.equals("4")) {
                tv.setText("去听课");
            } else if (item.type.equals("7")) {
                // TextUtils.isEmpty covers both null and "", so a missing type_id falls through to
                // hiding the button.
                if (!TextUtils.isEmpty(item.type_id) && item.type_id.equals("1")) {
                    tv.setText("去做题");
                } else if (!TextUtils.isEmpty(item.type_id) && item.type_id.equals("2")) {
                    tv.setText("去听课");
                }else if (!TextUtils.isEmpty(item.type_id) && item.type_id.equals("3")) {
                    tv.setText("下载资料");

                }  else {
                    tv.setVisibility(View.GONE);
                }
            } else {
                tv.setVisibility(View.GONE);
            }

        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * 状态 0:待支付  1已支付  2快递信息  3已取消 4已退款
     */
    private String getStatus(String stateCode, MyOrderBean.DataBean item) {
        String state = "";
        switch (stateCode) {
            case "0":
                state = "待支付";
                break;
            case "1":
                state = "已支付";
                break;
            case "2":
                state = item.express_id + ":" + item.express_no;
                break;
            case "3":
                state = "已取消";
                break;
            case "4":
                state = "已退款";
                break;
        }
        return state;
    }
}
