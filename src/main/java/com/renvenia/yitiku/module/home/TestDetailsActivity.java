/*
 * Shows one paper's details and offers a practice mode and an exam mode. The paper id and type
 * come from the launching intent's extras in initPresenter. Each onResume asks the presenter for
 * the details again, so the labels are refreshed when the user returns from an answer session.
 * getPapersDetails then fills the labels. Clicks on the two mode buttons reach doClick, which
 * starts CommonAnswerActivity with the type, the paper id as chapter_id, and jType "3" or "4".
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.yitiku.bean.PapersDetailsBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.contract.TestDetailsContract;
import com.renvenia.yitiku.module.home.presenter.TestDetailsPresenter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestDetailsActivity extends BaseActivity<TestDetailsPresenter> implements TestDetailsContract.View {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rtv_kslx)
    RTextView rtv_kslx;
    @BindView(R.id.rtv_sjzy)
    RTextView rtv_sjzy;
    @BindView(R.id.rtv_sskm)
    RTextView rtv_sskm;
    @BindView(R.id.rtv_ksnf)
    RTextView rtv_ksnf;
    @BindView(R.id.rtv_sjzf)
    RTextView rtv_sjzf;
    @BindView(R.id.rtv_zdsj)
    RTextView rtv_zdsj;
    @BindView(R.id.tv_test_count)
    TextView tv_test_count;
    @BindView(R.id.rtv_lxms)
    RTextView rtv_lxms;
    @BindView(R.id.rtv_ksms)
    RTextView rtv_ksms;

    /**
     * Stays 0 until initPresenter reads it from the extras.
     */
    private int type=0;

    private String id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_test_details;
    }
    /**
     * Both mode buttons are bound to this override, which only defers to the base implementation.
     */
    @OnClick({R.id.rtv_ksms,R.id.rtv_lxms})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // A fresh bundle is built per click; a view id outside the switch would launch with only
        // the type set.
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        switch (view.getId()){
            case R.id.rtv_lxms:
                // Practice mode sends jType "3" and exam mode sends "4"; both pass the paper id as
                // chapter_id.
                bundle.putString("jType","3");
                bundle.putString("chapter_id",id);

                break;
            case R.id.rtv_ksms:
                bundle.putString("jType","4");
                bundle.putString("chapter_id",id);
                break;
        }
        startAct(this,CommonAnswerActivity.class,bundle);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // Precondition: the intent must carry extras with "id" and "type", because getExtras()
        // returns null without them and this line would throw.
        id=getIntent().getExtras().getString("id");
        type=getIntent().getExtras().getInt("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("试卷详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is made on every resume rather than once, so changed practice or exam
        // progress shows up after returning to this screen.
        mPresenter.getPapersDetails(id);
    }

    @Override
    public void getPapersDetails(PapersDetailsBean papersDetailsBean) {
        PapersDetailsBean.PaperBean paperBean = papersDetailsBean.paper;
        // A missing paper leaves every label as it was.
        if (null!=paperBean){
            tv_name.setText(paperBean.title);
            // Only a type of "1" gets the first label; any other value gets the second.
            rtv_kslx.setText("试卷类型: "+(paperBean.type.equals("1")?"历年真题":"考前密卷"));
            rtv_sjzy.setText("试卷专业: "+paperBean.column_name);
            rtv_sskm.setText("所属科目: "+paperBean.subject_name);
            rtv_ksnf.setText("考试年份: "+paperBean.years+"年");
            rtv_sjzf.setText("试卷总分: "+paperBean.attr+"分");
            rtv_zdsj.setText("作答时间: "+paperBean.stime+"分");
            // Only the first click.length() characters are coloured, which is just the count: "25"
            // becomes "25人做过" with "25" highlighted.
            tv_test_count.setText(FontUtils.setTextColor(paperBean.click+"人做过",getResources().getColor(R.color.tab_home_text_select),0,paperBean.click.length()));
            // "0" picks the start label and "1" the redo label; any other value picks the continue
            // label. do_exam follows the same rule on the next line.
            rtv_lxms.setText(paperBean.do_chapter.equals("0")?"练习模式":paperBean.do_chapter.equals("1")?"重新练习":"继续练习");
            rtv_ksms.setText(paperBean.do_exam.equals("0")?"考试模式":paperBean.do_exam.equals("1")?"重新考试":"继续考试");
        }

    }

    /**
     * This screen never asks for an upgrade order; the contract's other screens do.
     */
    @Override
    public void getUpgrade(WeiXinBean weiXinBean) {
    }
}
