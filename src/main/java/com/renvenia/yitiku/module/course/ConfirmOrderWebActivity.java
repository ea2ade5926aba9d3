/*
 * Confirms and pays for an order identified by column_id, subject_ids and isPaper, which arrive as
 * intent extras, using ConfirmOrderWebPresenter. On every resume the presenter's getTenAndOne is
 * requested, and the response fills a one-item list, the address block and the amount fields,
 * storing address_id. The buy click checks isPaper and address_id, then asks for getAppTenAndOne,
 * whose result always goes straight to pay. Leaving asks for confirmation in a dialog, except when
 * a FINISH event arrives, which closes the screen directly.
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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CourseBean;
import com.renvenia.yitiku.bean.PaymentBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.ConfirmOrderAdapter;
import com.renvenia.yitiku.module.course.contract.ConfirmOrderWebContract;
import com.renvenia.yitiku.module.course.presenter.ConfirmOrderWebPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.DividerDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 确认订单
 */

public class ConfirmOrderWebActivity extends BaseActivity<ConfirmOrderWebPresenter> implements ConfirmOrderWebContract.View {

    @BindView(R.id.rc_order)
    RecyclerView rc_order;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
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
    @BindView(R.id.tv_kdf)
    TextView tv_kdf;
    @BindView(R.id.tv_attr_name)
    TextView tv_attr_name;
    /**
     * The adapter is created in initView and fed mlists, which is cleared and refilled on each
     * response.
     */
    private ConfirmOrderAdapter adapter;
    private String column_id;
    private String subject_ids;
    /**
     * Starts empty and is set only when a response carries an address, so until then a paper order
     * cannot be bought.
     */
    private String address_id = "";
    /**
     * Compared as text: "1" makes an address mandatory at purchase, and "0" hides the address
     * section once details arrive.
     */
    private String isPaper;
    private List<CourseBean> mlists = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_web_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        column_id = getIntent().getStringExtra("column_id");
        subject_ids = getIntent().getStringExtra("subject_ids");
        // isPaper is dereferenced by both the buy check and getTenAndOne, so those paths expect
        // this extra to be present.
        isPaper = getIntent().getStringExtra("isPaper");
        mPresenter.setVM(this);
        // A FINISH event through mRxManager closes the screen, skipping the leave dialog.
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
        // The list is laid out vertically with a divider of color_EC that is 0.5dp thick,
        // converted to pixels for this device.
        rc_order.setLayoutManager(new LinearLayoutManager(this));
        rc_order.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.color_EC),
                DensityUtil.dp2px(this, 0.5f)));
        adapter = new ConfirmOrderAdapter();
        // bindToRecyclerView attaches the adapter to rc_order, so later setNewData calls refresh
        // the list shown there.
        adapter.bindToRecyclerView(rc_order);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on each resume, including after returning from MyAddressActivity, so the details
        // and address are loaded again every time.
        mPresenter.getTenAndOne(column_id, subject_ids, isPaper);
    }

    @OnClick({R.id.tv_buy, R.id.rl_address})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 2);
                startAct(this, MyAddressActivity.class, bundle2);
                break;
            case R.id.tv_buy:
                // Example: isPaper "1" and address_id "" shows the "请选择地址" toast and returns;
                // isPaper "0" proceeds even with no address.
                if (isPaper.equals("1") && TextUtils.isEmpty(address_id)) {
                    ToastUtil.showShort(this, "请选择地址");
                    return;
                }
                // Unlike the address check, the address id is sent as stored, whatever isPaper is.
                mPresenter.getAppTenAndOne(column_id, subject_ids, isPaper, address_id);
                break;
        }

    }

    @Override
    public void getTenAndOne(PaymentBean bean) {
        // Hiding covers tv_order as well as the address views. Nothing here makes them visible
        // again.
        if (isPaper.equals("0")) {//不是教材
            tv_tixing.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
            tv_order.setVisibility(View.GONE);
        }
        // Clearing first keeps the list at exactly one course even though this runs again on every
        // resume.
        mlists.clear();
        mlists.add(bean.course);
        adapter.setNewData(mlists);

        // A response without an address shows tv_default and blanks both address lines.
        if (bean != null && bean.address != null) {
            tv_default.setVisibility(View.GONE);
            tv_address.setText(bean.address.province_name + bean.address.city_name + bean.address.area_name + bean.address.address);
            tv_phone.setText(bean.address.truename + "  " + bean.address.phone);
            address_id = bean.address.id;
        } else {
            tv_default.setVisibility(View.VISIBLE);
            tv_address.setText("");
            tv_phone.setText("");
        }
        // The course's amount and price and the response's postage are each shown with a ￥ prefix,
        // exactly as received.
        tv_all_money1.setText("￥" + bean.course.amount);
        tv_all_count.setText("￥" + bean.course.price);
        tv_attr_name.setText(bean.course.attr_name);
        tv_kdf.setText("￥" + bean.postage);
        // Content and the bottom bar appear and the empty-state layout is hidden only after a
        // response has filled the views.
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
    }

    @Override
    public void getAppTenAndOne(WeiXinBean bean) {
        // No status check is made here: every result goes to the presenter's pay.
        mPresenter.pay(bean);
    }


    @Override
    public void onHeadBack() {
        setBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key-down routes it to the same dialog as the header's back button
        // instead of closing the screen.
        if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBack() {
        // "再看看" has an empty handler and only dismisses the dialog; "残忍离开" finishes the activity.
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
