/*
 * Shows the outcome of a finished test or practice session and routes the user to a review screen
 * that fits the session type. The intent extras are read in initPresenter, initView switches
 * panels by type, and initData asks the presenter for the result by id. getResultView fills the
 * views and stores title, errorCount, chapter_id and subject_name, which doClick later puts into
 * bundles. So review actions depend on the result having loaded first, and until then they use the
 * defaults.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ExamResultBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.home.contract.TestResultContract;
import com.renvenia.shyitiku.module.home.presenter.TestResultPresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.CircularProgressView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestResultActivity extends BaseActivity<TestResultPresenter> implements TestResultContract.View {

    private int type = 0;
    private String id;
    private String column_id;
    private String subject_id;
    private String random_id;
    private String date;

    @BindView(R.id.li_Zj)
    LinearLayout li_one;

    @BindView(R.id.li_jifen)
    LinearLayout li_two;

    @BindView(R.id.pager)
    CircularProgressView progress_left;

    @BindView(R.id.tv_if_nums)
    TextView tv_one_title;
    @BindView(R.id.tv_huibian)
    TextView tv_one_jd;
    @BindView(R.id.tv_haoshi)
    TextView tv_one_desc;

    @BindView(R.id.rl_xiaobai)
    RTextView rtv_fs;

    @BindView(R.id.tv_right1)
    TextView tv_wds;
    @BindView(R.id.tt_appdownloader_download_success_size)
    TextView tv_cts;
    @BindView(R.id.tv_spjx_title)
    TextView tv_zds;
    @BindView(R.id.tv_tijiao)
    TextView tv_zts;


    @BindView(R.id.rl_ms)
    RTextView rtv_all_desc;

    @BindView(R.id.rtv_status)
    TextView rv_two_time;

    @BindView(R.id.rtv_start)
    TextView rv_two_desc;

    @BindView(R.id.tv_personalize_prompt)
    TextView tv_two_name;

    private String title = "";
    private String subject_name;

    private int errorCount = 0;
    private String chapter_id;


    @Override
    public void initPresenter() {
        // All extras are read unconditionally; keys absent for a given type come back null or 0
        // and are simply passed along later.
        type = getIntent().getExtras().getInt("type");
        id = getIntent().getExtras().getString("id");
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        random_id = getIntent().getExtras().getString("random_id");
        date = getIntent().getExtras().getString("date");
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        setStatusBarColor(R.color.color_554C3F, false);
        setTitleBackgroudColor(R.color.color_554C3F);
        setTitle("测试结果");
        setTitleTextColor(R.color.tab_home_text_select);
        setLeftCloseImage(R.mipmap.img_zhankai_cicle_right);
        // Fixed 50 until the loaded percent replaces it.
        progress_left.setProgress(50);
        // Types 1 and 3 hide the first panel and show the second; every other type keeps the
        // layout's default visibility.
        if (type == 1 || type == 3) {
            li_one.setVisibility(View.GONE);
            li_two.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        mPresenter.getResultView(id);
    }

    @OnClick({R.id.rtv_kr_desc, R.id.rl_xiazai, R.id.tv_lnzt_tuijian, R.id.rtv_sskm, R.id.top})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.top:
                // errorCount stays 0 until a result loads, so tapping this before loading also
                // shows the no-errors toast.
                if (errorCount == 0) {
                    ToastUtil.showShort(this, "暂无错题");
                    return;
                }
                // Error review uses type 10 and sends this result's own id as chapter_id, not the
                // chapter_id from the result.
                bundle.putInt("type", 10);
                bundle.putString("chapter_id", id);
                bundle.putBoolean("isJiexi", true);
                startAct(this, CommonAnswerActivity2.class, bundle);
                finish();
                break;
            case R.id.tv_lnzt_tuijian:
                // The review target depends on type. Types 0, 1, 3, 4, 5 and 7 finish this screen
                // after launching, type 2 keeps it on the stack, and any other type does nothing.
                if (type == 0) {
                    bundle.putInt("type", type);
                    bundle.putString("chapter_id", chapter_id);
                    bundle.putString("t_title", title);
                    bundle.putBoolean("isJiexi", true);
                    startAct(this, CommonAnswerListActivity.class, bundle);
                    finish();
                } else if (type == 2) {
                    bundle.putString("id", chapter_id);
                    bundle.putString("sTName", title);
                    bundle.putBoolean("isJieXi", true);
                    startAct(this, CommonAnswerActivity3.class, bundle);
                } else if (type == 1 || type == 3 || type == 4) {
                    bundle.putInt("type", type);
                    // Type 1 is sent as jType "3" and types 3 and 4 as their own number, so types
                    // 1 and 3 both give "3".
                    bundle.putString("jType", type == 1 ? "3" : type + "");
                    bundle.putString("chapter_id", chapter_id);
                    bundle.putBoolean("isJiexi", true);
                    startAct(this, CommonAnswerActivity.class, bundle);
                    finish();
                } else if (type == 5 || type == 7) {

                    bundle.putString("column_id", column_id);
                    bundle.putString("subject_id", subject_id);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isJiexi", true);
                    bundle.putString("date", date);
                    bundle.putString("subject_name",subject_name);
                    // The chapter_id from the loaded result is sent under the random_id key.
                    bundle.putString("random_id", chapter_id);
                    startAct(this, CommonAnswerActivity1.class, bundle);
                    finish();

                }
                break;
            case R.id.rl_xiazai:
                Tools.shareToWx(this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://images.example/share/shareImg.png", "示例学习,做真好题");
                break;
            case R.id.rtv_kr_desc:
                startAct(this, VipActivity.class);
                break;
            case R.id.rtv_sskm:
                finish();
                break;
        }
    }

    @Override
    public void getResultView(ExamResultBean bean) {
        // With no result nothing is updated, so the placeholder views and the default counters
        // remain.
        if (bean.result != null) {
            title = bean.result.title;
            errorCount = bean.result.error;
            chapter_id = bean.result.chapter_id;
            tv_two_name.setText(bean.result.title);
            rv_two_desc.setText(bean.result.type_name + ":" + bean.result.column_name + "->" + bean.result.subject_name);
            rv_two_time.setText("交卷时间:" + bean.result.updated_at);
            // The duration line is set only when paper data is present; an empty time shows as
            // zero minutes and seconds, otherwise the seconds string is parsed and formatted by
            // TimeUtil in mode 3.
            if (bean.paper != null)
                rtv_all_desc.setText("答题时长/总时长:  " + (TextUtils.isEmpty(bean.result.times) ? "0分0秒" : TimeUtil.secondToTime(Long.parseLong(bean.result.times), 3)) + "/" + bean.paper.stime + "分钟");
            tv_zts.setText("" + bean.result.total);
            // Correct answers equal answered minus wrong: doX 20 with error 5 shows 15.
            tv_zds.setText("" + (bean.result.doX - bean.result.error));
            tv_cts.setText("" + bean.result.error);
            // Enlarges only the score digits to 28dp: score "86" gives "86\n得分" with characters 0
            // to 2 resized.
            rtv_fs.setText(FontUtils.setTextSize(bean.result.score + "\n得分", DensityUtil.dp2px(this, 28), 0, bean.result.score.length()));
            // The percent string is parsed and truncated toward zero, so "66.7" draws as 66.
            progress_left.setProgress((int) (Double.parseDouble(bean.result.percent)));
            subject_name = bean.result.subject_name;
            tv_one_title.setText("练习类型:" + bean.result.column_name + "->" + bean.result.subject_name);
            tv_one_jd.setText(bean.result.percent + "%");
            tv_one_desc.setText("您目前的正确率" + bean.result.percent + "%");
            // Unanswered equals total minus answered: total 50 with doX 20 shows 30.
            tv_wds.setText("" + (bean.result.total - bean.result.doX));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_random_questions;
    }


}
