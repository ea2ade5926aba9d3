/*
 * Runs the daily-practice screen: a horizontal strip of week days, the chosen subject, correct and
 * average rates with two circular progress views, a check-in summary, and a button whose label
 * follows the day's status. The column and subject ids are read from SPUtil in initPresenter. The
 * subject list is loaded in initData, and the day's data is fetched in onResume and again whenever
 * the day or subject changes. The presenter answers through getSubjectList, getEveryDay and
 * setEveryClear. getEveryDay also picks the default day on the first response, and the shared
 * fields date, subject_id and id tie these calls together.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.EveryDayBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.PaiMingAdapter;
import com.renvenia.yitiku.module.home.adapter.TopAdapter;
import com.renvenia.yitiku.module.home.contract.DailyPracticeContract;
import com.renvenia.yitiku.module.home.presenter.DailyPracticePresenter;
import com.renvenia.yitiku.util.CenterLayoutManager;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.CircularProgressView;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class DailyPracticeActivity extends BaseActivity<DailyPracticePresenter> implements DailyPracticeContract.View {
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    @BindView(R.id.rc_paiming)
    MaxRecycleview rc_paiming;
    @BindView(R.id.rtv_start)
    RTextView rtv_start;
    @BindView(R.id.rtv_count)
    RTextView rtv_count;
    @BindView(R.id.progress_left)
    CircularProgressView progress_left;
    @BindView(R.id.progress_right)
    CircularProgressView progress_right;
    @BindView(R.id.tv_zql)
    TextView tv_zql;
    @BindView(R.id.tv_pjl)
    TextView tv_pjl;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.rv_day_name)
    TextView rv_day_name;//学科名称
    /**
     * Bound for the layout but not used anywhere in this class.
     */
    @BindView(R.id.fl_express_container)
    FrameLayout mExpressContainer;
    private TopAdapter topAdapter;
    private PaiMingAdapter paiMingAdapter;
    /**
     * Filled from the first getEveryDay response only; after that only the flag of each item
     * changes, on tab clicks.
     */
    private List<EveryDayBean.WeekBean> mlists = new ArrayList<>();
    /**
     * date stays null until the first getEveryDay response, so the first request is sent without a
     * date. id holds the daily_id that is needed to clear a record.
     */
    private String subject_name, column_id, subject_id, date, id;
    /**
     * Subject choices for the picker dialog, built in getSubjectList with the current subject
     * preselected.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    @Override
    protected void initData() {
        mPresenter.getSubjectList(column_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_practice;
    }

    @Override
    public void initPresenter() {
        // The ids are stored as ints in SPUtil and turned into strings with "" for the presenter
        // and the bundles.
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("每日一练");
        topAdapter = new TopAdapter();
        CenterLayoutManager manager=new CenterLayoutManager(this,0.5f);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar.setLayoutManager(manager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the clicked day as selected and takes its date, so exactly one tab
                // has flag true afterwards.
                for (int i = 0; i < mlists.size(); i++) {
                    mlists.get(i).flag = i == position ? true : false;
                    if (mlists.get(i).flag) {
                        date = mlists.get(i).date;
                    }
                }
                topAdapter.notifyDataSetChanged();
                //参数二： 当前的state
                //参数三： 要切换到的目标position
                manager.smoothScrollToPosition(rc_topbar,new RecyclerView.State(),position);
                // Re-queries with the new date and the current subject, so the stats reflect the
                // clicked day.
                mPresenter.getEveryDay(column_id, date, subject_id);
            }
        });
        //排名
        paiMingAdapter = new PaiMingAdapter();
        rc_paiming.setLayoutManager(new LinearLayoutManager(this));
        paiMingAdapter.bindToRecyclerView(rc_paiming);
        // Ranking rows come from ItemBean.getPaiMings() and are not loaded from the presenter in
        // this class.
        paiMingAdapter.setNewData(ItemBean.getPaiMings());
        rc_paiming.setHasFixedSize(true);
        rc_paiming.setNestedScrollingEnabled(false);
        rv_day_name.setText(subject_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume, so the rates and button label refresh after answering; the date
        // selected earlier is kept.
        mPresenter.getEveryDay(column_id, date, subject_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.rtv_start, R.id.rl_choose_subject})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_choose_subject:
                // The dialog is built from commonTypeBeans, so it is empty if getSubjectList has
                // not returned yet.
                dialog = DialogUtil.createChooseCourseTypeDailog1(this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // The dialog returns the chosen id first and its name second, and both are
                        // kept for later requests and bundles.
                        subject_id = strings[0];
                        subject_name = strings[1];
                        rv_day_name.setText(subject_name);
                        dialog.dismiss();
                        mPresenter.getEveryDay(column_id, date, subject_id);
                    }
                });
                break;
            case R.id.rtv_start:
                Bundle bundle = new Bundle();
                bundle.putString("column_id",  column_id);
                bundle.putString("subject_id", subject_id);
                // Type 5 is passed unchanged to CommonAnswerActivity1 here and in setEveryClear.
                bundle.putInt("type", 5);
                bundle.putString("date",  date);
                bundle.putString("subject_name", subject_name);
                // The label set in getEveryDay drives this choice: only status 0 opens answering
                // directly. The other states ask whether to view explanations or to clear the
                // record and redo.
                if (rtv_start.getText().toString().trim().equals("开始做题")) {
                    startAct(this, CommonAnswerActivity1.class, bundle);
                } else {
                    dialog = DialogUtil.create2BtnInfoDialog1(DailyPracticeActivity.this, true, "提示", "是否清除做题记录重新试题", "查看解析", "继续重做",
                            new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    // Adds isJiexi to this click's bundle only; a new bundle is
                                    // created on each click, so the flag does not leak into later
                                    // starts.
                                    bundle.putBoolean("isJiexi", true);
                                    startAct(DailyPracticeActivity.this, CommonAnswerActivity1.class, bundle);
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    // The activity is not started here; setEveryClear opens it
                                    // once the server confirms the clear, using the daily_id
                                    // stored by getEveryDay.
                                    mPresenter.setEveryClear(id);
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // Public subjects are added before the subject-specific ones, so the picker lists them in
        // that order. A null or empty list is skipped.
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean subjectBean : bean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id) ? true : false));
            }
        }
        if (bean.subject != null && !bean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id) ? true : false));
            }
        }
    }

    @Override
    public void getEveryDay(EveryDayBean bean) {
        // When no date has been chosen yet, the last day of week is selected. This expects week to
        // hold at least one entry.
        if (TextUtils.isEmpty(date)) {//第一次进来显示今日
            mlists = bean.week;
            mlists.get(mlists.size() - 1).flag = true;
            date = mlists.get(mlists.size() - 1).date;
            mlists.get(mlists.size() - 1).flag = true;
            topAdapter.setNewData(mlists);
            // Scrolls so the selected last day is visible.
            rc_topbar.scrollToPosition(mlists.size() - 1);
        }
        tv_zql.setText(bean.right_rang + "%");
        tv_pjl.setText(bean.avg_rang + "%");
        id = bean.daily_id;
        String contents = "已累计" + bean.count + "天打卡练习" + (bean.status == 0 ? "  今日未打卡" : "  今日已打卡");
        SpannableString countText = new SpannableString(contents);
        // Colors the count digits and the status suffix. With count 12 the text is "已累计12天打卡练习
        // 今日未打卡"; the first span runs from 3 to 5 (the "12") and the second runs from 10 to 17,
        // the end of the text.
        countText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_554C3F)), 3, ("已累计" + bean.count).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        countText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_554C3F)), ("已累计" + bean.count + "天打卡练习").length(), contents.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rtv_count.setText(countText);
        String contents1 = "今日已有" + bean.total_number + "人打卡";
        // The offsets passed cover the digits of total_number, e.g. 35 gives 4 to 6.
        tv_desc.setText(FontUtils.setTextColor(contents1, getResources().getColor(R.color.color_554C3F), 4, ("今日已有" + bean.total_number).length()));
        // status 0 gives "开始做题", 1 gives "重新做题", and any other value gives "继续做题".
        rtv_start.setText(bean.status == 0 ? "开始做题" : bean.status == 1 ? "重新做题" : "继续做题");
        // intValue truncates toward zero, so a rate of 66.7 shows as 66 on the progress view while
        // the text keeps 66.7%.
        progress_left.setProgress(new Double(bean.right_rang).intValue());
        progress_right.setProgress(new Double(bean.avg_rang).intValue());
    }

    @Override
    public void setEveryClear(BaseResponse response) {
        // Builds the same bundle as rtv_start without isJiexi, so the answer screen opens for a
        // fresh attempt after the record is cleared.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 5);
        bundle.putString("column_id", column_id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("date", date);
        bundle.putString("subject_name", subject_name);
        startAct(this, CommonAnswerActivity1.class, bundle);
    }
}
