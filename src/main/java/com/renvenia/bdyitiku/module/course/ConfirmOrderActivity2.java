/*
 * Shows a confirm-order screen for one course purchase. id, type and price come from the launching
 * intent. Each resume asks the presenter for the goods data, and getBuyGoods fills the address,
 * title and price views from the returned PaymentBean. getBuyGoods also stores is_mail and
 * address_id, which doClick later reads. Clicks on the address row open MyAddressActivity, and
 * clicks on the submit button send a pay request through the presenter, whose answer arrives in
 * getAppPayGoods. The back key and the header back both ask for confirmation before finishing, and
 * a "FINISH" event on mRxManager closes the screen directly.
 */
package com.renvenia.bdyitiku.module.course;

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
import com.renvenia.bdyitiku.bean.PaymentBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.course.contract.ConfirmOrderContract2;
import com.renvenia.bdyitiku.module.course.presenter.ConfirmOrderPresenter2;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

/**
 * 确认订单界面
 */
public class ConfirmOrderActivity2 extends BaseActivity<ConfirmOrderPresenter2> implements ConfirmOrderContract2.View {
    @BindView(butterknife.R.id.text2)
    TextView tv_address;
    @BindView(R.id.tv_jiqiao)
    TextView tv_phone;
    @BindView(R.id.textView10)
    TextView tv_all_money1;
    /**
     * An empty value means no address is selected; getBuyGoods sets it from the server data.
     */
    private String address_id = "";
    /**
     * Never reassigned here, so both presenter requests send an empty string.
     */
    private String attrs = "";
    private String id;
    private String price;
    private String type;
    /**
     * Starts as "" so the equals calls in doClick do not throw before the first getBuyGoods. "1"
     * makes an address required; "0" hides the address section and sends no address.
     */
    private String is_mail = "";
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

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        price = getIntent().getStringExtra("price");
        mPresenter.setVM(this);
        // Any post of the "FINISH" event closes this activity.
        mRxManager.on("FINISH", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout2;
    }

    @Override
    public void initView() {
        setTitle("确认订单");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested in onResume rather than initData, so the data is fetched again each time the
        // screen returns to the front, for example after MyAddressActivity closes.
        mPresenter.getBuyGoods(id, attrs);
    }

    /**
     * The binding class routes clicks on these two views here, and the call continues into
     * BaseActivity's filter.
     */
    @OnClick({R.id.time_text, R.id.rc_left})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rc_left:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startAct(this, MyAddressActivity.class, bundle);
                break;
            case R.id.time_text:
                // A mailed course with no address shows a toast and sends nothing. For example,
                // is_mail "1" with address_id "" stops here, while is_mail "0" goes on.
                if (is_mail.equals("1") && TextUtils.isEmpty(address_id)) {
                    ToastUtil.showShort(this, "请选择地址");
                    return;
                }
                // When is_mail is "0", the request carries "" even if address_id holds a value.
                mPresenter.getAppPayGoods(id, attrs, type, is_mail.equals("0") ? "" : address_id);
                break;
            default:
                break;
        }
    }

    @Override
    public void getBuyGoods(PaymentBean data) {
        is_mail = data.course.is_mail;
        // Non-mailed courses hide the reminder, the address row, its icon and the divider.
        if (is_mail.equals("0")) {
            tv_tixing.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
        }
        tv_order.setText(data.course.title);
        // With no address on file the placeholder shows, and address_id is cleared.
        if (data == null || data.address == null) {
            tv_default.setVisibility(View.VISIBLE);
            tv_address.setText("");
            tv_phone.setText("");
            address_id = "";
        } else {
            tv_default.setVisibility(View.GONE);
            tv_address.setText(data.address.province_name + data.address.city_name + data.address.area_name + data.address.address);
            tv_phone.setText(data.address.truename + "  " + data.address.phone);
            address_id = data.address.id;
        }
        // Both price labels use the intent's price, not the server data. For example, price "99"
        // shows "￥99".
        tv_youhuiquan.setText("￥" + price);
        tv_all_money1.setText("￥" + price);
        // Reveals the content and bottom bar and hides the empty-state layout once data has
        // arrived.
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
        // A type of "1" labels the amount as payable ("应付"); any other type labels it as the
        // discounted price ("折后价").
        textView13.setText(type.equals("1") ? "应付" : "折后价");
    }


    @Override
    public void getAppPayGoods(WeiXinBean data) {
        // An empty status means payment is still needed, so the presenter starts paying with this
        // bean. Any non-empty status only shows a success toast.
        if (TextUtils.isEmpty(data.status)) {
            mPresenter.pay(data);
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Consumes the back press so the default finish is skipped and the dialog decides
                // instead.
                setBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBack() {
        // The first button ("再看看", keep looking) has an empty listener, so the screen stays open;
        // only the second button ("残忍离开") finishes the activity.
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
