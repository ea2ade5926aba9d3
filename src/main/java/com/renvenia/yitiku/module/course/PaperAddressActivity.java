/*
 * Shows shipping tracking for a paper order. initView reads the idNo and desc intent extras, shows
 * desc above the list and sets an empty view with its choose button hidden. initData then asks the
 * presenter for express records by idNo, with an empty first argument, and getExpress loads the
 * result into the list.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.OrderAddressBean;
import com.renvenia.yitiku.bean.OrderDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.PaperOrderAddressAdapter;
import com.renvenia.yitiku.module.mine.contract.OrderAddressContract;
import com.renvenia.yitiku.module.mine.presenter.OrderAddressPresenter;
import com.renvenia.yitiku.widget.RTextView;

import java.util.List;

/*
 *  纸质订单物流信息
 * */
public class PaperAddressActivity extends BaseActivity<OrderAddressPresenter> implements OrderAddressContract.View {

    @BindView(R.id.rc_address)
    RecyclerView rc_address;

    @BindView(R.id.paper_address_name)
    TextView paper_address_name;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
        // idNo must already hold the intent extra read in initView; otherwise the empty default is
        // sent.
        mPresenter.getExpress("", idNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_order_address_layout;
    }

    /**
     * Replaced by the intent extra in initView, so it becomes null if the launching intent has no
     * idNo extra.
     */
    private String idNo = "";

    private String addressDesc = "";


    private PaperOrderAddressAdapter addressAdapter;

    @Override
    public void initView() {
        setTitle("物流");
        idNo = getIntent().getStringExtra("idNo");
        addressDesc = getIntent().getStringExtra("desc");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout1, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        RTextView rtv_choose = emptyView.findViewById(R.id.rtv_choose);
        // Only the message of the shared empty layout is used here, so its choose button is
        // hidden.
        rtv_choose.setVisibility(View.GONE);

        rtv_empty.setText("暂无物流信息~");

        addressAdapter = new PaperOrderAddressAdapter();
        rc_address.setLayoutManager(new LinearLayoutManager(this));
        rc_address.setAdapter(addressAdapter);
        addressAdapter.setEmptyView(emptyView);
        paper_address_name.setText(addressDesc);
    }

    @Override
    public void getOrderDetail(OrderDetailsBean bean) {

    }

    @Override
    public void getExpress(List<OrderAddressBean> bean) {
        addressAdapter.setNewData(bean);
    }
}
