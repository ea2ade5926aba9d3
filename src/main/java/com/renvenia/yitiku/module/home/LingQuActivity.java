/*
 * Shows whether the current column's trial card is active and lists recommended courses under it.
 * initPresenter reads the column id from preferences, initView sets up the list and its click
 * handler, and initData sends two independent requests. Their replies land in getUsersVipStatus
 * and getPutGoods. mlists holds the last goods reply so that a tapped row can be turned back into
 * a course id.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.FuLiBean;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.home.adapter.MoreAdapter;
import com.renvenia.yitiku.module.home.contract.LingQuContract;
import com.renvenia.yitiku.module.home.presenter.LingQuPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The trial-card page the home tab opens after "确认领取": asks the server for the account's
 * membership state for the chosen column (the claimed card), shows it, and lists the recommended
 * courses below.
 */
public class LingQuActivity extends BaseActivity<LingQuPresenter> implements LingQuContract.View {

    @BindView(R.id.tv_lingqu_status)
    TextView tv_lingqu_status;
    @BindView(R.id.rc_lingqu)
    RecyclerView rc_lingqu;

    private MoreAdapter adapter;
    private List<PutGoodsBean> mlists = new ArrayList<>();
    private String column_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lingqu;
    }

    @Override
    public void initPresenter() {
        // The column id is kept in preferences as an int and sent to the server as text, so 7
        // becomes "7".
        column_id = SPUtil.getInt(this, "left_id") + "";
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("领取体验卡");
        rc_lingqu.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoreAdapter();
        rc_lingqu.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // mlists is the same list last handed to the adapter, so the tapped position
                // indexes the row the user sees.
                bundle.putString("id", mlists.get(position).id);
                startAct(LingQuActivity.this, CourseDeailsActivity1.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are independent; their replies may arrive in either order, and each one
        // updates only its own view.
        mPresenter.getUsersVipStatus(column_id);
        mPresenter.getPutGoods(column_id);
    }

    @Override
    public void getPutGoods(List<PutGoodsBean> putGoodsBeanList) {
        // Keeping the reply is what lets the click handler map a position back to its course id.
        mlists = putGoodsBeanList;
        adapter.setNewData(mlists);
    }

    @Override
    public void getUsersVipStatus(FuLiBean fuLiBean) {
        // "1" is an active membership (the claimed card); its end date is shown.
        if ("1".equals(fuLiBean.vip_status)) {
            tv_lingqu_status.setText("体验卡已领取，有效期至" + fuLiBean.vip_etime);
        } else {
            tv_lingqu_status.setText("体验卡未生效");
        }
    }
}
