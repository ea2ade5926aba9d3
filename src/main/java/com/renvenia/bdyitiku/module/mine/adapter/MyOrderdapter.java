/*
 * Binds each MyOrderBean.DataBean to an item_left_layout row with its thumbnail, order number,
 * spec, date, amount and two status texts, plus a title that is styled for presale items. The
 * status decides which buttons show. For paid orders, the type (or, for type "7", the type_id)
 * chooses the action label on tv_address_desc. getStatus maps a status code to its text; shipped
 * orders show the courier id and tracking number.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.MyOrderBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * @Description: 订单列表
 **/
public class MyOrderdapter extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {

    public MyOrderdapter() {
        super(R.layout.item_left_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        RelativeLayout right_sideView = helper.getView(R.id.right_side);
        TextView tv_itemTitle = helper.getView(R.id.item_rtv_study);
        RTextView tv_Course = helper.getView(R.id.tv_address_desc);
        // right_side is made visible on every bind, and nothing in this adapter hides it.
        right_sideView.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadImg(mContext, item.thumb, iv_ad, 0); //图片
        // tv_num_four shows "已发货" for status "2", so getStatus is only reached there for other
        // codes. tv_status instead shows "去支付" for status "0" and otherwise uses getStatus, which
        // for "2" yields express_id + ":" + express_no. tv_status is hidden for paid orders
        // (status "1"), and the title view shows only for unpaid ones (status "0").
        helper.setText(R.id.tv_income_2, "订单编号:" + item.order_sn) //订单编号
                .setText(R.id.tv_num_four, item.status.equals("2")?"已发货":getStatus(item.status, item)) //状态
                    .setText(R.id.tv_ad_countdown, item.attr_name) //规格
                .setText(R.id.tv_one_point_zero1, item.updated_at) //日期
                .setText(R.id.item_rtv_status, "￥" + item.amount) //金额
                .setText(R.id.tv_status, item.status.equals("0")?"去支付":getStatus(item.status, item)) //状态
                .setVisible(R.id.tv_status, !item.status.equals("1"))//已支付不显示
                .setVisible(R.id.title,item.status.equals("0"))//待支付显示
                .addOnClickListener(R.id.title)//添加点击
                .addOnClickListener(R.id.tv_status) //添加点击
                .addOnClickListener(R.id.tv_address_desc); //添加点击

        // When sale is "0", the title gets the "预售" prefix and is styled through FontUtils. A null
        // or any other sale value shows the plain title.
        String tv = "预售" + item.title;
        if (item.sale!=null && item.sale.equals("0")){
            tv_itemTitle.setText(FontUtils.setTextBackDrawable(mContext, tv, R.color.tab_home_text_select, R.color.color_F47E00, 0, 2, 10));
        }else{
            tv_itemTitle.setText(item.title);
        }

        // The action button shows only for paid orders: types "0", "1" and "3" read "去做题", type
        // "6" reads "去查看" and type "4" reads "去听课". Type "7" defers to type_id ("1", "2" or "3").
        // Any other combination hides the button, and every path sets its visibility explicitly.
        if (item.status.equals("1")){
            tv_Course.setVisibility(View.VISIBLE);
            if (item.type.equals("0")||item.type.equals("1")||item.type.equals("3")){ //去做题
                tv_Course.setText("去做题");
            }else if (item.type.equals("6")){//去查看
                tv_Course.setText("去查看");
            }else if (item.type.equals("4")){//去听课
                tv_Course.setText("去听课");
            }else if (item.type.equals("7")){
                // The isEmpty check runs before equals, so a null type_id is never dereferenced.
                // An empty or unlisted type_id hides the button.
                if (!TextUtils.isEmpty(item.type_id)&& item.type_id.equals("1")){
                    tv_Course.setText("去做题");
                } else if (!TextUtils.isEmpty(item.type_id)&& item.type_id.equals("2")){
                    tv_Course.setText("去听课");
                }else if (!TextUtils.isEmpty(item.type_id)&& item.type_id.equals("3")){
                    tv_Course.setText("下载资料");
                }else{
                    tv_Course.setVisibility(View.GONE);
                }
            }else{
                tv_Course.setVisibility(View.GONE);
            }
        }else{
            tv_Course.setVisibility(View.GONE);
        }
    }


    /*
         '0'=>  待支付,
         '1'=>  已支付,
         '2'=>  已发货,
         '3'=>  已取消,
         '4'=>  已退款,
     */
    private String getStatus(String status, MyOrderBean.DataBean item) {
        // Codes outside "0" to "4" fall through to the empty string.
        String str = "";
        switch (status) {
            case "0":
                str = "待支付";
                break;
            case "1":
                str = "已支付";
                break;
            case "2":
                str = item.express_id + ":" + item.express_no;
                break;
            case "3":
                str = "已取消";
                break;
            case "4":
                str = "已退款";
                break;
        }
        return str;
    }
}
