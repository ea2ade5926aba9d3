/*
 * Shows a list of practice records for the id passed in the launching intent and reloads it
 * whenever the screen resumes. initPresenter reads the "id" extra and hands this view to the
 * presenter, onResume asks the presenter for records with that id, and the presenter's callback
 * getUsersMorePapers puts them into the adapter. A tap on one of three child views of a row builds
 * a Bundle from that row and opens an answer, answer-list or result screen, chosen by the row's
 * type and status strings.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.QuestionRecordBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.QuestionMoreRecordAdapter;
import com.renvenia.yitiku.module.home.contract.QuestionMoreRecordContract;
import com.renvenia.yitiku.module.home.presenter.QuestionMoreRecordPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库--更多记录
 */
public class QuestionMoreRecordActivity extends BaseActivity<QuestionMoreRecordPresenter> implements QuestionMoreRecordContract.View {

    /**
     * The list is bound from the view id rc_jilu, and the binding class must look up that same id.
     */
    @BindView(R.id.rc_jilu)
    RecyclerView rc_jilu;

    private QuestionMoreRecordAdapter adapter;
    /**
     * Holds the list last delivered by the presenter; it is replaced by reference, not copied
     * into.
     */
    private List<QuestionRecordBean.DataBean> mlists = new ArrayList<>();
    private String type = "-1";
    /**
     * Overwritten with the tapped row's chapter on each child click, then read when building that
     * click's Bundle, including later inside the dialog's confirm callback.
     */
    private String chapter_id = "";

    private String id = "";


    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // Requires the launching intent to carry extras; getExtras() returns null otherwise and
        // this line throws. The id must be set here before onResume uses it.
        id = getIntent().getExtras().getString("id");
        mPresenter.setVM(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_question_more_record;
    }

    @Override
    public void initView() {
        setTitle("做题记录");
        // Inflated with no parent and handed to the adapter, which shows it in place of rows while
        // the list is empty.
        View emptyView = View.inflate(QuestionMoreRecordActivity.this, R.layout.activity_empty_layout, null);//空布局
        rc_jilu.setLayoutManager(new LinearLayoutManager(this));
        rc_jilu.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_F6), DensityUtil.dp2px(this,10f)));
        adapter = new QuestionMoreRecordAdapter();
        rc_jilu.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionRecordBean.DataBean dataBean = (QuestionRecordBean.DataBean) adapter.getData().get(position);
                chapter_id = dataBean.chapter_id;
                Bundle bundle=new Bundle();
                // The row's type must be a numeric string, or parseInt throws
                // NumberFormatException and the click crashes.
                bundle.putInt("type", Integer.parseInt(dataBean.type));
                switch (view.getId()){
                    case R.id.rl_1:
                        // jType is "3" only when status is "0", otherwise "4"; for example status
                        // "1" gives "4".
                        bundle.putString("jType",!dataBean.status.equals("0")?"4":"3");
                        bundle.putString("chapter_id", chapter_id);
                        // Type "0" opens the list screen, type "2" opens CommonAnswerActivity3
                        // with the chapter also sent as "id", and any other type opens
                        // CommonAnswerActivity.
                        if (dataBean.type.equals("0")) {
                            bundle.putString("t_title",dataBean.title);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerListActivity.class, bundle);
                        } else if (dataBean.type.equals("2")) {
                            bundle.putString("id", chapter_id);
                            bundle.putString("sTName",dataBean.title);
                            bundle.putBoolean("isJieXi", false);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);
                        } else {
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity.class, bundle);
                        }
                        break;
                    case R.id.rl_2:
                        // The second button always sends jType "3" with "isJiexi" true; only type
                        // "2" also gets the differently cased "isJieXi" key.
                        bundle.putString("jType", "3");
                        bundle.putBoolean("isJiexi", true);
                        bundle.putString("chapter_id", chapter_id);
                        if (dataBean.type.equals("0")) {
                            bundle.putString("t_title",dataBean.title);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerListActivity.class, bundle);
                        } else if (dataBean.type.equals("2")) {
                            bundle.putString("id", chapter_id);
                            bundle.putString("sTName",dataBean.title);
                            bundle.putBoolean("isJieXi", true);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);
                        } else {
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity.class, bundle);
                        }
                        break;
                    case R.id.rl_3:
                        //查看报告
                        if (dataBean.status.equals("1") && (dataBean.type.equals("1") || dataBean.type.equals("3")) && !dataBean.ending.equals("1")) { //点击查看课程的时候，如果未做完所有题目
                            // The first listener is empty, so that button does nothing beyond what
                            // the dialog itself does.
                            DialogUtil.create2BtnInfoDialog1(QuestionMoreRecordActivity.this, false, "提示", "您尚未做完所有题目,请做完后查看报告", "取消", "继续做题", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    // Reached only past the guard above, so status is "1" here and
                                    // jType is always "4"; type is "1" or "3", so the else branch
                                    // opens CommonAnswerActivity.
                                    bundle.putString("jType",dataBean.status.equals("0")?"3":"4");
                                    bundle.putString("chapter_id", chapter_id);
                                    if (dataBean.type.equals("0")) {
                                        bundle.putString("t_title",dataBean.title);
                                        startAct(QuestionMoreRecordActivity.this, CommonAnswerListActivity.class, bundle);
                                    } else if (dataBean.type.equals("2")) {
                                        bundle.putString("id", chapter_id);
                                        bundle.putString("sTName",dataBean.title);
                                        bundle.putBoolean("isJieXi", false);
                                        startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);
                                    } else {
                                        startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity.class, bundle);
                                    }
                                }
                            });
                        } else {
                            bundle.putString("id", dataBean.id);
                            // column_id and subject_id come from ints saved under "left_id" and
                            // "right_id", turned into strings by concatenation.
                            bundle.putString("column_id", SPUtil.getInt(QuestionMoreRecordActivity.this, "left_id") + "");
                            bundle.putString("subject_id", SPUtil.getInt(QuestionMoreRecordActivity.this, "right_id") + "");
                            bundle.putString("date", dataBean.date);
                            startAct(QuestionMoreRecordActivity.this, TestResultActivity.class, bundle);
                        }
                        break;
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so returning from an answer or report screen reloads the list.
        mPresenter.getUsersMorePapers(id);
    }

    /**
     * The empty id list binds no views to this handler.
     */
    @OnClick({})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {

    }

    @Override
    public void getUsersMorePapers(List<QuestionRecordBean.DataBean> sList) {
        mlists = sList;
        // setNewData makes the adapter use this list and redraw it.
        adapter.setNewData(mlists);
    }
}
