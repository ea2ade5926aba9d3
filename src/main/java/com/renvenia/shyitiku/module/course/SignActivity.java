/*
 * Runs the points page: a horizontal row of week days for signing in, a list of point-earning
 * tasks, the current point total and the running sign-in count. SignPresenter supplies all of it
 * through getIntegralTask. That is requested on every onResume and again after each sign-in or
 * share reply. Tapping a day, or the sign-in task, stores that item's points in integral and asks
 * the presenter to sign. setSign then shows a dialog with those points. The lists held here must
 * be the same ones given to the adapters, because click handlers index them by adapter position.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.EarnPointsAdapter;
import com.renvenia.shyitiku.module.course.adapter.SigndAdapter;
import com.renvenia.shyitiku.module.course.contract.SignContract;
import com.renvenia.shyitiku.module.course.presenter.SignPresenter;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 签到
 */
public class SignActivity extends BaseActivity<SignPresenter> implements SignContract.View {

    @BindView(R.id.progress_right)
    RecyclerView rc_integral;
    @BindView(R.id.tv_current_wifi)
    TextView tv_integral;
    @BindView(R.id.tv2)
    TextView tv_day;
    @BindView(R.id.rc_anwser_child)
    RecyclerView rc_sign;
    private SigndAdapter signdAdapter;
    private List<IntegralTaskBean.WeekBean> weekBeans = new ArrayList<>();
    private List<IntegralTaskBean.ListBean> listBeans = new ArrayList<>();
    private EarnPointsAdapter pointsAdapter;
    /**
     * Points of the item last tapped for sign-in, kept until setSign builds its dialog label from
     * them.
     */
    private String integral;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("签到");
        setBlueTitle1();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_sign.setLayoutManager(layoutManager);
        rc_sign.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(this, 6)));
        signdAdapter = new SigndAdapter();
        rc_sign.setAdapter(signdAdapter);
        signdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Stored before the request because setSign receives only a BaseResponse, so the
                // amount shown has to come from here.
                integral = weekBeans.get(i).nums;
                mPresenter.setSign(weekBeans.get(i).date);
            }
        });

        pointsAdapter = new EarnPointsAdapter();
        rc_integral.setLayoutManager(new LinearLayoutManager(this));
        rc_integral.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 0.5f)));
        rc_integral.setAdapter(pointsAdapter);
        pointsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Task ids are strings. "1" signs for today's date, "2", "3" and "6" open other
                // screens, and "4" and "5" share and then report the share by id. Any other id
                // does nothing.
                switch (listBeans.get(i).id) {
                    case "1":
                        integral = listBeans.get(i).nums;
                        mPresenter.setSign(TimeUtil.getCurTimeYMD());
                        break;
                    case "2":
                        startAct(SignActivity.this, DailyPracticeActivity.class);
                        break;
                    case "3":
                        startAct(SignActivity.this, InviteFriendsActivity.class);
                        break;
                    case "4":
                    case "5":
                        Tools.shareToWx(SignActivity.this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://static.example/ytk/shareImg.png", "上益题库,做真好题");
                        // The share is reported right after the share call is made, without
                        // waiting for any result from it.
                        mPresenter.setShare(listBeans.get(i).id);
                        break;
                    case "6":
                        startAct(SignActivity.this, VipActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getIntegralTask();
    }

    @Override
    @OnClick(R.id.rtv_four_desc)
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_four_desc:
                // The rule text comes from the guize field of the stored account.
                DialogUtil.createRuleDailog(this, "活动规则", AccountManager.getInstance().getAccount(this).guize);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_layout;
    }

    /**
     * Left empty because loading happens in onResume, which also runs when the screen first
     * appears.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void getIntegralTask(IntegralTaskBean taskBean) {
        // Both lists are swapped for the reply's lists and given to the adapters, keeping click
        // positions and data in step.
        weekBeans = taskBean.week;
        signdAdapter.setNewData(weekBeans);
        listBeans = taskBean.list;
        pointsAdapter.setNewData(listBeans);
        tv_integral.setText(taskBean.integral);
        // "累计签到" is four characters, so the highlight starts at index 4. With total 12 the text is
        // 7 characters long and the bounds passed are 4 and 6.
        String yitiku = "累计签到" + taskBean.total + "天";
        // Highlight only the day count, not the trailing "天"
        tv_day.setText(FontUtils.setTextColor(yitiku, getResources().getColor(R.color.color_554C3F), 4, yitiku.length() - 1));
    }

    @Override
    public void setSign(BaseResponse bean) {
        DialogUtil.createSignDailog(this, "http://static.example/ytk/activity/signSuc.png","+" + integral + "积分");
        mPresenter.getIntegralTask();
    }

    @Override
    public void setShare(BaseResponse bean) {
        mPresenter.getIntegralTask();
    }

}
