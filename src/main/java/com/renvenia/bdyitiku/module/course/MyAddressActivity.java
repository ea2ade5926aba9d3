/*
 * Shows the user's delivery addresses and lets them add, edit, delete or mark one as the default,
 * with every server call going through MyAddressPresenter. The presenter answers through address,
 * adrdefault and adrdel. The last two reload the list, and onResume reloads it as well, so changes
 * made on AddAddressActivity appear on return. mlists is the list the adapter shows, and the row
 * click handlers index it by adapter position. With the intent extra type set to 2, the screen
 * works as a picker.
 */
package com.renvenia.bdyitiku.module.course;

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
import com.renvenia.bdyitiku.bean.AddressBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.course.adapter.MyAddressdapter;
import com.renvenia.bdyitiku.module.course.contract.MyAddressContract;
import com.renvenia.bdyitiku.module.course.presenter.MyAddressPresenter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.widget.DividerDecoration;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseActivity<MyAddressPresenter> implements MyAddressContract.View {

    @BindView(R.id.pe_rl_header)
    RecyclerView rc_address;

    private MyAddressdapter addressdapter;

    /**
     * Read from the "type" extra and kept at 0 when the extra is absent. Only the value 2 changes
     * behaviour: a row tap then picks a default address and closes the screen.
     */
    private int type;

    /**
     * address() replaces this list as a whole and hands the same object to the adapter, so a
     * position from a click callback is a valid index here.
     */
    private List<AddressBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        type = getIntent().getIntExtra("type", type);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {


        setTitle("收货地址");


        // The empty-state view has its own add button (total), which the adapter shows only while
        // there are no rows.
        View view = View.inflate(this, R.layout.activity_empty_layout1, null);
        RTextView emptyv = view.findViewById(R.id.rtv_jiucuo);
        emptyv.setText("暂无地址~");

        addressdapter = new MyAddressdapter();
        rc_address.setLayoutManager(new LinearLayoutManager(this));

        // Puts a 10dp gap in the primary colour between rows.
        rc_address.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.dracula_primary), DensityUtil.dp2px(this, 10)));
        addressdapter.bindToRecyclerView(rc_address);

        addressdapter.setEmptyView(view);

        // Opens the add screen with no bundle, unlike the text2 button, which passes an empty id.
        // This path skips the three-address check, which an empty list could not trip anyway.
        view.findViewById(R.id.total).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startAct(MyAddressActivity.this, AddAddressActivity.class);


            }
        });

        addressdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_order:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mlists.get(position).id);
                        // The cast throws ClassCastException unless AddressBean implements
                        // Serializable. The edit screen gets both the id and the whole bean.
                        bundle.putSerializable("bean", (Serializable) mlists.get(position));
                        startAct(MyAddressActivity.this, AddAddressActivity.class, bundle);
                        break;
                    case R.id.rl_top1:

                        // Deletion goes through a two-button dialog. Only the second listener,
                        // tied to the confirm button, sends the delete request.
                        DialogUtil.create2BtnInfoDialog1(MyAddressActivity.this, true,
                                "温馨提示", "确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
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
                    case R.id.cancel_bt:
                        mPresenter.adrdefault(mlists.get(position).id);
                        break;
                }
            }
        });

        addressdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In picker mode the screen finishes right after sending the default request and
                // does not wait for adrdefault to report the result.
                if (type==2){
                    mPresenter.adrdefault(mlists.get(position).id);

                    finish();
                }
            }
        });
    }

    @Override public int getLayoutId() {
        return R.layout.activity_address_layout;
    }

    @Override protected void initData() {

    }

    /**
     * Reloading here instead of in initData refreshes the list each time the screen comes back to
     * the front, including after the add and edit screens close.
     */
    @Override protected void onResume() {
        super.onResume();
        mPresenter.address();
    }

    @OnClick(R.id.text2)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override public void doClick(View view) {
        if (view.getId() == R.id.text2) {
            // Caps the list at three addresses. mlists holds the last list from the server, so
            // once three have loaded, a further tap only shows a toast.
            if (mlists.size()>=3){
                ToastUtil.showShort(this,"地址最多填写三个！");
                return;
            }
            Bundle bundle = new Bundle();
            // An empty id tells the add screen to create a new address rather than edit an
            // existing one.
            bundle.putString("id", "");
            startAct(MyAddressActivity.this, AddAddressActivity.class, bundle);
        }
    }

    @Override public void address(List<AddressBean> data) {

        // Keeps the presenter's list as mlists, so the click handlers and the adapter share one
        // list.
        mlists = data;

        addressdapter.setNewData(mlists);

    }

    /**
     * Both success callbacks reload the whole list instead of patching rows, so the default flag
     * and the order come from the server.
     */
    @Override public void adrdefault(BaseResponse data) {
        mPresenter.address();

        ToastUtil.showShort(this, "设置默认地址成功！");
    }

    @Override public void adrdel(BaseResponse data) {
        mPresenter.address();
        ToastUtil.showShort(this, "删除地址成功！");

    }
}
