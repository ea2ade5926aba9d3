/*
 * Shows a list of answer records and routes taps on each record's buttons to answer, analysis or
 * report screens. The id read from the launch extras is passed to mPresenter.getUsersMorePapers on
 * every onResume, and a list of records arrives through getUsersMorePapers, which hands it to the
 * adapter built in initView. The click listener reads each record's type, status and ending
 * strings to choose which activity to start and which extras to put in its bundle.
 */
package com.renvenia.jjyitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.QuestionRecordBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.adapter.QuestionMoreRecordAdapter;
import com.renvenia.jjyitiku.module.home.contract.QuestionMoreRecordContract;
import com.renvenia.jjyitiku.module.home.presenter.QuestionMoreRecordPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionMoreRecordActivity extends BaseActivity<QuestionMoreRecordPresenter> implements QuestionMoreRecordContract.View {
     /**
      * Set by the binding class from the view with id promotion_back, so the layout from
      * getLayoutId must contain a RecyclerView with that id.
      */
     @BindView(R.id.promotion_back)
    RecyclerView rc_jilu;
    private QuestionMoreRecordAdapter adapter;
    private List<QuestionRecordBean.DataBean> mlists = new ArrayList<>();
    private String type = "-1";
    /**
     * Holds the chapter_id of the most recently tapped record and is overwritten on each click.
     */
    private String chapter_id = "";
    private String id="";
    @Override
    public void initPresenter() {
        // The starting intent must carry extras, otherwise getExtras returns null and this line
        // throws; a missing "id" entry leaves id null, and that null is what onResume sends.
        id = getIntent().getExtras().getString("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("做题记录");


        // Inflated with no parent so it can serve as the adapter's empty view, shown while the
        // list has no items.
        View inflate = View.inflate(QuestionMoreRecordActivity.this, R.layout.activity_download_video_layout, null);
        rc_jilu.setLayoutManager(new LinearLayoutManager(this));
        // Separates rows with a 10 dp divider in the given colour.
        rc_jilu.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(this, 10)));
        adapter = new QuestionMoreRecordAdapter();
        rc_jilu.setAdapter(adapter);
        adapter.setEmptyView(inflate);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast is needed because the listener receives a raw BaseQuickAdapter;
                // position indexes the adapter's current data.
                QuestionRecordBean.DataBean item = (QuestionRecordBean.DataBean) adapter.getData().get(position);
                chapter_id = item.chapter_id;

                Bundle bundle = new Bundle();
                // type must be a numeric string, or parseInt throws NumberFormatException.
                bundle.putInt("type", Integer.parseInt(item.type));
                switch (view.getId()) {
                    // Correction button: status "0" sends jType "3" and any other status sends
                    // "4". Type "0" opens the list screen with the title, type "2" opens
                    // CommonAnswerActivity3 with chapter_id as id and analysis off, and any other
                    // type opens CommonAnswerActivity with only type, jType and chapter_id.
                    case R.id.rc_jiucuo:
                        bundle.putString("jType", item.status.equals("0") ? "3" : "4");
                        bundle.putString("chapter_id", chapter_id);
                        if (item.type.equals("0")) {
                            bundle.putString("t_title",  item.title);
                            startAct(QuestionMoreRecordActivity.this,  CommonAnswerListActivity.class, bundle);
                        } else if (item.type.equals("2")) {
                            bundle.putString("id",  chapter_id);
                            bundle.putString("sTName",  item.title);
                            bundle.putBoolean("isJieXi", false);
                            startAct(QuestionMoreRecordActivity.this,  CommonAnswerActivity3.class, bundle);
                        } else {
                            startAct(QuestionMoreRecordActivity.this,  CommonAnswerActivity.class, bundle);
                        }
                        break;
                    // Uses the same routing as the correction button, but jType is always "3" and
                    // analysis is switched on.
                    case R.id.rc_jx:
                        //不管任务卡是做到哪题 都是解析 传3
                        bundle.putString("jType","3");
                        bundle.putBoolean("isJiexi", true);
                        bundle.putString("chapter_id", chapter_id);
                        if (item.type.equals("0")) {
                            bundle.putString("t_title", item.title);
                            startAct(QuestionMoreRecordActivity.this,  CommonAnswerListActivity.class, bundle);

                        } else if (item.type.equals("2")) {
                            bundle.putString("id",  chapter_id);
                            bundle.putString("sTName", item.title);
                            bundle.putBoolean("isJieXi", true);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);

                        } else {
                            startAct(QuestionMoreRecordActivity.this,  CommonAnswerActivity.class, bundle);
                        }
                        break;
                    case R.id.rc_kecheng:
                        //未做完时弹框提示继续做题,否则跳转报告页
                        if (item.status.equals("1") && (item.type.equals("1")||item.type.equals("3")) && !item.ending.equals("1")){
                            DialogUtil.create2BtnInfoDialog1(QuestionMoreRecordActivity.this, false, "提示", "您尚未做完所有题目,请做完后查看报告", "取消", "继续做题", new DialogUtil.OnComfirmListening() {
                                // Cancel does nothing, leaving the user on the list.
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    // The bundle from the enclosing click is captured here and
                                    // already holds type; these extras are added only when the
                                    // user confirms, using the same routing as the correction
                                    // button.
                                    bundle.putString("jType",  item.status.equals("0") ? "3" : "4");
                                    bundle.putString("chapter_id",  chapter_id);
                                    if (item.type.equals("0")) {
                                        bundle.putString("t_title",  item.title);
                                        startAct(QuestionMoreRecordActivity.this,  CommonAnswerListActivity.class, bundle);
                                    } else if (item.type.equals("2")) {
                                        bundle.putString("id", chapter_id);
                                        bundle.putString("sTName",  item.title);
                                        bundle.putBoolean("isJieXi", false);
                                        startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);
                                    } else {
                                        startAct(QuestionMoreRecordActivity.this,  CommonAnswerActivity.class, bundle);
                                    }
                                }
                            });

                        }else {

                            bundle.putString("id", item.id);
                            // Column and subject ids come from saved int preferences and are sent
                            // as strings.
                            bundle.putString("column_id", SPUtil.getInt(QuestionMoreRecordActivity.this, "left_id") + "");
                            bundle.putString("subject_id", SPUtil.getInt(QuestionMoreRecordActivity.this, "right_id") + "");
                            bundle.putString("date", item.date);
                            startAct(QuestionMoreRecordActivity.this,  TestResultActivity.class, bundle);
                        }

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
        // Requested on every resume, so the records reload after returning from an answer or
        // report screen.
        mPresenter.getUsersMorePapers(id);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_more_data_layout;
    }

    @Override
    @OnClick({})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {

    }

    @Override
    public void getUsersMorePapers(List<QuestionRecordBean.DataBean> mlists) {
        // Stores the received list and gives it to the adapter, replacing what it showed before;
        // an empty list brings up the empty view.
        this.mlists = mlists;
        adapter.setNewData(this.mlists);
    }
}
