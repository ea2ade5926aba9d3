/*
 * Daily sign-in and points-task screen. onResume, and every successful sign-in or share, asks the
 * presenter for getIntegralTask, whose result refills the week strip, the task list, the points
 * total and the signed-day count. Sign-in can start from a day in the week strip or from task "1".
 * Either way that entry's points are saved in integral first, because the setSign callback reads
 * integral to word its dialog. The other task ids open other screens or share, and shares are
 * reported to the presenter.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.IntegralTaskBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.AppConfig;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.course.adapter.EarnPointsAdapter;
import com.renvenia.jjyitiku.module.course.adapter.SigndAdapter;
import com.renvenia.jjyitiku.module.course.contract.SignContract;
import com.renvenia.jjyitiku.module.course.presenter.SignPresenter;
import com.renvenia.jjyitiku.module.home.DailyPracticeActivity;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.TimeUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class SignActivity extends BaseActivity<SignPresenter> implements SignContract.View {


    @BindView(R.id.tv_current_wifi)
    TextView tv_integral;
    @BindView(R.id.tv2)
    TextView tv_day;
    @BindView(R.id.rc_anwser_child)
    RecyclerView rc_sign;
    @BindView(R.id.progress_right)
    RecyclerView rc_integral;

    private SigndAdapter signdAdapter;
    private EarnPointsAdapter pointsAdapter;
    private List<IntegralTaskBean.WeekBean> weekBeans = new ArrayList<>();
    private List<IntegralTaskBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Points of the entry last tapped for sign-in; setSign reads it for the success dialog.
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

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the week's days sit in one row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rc_sign.setLayoutManager(linearLayoutManager);
        rc_sign.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(this, 6)));
        signdAdapter = new SigndAdapter();
        rc_sign.setAdapter(signdAdapter);

        signdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // Saved before the request so the success dialog can show this day's points.
                integral = weekBeans.get(i).nums;
                // Sends the tapped day's own date rather than today's.
                mPresenter.setSign(weekBeans.get(i).date);


            }
        });


        pointsAdapter = new EarnPointsAdapter();
        rc_integral.setLayoutManager(new LinearLayoutManager(this));
        rc_integral.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, .5f)));
        rc_integral.setAdapter(pointsAdapter);

        pointsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // Task ids are compared as strings; an id not listed below does nothing.
                switch (listBeans.get(i).id) {

                    case "1":
                        //签到
                        integral = listBeans.get(i).nums;
                        // Task "1" always signs for today's date as given by TimeUtil.
                        mPresenter.setSign(TimeUtil.getCurTimeYMD());
                        break;
                    case "2":
                        //每日一练
                        startAct(SignActivity.this, DailyPracticeActivity.class);
                        break;
                    case "3":
                        //邀请好友
                        startAct(SignActivity.this, InviteFriendsActivity.class);
                        break;
                    case "4":
                        //分享
                        Tools.shareToWx(SignActivity.this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://static.example/ytk/shareImg.png", "上益题库,做真好题");
                        // The share is reported with the task id as soon as Tools.shareToWx
                        // returns; tasks "4" and "5" do the same thing.
                        mPresenter.setShare(listBeans.get(i).id);
                        break;
                    case "5":
                        //分享
                        Tools.shareToWx(SignActivity.this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://static.example/ytk/shareImg.png", "上益题库,做真好题");
                        mPresenter.setShare(listBeans.get(i).id);
                        break;
                    case "6":
                        //会员
                        startAct(SignActivity.this, VipActivity.class);
                        break;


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
        // Loading here, not in initData, refreshes the screen each time it returns from a task
        // screen.
        mPresenter.getIntegralTask();

    }

    @OnClick({R.id.rtv_four_desc})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {

            case R.id.rtv_four_desc:
                // The rule text is the guize field of the account held by AccountManager.
                DialogUtil.createRuleDailog(this, "活动规则", AccountManager.getInstance().getAccount(this).guize);
                break;

        }
    }


    @Override
    public void getIntegralTask(IntegralTaskBean integralTaskBean) {
        // weekBeans and listBeans are replaced by the new lists, so later click positions match
        // the rows shown.
        weekBeans = integralTaskBean.week;
        signdAdapter.setNewData(weekBeans);

        listBeans = integralTaskBean.list;
        pointsAdapter.setNewData(listBeans);
        tv_integral.setText(integralTaskBean.integral);

        // The span from 4 to the length of "累计签到" plus the total covers the count itself; for a
        // total of 12 the text is "累计签到12天" and the span runs from 4 to 6.
        tv_day.setText(FontUtils.setTextColor("累计签到" + integralTaskBean.total + "天", getResources().getColor(R.color.color_554C3F), 4, ("累计签到" + integralTaskBean.total).length()));

    }

    @Override
    public void setSign(BaseResponse response) {
        // Shows the points saved at click time, then reloads so the strip and the total update.
        DialogUtil.createSignDailog(this, "http://static.example/ytk/activity/signSuc.png", "+" + integral + "积分");
        mPresenter.getIntegralTask();
    }

    @Override
    public void setShare(BaseResponse response) {
        // After a share the task data is only reloaded; no dialog is shown.
        mPresenter.getIntegralTask();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_result_layout;
    }
}
