/*
 * Confirms an order either for a course (type "0") or for goods with chosen subjects (types "1"
 * and "2"), as read from the intent. Each onResume asks the presenter for the order by type, and
 * getBuyCourse or getBuyGoods fills the item list, address, coupon and totals, then reveals the
 * content. The buy button sends the matching payment request, and both payment replies go back to
 * the presenter's pay. A "FINISH" event, or confirming the leave dialog, closes the screen.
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

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CourseBean;
import com.renvenia.yitiku.bean.PaymentBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.ConfirmOrderAdapter;
import com.renvenia.yitiku.module.course.contract.ConfirmOrderContract;
import com.renvenia.yitiku.module.course.presenter.ConfirmOrderPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    @BindView(R.id.rc_order)
    RecyclerView rc_order;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_all_money1)
    TextView tv_all_money1;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_default)
    TextView tv_default;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.li_bottom)
    RelativeLayout li_bottom;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_tixing)
    TextView tv_tixing;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.li_no_data)
    LinearLayout li_no_data;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.tv_youhuiquan)
    TextView tv_youhuiquan;
    @BindView(R.id.tv_kdf)
    TextView tv_kdf;
    @BindView(R.id.tv_attr_name)
    TextView tv_attr_name;


    private ConfirmOrderAdapter adapter;
    private List<CourseBean> mlists = new ArrayList<>();
    private String vid = "0";
    /**
     * Address sent with the order; it is taken from each reply and is "" when the reply has none.
     */
    private String address_id = "";
    /**
     * Read from the intent only for type "1"; type "2" keeps "".
     */
    private String attrs = "";
    /**
     * Set by getBuyGoods: "1" means an address is required, while "0" hides the address views and
     * sends "" instead; it stays "" on the course path.
     */
    private String is_mail = "";


    @Override
    public void initPresenter() {
        // The intent must carry "type": a missing extra leaves type null and equals throws here.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            attrs = getIntent().getStringExtra("attrs");
        }
        course_id = getIntent().getStringExtra("course_id");
        mPresenter.setVM(this);
        // Any string posted under "FINISH" closes this screen.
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
        rc_order.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.color_EAD7B2), DensityUtil.dp2px(this, 0.5f)));
        adapter = new ConfirmOrderAdapter();
        adapter.bindToRecyclerView(rc_order);
    }

    @Override
    protected void initData() {


    }

    private String course_id;
    /**
     * Starts as "" and is replaced in initPresenter; onResume and doClick both switch on it.
     */
    private String type = "";

    @Override
    protected void onResume() {
        // Requesting here rather than in initData reloads the order each time the screen comes
        // back, e.g. after an address is picked in MyAddressActivity; a type other than "0", "1"
        // or "2" requests nothing.
        super.onResume();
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

    @OnClick({R.id.tv_buy, R.id.rl_address})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout;
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_address:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startAct(this, MyAddressActivity.class, bundle);
                break;
            case R.id.tv_buy:
                if (type.equals("0")) {
                    // The course path pays with address_id as it stands, even when it is "".
                    mPresenter.pays(course_id, address_id);
                } else if (type.equals("1") || type.equals("2")) {
                    // Goods that ship ("1") need an address; goods that don't ("0") send ""
                    // whatever address_id holds.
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
        mlists.clear();
        mlists.add(bean.course);
        adapter.setNewData(mlists);
        // address_id follows the reply: with no address it is cleared with the shown address.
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
        // A ticket shows its money on the coupon line and lowers the total; without one, the
        // coupon row and textView13 are hidden and the total is the plain course price.
        if (bean.ticket != null) {
            tv_youhuiquan.setText("-￥" + bean.ticket.ticket.money);
            // Total is price minus ticket money, both parsed as exact decimals. For example, "99"
            // and "20" show "￥79". Either string must parse, or this throws.
            tv_all_money1.setText("￥" + new BigDecimal(bean.course.price).subtract(new BigDecimal(bean.ticket.ticket.money)).toPlainString());
        } else {
            tv_youhuiquan.setVisibility(View.GONE);
            textView13.setVisibility(View.GONE);
            tv_all_money1.setText("￥" + bean.course.price);
        }

        // On the course path the count field shows money and the money field shows price;
        // getBuyGoods fills the same two fields from price and amount.
        tv_all_count.setText("￥" + bean.course.money);
        tv_all_money.setText("￥" + bean.course.price);
        // The content is revealed and the no-data view hidden only once a reply arrives.
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
    }

    @Override
    public void getBuyGoods(PaymentBean bean) {
        // bean and bean.course are used before the null check below, so both must be non-null.
        is_mail = bean.course.is_mail;
        // The reminder, address and order views are only hidden here; the course path never
        // touches them.
        if (is_mail.equals("0")) {
            tv_tixing.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
            tv_order.setVisibility(View.GONE);
        }
        mlists.clear();
        mlists.add(bean.course);
        adapter.setNewData(mlists);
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
        // A positive ticket count shows course.money as the coupon amount; otherwise the coupon
        // row and its label are hidden.
        if (bean.course.tickets > 0) {
            tv_youhuiquan.setText("￥-" + bean.course.money);
        } else {
            tv_youhuiquan.setVisibility(View.GONE);
            textView13.setVisibility(View.GONE);
        }
        // Goods totals come straight from the reply: amount for the total, price for the count
        // field, and postage for delivery.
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
        // Course and goods payments both end in the presenter's pay, called with the returned
        // WeiXinBean.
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

    /**
     * 重写back键返回
     *
     * @param keyCode 按键码
     * @param event   事件
     * @return 默认处理事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is intercepted; returning true consumes it, so the
        // default back handling is skipped and the screen stays open until the dialog's second
        // button is pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //拦截返回键逻辑代码写在这里
            setBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shared by the header back and the back key; the first button's listener does nothing, and
     * the second finishes the screen.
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
