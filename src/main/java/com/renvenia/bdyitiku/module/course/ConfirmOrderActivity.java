/*
 * Shows a checkout screen for either a course or a goods item and starts payment for it. Intent
 * extras set the type, course id and attribute ids once, and every resume asks the presenter for
 * the matching order data. The presenter answers through getBuyCourse or getBuyGoods, which fill
 * the item list, the address row and the price rows, and remember the address id and mail flag.
 * The pay button uses those remembered values to request payment, and the returned WeiXinBean goes
 * straight back to the presenter's pay. A "FINISH" event from mRxManager, or confirming the leave
 * dialog, closes the screen.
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

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.CourseBean;
import com.renvenia.bdyitiku.bean.PaymentBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.course.adapter.ConfirmOrderAdapter;
import com.renvenia.bdyitiku.module.course.contract.ConfirmOrderContract;
import com.renvenia.bdyitiku.module.course.presenter.ConfirmOrderPresenter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    @BindView(R.id.rc_left)
    RelativeLayout rl_address;
    @BindView(butterknife.R.id.text2)
    TextView tv_address;
    @BindView(com.common.base.R.id.text_input_password_toggle)
    TextView tv_attr_name;
    @BindView(R.id.r_progress)
    RecyclerView rc_order;
    @BindView(R.id.showHome)
    TextView showHomeText;//优惠
    @BindView(R.id.tv_jiqiao)
    TextView tv_phone;
    @BindView(R.id.ifRoom)
    ImageView ifRoomImage;
    @BindView(R.id.tv_income_2)
    TextView tv_order;
    @BindView(R.id.tv_videoid)
    View tvVideoIdView;//分割线
    @BindView(R.id.left_top)
    LinearLayout li_no_data;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.textView)
    TextView tv_all_money;
    @BindView(R.id.textView10)
    TextView tv_all_money1;
    @BindView(R.id.tv_permission_description)
    TextView tv_tixing;
    @BindView(R.id.iv_research)
    RelativeLayout li_bottom;
    @BindView(R.id.tv_slide_progress)
    TextView tv_youhuiquan;
    @BindView(R.id.tvTitle)
    TextView tv_default;
    @BindView(R.id.tv_dl_desc)
    TextView tv_kdf;
    @BindView(R.id.rtv_update)
    NestedScrollView scrollview;

    /**
     * Holds only the single item being bought; each load response clears it and adds that one
     * entry.
     */
    private List<CourseBean> mlists = new ArrayList<>();
    private ConfirmOrderAdapter adapter;
    private String course_id;
    /**
     * Stays "0" throughout this class.
     */
    private String vid = "0";
    private String address_id = "";
    private String attrs = "";//多规格数据
    private String is_mail = "";//是否物流
    private String type = "";//类型

    @Override
    public int getLayoutId() { return R.layout.activity_confirm_order_layout; }

    @Override
    public void initPresenter() {
        // The caller must supply "type"; the equals call here, the switch in onResume and doClick
        // all rely on it being non-null. "1" also reads attrs; "0" and "2" keep attrs as "".
        type = getIntent().getStringExtra("type");
        if(type.equals("1")){//多规格
            attrs = getIntent().getStringExtra("attrs");
        }
        course_id = getIntent().getStringExtra("course_id");
        mPresenter.setVM(this);
        // Subscribes to the "FINISH" event so any poster of that event can close this screen.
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
        DividerDecoration divider = new DividerDecoration(ContextCompat.getColor(this, R.color.color_EAD7B2),
                DensityUtil.dp2px(this, 0.5f));
        rc_order.addItemDecoration(divider);
        adapter = new ConfirmOrderAdapter();
        adapter.bindToRecyclerView(rc_order);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the address screen opened in doClick,
        // so address and prices come from a fresh response. Any type other than "0", "1" or "2"
        // loads nothing and the content stays hidden.
        switch (type){
            case "0":
                mPresenter.getBuyCourse(course_id);
                break;
            case "1"://多规格
            case "2"://单规格
                mPresenter.getBuyGoods(course_id,attrs);
                break;

        }
    }

    /**
     * Clicks on both ids enter through the base class's doubleClickFilter; doClick below handles
     * them.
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
                // Opens the address list with type 2 in the bundle.
                startAct(this, MyAddressActivity.class, bundle);
                break;
            case R.id.time_text:
                if(type.equals("0")){
                    // Course purchase sends address_id as loaded, which may be "".
                    mPresenter.pays(course_id,address_id);
                }else if(type.equals("1") || type.equals("2")){
                    //物流产品
                    if(is_mail.equals("1") && TextUtils.isEmpty(address_id)){
                        // Example: is_mail "1" with address_id "" shows this toast and sends no
                        // request.
                        ToastUtil.showShort(this, "请选择地址");
                        return;
                    }
                    // Goods that are not mailed send an empty address even when one was loaded.
                    // The fixed "2" is passed as it stands.
                    mPresenter.getAppPayGoods(course_id,attrs,"2",is_mail.equals("0")?"":address_id);
                }
                break;
        }
    }

    @Override
    public void getBuyCourse(PaymentBean paymentBean) {
        mlists.clear();
        mlists.add(paymentBean.course);
        adapter.setNewData(mlists);
        //收货地址
        if (paymentBean != null && paymentBean.address != null) {
            tv_default.setVisibility(View.GONE);
            tv_address.setText(paymentBean.address.province_name + paymentBean.address.city_name +
                    paymentBean.address.area_name + paymentBean.address.address);
            tv_phone.setText(paymentBean.address.truename + "  " + paymentBean.address.phone);
            address_id = paymentBean.address.id;
        } else {
            tv_default.setVisibility(View.VISIBLE);
            tv_address.setText("");
            tv_phone.setText("");
            address_id = "";
        }
        //优惠价
        if(paymentBean.ticket != null){
            tv_youhuiquan.setText("-￥"+paymentBean.ticket.ticket.money);
            // The amount due is price minus coupon money. For example, price "99" and coupon "20"
            // show "￥79", since the exact decimal difference is concatenated.
            tv_all_money1.setText("￥"+new BigDecimal(paymentBean.course.price).subtract(new BigDecimal(paymentBean.ticket.ticket.money)).toPlainString());
        }else {
            // Without a coupon, both coupon rows are hidden and the amount due is the plain price.
            tv_youhuiquan.setVisibility(View.GONE);
            showHomeText.setVisibility(View.GONE);
            tv_all_money1.setText("￥"+paymentBean.course.price);
        }
        // The count row shows course.money, while the total row shows course.price.
        tv_all_count.setText("￥"+paymentBean.course.money);
        tv_all_money.setText("￥"+paymentBean.course.price);
        // Reveals the content and bottom bar and hides the no-data view only after a successful
        // load.
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
    }

    @Override
    public void getBuyGoods(PaymentBean paymentBean) {
        // Stored for doClick, which uses it to decide whether an address is required.
        is_mail = paymentBean.course.is_mail;//0 不是邮寄  1 邮寄
        // Non-mailed goods hide the address row and its related views.
        if(is_mail.equals("0")){
            tv_tixing.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            ifRoomImage.setVisibility(View.GONE);
            tvVideoIdView.setVisibility(View.GONE);
            tv_order.setVisibility(View.GONE);
        }
        mlists.clear();
        mlists.add(paymentBean.course);
        adapter.setNewData(mlists);
        //收货地址
        if (paymentBean != null && paymentBean.address != null) {
            tv_default.setVisibility(View.GONE);
            tv_address.setText(paymentBean.address.province_name + paymentBean.address.city_name +
                    paymentBean.address.area_name + paymentBean.address.address);
            tv_phone.setText(paymentBean.address.truename + "  " + paymentBean.address.phone);
            address_id = paymentBean.address.id;
        } else {
            tv_default.setVisibility(View.VISIBLE);
            tv_address.setText("");
            tv_phone.setText("");
            address_id = "";
        }
        //优惠价
        if(paymentBean.course.tickets > 0){
            tv_youhuiquan.setText("￥-" +paymentBean.course.money);
        }else {
            tv_youhuiquan.setVisibility(View.GONE);
            showHomeText.setVisibility(View.GONE);
        }
        // Both total rows show course.amount, and the postage row shows the response's postage.
        tv_all_money1.setText("￥"+paymentBean.course.amount);
        tv_all_count.setText("￥"+paymentBean.course.price);
        tv_all_money.setText("￥"+paymentBean.course.amount);
        tv_attr_name.setText(paymentBean.course.attr_name);
        tv_kdf.setText("￥"+paymentBean.postage);
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
    }

    @Override
    public void pays(WeiXinBean weiXinBean) {
        // Hands the payment data from the course pay request to the presenter.
        mPresenter.pay(weiXinBean);
    }

    /**
     * Hands the payment data from the goods pay request to the presenter.
     */
    @Override
    public void getAppPayGoods(WeiXinBean weiXinBean) { mPresenter.pay(weiXinBean); }

    @Override
    public void onHeadBack() {
        setBack();
    }

    //物理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled. Returning true consumes it, so the default back
        // handling does not close the screen before the dialog is answered.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the second button's listener finishes the activity; the first button's listener does
     * nothing, so the user stays on the screen.
     */
    public void setBack() {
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
