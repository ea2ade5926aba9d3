/*
 * Shows the daily ranking screen. initView stamps the current time and attaches an AiRankAdapter
 * list. initPresenter hands this activity to AiRankingPresenter as its view, and initData asks the
 * presenter for the ranking. The result comes back through getEveryRang, which fills in the user's
 * own rank, name, avatar and day counts and replaces the list data. Clicks on the back and share
 * controls go through doubleClickFilter and are handled by id in doClick.
 */
package com.renvenia.yitiku.module.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.RankListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.adapter.AiRankAdapter;
import com.renvenia.yitiku.module.ai.contract.AiRankingContract;
import com.renvenia.yitiku.module.ai.presenter.AiRankingPresenter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.util.Tools;

public class AIRankingActivity extends BaseActivity<AiRankingPresenter> implements AiRankingContract.View {


    @BindView(R.id.rc_ai_rank)
    RecyclerView rc_ai_rank;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.my_rank)
    TextView my_rank;
    @BindView(R.id.tv_my_day)
    TextView tv_my_day;
    @BindView(R.id.tv_my_day1)
    TextView tv_my_day1;
    @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    @BindView(R.id.my_header)
    ImageView my_header;
    /**
     * Created in initView; getEveryRang writes into it, so it must exist before the presenter's
     * callback arrives.
     */
    private AiRankAdapter adapter;

    @Override
    public void initView() {
        tv_time.setText("更新时间：" + TimeUtil.getCurTimeYMDHM());
        adapter = new AiRankAdapter();
        rc_ai_rank.setLayoutManager(new LinearLayoutManager(this));
        rc_ai_rank.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mPresenter.getEveryRang();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_ranking_layout;
    }

    @Override
    public void initPresenter() {
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        // Registers this activity as the presenter's view; without it the presenter has no target
        // for getEveryRang.
        mPresenter.setVM(this);
    }

    @OnClick({R.id.iv_finish, R.id.rtv_dtcb, R.id.rtv_kpy})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // iv_finish and rtv_dtcb fall through to the same finish(); rtv_kpy passes a page path,
        // the logo and a title to Tools.shareToWx.
        switch (v.getId()) {
            case R.id.iv_finish:
            case R.id.rtv_dtcb:
                finish();
                break;
            case R.id.rtv_kpy:
                Tools.shareToWx(this, "subPackage/pages/daily/index", R.mipmap.logo, "Ai每日挑战");
                break;
        }
    }


    @Override
    public void getEveryRang(RankListBean dataBean) {
        // The avatar comes from the stored headImgUrl preference, not from the ranking response.
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this, "headImgUrl"), my_header, 0);
        // A level of "0" means no rank and shows "--"; any other value, such as "12", is shown as
        // is.
        my_rank.setText(dataBean.level.equals("0") ? "--" : dataBean.level);
        tv_my_name.setText(dataBean.rank.username);
        // The span range is 0 to nums.length() with a size of 18sp converted to pixels, so for
        // nums "7" the text "7天" gets the range 0..1, which covers the digits only.
        tv_my_day.setText(FontUtils.setTextSize(dataBean.rank.nums + "天", DensityUtil.sp2px(this, 18), 0, dataBean.rank.nums.length()));
        tv_my_day1.setText(FontUtils.setTextSize(dataBean.rank.total + "天", DensityUtil.sp2px(this, 18), 0, dataBean.rank.total.length()));
        adapter.setNewData(dataBean.users);
    }
}
