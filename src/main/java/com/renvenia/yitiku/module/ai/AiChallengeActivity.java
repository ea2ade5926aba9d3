/*
 * Shows the daily AI challenge. The presenter is wired in initPresenter and the list adapter is
 * bound in initView. initData sends the ranking request, and its reply fills the info line and the
 * list.
 */
package com.renvenia.yitiku.module.ai;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.RankListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.contract.AiRankingContract;
import com.renvenia.yitiku.module.ai.presenter.AiRankingPresenter;

/**
 * The daily AI challenge: the user's place and days of practice, and the ranking of users by days
 * in a row.
 */
public class AiChallengeActivity extends BaseActivity<AiRankingPresenter> implements AiRankingContract.View {

    private BaseQuickAdapter<RankListBean.DataBean, BaseViewHolder> adapter;

    @Override
    public void initPresenter() {
        // Hands this screen to the presenter so that the ranking reply has a view to call.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("AI挑战");
        RecyclerView rc = findViewById(R.id.rc_grpb_list);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<RankListBean.DataBean, BaseViewHolder>(R.layout.item_grpb_simple_layout) {
            @Override
            protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {
                // Numbers the rows from one by adapter position, so the first user shows as "1. "
                // followed by the nickname.
                helper.setText(R.id.tv_grpb_item_title, (helper.getAdapterPosition() + 1) + ". " + item.nickname);
                // nums is a string of days, shown with the 天 suffix, so "5" becomes "5天".
                helper.setText(R.id.tv_grpb_item_desc, item.nums + "天");
            }
        };
        adapter.bindToRecyclerView(rc);
    }

    @Override
    protected void initData() {
        mPresenter.getEveryRang();
    }

    @Override
    public int getLayoutId() {
        return R.layout.grpb_simple_list_layout;
    }

    @Override
    public void getEveryRang(RankListBean bean) {
        // As on AIRankingActivity: level is the user's place ("0": not ranked), rank the user's own
        // row (nums: days in a row, total: days in all), users the ranked users.
        StringBuilder info = new StringBuilder();
        // A missing or "0" level shows "--", while "12" shows as 我的排名：12.
        info.append("我的排名：").append(bean.level == null || bean.level.equals("0") ? "--" : bean.level);
        // Without the user's own row, the line shows only the place.
        if (bean.rank != null) {
            info.append("  连续挑战：").append(bean.rank.nums).append("天  累计挑战：").append(bean.rank.total).append("天");
        }
        ((TextView) findViewById(R.id.tv_grpb_info)).setText(info.toString());
        // Replaces the list with users, in the order the server gave.
        adapter.setNewData(bean.users);
    }
}
