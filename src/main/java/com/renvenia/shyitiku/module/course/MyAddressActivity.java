/*
 * Lists the user's shipping addresses and lets the user add, edit, delete or mark one as default.
 * The list is fetched through MyAddressPresenter on every onResume. Results come back through the
 * contract callbacks, which replace the adapter's data. Setting a default or deleting calls the
 * presenter and then fetches the list again when the callback arrives. When the launch intent
 * carries type 2, tapping a row marks it as default and closes the screen. Adding a new address is
 * blocked once three addresses exist.
 */
package com.renvenia.shyitiku.module.course;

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
import com.renvenia.shyitiku.bean.AddressBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.MyAddressdapter;
import com.renvenia.shyitiku.module.course.contract.MyAddressContract;
import com.renvenia.shyitiku.module.course.presenter.MyAddressPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseActivity<MyAddressPresenter> implements MyAddressContract.View {

    @BindView(R.id.pe_rl_header)
    RecyclerView rc_address;

    private MyAddressdapter addressdapter;

    /**
     * Stays 0 unless the launching intent supplies "type"; only the value 2 changes behaviour,
     * enabling pick-on-tap.
     */
    private int type;

    /**
     * Replaced as a whole by each address() result. Click handlers index it by adapter position,
     * which holds because the adapter is given the same list.
     */
    private List<AddressBean> mlists = new ArrayList<>();


    @Override
    public void initPresenter() {
        type = getIntent().getIntExtra("type", type);
        // The view is registered with the presenter here, before onResume issues the first address
        // request.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("收货地址");
        View view = View.inflate(this, R.layout.activity_empty_layout1, null);
        ((RTextView) view.findViewById(R.id.rtv_jiucuo)).setText("暂无地址~");
        addressdapter = new MyAddressdapter();
        rc_address.setLayoutManager(new LinearLayoutManager(this));
        rc_address.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 10)));
        addressdapter.bindToRecyclerView(rc_address);
        addressdapter.setEmptyView(view);
        // The empty view's button opens AddAddressActivity with no bundle, unlike the text2 path,
        // which passes an empty id.
        view.findViewById(R.id.total).setOnClickListener(v -> {

            startAct(this, AddAddressActivity.class);
        });
        addressdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Sets the tapped address as default; the adrdefault callback then reloads the
                    // list.
                    case com.common.base.R.id.cancel_bt:
                        mPresenter.adrdefault(mlists.get(position).id);
                        break;
                    case R.id.rl_order:
                        // Editing passes both the address id and the whole bean to
                        // AddAddressActivity.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mlists.get(position).id);
                        bundle.putSerializable("bean", (Serializable) mlists.get(position));
                        startAct(MyAddressActivity.this, AddAddressActivity.class, bundle);
                        break;
                    case R.id.rl_top1:
                        // Deletion needs confirmation: the first listener, for the cancel button,
                        // does nothing, and the second issues adrdel for the tapped row.
                        DialogUtil.create2BtnInfoDialog1(MyAddressActivity.this, true, "温馨提示",
                                "确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {

                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.adrdel(mlists.get(position).id);
                                    }
                                });
                        break;


                }
            }
        });
        addressdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (type == 2) {
                    // Finishes right after sending the request, without waiting for the adrdefault
                    // callback.
                    mPresenter.adrdefault(mlists.get(i).id);
                    finish();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from AddAddressActivity.
        mPresenter.address();
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.text2})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_address_layout;
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == butterknife.R.id.text2) {
            // Caps the list at three: with 3 addresses, size() >= 3 is true, so the toast is shown
            // and nothing opens.
            if (mlists.size() >= 3) {
                ToastUtil.showShort(this, "地址最多填写三个！");
                return;
            }
            Bundle bundle = new Bundle();
            // An empty id marks a new address, while edits pass the row's real id.
            bundle.putString("id", "");
            startAct(this, AddAddressActivity.class, bundle);
        }
    }

    @Override
    public void address(List<AddressBean> objResult) {
        mlists = objResult;
        // The adapter is handed the same list as mlists, so adapter positions and mlists indices
        // stay aligned.
        addressdapter.setNewData(objResult);
    }

    @Override
    public void adrdefault(BaseResponse objResult) {
        mPresenter.address();
        // The success toast is shown without inspecting objResult.
        ToastUtil.showShort(this, "设置默认地址成功！");
    }

    @Override
    public void adrdel(BaseResponse objResult) {
        // Reloads the list so the deleted row disappears, then shows the success toast, again
        // without inspecting objResult.
        mPresenter.address();
        ToastUtil.showShort(this, "删除地址成功！");
    }
}
