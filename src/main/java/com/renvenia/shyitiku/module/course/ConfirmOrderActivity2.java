/*
 * Shows the confirm-order screen for one purchase, identified by the intent's id, type and price
 * extras, and leaves the network work to ConfirmOrderPresenter2. Each onResume asks the presenter
 * for the goods. Its callback getBuyGoods fills in the course title, shipping address and price,
 * hides the address section when no mailing is needed, and reveals the content. A click on
 * time_text calls getAppPayGoods, whose result either starts payment or reports success, and the
 * address row opens MyAddressActivity. Leaving by the back key or the header back goes through a
 * confirmation dialog, and a "FINISH" message on the Rx bus closes the screen.
 */
package com.renvenia.shyitiku.module.course;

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
import com.renvenia.shyitiku.bean.PaymentBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.ConfirmOrderContract2;
import com.renvenia.shyitiku.module.course.presenter.ConfirmOrderPresenter2;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

/**
 * 确认订单界面
 */
public class ConfirmOrderActivity2 extends BaseActivity<ConfirmOrderPresenter2> implements ConfirmOrderContract2.View {
    @BindView(R.id.left_top)
    LinearLayout li_no_data;
    @BindView(R.id.rtv_update)
    NestedScrollView scrollview;
    @BindView(R.id.iv_research)
    RelativeLayout li_bottom;
    @BindView(butterknife.R.id.text2)
    TextView tv_address;
    @BindView(R.id.tv_jiqiao)
    TextView tv_phone;

    @BindView(R.id.textView10)
    TextView tv_all_money1;

    @BindView(R.id.rc_left)
    RelativeLayout rl_address;

    private String id;
    private String type;
    private String price;
    /**
     * Sent with the pay request when mailing applies; getBuyGoods overwrites it from each
     * response, and an empty string means no address.
     */
    private String address_id = "";
    /**
     * Stays empty in this class and is passed unchanged to both presenter calls.
     */
    private String attrs = "";
    /**
     * Starts empty and takes the course's is_mail from getBuyGoods; with "1" the pay click demands
     * an address, and with "0" the address part is hidden and none is sent.
     */
    private String is_mail = "";


    @Override
    public void initPresenter() {
        // Read once; type later chooses the amount label and goes into the pay request, and price
        // is what the amount fields display.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        price = getIntent().getStringExtra("price");

        mPresenter.setVM(this);
        // Any "FINISH" message posted through mRxManager closes this activity, whatever its string
        // payload.
        mRxManager.on("FINISH", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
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
        // Fetching here rather than in initData requests the goods and address again each time the
        // screen returns to the foreground, including after MyAddressActivity closes.
        mPresenter.getBuyGoods(id, attrs);
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.time_text, R.id.rc_left})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.time_text:
                // With is_mail "1" and no address, the request stops at a toast. Otherwise is_mail
                // "0" sends an empty address id even if one is stored, and any other value sends
                // address_id.
                if (is_mail.equals("1") && TextUtils.isEmpty(address_id)) {
                    ToastUtil.showShort(this, "请选择地址");
                    return;
                }
                mPresenter.getAppPayGoods(id, attrs, type, is_mail.equals("0") ? "" : address_id);
                break;
            case R.id.rc_left:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startAct(this, MyAddressActivity.class, bundle);
                break;
        }
    }

    @BindView(R.id.showHome)
    TextView textView13;
    @BindView(R.id.tv_permission_description)
    TextView tv_tixing;
    @BindView(R.id.ifRoom)
    ImageView imageView2;
    @BindView(R.id.tv_videoid)
    View view7;
    @BindView(R.id.tv_income_2)
    TextView tv_order;

    @BindView(R.id.tvTitle)
    TextView tv_default;
    @BindView(R.id.tv_slide_progress)
    TextView tv_youhuiquan;

    @Override
    public void getBuyGoods(PaymentBean bean) {
        is_mail = bean.course.is_mail;
        // Only "0" hides the reminder text, address row, image and view7; nothing here shows them
        // again, so for other values they keep their layout visibility.
        if (is_mail.equals("0")) {
            tv_tixing.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
        }
        tv_order.setText(bean.course.title);

        // With no address in the response, the text fields and address_id are cleared.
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

        // Both amount fields show the price extra, not a value from the response; for example, a
        // price of "99" shows as "￥99".
        tv_youhuiquan.setText("￥" + price);
        tv_all_money1.setText("￥" + price);

        // The content and bottom bar appear, and the no-data layout hides, only once a response
        // has arrived.
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
        // A type of "1" labels the amount 应付 (amount due), and any other type labels it 折后价
        // (discounted price).
        textView13.setText(type.equals("1") ? "应付" : "折后价");
    }

    @Override
    public void getAppPayGoods(WeiXinBean bean) {
        // An empty status means payment is still needed, so the WeiXinBean goes to the presenter's
        // pay; a non-empty status only shows a success toast.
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
        // Only the back key's ACTION_DOWN is consumed, so each press opens one dialog; other keys
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBack() {
        // The first button's listener is empty, so choosing 再看看 keeps the screen open; only the
        // second button, 残忍离开, finishes the activity.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout2;
    }
}
