/*
 * initData asks the presenter for the goods, getYtkGoods shows them, and the click handler reads
 * the same list by position. rc_budengle is assigned by BuDengLeActivity_ViewBinding, so it must
 * be bound before initView runs.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.BudengleBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.BudengAdapter;
import com.renvenia.yitiku.module.home.contract.BuDengLeContract;
import com.renvenia.yitiku.module.home.presenter.BuDengLePresenter;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Score-raising gift packs (提分礼包, router code 20): the gift goods of the chosen column; a pack
 * opens its invitation page (InvitationBuDengLeActivity) with its goods_id.
 */
public class BuDengLeActivity extends BaseActivity<BuDengLePresenter> implements BuDengLeContract.View {

    @BindView(R.id.rc_budengle)
    RecyclerView rc_budengle;

    private BudengAdapter adapter;
    /**
     * Holds the list last given to the adapter, so a row's position indexes the same item the
     * adapter shows.
     */
    private List<BudengleBean> mlists = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_budengle;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("提分礼包");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rc_budengle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BudengAdapter();
        rc_budengle.setAdapter(adapter);
        // The empty view, with its fixed message, appears while the list is empty, including
        // before the first reply arrives.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", mlists.get(position).id);
                // rid is sent empty from this screen.
                bundle.putString("rid", "");
                startAct(BuDengLeActivity.this, InvitationBuDengLeActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The column id is stored as an int and sent as its decimal string.
        mPresenter.getYtkGoods(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    public void getYtkGoods(List<BudengleBean> beans) {
        // The reply list itself replaces mlists instead of being copied, which keeps click
        // positions in step with the adapter rows.
        mlists = beans;
        adapter.setNewData(mlists);
    }
}
