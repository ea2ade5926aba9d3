/*
 * Shows details of one exam paper and offers two buttons that open the answer screen in one of two
 * modes. The paper id and type come from the launching intent in initPresenter. Loading happens in
 * onResume instead of initData, so the labels are refreshed after returning from an answer
 * session. The presenter calls getPapersDetails, which fills the text views, and clicks pass
 * through the base class's doubleClickFilter to doClick.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.shyitiku.bean.PapersDetailsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.contract.TestDetailsContract;
import com.renvenia.shyitiku.module.home.presenter.TestDetailsPresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestDetailsActivity extends BaseActivity<TestDetailsPresenter> implements TestDetailsContract.View {

    @BindView(R.id.tv_fifty_percent)
    TextView tv_name;

    @BindView(R.id.tv_one_desc)
    TextView tv_test_count;

    @BindView(R.id.rtv_dc)
    RTextView rtv_lxms;
    @BindView(R.id.rtv_choose)
    RTextView rtv_ksms;

    private int type = 0;
    private String id;

    @BindView(R.id.rtv_gzh)
    RTextView rtv_sjzf;

    @BindView(R.id.rtv_shipin)
    RTextView rtv_zdsj;
    @BindView(R.id.rtv_choose_shop)
    RTextView rtv_ksnf;
    @BindView(R.id.rtv_hb)
    RTextView rtv_sjzy;
    @BindView(R.id.rtv_jh)
    RTextView rtv_sskm;
    @BindView(R.id.rtv_change_one)
    RTextView rtv_kslx;


    @Override
    public void initPresenter() {
        // Assumes the launching intent carries extras; both values are forwarded unchanged to the
        // answer screen.
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getInt("type");
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        setTitle("试卷详情");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the practice and exam button labels reflect progress just
        // made.
        mPresenter.getPapersDetails(id);
    }

    @OnClick({R.id.rtv_dc, R.id.rtv_choose})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        // Each bundle carries the type from the intent and the paper id as chapter_id; only jType
        // differs, "3" for the practice button and "4" for the exam button.
        bundle.putInt("type", type);
        switch (v.getId()) {
            case R.id.rtv_dc:
                bundle.putString("jType", "3");
                bundle.putString("chapter_id", id);
                break;
            case R.id.rtv_choose:
                bundle.putString("jType", "4");
                bundle.putString("chapter_id", id);
                break;
        }
        startAct(this, CommonAnswerActivity.class, bundle);
    }

    @Override
    public void getPapersDetails(PapersDetailsBean.PaperBean bean) {
        if (bean != null) {
            tv_name.setText(bean.title);
            // Only "1" gets the first label; any other value gets the second.
            rtv_kslx.setText("试卷类型: " + (bean.type.equals("1") ? "历年真题" : "考前密卷"));
            rtv_sjzy.setText("试卷专业: " + bean.column_name);
            rtv_sskm.setText("所属科目: " + bean.subject_name);
            rtv_ksnf.setText("考试年份: " + bean.years + "年");
            rtv_sjzf.setText("试卷总分: " + bean.attr + "分");
            rtv_zdsj.setText("作答时间: " + bean.stime + "分");
            // Recolors just the count digits: for click "25" the text is "25人做过" and characters 0
            // to 2 get the color.
            tv_test_count.setText(FontUtils.setTextColor(bean.click + "人做过",
                    getResources().getColor(R.color.color_FEFEFE), 0, bean.click.length()));
            // Status "0" shows the start label, "1" the redo label, and any other value the
            // continue label; the same rule applies to the exam status below.
            rtv_lxms.setText(bean.do_chapter.equals("0") ? "练习模式" : bean.do_chapter.equals("1") ? "重新练习" : "继续练习");
            rtv_ksms.setText(bean.do_exam.equals("0") ? "考试模式" : bean.do_exam.equals("1") ? "重新考试" : "继续考试");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_layout;
    }



}
