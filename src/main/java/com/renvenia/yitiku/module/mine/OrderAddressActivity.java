/*
 * Shows the shipment details of one order. The "idNo" intent extra, which MyOrderActivity fills
 * with the order's order_pay, is read in initView, so initData relies on initView having run
 * first. getOrderDetail fills the header text and then chains getExpress with the courier id and
 * number, and the getExpress callback loads the tracking entries into the list.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.OrderAddressBean;
import com.renvenia.yitiku.bean.OrderDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.OrderAddressAdapter;
import com.renvenia.yitiku.module.mine.contract.OrderAddressContract;
import com.renvenia.yitiku.module.mine.presenter.OrderAddressPresenter;
import com.renvenia.yitiku.widget.RTextView;

import java.util.List;

public class OrderAddressActivity extends BaseActivity<OrderAddressPresenter> implements OrderAddressContract.View {
    private OrderAddressAdapter addressAdapter;
    @BindView(R.id.tv_kuaidi_name)
    TextView tv_kuaidi_name;
    @BindView(R.id.tv_kuaidi_no)
    TextView tv_kuaidi_no;
    @BindView(R.id.tv_kuaidi_address)
    TextView tv_kuaidi_address;
    @BindView(R.id.rc_address)
    RecyclerView rc_address;
    private String idNo = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("物流信息");
        idNo = getIntent().getStringExtra("idNo");
        View view = View.inflate(this, R.layout.activity_empty_layout1, null);
        RTextView rtv_all = view.findViewById(R.id.rtv_empty);
        RTextView rtv_choose = view.findViewById(R.id.rtv_choose);
        // The empty view's extra button is hidden here, so only the no-tracking message shows.
        rtv_choose.setVisibility(View.GONE);
        rtv_all.setText("暂无物流信息~");
        addressAdapter = new OrderAddressAdapter();
        rc_address.setLayoutManager(new LinearLayoutManager(this));
        rc_address.setAdapter(addressAdapter);
        addressAdapter.setEmptyView(view);
    }

    @Override
    protected void initData() {
        mPresenter.getOrderDetail(idNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_address_layout;
    }

    @Override
    public void getOrderDetail(OrderDetailsBean orderDetailsBean) {
        tv_kuaidi_name.setText(orderDetailsBean.express_title);
        tv_kuaidi_no.setText(orderDetailsBean.express_no);
        // Province, city, area and street are joined with no separators after the order number
        // line.
        tv_kuaidi_address.setText("订单编号:" + orderDetailsBean.order_pay + "\n收编地址" + orderDetailsBean.address_ary.province_name + orderDetailsBean.address_ary.city_name + orderDetailsBean.address_ary.area_name + orderDetailsBean.address_ary.address);
        // The tracking request needs the courier id and number from the order details, so it runs
        // only after that call returns.
        mPresenter.getExpress(orderDetailsBean.express_id, orderDetailsBean.express_no);
    }

    @Override
    public void getExpress(List<OrderAddressBean> orderAddressBean) {
        // Replaces the rows; an empty list shows the empty view.
        addressAdapter.setNewData(orderAddressBean);
    }
}
