/*
 * Shows the user's shipping addresses in a list and lets the user add, edit, delete or make one
 * the default. Each change goes through the presenter, whose address, adrdefault and adrdel
 * callbacks come back to this screen. The two write callbacks request the list again, and so does
 * onResume, so the list refreshes after returning from AddAddressActivity. When launched with type
 * 2, tapping a row makes it the default and closes the screen.
 */
package com.renvenia.jjyitiku.module.course;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.AddressBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.adapter.MyAddressdapter;
import com.renvenia.jjyitiku.module.course.contract.MyAddressContract;
import com.renvenia.jjyitiku.module.course.presenter.MyAddressPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseActivity<MyAddressPresenter> implements MyAddressContract.View {

    @BindView(R.id.pe_rl_header)
    RecyclerView rc_address;

    /**
     * Replaced by each loaded list and indexed by click positions, so it must stay the list handed
     * to the adapter; it starts empty so the three-address check sees zero before the first load.
     */
    private List<AddressBean> mlists = new ArrayList<>();
    private MyAddressdapter addressdapter;

    /**
     * Read from the intent extra "type"; 2 makes a row tap pick that address and return, and any
     * other value leaves row taps inert.
     */
    private int type;


    @Override
    public void initPresenter() {
        // Falls back to the field's current value, 0, when the extra is absent.
        type = getIntent().getIntExtra("type", type);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("收货地址");
        // The adapter shows this view while the list is empty; its own button opens the add
        // screen.
        View emptyview = View.inflate(this, R.layout.activity_empty_layout1, null);
        RTextView rtv_jiucuo = emptyview.findViewById(R.id.rtv_jiucuo);
        rtv_jiucuo.setText("暂无地址~");
        addressdapter = new MyAddressdapter();
        rc_address.setLayoutManager(new LinearLayoutManager(this));
        rc_address.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.dracula_primary), DensityUtil.dp2px(this, 10)));
        // bindToRecyclerView also sets this adapter on rc_address, so no separate setAdapter call
        // is made.
        addressdapter.bindToRecyclerView(rc_address);
        addressdapter.setEmptyView(emptyview);

        // Starts AddAddressActivity with no bundle, unlike the header button, which passes an
        // empty id.
        emptyview.findViewById(R.id.total).setOnClickListener(v -> {
            startAct(this, AddAddressActivity.class);
        });


        addressdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_top1:
                        // The first listener belongs to the cancel button and does nothing; only
                        // the second one sends the delete.
                        DialogUtil.create2BtnInfoDialog1(MyAddressActivity.this, true, "温馨提示", "确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // Uses the position captured at click time to pick the id from
                                // mlists once the user confirms.
                                mPresenter.adrdel(mlists.get(position).id);
                            }
                        });
                        break;

                    case R.id.rl_order:
                        Bundle bundle = new Bundle();
                        // Sends both the row's id and the bean itself, unlike the add path in
                        // doClick, which sends an empty id and no bean.
                        bundle.putString("id", mlists.get(position).id);
                        bundle.putSerializable("bean", mlists.get(position));
                        startAct(MyAddressActivity.this, AddAddressActivity.class, bundle);
                        break;
                    case com.common.base.R.id.cancel_bt:
                        mPresenter.adrdefault(mlists.get(position).id);
                        break;

                }
            }
        });
        addressdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (type == 2) {//选择模式：设为默认地址后返回
                    mPresenter.adrdefault(mlists.get(i).id);
                    // Finishes right after sending the request, without waiting for the adrdefault
                    // callback.
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData covers the first display and every return from the
        // add or edit screen.
        mPresenter.address();
    }


    @OnClick({R.id.text2})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        if (v.getId() == R.id.text2) {
            // Caps the list at three addresses: with three loaded, the add screen is not opened
            // and only a toast appears.
            if (mlists.size() >= 3) {
                ToastUtil.showShort(this, "地址最多填写三个！");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", "");
            startAct(this, AddAddressActivity.class, bundle);
        }
    }


    @Override
    public void address(List<AddressBean> lists) {
        // Keeps the same list instance the adapter holds, so positions from the click callbacks
        // match the rows.
        mlists = lists;
        addressdapter.setNewData(lists);

    }

    @Override
    public void adrdefault(BaseResponse response) {
        // Reloads the list so the new default shows.
        mPresenter.address();
        ToastUtil.showShort(this, "设置默认地址成功！");

    }

    @Override
    public void adrdel(BaseResponse response) {
        // Reloads the list so the deleted row disappears.
        mPresenter.address();
        ToastUtil.showShort(this, "删除地址成功！");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_address_layout;
    }
}
