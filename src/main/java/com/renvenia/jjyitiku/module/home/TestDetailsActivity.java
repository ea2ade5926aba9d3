/*
 * Shows the details of one paper, whose id and type come from the launch extras. The presenter
 * reloads the details on every onResume, so the labels update after the user returns from an
 * answer screen. Both buttons are bound to doubleClickFilter, and doClick starts
 * CommonAnswerActivity with jType "3" or "4" for the same chapter_id.
 */
package com.renvenia.jjyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.jjyitiku.bean.PapersDetailsBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.contract.TestDetailsContract;
import com.renvenia.jjyitiku.module.home.presenter.TestDetailsPresenter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestDetailsActivity extends BaseActivity<TestDetailsPresenter> implements TestDetailsContract.View {

    @BindView(R.id.tv_fifty_percent)
    TextView tv_name;
    @BindView(R.id.rtv_change_one)
    RTextView rtv_kslx;
    @BindView(R.id.rtv_hb)
    RTextView rtv_sjzy;
    @BindView(R.id.rtv_jh)
    RTextView rtv_sskm;
    @BindView(R.id.rtv_choose_shop)
    RTextView rtv_ksnf;
    @BindView(R.id.rtv_gzh)
    RTextView rtv_sjzf;
    @BindView(R.id.rtv_shipin)
    RTextView rtv_zdsj;
    @BindView(R.id.tv_one_desc)
    TextView tv_test_count;

    @BindView(R.id.rtv_dc)
    RTextView rtv_lxms;
    @BindView(R.id.rtv_choose)
    RTextView rtv_ksms;
    private String id;
    private int type=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_layout;
    }

    @Override
    public void initPresenter() {
        // Requires the launching intent to carry extras. A missing "type" reads as 0.
        id=getIntent().getExtras().getString("id");
        type=getIntent().getExtras().getInt("type");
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
        // Loading happens here rather than in the empty initData, so practice and exam labels
        // reflect progress made on the answer screen.
        mPresenter.getPapersDetails(id);
    }

    @Override
    @OnClick({R.id.rtv_dc,R.id.rtv_choose})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle=new Bundle();
        // The incoming type is forwarded unchanged. Any id other than the two cases below still
        // starts the activity, with only type in the bundle.
        bundle.putInt("type",type);
        switch (v.getId()) {
            case R.id.rtv_dc:
                bundle.putString("jType","3");
                bundle.putString("chapter_id",id);
                break;
            case R.id.rtv_choose:
                bundle.putString("jType","4");
                bundle.putString("chapter_id",id);
                break;
        }
        startAct(this, CommonAnswerActivity.class,bundle);
    }

    @Override
    public void getPapersDetails(PapersDetailsBean.PaperBean data) {
        if(data!=null){
            tv_name.setText(data.title);
            // A type of "1" picks the first label, and any other value picks the second.
            rtv_kslx.setText("试卷类型: "+(data.type.equals("1")?"历年真题":"考前密卷"));
            rtv_sjzy.setText("试卷专业: "+data.column_name);
            rtv_sskm.setText("所属科目: "+data.subject_name);
            rtv_ksnf.setText("考试年份: "+data.years+"年");
            rtv_sjzf.setText("试卷总分: "+data.attr+"分");
            rtv_zdsj.setText("作答时间: "+data.stime+"分");

            // Colours the count from index 0 to its length. For example, click "25" gives "25人做过"
            // with its first two characters coloured.
            tv_test_count.setText(FontUtils.setTextColor(data.click+"人做过", getResources().getColor(R.color.color_FEFEFE),0,data.click.length()));

            // "0" picks the first label, "1" the second, and any other value the third. The next
            // line applies the same rule to do_exam.
            rtv_lxms.setText(data.do_chapter.equals("0")?"练习模式":data.do_chapter.equals("1")?"重新练习":"继续练习");
            rtv_ksms.setText(data.do_exam.equals("0")?"考试模式":data.do_exam.equals("1")?"重新考试":"继续考试");


        }
    }
}
