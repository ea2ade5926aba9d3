/*
 * Lists practice records for the id passed in the launching intent, asking the presenter for them
 * on every resume and showing whatever list it returns through getUsersMorePapers. Taps on three
 * child views of a row build a Bundle from that row's type, status, chapter_id and title, then
 * open a list or single answer screen, a review screen, or the result screen. Unfinished practice
 * rows show a two-button dialog instead of the result screen. The chapter_id field is rewritten on
 * each tap and is read later by the dialog's confirm callback.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.QuestionMoreRecordAdapter;
import com.renvenia.shyitiku.module.home.contract.QuestionMoreRecordContract;
import com.renvenia.shyitiku.module.home.presenter.QuestionMoreRecordPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionMoreRecordActivity extends BaseActivity<QuestionMoreRecordPresenter> implements QuestionMoreRecordContract.View {

    /**
     * Replaced, never appended to, each time the presenter delivers a list.
     */
    private List<QuestionRecordBean.DataBean> mlists=new ArrayList<>();


    private String type="-1";
    /**
     * Set from the tapped row before any Bundle is built; the continue-dialog callback reads it
     * only when confirmed, so it holds the value from the most recent tap.
     */
    private String chapter_id="";
    private QuestionMoreRecordAdapter adapter;
    /**
     * Bound by the generated binding class to view id promotion_back.
     */
    @BindView(R.id.promotion_back)
    RecyclerView rc_jilu;
    /**
     * Record id from the intent, sent to the presenter on every resume.
     */
    private String id="";

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // The intent must carry extras, otherwise getExtras() returns null and this line throws
        // NullPointerException.
        id=getIntent().getExtras().getString("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("做题记录");
        View viewEmpty = View.inflate(this, R.layout.activity_download_video_layout, null);
        rc_jilu.setLayoutManager(new LinearLayoutManager(this));
        rc_jilu.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 10)));
        adapter = new QuestionMoreRecordAdapter();
        rc_jilu.setAdapter(adapter);
        // Shown by the adapter whenever its data is empty, e.g. before the first load or when the
        // presenter returns no records.
        adapter.setEmptyView(viewEmpty);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionRecordBean.DataBean dataBean = (QuestionRecordBean.DataBean) adapter.getData().get(position);
                chapter_id = dataBean.chapter_id;
                final Bundle bundle = new Bundle();
                // The row's type must be a numeric string or parseInt throws
                // NumberFormatException; it is sent as an int while the branches below compare the
                // string form.
                bundle.putInt("type", Integer.parseInt(dataBean.type));
                // Only these three child view ids launch anything; a click from any other child
                // view falls through with no effect.
                switch (view.getId()) {
                    case R.id.rc_jiucuo:
                        // Status "0" gives jType "3"; any other status, e.g. "1", gives "4".
                        bundle.putString("jType", dataBean.status.equals("0") ? "3" : "4");
                        bundle.putString("chapter_id", chapter_id);
                        // Type "0" opens the list screen with t_title, type "2" opens
                        // CommonAnswerActivity3 with id set to chapter_id and sTName, and any
                        // other type opens CommonAnswerActivity with only type, jType and
                        // chapter_id.
                        if(dataBean.type.equals("0") ){
                            bundle.putString("t_title",dataBean.title);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerListActivity.class, bundle);
                        }else if (  dataBean.type.equals("2")){
                            bundle.putString("id",chapter_id);
                            bundle.putString("sTName",dataBean.title);
                            bundle.putBoolean("isJieXi",false);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);
                        }else {
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity.class, bundle);
                        }
                        break;
                    case R.id.rc_jx:
                        // Unlike rc_jiucuo, jType is fixed at "3" whatever the status, and the
                        // type "2" branch passes isJieXi as true.
                        bundle.putString("jType", "3");
                        bundle.putBoolean("isJiexi",true);
                        bundle.putString("chapter_id", chapter_id);
                        if(dataBean.type.equals("0") ){
                            bundle.putString("t_title",dataBean.title);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerListActivity.class, bundle);
                        }else if (  dataBean.type.equals("2")){
                            bundle.putString("id",chapter_id);
                            bundle.putString("sTName",dataBean.title);
                            bundle.putBoolean("isJieXi",true);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);
                        }else {
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity.class, bundle);
                        }
                        break;
                    case R.id.rc_kecheng:
                        // Unfinished practice: offer to continue instead of opening the report
                        if(dataBean.status.equals("1") &&(dataBean.type.equals("1") ||  dataBean.type.equals("3")) && !dataBean.ending.equals("1")){
                            // The left button's listener does nothing; only the right one starts
                            // an activity.
                            DialogUtil.create2BtnInfoDialog1(QuestionMoreRecordActivity.this, false, "提示", "您尚未做完所有题目,请做完后查看报告", "取消", "继续做题",
                                    new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                        }
                                    }, new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            // The Bundle is filled only when confirmed; given the
                                            // guard above, status is "1" and type is "1" or "3",
                                            // so this yields jType "4" and the final else branch.
                                            bundle.putString("jType", dataBean.status.equals("0") ? "3" : "4");
                                            bundle.putString("chapter_id", chapter_id);
                                            if(dataBean.type.equals("0") ){
                                                bundle.putString("t_title",dataBean.title);
                                                startAct(QuestionMoreRecordActivity.this, CommonAnswerListActivity.class, bundle);
                                            }else if (  dataBean.type.equals("2")){
                                                bundle.putString("id",chapter_id);
                                                bundle.putString("sTName",dataBean.title);
                                                bundle.putBoolean("isJieXi",false);
                                                startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);
                                            }else {
                                                startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity.class, bundle);
                                            }
                                        }
                                    });
                        }else {
                            // Values from SPUtil.getInt are turned into strings, e.g. 12 becomes
                            // "12".
                            bundle.putString("id",dataBean.id);
                            bundle.putString("column_id",SPUtil.getInt(QuestionMoreRecordActivity.this,"left_id")+"");
                            bundle.putString("subject_id",SPUtil.getInt(QuestionMoreRecordActivity.this,"right_id")+"");
                            bundle.putString("date",dataBean.date);
                            startAct(QuestionMoreRecordActivity.this, TestResultActivity.class, bundle);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_more_data_layout;
    }

    @Override
    public void doClick(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from an answer or result screen reloads the list.
        mPresenter.getUsersMorePapers(id);
    }

    @Override
    @OnClick({})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void getUsersMorePapers(List<QuestionRecordBean.DataBean> dataBean) {
        // The whole adapter list is swapped for the delivered one; an empty list shows the empty
        // view.
        mlists = dataBean;
        adapter.setNewData(mlists);
    }
}
