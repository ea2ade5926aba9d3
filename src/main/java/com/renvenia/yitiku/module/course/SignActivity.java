/*
 * Shows the check-in screen: a horizontal strip of week days to check in on, a list of tasks that
 * earn points, the total points and the number of days checked in. SignPresenter loads all of it
 * through getIntegralTask on every resume, and again after each successful check-in or share.
 * Tapping a task either checks in, opens another screen, or shares to WeChat and reports the
 * share. integral is set before each check-in request and read by setSign to show the points
 * gained.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.IntegralTaskBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.AppConfig;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.course.adapter.EarnPointsAdapter;
import com.renvenia.yitiku.module.course.adapter.SigndAdapter;
import com.renvenia.yitiku.module.course.contract.SignContract;
import com.renvenia.yitiku.module.course.presenter.SignPresenter;
import com.renvenia.yitiku.module.home.DailyPracticeActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class SignActivity extends BaseActivity<SignPresenter> implements SignContract.View {


    @BindView(R.id.rc_sign)
    RecyclerView rc_sign;
    @BindView(R.id.rc_integral)
    RecyclerView rc_integral;

    @BindView(R.id.tv_integral)
    TextView tv_integral;

    @BindView(R.id.tv_day)
    TextView tv_day;

    private SigndAdapter signdAdapter;

    private EarnPointsAdapter pointsAdapter;


    private List<IntegralTaskBean.WeekBean> weekBeans = new ArrayList<>();


    private List<IntegralTaskBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Points of the last tapped day or task, kept as the bean's string until setSign builds the
     * success dialog.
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

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_sign.setLayoutManager(manager);
        rc_sign.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.tab_home_text_select), DensityUtil.dp2px(this, 6)));
        signdAdapter = new SigndAdapter();
        rc_sign.setAdapter(signdAdapter);

        signdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping a day checks in for that day's own date and keeps its points for the
                // dialog.
                integral = weekBeans.get(position).nums;

                mPresenter.setSign(weekBeans.get(position).date);
            }
        });


        pointsAdapter = new EarnPointsAdapter();
        rc_integral.setLayoutManager(new LinearLayoutManager(this));
        rc_integral.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.dracula_primary), DensityUtil.dp2px(this, 0.5f)));
        rc_integral.setAdapter(pointsAdapter);


        pointsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Task ids arrive as strings, and an id outside "1" to "6" does nothing.
                switch (listBeans.get(position).id) {
                    case "1":
                        integral = listBeans.get(position).nums;

                        // Task 1 checks in for today's date from TimeUtil.getCurTimeYMD, not for a
                        // date taken from the bean.
                        mPresenter.setSign(TimeUtil.getCurTimeYMD());
                        break;
                    case "2":

                        startAct(SignActivity.this, DailyPracticeActivity.class);
                        break;
                    case "3":

                        startAct(SignActivity.this, InviteFriendsActivity.class);

                        break;
                    // Id 4 has no statements of its own and falls through to the id 5 branch. Both
                    // share and then report the share with their own id.
                    case "4":


                    case "5":

                        // The share result is not awaited; setShare is requested straight after.
                        Tools.shareToWx(SignActivity.this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://assets.example/app/shareImg.png", "上益题库,做真好题");
                        mPresenter.setShare(listBeans.get(position).id);
                        break;
                    case "6":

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
        mPresenter.getIntegralTask();
    }

    @OnClick(R.id.rtv_four_desc)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_layout;
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == R.id.rtv_four_desc) {
            // The rule text comes from the stored account's guize field.
            DialogUtil.createRuleDailog(this, "活动规则", AccountManager.getInstance().getAccount(this).guize);
        }
    }

    @Override
    public void getIntegralTask(IntegralTaskBean data) {

        weekBeans = data.week;

        signdAdapter.setNewData(weekBeans);


        listBeans = data.list;

        pointsAdapter.setNewData(listBeans);


        tv_integral.setText(data.integral);

        String totalDaysText = "累计签到" + data.total + "天";

        // The prefix 累计签到 is four characters long, so the bounds 4 and prefix-plus-count length
        // cover just the count. For total 12, the text is 累计签到12天 and the bounds are 4 and 6.
        tv_day.setText(FontUtils.setTextColor(totalDaysText,
               getResources().getColor( R.color.color_554C3F), 4, ("累计签到" + data.total).length()));
    }

    @Override
    public void setSign(BaseResponse data) {

        DialogUtil.createSignDailog(this, "http://assets.example/app/activity/signSuc.png",
                "+"+integral+"积分");
        // Reloads after the dialog so the day strip and the totals include the new check-in.
        mPresenter.getIntegralTask();
    }

    @Override
    public void setShare(BaseResponse data) {

        // Reloads so that the task list and the points total include the reported share.
        mPresenter.getIntegralTask();
    }
}
