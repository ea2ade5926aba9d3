/*
 * Shows the result of one finished test. It reads the result id and routing values from the launch
 * extras, and initData asks the presenter for the result. getResultView fills in the score,
 * counts, progress and times, and caches the title, error count, chapter_id and subject_name. The
 * click handlers depend on those cached values, so clicks made before the result arrives see a
 * null chapter_id and an error count of 0. The type value decides which section is visible and
 * which answer screen the review button opens.
 */
package com.renvenia.jjyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.ExamResultBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.AppConfig;
import com.renvenia.jjyitiku.module.home.contract.TestResultContract;
import com.renvenia.jjyitiku.module.home.presenter.TestResultPresenter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.TimeUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.CircularProgressView;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestResultActivity extends BaseActivity<TestResultPresenter> implements TestResultContract.View {

    @BindView(R.id.pager)
    CircularProgressView progress_left;
    @BindView(R.id.rl_xiaobai)
    RTextView rtv_fs;
    @BindView(R.id.tv_haoshi)
    TextView tv_one_desc;
    @BindView(R.id.tv_if_nums)
    TextView tv_one_title;
    @BindView(R.id.tv_huibian)
    TextView tv_one_jd;
    @BindView(R.id.rtv_start)
    TextView rv_two_desc;
    @BindView(R.id.rtv_status)
    TextView rv_two_time;
    @BindView(R.id.rl_ms)
    RTextView rtv_all_desc;
    @BindView(R.id.tt_appdownloader_download_success_size)
    TextView tv_cts;
    @BindView(R.id.tv_right1)
    TextView tv_wds;
    @BindView(R.id.li_Zj)
    LinearLayout li_one;
    @BindView(R.id.li_jifen)
    LinearLayout li_two;
    @BindView(R.id.tv_spjx_title)
    TextView tv_zds;
    @BindView(R.id.tv_tijiao)
    TextView tv_zts;
    @BindView(R.id.tv_personalize_prompt)
    TextView tv_two_name;

    /**
     * Selects the visible section in initView and the review target in doClick.
     */
    private int type=0;
    private String id;
    private String random_id;
    private String chapter_id;
    private String column_id;
    private String subject_id;
    private String date;
    private String subject_name;
    /**
     * Stays 0 until a result arrives, so error analysis shows the "no wrong questions" toast until
     * then.
     */
    private int errorCount=0;
    private String title="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_random_questions;
    }

    @Override
    public void initPresenter() {
        // Requires the launching intent to carry extras. A missing "type" reads as 0.
        type=getIntent().getExtras().getInt("type");
        id=getIntent().getExtras().getString("id");
        column_id=getIntent().getExtras().getString("column_id");
        subject_id=getIntent().getExtras().getString("subject_id");
        random_id = getIntent().getExtras().getString("random_id");
        date= getIntent().getExtras().getString("date");

        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        //设置状态栏颜色
        setStatusBarColor(R.color.color_554C3F,false);
        setTitleBackgroudColor(R.color.color_554C3F);
        setTitle("测试结果");
        setTitleTextColor(R.color.tab_home_text_select);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);
        progress_left.setProgress(50);

        // Types 1 and 3 hide the first section and show the second.
        if(type==1 || type==3){
            li_one.setVisibility(View.GONE);
            li_two.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({2131231905, 2131232093, 2131232275, 2131231777, 2131231866})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // A fresh bundle is built for each click, so no extras carry over between clicks.
        Bundle bundle=new Bundle();
        switch (v.getId()) {
            case R.id.rtv_sskm:
                this.finish();
                break;
            case R.id.tv_lnzt_tuijian:
                // Type 0 opens the list screen with the cached chapter_id and title.
                if(type==0){
                    bundle.putInt("type",type);
                    bundle.putString("chapter_id",chapter_id);
                    bundle.putString("t_title",title);
                    bundle.putBoolean("isJiexi",true);
                    startAct(this, CommonAnswerListActivity.class, bundle);
                    finish();
                }else if(type==2){
                    bundle.putString("id",chapter_id);
                    bundle.putString("sTName",title);
                    bundle.putBoolean("isJieXi",true);
                    startAct(this, CommonAnswerActivity3.class,bundle);
                }else if(type==1 || type==3 || type==4){
                    bundle.putInt("type", type);
                    // Type 1 sends jType "3", type 3 sends "3", and type 4 sends "4".
                    bundle.putString("jType",type==1?"3":(type+""));
                    bundle.putString("chapter_id",chapter_id);
                    bundle.putBoolean("isJiexi",true);
                    startAct(this, CommonAnswerActivity.class,bundle);
                    finish();
                }else if(type==5 || type==7){
                    bundle.putString("column_id", column_id);
                    bundle.putString("subject_id", subject_id);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isJiexi",true);
                    bundle.putString("date", date);
                    bundle.putString("subject_name", subject_name);
                    bundle.putString("random_id",chapter_id);
                    startAct(this, CommonAnswerActivity1.class,bundle);
                    finish();
                }
                break;
            case R.id.rl_xiazai: //分享按钮
                Tools.shareToWx(this,AppConfig.XIAO_CHENG_XU_SHOU_YE,"http://app.example/share/shareImg.png","示例题库,做真好题");
                break;
            case R.id.rtv_kr_desc: //开通vip
                startAct(this, VipActivity.class);
                break;
            case R.id.top:  //错题分析
                // With no wrong answers there is nothing to analyse, so the handler returns
                // without navigating.
                if(errorCount==0){
                    ToastUtil.showShort(this,"暂无错题");
                    return;
                }
                // This screen uses type 10 and passes the result id rather than chapter_id.
                bundle.putInt("type",10);
                bundle.putString("chapter_id",id);
                bundle.putBoolean("isJiexi",true);
                startAct(this, CommonAnswerActivity2.class,bundle);
                finish();
                break;

        }
    }

    @Override
    protected void initData() {
        mPresenter.getResultView(id);
    }
    @Override
    public void getResultView(ExamResultBean result) {
        // When result.result is null, no view and no cached field is updated.
        if(result.result!=null){
            title=result.result.title;
            errorCount = result.result.error;
            chapter_id = result.result.chapter_id;
            tv_two_name.setText(result.result.title);
            rv_two_desc.setText(result.result.type_name+":"+result.result.column_name+"->"+result.result.subject_name);
            rv_two_time.setText("交卷时间:"+result.result.updated_at);
            if(result.paper!=null){
                // times holds seconds, formatted by TimeUtil in mode 3, and an empty value shows
                // as zero. stime is shown in minutes. This line is set only when paper is present.
                rtv_all_desc.setText("答题时长/总时长:  "+(TextUtils.isEmpty(result.result.times)?"0分0秒":TimeUtil.secondToTime(Long.parseLong(result.result.times),3))+"/"+result.paper.stime+"分钟");
            }

            tv_zts.setText(result.result.total+"");
            // Correct answers are answered minus wrong. For example, doX 20 with error 5 shows 15.
            tv_zds.setText((result.result.doX-result.result.error)+"");
            tv_cts.setText(result.result.error+"");
            // Enlarges the first score.length() characters to 28dp. For example, score "85" gives
            // "85\n得分" with "85" enlarged.
            rtv_fs.setText(FontUtils.setTextSize(result.result.score+"\n得分",DensityUtil.dp2px(this,28),0,result.result.score.length()));
            // The percent string is parsed and truncated toward zero, so "66.7" sets the progress
            // to 66.
            progress_left.setProgress((int) Double.parseDouble(result.result.percent));

            subject_name = result.result.subject_name;
            tv_one_title.setText("练习类型:"+result.result.column_name+"->"+result.result.subject_name);
            tv_one_jd.setText(result.result.percent+"%");
            tv_one_desc.setText("您目前的正确率"+result.result.percent+"%");
            // Unanswered questions are total minus answered. For example, 50 - 20 shows 30.
            tv_wds.setText((result.result.total-result.result.doX)+"");
        }
    }
}
