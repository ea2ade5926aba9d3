/*
 * Confirms an order for a course (type "0") or goods (types "1" and "2"), reading type, attrs and
 * course_id from the intent. Each resume fetches the matching summary, and the response fills the
 * item row, the shipping address, the discount and the totals. The pay button starts one of two
 * payment requests, and each resulting WeiXinBean is handed back to the presenter's pay. The back
 * key and header back both ask before leaving, and a "FINISH" event on mRxManager closes the
 * screen.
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

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.bean.PaymentBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.ConfirmOrderAdapter;
import com.renvenia.shyitiku.module.course.contract.ConfirmOrderContract;
import com.renvenia.shyitiku.module.course.presenter.ConfirmOrderPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单页面
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    @BindView(R.id.showHome)
    TextView tv_show_home;
    @BindView(R.id.rtv_update)
    NestedScrollView scrollview;
    @BindView(R.id.left_top)
    LinearLayout li_no_data;
    @BindView(R.id.iv_research)
    RelativeLayout li_bottom;
    @BindView(R.id.r_progress)
    RecyclerView rc_order;
    @BindView(R.id.tv_dl_desc)
    TextView tv_kdf;
    @BindView(R.id.tvTitle)
    TextView tv_default;
    @BindView(R.id.tv_jiqiao)
    TextView tv_phone;
    @BindView(butterknife.R.id.text2)
    TextView tv_address;
    @BindView(R.id.tv_videoid)
    View view_divider;
    @BindView(R.id.rc_left)
    RelativeLayout rl_address;
    @BindView(R.id.ifRoom)
    ImageView iv_room;
    @BindView(R.id.tv_slide_progress)
    TextView tv_youhuiquan;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.textView)
    TextView tv_all_money;
    @BindView(R.id.textView10)
    TextView tv_all_money1;
    @BindView(com.common.base.R.id.text_input_password_toggle)
    TextView tv_attr_name;
    @BindView(R.id.tv_permission_description)
    TextView tv_tixing;
    @BindView(R.id.tv_income_2)
    TextView tv_order;
    private ConfirmOrderAdapter adapter;
    private List<CourseBean> mlists = new ArrayList<>();
    private String vid = "0";
    /**
     * Id of the displayed address, or empty when there is none. Each summary response sets it, and
     * the payment requests send it.
     */
    private String address_id = "";
    private String attrs = "";
    /**
     * Set only by getBuyGoods. A value of "0" hides the address section and sends an empty address
     * id, while "1" requires an address before paying.
     */
    private String is_mail = "";
    /**
     * "0" is a course and "1" or "2" is goods; only "1" reads attrs from the intent.
     */
    private String type = "";
    private String course_id;

    @Override
    public void initPresenter() {
        type = getIntent().getStringExtra("type");
        // The intent must carry "type", since equals is called on it.
        if (type.equals("1")) {
            attrs = getIntent().getStringExtra("attrs");
        }
        course_id = getIntent().getStringExtra("course_id");
        mPresenter.setVM(this);

        // Any "FINISH" event received through mRxManager closes this screen.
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
        rc_order.setLayoutManager(new LinearLayoutManager(this));
        rc_order.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.color_EAD7B2), DensityUtil.dp2px(this, 0.5F)));
        adapter = new ConfirmOrderAdapter();
        adapter.bindToRecyclerView(rc_order);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The summary is fetched on every resume, not once, so coming back from the address screen
        // loads the shown address again. Any other type fetches nothing.
        switch (type) {
            case "0":
                mPresenter.getBuyCourse(course_id);
                break;
            case "1":
            case "2":
                mPresenter.getBuyGoods(course_id, attrs);
                break;
        }
    }

    @OnClick({R.id.rc_left, R.id.time_text})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rc_left:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startAct(this, MyAddressActivity.class, bundle);
                break;
            case R.id.time_text:
                // A course pays with address_id even when it is empty.
                if (type.equals("0")) {
                    mPresenter.pays(course_id, address_id);
                } else if (type.equals("1") || type.equals("2")) {
                    // The address check applies only when is_mail is "1". Before getBuyGoods has
                    // answered, is_mail is "", which skips the check, and because "" is not "0"
                    // the current address_id is sent.
                    if (is_mail.equals("1") && TextUtils.isEmpty(address_id)) {
                        ToastUtil.showShort(this, "请选择地址");
                        return;
                    }
                    mPresenter.getAppPayGoods(course_id, attrs, "2", is_mail.equals("0") ? "" : address_id);
                }
                break;
        }
    }

    @Override
    public void getBuyCourse(PaymentBean bean) {
        // The one-item list is cleared first so that repeated reloads on resume do not add
        // duplicate rows.
        mlists.clear();
        mlists.add(bean.course);
        adapter.setNewData(mlists);
        // With no address the hint is shown, and the text and address_id are cleared.
        if (bean == null || bean.address == null) {
            tv_default.setVisibility(View.VISIBLE);
            tv_address.setText("");
            tv_phone.setText("");
            address_id = "";
        } else {
            tv_default.setVisibility(View.GONE);
            tv_address.setText(bean.address.province_name + bean.address.city_name + bean.address.area_name + bean.address.address);
            tv_phone.setText(bean.address.truename + "  " + bean.address.phone);
            address_id = bean.address.id;
        }
        // The course discount comes from the ticket object. Without one, the discount row and
        // tv_show_home are hidden and the payable total is the plain price.
        if (bean.ticket != null) {
            tv_youhuiquan.setText("-￥" + bean.ticket.ticket.money);
            // Both strings are parsed as exact decimals, so the total keeps exact money digits:
            // price "99" minus ticket "20" shows "￥79".
            tv_all_money1.setText("￥" + new BigDecimal(bean.course.price).subtract(new BigDecimal(bean.ticket.ticket.money)).toPlainString());
        } else {
            tv_youhuiquan.setVisibility(View.GONE);
            tv_show_home.setVisibility(View.GONE);
            tv_all_money1.setText("￥" + bean.course.price);
        }
        tv_all_count.setText("￥" + bean.course.money);
        tv_all_money.setText("￥" + bean.course.price);
        // The content is revealed and the empty state hidden only after all fields are filled.
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
    }

    @Override
    public void getBuyGoods(PaymentBean bean) {
        // Views hidden when is_mail is "0" are never made visible again in this method, so they
        // stay hidden across reloads.
        is_mail = bean.course.is_mail;
        if (is_mail.equals("0")) {
            tv_tixing.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            iv_room.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
            tv_order.setVisibility(View.GONE);
        }
        mlists.clear();
        mlists.add(bean.course);
        adapter.setNewData(mlists);
        if (bean == null || bean.address == null) {
            tv_default.setVisibility(View.VISIBLE);
            tv_address.setText("");
            tv_phone.setText("");
            address_id = "";
        } else {
            tv_default.setVisibility(View.GONE);
            tv_address.setText(bean.address.province_name + bean.address.city_name + bean.address.area_name + bean.address.address);
            tv_phone.setText(bean.address.truename + "  " + bean.address.phone);
            address_id = bean.address.id;
        }
        // For goods the discount row shows course.money whenever tickets is above zero. The totals
        // come straight from course.amount rather than being subtracted here.
        if (bean.course.tickets > 0.0) {
            tv_youhuiquan.setText("￥-" + bean.course.money);
        } else {
            tv_youhuiquan.setVisibility(View.GONE);
            tv_show_home.setVisibility(View.GONE);
        }
        tv_all_money1.setText("￥" + bean.course.amount);
        tv_all_count.setText("￥" + bean.course.price);
        tv_all_money.setText("￥" + bean.course.amount);
        tv_attr_name.setText(bean.course.attr_name);
        tv_kdf.setText("￥" + bean.postage);
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
    }

    @Override
    public void pays(WeiXinBean bean) {
        // Both payment responses go back to the presenter's pay with the received bean.
        mPresenter.pay(bean);
    }

    @Override
    public void getAppPayGoods(WeiXinBean bean) {
        mPresenter.pay(bean);
    }

    @Override
    public void onHeadBack() {
        setBack();
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on ACTION_DOWN and shows the leave dialog instead of closing
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * "再看看" does nothing and keeps the screen open; only "残忍离开" finishes it.
     */
    public void setBack() {
        DialogUtil.create2BtnInfoDialog1(this,
                false, "提示",
                "确定要放弃优惠离开吗？",
                "再看看", "残忍离开", new DialogUtil.OnComfirmListening() {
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
        return R.layout.activity_confirm_order_layout;
    }
}
