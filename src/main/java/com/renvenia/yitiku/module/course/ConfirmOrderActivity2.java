/*
 * Shows a confirm-order screen for one item whose id, type and price arrive as intent extras, and
 * starts payment for it through ConfirmOrderPresenter2. Each onResume asks the presenter for the
 * order details. getBuyGoods then fills the views and stores is_mail and address_id, which the buy
 * click reads to decide whether an address is required and which one to send. getAppPayGoods
 * either hands the returned bean to the presenter's pay or shows a success toast. Leaving through
 * the header or the back key goes through a confirmation dialog, while a FINISH event closes the
 * screen at once.
 */
package com.renvenia.yitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PaymentBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.contract.ConfirmOrderContract2;
import com.renvenia.yitiku.module.course.presenter.ConfirmOrderPresenter2;
import com.renvenia.yitiku.util.DialogUtil;

import io.reactivex.functions.Consumer;

/**
 * 描述: 确认订单
 */

public class ConfirmOrderActivity2 extends BaseActivity<ConfirmOrderPresenter2> implements ConfirmOrderContract2.View{

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_all_money1)
    TextView tv_all_money1;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.li_bottom)
    RelativeLayout li_bottom;
    @BindView(R.id.li_no_data)
    LinearLayout li_no_data;
    @BindView(R.id.tv_default)
    TextView tv_default;
    @BindView(R.id.tv_youhuiquan)
    TextView tv_youhuiquan;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.tv_tixing)
    TextView tv_tixing;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.tv_order)
    TextView tv_order;
    /**
     * id, type and price come only from the intent extras read in initPresenter; price is shown as
     * given and is never recalculated here.
     */
    private String id;
    /**
     * Starts empty, so the buy check treats the order as having no address until getBuyGoods
     * stores the id of the address the response carries.
     */
    private String address_id="";
    private String price;
    private String type,attrs="";
    /**
     * Starts empty, so before the first response it equals neither "1" nor "0": a buy click then
     * skips the address check and sends address_id, which is still "".
     */
    private String is_mail="";//是否支持邮寄地址  1 有  0 无

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout2;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // The extras are read here rather than in initData, so id, type and price are set before
        // onResume first calls the presenter.
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        price=getIntent().getStringExtra("price");
        mPresenter.setVM(this);
        // When an event named FINISH arrives through mRxManager, the screen closes without the
        // leave dialog.
        mRxManager.on("FINISH", new Consumer<String>() {
            @Override
            public void accept(String integer) throws Exception {
                finish();

            }
        });
    }

    @Override
    public void initView() {
        setTitle("确认订单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first, so the order and its address are fetched
        // again after returning from MyAddressActivity.
        mPresenter.getBuyGoods(id,attrs);
    }

    /**
     * Clicks on both ids arrive here through the binding's debouncing listeners and are passed to
     * the base class; the ids themselves are handled in doClick.
     */
    @OnClick({R.id.tv_buy,R.id.rl_address})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.rl_address:
                Bundle bundle2 = new Bundle();
                // type 2 is passed to MyAddressActivity as an int extra under the key "type".
                bundle2.putInt("type", 2);
                startAct(this, MyAddressActivity.class, bundle2);
                break;
            case R.id.tv_buy:
                // Example: is_mail "1" with address_id "" shows the "请选择地址" toast and stops, so
                // the pay request is not sent.
                if (is_mail.equals("1")&&TextUtils.isEmpty(address_id)){
                    ToastUtil.showShort(this,"请选择地址");
                    return;
                }
                // When is_mail is "0", an empty address id is sent even if one is stored;
                // otherwise the stored address_id is sent.
                mPresenter.getAppPayGoods(id,attrs,type,is_mail.equals("0")?"":address_id);
                break;
        }

    }

    @Override
    public void getBuyGoods(PaymentBean bean) {
        // When is_mail is "0", the address-related views are hidden. Nothing in this method shows
        // them again, so once hidden they stay hidden for the life of the screen.
        is_mail=bean.course.is_mail;
        if (is_mail.equals("0")){
            tv_tixing.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
        }
        tv_order.setText(bean.course.title);

       if (bean!=null&&bean.address!=null){
           tv_default.setVisibility(View.GONE);
           // Province, city, area and street are joined with no separator, and the name and phone
           // are separated by two spaces.
           tv_address.setText(bean.address.province_name+bean.address.city_name+bean.address.area_name+bean.address.address);
           tv_phone.setText(bean.address.truename+"  "+bean.address.phone);
           address_id=bean.address.id;
       }else {
           tv_default.setVisibility(View.VISIBLE);
           tv_address.setText("");
           tv_phone.setText("");
           address_id="";
       }
        // Both amount fields show the price taken from the intent, each prefixed with ￥.
        tv_youhuiquan.setText("￥"+price);
        tv_all_money1.setText("￥"+price);
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
        // A type of "1" labels the amount "应付"; any other type gets "折后价".
        textView13.setText(type.equals("1")?"应付":"折后价");
    }

    @Override
    public void getAppPayGoods(WeiXinBean bean) {
        // An empty status means payment still has to happen, so the bean goes to the presenter's
        // pay; a non-empty status shows the success toast instead.
        if (TextUtils.isEmpty(bean.status)) {
            mPresenter.pay(bean);
        } else {
            ToastUtil.showShort(this, "支付成功");
        }
    }

    @Override
    public void onHeadBack() {
        setBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is consumed (returning true), so the default back
        // handling never runs and the dialog decides instead. Other keys go to the superclass.
        if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBack() {
        // The first button's listener is empty, so choosing "再看看" just dismisses the dialog; only
        // "残忍离开" calls finish.
        DialogUtil.create2BtnInfoDialog1(this, false, "提示", "确定要放弃优惠离开吗？", "再看看", "残忍离开", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                finish();
            }
        });
    }
}
