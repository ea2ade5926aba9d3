/*
 * Shows an order confirmation for one item and starts its payment. initPresenter reads id, type
 * and price from the launching intent and subscribes to a "FINISH" event. Every onResume asks the
 * presenter for the order data. Its getBuyGoods callback fills the views, records is_mail and the
 * address id, and then reveals the content. Tapping time_text requests payment, whose
 * getAppPayGoods result either goes to the presenter's pay or shows success, while rc_left opens
 * the address list. Back, whether from the key or the header, asks for confirmation before the
 * screen finishes.
 */
package com.renvenia.jjyitiku.module.course;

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
import com.renvenia.jjyitiku.bean.PaymentBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.contract.ConfirmOrderContract2;
import com.renvenia.jjyitiku.module.course.presenter.ConfirmOrderPresenter2;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

/**
 * Description:确认订单
 */
public class ConfirmOrderActivity2 extends BaseActivity<ConfirmOrderPresenter2> implements ConfirmOrderContract2.View {
    @BindView(butterknife.R.id.text2)
    TextView tv_address;
    @BindView(R.id.tv_jiqiao)
    TextView tv_phone;
    @BindView(R.id.textView10)
    TextView tv_all_money1;
    @BindView(R.id.rtv_update)
    NestedScrollView scrollview;
    @BindView(R.id.iv_research)
    RelativeLayout li_bottom;
    @BindView(R.id.left_top)
    LinearLayout li_no_data;
    @BindView(R.id.tvTitle)
    TextView tv_default;
    @BindView(R.id.tv_slide_progress)
    TextView tv_youhuiquan;
    @BindView(R.id.showHome)
    TextView textView13;
    @BindView(R.id.tv_permission_description)
    TextView tv_tixing;
    @BindView(R.id.rc_left)
    RelativeLayout rl_address;
    @BindView(R.id.ifRoom)
    ImageView imageView2;
    @BindView(R.id.tv_videoid)
    View view7;
    @BindView(R.id.tv_income_2)
    TextView tv_order;

    /**
     * Intent extras. type also chooses the price label in getBuyGoods, and price is shown as
     * given.
     */
    private String id;
    private String type;
    private String price;
    /**
     * Id of the loaded address; it is empty when the server returns none.
     */
    private String address_id = "";
    private String attrs = "";
    /**
     * Set from the loaded course. With "0" the address section is hidden and no address is sent
     * with payment; with "1" an address is required. It stays empty until the first load.
     */
    private String is_mail = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout2;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        price = getIntent().getStringExtra("price");
        mPresenter.setVM(this);
        // Any "FINISH" event on this RxManager closes the screen; the string payload is ignored.
        mRxManager.on("FINISH", new Consumer<String>() {
            @Override
            public void accept(String aBoolean) throws Exception {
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
        // Runs on every resume, not only the first. Coming back from MyAddressActivity therefore
        // reloads the order with whatever address the server now returns.
        mPresenter.getBuyGoods(id, attrs);
    }

    @OnClick({R.id.time_text, R.id.rc_left})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.time_text:
                // Blocks payment when mailing is required but no address is loaded. Before the
                // first load is_mail is empty, so neither this check nor the "0" test below
                // matches, and the still-empty address_id is passed.
                if (is_mail.equals("1") && TextUtils.isEmpty(address_id)) {
                    ToastUtil.showShort(this, "请选择地址");
                    return;
                }
                // With is_mail "0", an empty address is sent even when one is loaded.
                mPresenter.getAppPayGoods(id, attrs, type, is_mail.equals("0") ? "" : address_id);
                break;
            case R.id.rc_left:
                Bundle bundle = new Bundle();
                // The address screen receives type 2 as an int extra; what it means is decided
                // there.
                bundle.putInt("type", 2);
                startAct(this, MyAddressActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getBuyGoods(PaymentBean bean) {
        is_mail = bean.course.is_mail;
        // This branch only hides views. Nothing here shows them again, so once a load reports "0"
        // they stay hidden.
        if (is_mail.equals("0")) {
            tv_tixing.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
        }

        tv_order.setText(bean.course.title);
        // With no address, the default prompt shows and both text fields and address_id are
        // cleared.
        if (bean != null && bean.address != null) {
            tv_default.setVisibility(View.GONE);
            tv_address.setText(bean.address.province_name + bean.address.city_name + bean.address.area_name + bean.address.address);
            tv_phone.setText(bean.address.truename + "  " + bean.address.phone);
            address_id = bean.address.id;
        } else {
            tv_default.setVisibility(View.VISIBLE);
            tv_address.setText("");
            tv_phone.setText("");
            address_id = "";
        }
        // The amount comes from the intent, not the bean: a price of "99" shows as "￥99" in both
        // fields.
        tv_youhuiquan.setText("￥" + price);
        tv_all_money1.setText("￥" + price);
        // The content and bottom bar appear, and li_no_data is hidden, only after a load has
        // returned.
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
        // A type of "1" labels the amount 应付; any other value gives 折后价.
        textView13.setText(type.equals("1") ? "应付" : "折后价");

    }

    @Override
    public void getAppPayGoods(WeiXinBean bean) {
        // An empty status sends the bean on to pay. A non-empty one skips payment and only shows
        // the success toast.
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
        // Only the down action is intercepted and reported as handled, so the system does not also
        // finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setBack() {
        // The first button's listener is empty. Only the second button finishes the activity.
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
