/*
 * Lists the user's shipping addresses and lets the user add, edit, delete or set a default one.
 * Every onResume asks the presenter for the list, and the address callback replaces mlists and the
 * adapter data together, so row positions index straight into mlists. Editing and adding open
 * AddAddressActivity with an id extra, which is empty when adding. Delete and set-default go
 * through the presenter, whose callbacks reload the list and show a toast. When launched with type
 * 2, tapping a row sets that address as default and closes the screen.
 */
package com.renvenia.yitiku.module.course;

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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AddressBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.MyAddressdapter;
import com.renvenia.yitiku.module.course.contract.MyAddressContract;
import com.renvenia.yitiku.module.course.presenter.MyAddressPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/*
 *收货地址
 * */
public class MyAddressActivity extends BaseActivity<MyAddressPresenter> implements MyAddressContract.View {

    @BindView(R.id.rc_address)
    RecyclerView rc_address;


    private MyAddressdapter addressdapter;

    private List<AddressBean> mlists = new ArrayList<>();

    /**
     * Launch mode read from the type intent extra; only the value 2 changes behaviour, making a
     * row tap pick that address.
     */
    private int type;


    @Override
    public void initPresenter() {
        // Falls back to the field's current value, 0, when the extra is absent.
        type = getIntent().getIntExtra("type", type);
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_layout;
    }

    @Override
    public void initView() {
        setTitle("收货地址");

        // The adapter shows this view in place of rows when the list is empty, and its tv_click
        // button starts adding an address.
        View emptyView = View.inflate(this, R.layout.activity_empy_address_layout, null);
        RTextView rtv_text = emptyView.findViewById(R.id.rtv_text);
        rtv_text.setText("暂无地址~");

        addressdapter = new MyAddressdapter();
        rc_address.setLayoutManager(new LinearLayoutManager(this));
        rc_address.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.f7), DensityUtil.dp2px(this, 10)));
        addressdapter.bindToRecyclerView(rc_address);
        addressdapter.setEmptyView(emptyView);

        emptyView.findViewById(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AddAddressActivity reads its extras without a null check: an empty id adds.
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                startAct(MyAddressActivity.this, AddAddressActivity.class, bundle);
            }
        });

        addressdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.rtv_bj:
                        Bundle bundle = new Bundle();
                        // Passes the address id and the whole bean. A non-empty id is what sets
                        // this apart from the add paths, which pass an empty id.
                        bundle.putString("id", mlists.get(position).id);
                        bundle.putSerializable("bean", mlists.get(position));
                        startAct(MyAddressActivity.this, AddAddressActivity.class, bundle);
                        break;
                    case R.id.rtv_detele:
                        // Only the second listener, for the confirm button, deletes; the first
                        // listener is left empty for the cancel button.
                        DialogUtil.create2BtnInfoDialog1(MyAddressActivity.this, true, "温馨提示", "确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // The final position captured from the click indexes mlists as it
                                // stands when confirm is pressed.
                                mPresenter.adrdel(mlists.get(position).id);
                            }
                        });
                        break;

                    case R.id.cb_choose:
                        // Tapping the checkbox sends the set-default request; the adrdefault
                        // callback then reloads the list to show the change.
                        mPresenter.adrdefault(mlists.get(position).id);
                        break;
                }
            }
        });

        addressdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap does something only in type 2: it sends the default request and
                // finishes at once, without waiting for the response.
                if (type == 2) {
                    mPresenter.adrdefault(mlists.get(position).id);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData refreshes the list each time the user comes back
        // from AddAddressActivity.
        mPresenter.address();
    }

    @Override
    @OnClick({R.id.tv_address})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                // Caps the list at three addresses: with three or more loaded, adding is refused
                // with a toast. The empty-view add button skips this check, but that button only
                // appears when there are no rows.
                if (mlists.size() >= 3) {
                    ToastUtil.showShort(this, "地址最多填写三个！");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                startAct(this, AddAddressActivity.class, bundle);
                break;

        }
    }

    @Override
    public void address(List<AddressBean> bean) {
        // Keeps the presenter's list itself, so mlists and the adapter stay in step for the
        // position-based click handlers.
        mlists = bean;
        addressdapter.setNewData(bean);
    }

    @Override
    public void adrdefault(BaseResponse response) {
        mPresenter.address();
        ToastUtil.showShort(this, "设置默认地址成功！");
    }

    @Override
    public void adrdel(BaseResponse response) {
        mPresenter.address();
        ToastUtil.showShort(this, "删除地址成功！");
    }
}
