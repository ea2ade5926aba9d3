/*
 * Fills one order row from a MyOrderBean.DataBean, where the status and type strings decide which
 * labels and buttons appear and what they say. convert reads the bean, sets text and visibility
 * through the view holder, and registers the cancel, pay, copy and action views as child click
 * targets. Taps on those views reach the owning screen through the adapter's item-child-click
 * listener, not through this class. getStatus turns a status code into the label used where no
 * more specific text applies.
 */
package com.renvenia.yitiku.module.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;

public class MyOrderdapter extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {
    public MyOrderdapter() {
        super(R.layout.item_my_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean order) {
        // The holder caches these views, and RecyclerView reuses rows for other orders, so every
        // view whose visibility changes below is given an explicit VISIBLE or GONE on each bind.
        ImageView iv_img = helper.getView(R.id.iv_img);
        LinearLayout bg = helper.getView(R.id.li_kuaidi);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        RelativeLayout rl_no = helper.getView(R.id.rl_no);
        TextView tv_title = helper.getView(R.id.item_tv_order_title);
        RTextView rTextView = helper.getView(R.id.tv_do);
        rl_no.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadImg(mContext, order.thumb, iv_img, 0);
        tv_desc.setText(order.attr_name);
        // The description's visibility follows thumb, not attr_name, so an order with no image
        // also hides its attribute text.
        iv_img.setVisibility(TextUtils.isEmpty(order.thumb) ? View.GONE : View.VISIBLE);
        tv_desc.setVisibility(TextUtils.isEmpty(order.thumb) ? View.GONE : View.VISIBLE);
        // status and type are compared with equals on the field itself, so both must be non-null,
        // while sale and type_id are null-checked before use; the courier block shows only for
        // status "2".
        bg.setVisibility(order.status.equals("2") ? View.VISIBLE : View.GONE);
        // For the pay button, type "10" always reads "去做题"; otherwise status "0" reads "去支付" and
        // any other status uses getStatus. It is hidden only when status is "1" and type is not
        // "10", so status "2" with type "4" shows "去学习". The cancel button shows for unpaid orders
        // or when express_no is present, and reads "查看物流" in the second case.
        helper.setText(R.id.tv_order, "订单编号:" + order.order_sn)
                .setText(R.id.tv_kuaidi, order.express_title + ":" + order.express_no)
                .setText(R.id.tv_status, order.status.equals("2") ? "已发货" : getStatus(order.status,order))
                .setText(R.id.tv_time, order.updated_at)
                .setText(R.id.tv_cancel, !TextUtils.isEmpty(order.express_no) ? "查看物流" : "取消订单")
                .setText(R.id.item_tv_money, "￥" + order.amount)
                .setText(R.id.tv_zf, order.type.equals("10") ? "去做题" : (order.status.equals("0") ? "去支付" : getStatus(order.status, order)))
                .setVisible(R.id.tv_zf, !order.status.equals("1") || order.type.equals("10"))
                .setVisible(R.id.tv_cancel, order.status.equals("0") || !TextUtils.isEmpty(order.express_no))
                .addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_zf)
                .addOnClickListener(R.id.rtv_fuzhi)
                .addOnClickListener(R.id.tv_do);
        // When sale is "0", the title is prefixed with "预售" and styled through FontUtils with
        // white text on the F54F29 colour; any other value, including null, shows the plain title.
        if (order.sale != null && order.sale.equals("0")) {
            tv_title.setText(FontUtils.setTextBackDrawable(mContext, "预售" + order.title, R.color.white, R.color.color_F54F29, 0, 2, 10));
        } else {
            tv_title.setText(order.title);
        }
        // The action view appears only for status "1". Its text is chosen by type, and type "7"
        // looks further at type_id, where "1", "2" and "3" map to practice, listen and download. A
        // type or type_id outside these cases hides the view again.
        if (order.status.equals("1")) {
            rTextView.setVisibility(View.VISIBLE);
            if (order.type.equals("0") || order.type.equals("1") || order.type.equals("3")) {
                rTextView.setText("去做题");
            } else if (order.type.equals("6")) {
                rTextView.setText("去查看");
            } else if (order.type.equals("4")) {
                rTextView.setText("去听课");
            } else if (order.type.equals("7")) {
                if (!TextUtils.isEmpty(order.type_id) && order.type_id.equals("1"))
                    rTextView.setText("去做题");
                else if (!TextUtils.isEmpty(order.type_id) && order.type_id.equals("2"))
                    rTextView.setText("去听课");
                else if (!TextUtils.isEmpty(order.type_id) && order.type_id.equals("3"))
                    rTextView.setText("下载资料");
                else
                    rTextView.setVisibility(View.GONE);
            } else if (order.type.equals("9")) {
                rTextView.setText("去学习");
            } else {
                rTextView.setVisibility(View.GONE);
            }
        } else {
            rTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Codes "0" to "4" map to fixed labels and any other code returns an empty string. For
     * example, "4" gives "已退款". The tv_status line handles "2" before calling this, so "去学习" only
     * reaches the screen through the pay button.
     */
    private String getStatus(String status, MyOrderBean.DataBean order) {
        String tag = "";
        switch (status) {
            case "0":
                tag = "待支付";
                break;
            case "1":
                tag = "已支付";
                break;
            case "2":
                tag = "去学习";
                break;
            case "3":
                tag = "已取消";
                break;
            case "4":
                tag = "已退款";
                break;
        }
        return tag;

    }
}
