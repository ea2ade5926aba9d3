/*
 * Shows a finished test's score summary and routes to answer analysis, wrong-question review, the
 * VIP screen, sharing, or back. initPresenter reads the launch extras, and initData asks the
 * presenter for the result of id. getResultView fills the labels and stores title, errorCount,
 * chapter_id and subject_name, which doClick later uses. The type decides both which summary block
 * is visible and which answer screen the analysis button opens.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ExamResultBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.AppConfig;
import com.renvenia.yitiku.module.home.contract.TestResultContract;
import com.renvenia.yitiku.module.home.presenter.TestResultPresenter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.CircularProgressView;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestResultActivity extends BaseActivity<TestResultPresenter> implements TestResultContract.View {

    @BindView(R.id.rtv_all_desc)
    RTextView rtv_all_desc;
    @BindView(R.id.rtv_fs)
    RTextView rtv_fs;
    @BindView(R.id.tv_cts)
    TextView tv_cts;
    @BindView(R.id.tv_wds)
    TextView tv_wds;
    @BindView(R.id.tv_zds)
    TextView tv_zds;
    @BindView(R.id.tv_zts)
    TextView tv_zts;
    @BindView(R.id.li_one)
    LinearLayout li_one;
    @BindView(R.id.li_two)
    LinearLayout li_two;
    @BindView(R.id.progress_left)
    CircularProgressView progress_left;

    @BindView(R.id.tv_one_jd)
    TextView tv_one_jd;
    @BindView(R.id.tv_one_desc)
    TextView tv_one_desc;
    @BindView(R.id.tv_one_title)
    TextView tv_one_title;
    @BindView(R.id.tv_two_name)
    TextView tv_two_name;
    @BindView(R.id.rv_two_desc)
    TextView rv_two_desc;
    @BindView(R.id.rv_two_time)
    TextView rv_two_time;



    private String subject_name;
    private String id;
    /**
     * Handled type values are 0 to 5 and 7; any other value makes the analysis button do nothing.
     */
    private int type=0;

    private String title="";

    /**
     * Stays 0 until a result arrives, so the wrong-question button only shows a toast before then.
     */
    private int errorCount=0;

    private String column_id;
    private String subject_id;
    private String random_id;
    private String date;

    private String chapter_id;
    /**
     * All five buttons are bound to this override, which only defers to the base implementation.
     */
    @OnClick({R.id.tv_result_share,R.id.tv_result_vip,R.id.tv_result_back,R.id.tv_result_jiexi,R.id.tv_result_cuoti})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Each branch fills this single bundle with the keys its target screen reads.
        Bundle bundle=new Bundle();
        switch (view.getId()){
            case R.id.tv_result_share:

                Tools.shareToWx(this,AppConfig.XIAO_CHENG_XU_SHOU_YE,"http://app.example/share/shareImg.png","上益题库,做真好题");

                break;
            case R.id.tv_result_vip:
                startAct(this,VipActivity.class);
                break;
            case R.id.tv_result_back:
                finish();
                break;
            case  R.id.tv_result_cuoti:
                // With no wrong answers, the button shows a toast and stays on this screen.
                if (errorCount==0){
                    ToastUtil.showShort(this,"暂无错题");
                    return;
                }
                // Unlike analysis, this sends the result id, not the stored chapter_id, under
                // "chapter_id", with type 10.
                bundle.putInt("type",10);
                bundle.putString("chapter_id",id);
                bundle.putBoolean("isJiexi",true);
                startAct(this,CommonAnswerActivity2.class,bundle);
                // Finishing after the launch removes this result from the back stack.
                finish();
                break;
            case R.id.tv_result_jiexi:
                // Type 0 opens the list screen and also passes the result title as t_title.
                if (type==0){
                    bundle.putInt("type",type);
                    bundle.putString("chapter_id",chapter_id);
                    bundle.putString("t_title",title);
                    bundle.putBoolean("isJiexi",true);
                    startAct(this,CommonAnswerListActivity.class,bundle);
                    finish();
                }else if(type==1 || type==3 || type==4){
                    bundle.putInt("type",type);
                    // Type 1 is sent as jType "3", while types 3 and 4 pass through unchanged, so
                    // types 1 and 3 both give "3".
                    bundle.putString("jType",type==1?"3":type+"");
                    bundle.putString("chapter_id",chapter_id);
                    bundle.putBoolean("isJiexi",true);
                    startAct(this,CommonAnswerActivity.class,bundle);
                    finish();
                }else if (type==2){
                    bundle.putString("id",chapter_id);
                    bundle.putString("sTName",title);
                    bundle.putBoolean("isJieXi",true);
                    startAct(this,CommonAnswerActivity3.class,bundle);
                }else if(type==5 || type==7){
                    bundle.putString("column_id",column_id);
                    bundle.putString("subject_id",subject_id);
                    bundle.putInt("type",type);
                    bundle.putBoolean("isJiexi",true);
                    bundle.putString("date",date);
                    bundle.putString("subject_name",subject_name);
                    bundle.putString("random_id",chapter_id);
                    startAct(this,CommonAnswerActivity1.class,bundle);
                    finish();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_result;
    }

    @Override
    public void initPresenter() {
        type=getIntent().getExtras().getInt("type");
        id=getIntent().getExtras().getString("id");
        column_id=getIntent().getExtras().getString("column_id");
        subject_id=getIntent().getExtras().getString("subject_id");
        random_id=getIntent().getExtras().getString("random_id");
        date=getIntent().getExtras().getString("date");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.color_554C3F,false);
        setTitleBackgroudColor(R.color.color_554C3F);
        setTitle("测试结果");
        setTitleTextColor(R.color.white);
        setLeftCloseImage(R.mipmap.iv_back_white);
        // 50 is only a placeholder; getResultView sets the real percentage.
        progress_left.setProgress(50);
        // Types 1 and 3 swap the first summary block for the second; every other type keeps the
        // first.
        if (type==1||type==3){
            li_one.setVisibility(View.GONE);
            li_two.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        mPresenter.getResultView(id);
    }

    @Override
    public void getResultView(ExamResultBean examResultBean) {
        // A null result leaves the screen as initView set it, and errorCount stays 0.
        if (null!=examResultBean.result){
            title=examResultBean.result.title;
            errorCount=examResultBean.result.error;
            chapter_id=examResultBean.result.chapter_id;
            tv_two_name.setText(examResultBean.result.title);
            rv_two_desc.setText(examResultBean.result.type_name+":"+examResultBean.result.column_name+"->"+examResultBean.result.subject_name);
            rv_two_time.setText("交卷时间:"+examResultBean.result.updated_at);
          // The duration label is set only when paper is present. An empty times string shows
          // "0分0秒". Otherwise the string must hold whole seconds, because Long.parseLong throws on
          // anything else.
          if (null!=examResultBean.paper)  rtv_all_desc.setText("答题时长/总时长:  " + (TextUtils.isEmpty(examResultBean.result.times)?"0分0秒":TimeUtil.secondToTime(Long.parseLong(examResultBean.result.times),3))+"/"+examResultBean.paper.stime+"分钟");
            tv_zts.setText(examResultBean.result.total+"");
            // Correct count is answered minus wrong: doX 20 and error 5 show 15.
            tv_zds.setText((examResultBean.result.doX-examResultBean.result.error)+"");
            tv_cts.setText(examResultBean.result.error+"");
            // Only the score's own characters are enlarged to 28 dp: a score of "86" enlarges "86"
            // and leaves "得分" on the next line unchanged.
            rtv_fs.setText(FontUtils.setTextSize(examResultBean.result.score+"\n得分",DensityUtil.dp2px(this,28),0,examResultBean.result.score.length()));
            // The percent string is parsed as a double and truncated, so "66.7" sets the progress
            // to 66.
            progress_left.setProgress((int)Double.parseDouble(examResultBean.result.percent));
            subject_name=examResultBean.result.subject_name;
            tv_one_title.setText("练习类型:"+examResultBean.result.column_name+"->"+examResultBean.result.subject_name);
            tv_one_jd.setText(examResultBean.result.percent+"%");
            tv_one_desc.setText("您目前的正确率"+examResultBean.result.percent+"%");
            // Unanswered count is total minus answered: total 50 and doX 20 show 30.
            tv_wds.setText((examResultBean.result.total-examResultBean.result.doX)+"");
        }
    }
}
