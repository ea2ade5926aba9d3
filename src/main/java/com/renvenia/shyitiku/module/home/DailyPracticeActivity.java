/*
 * Runs the daily-practice screen: a horizontal strip of dates, accuracy and check-in statistics, a
 * subject chooser and a start button. initPresenter reads the column and subject from preferences,
 * initData requests the subject list that getSubjectList turns into chooser entries, and onResume,
 * a date tap and a subject choice each request the day's data with column_id, date and subject_id.
 * The first getEveryDay reply arriving with no date installs the week list and selects its last
 * day; later replies only refresh statistics and the button text. date, subject_id and id are
 * shared between these callbacks and the click handlers, which forward the last chosen day and
 * subject.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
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
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.EveryDayBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.PaiMingAdapter;
import com.renvenia.shyitiku.module.home.adapter.TopAdapter;
import com.renvenia.shyitiku.module.home.contract.DailyPracticeContract;
import com.renvenia.shyitiku.module.home.presenter.DailyPracticePresenter;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.CircularProgressView;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class DailyPracticeActivity extends BaseActivity<DailyPracticePresenter> implements DailyPracticeContract.View {


    private PaiMingAdapter paiMingAdapter;
    private TopAdapter topAdapter;
    /**
     * Replaced by the week list from the first reply; flag marks the selected day, and after a tap
     * exactly one entry has it set.
     */
    private List<EveryDayBean.WeekBean> mlists = new ArrayList<>();
    /**
     * Null until the first reply or a tap, so the first request from onResume is sent with date
     * null.
     */
    private String date;
    private String column_id;
    private String subject_id;
    private String subject_name;
    /**
     * daily_id of the last reply, used when asking the presenter to clear the record.
     */
    private String id;
    /**
     * Entries are appended by getSubjectList and not cleared here.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();


    @Override
    public void initPresenter() {
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("每日一练");
        topAdapter = new TopAdapter();
        // Kept in a local so the tap listener can smooth-scroll the strip through this same
        // manager.
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(this, 0.5f);
        centerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rc_topbar.setLayoutManager(centerLayoutManager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: tapping position 2 of a 7-day week sets flag only on entry 2, clears it
                // on the other six, and copies entry 2's date into date.
                for (int i = 0; i < mlists.size(); i++) {
                    mlists.get(i).flag = i == position;
                    if (mlists.get(i).flag) {
                        date = mlists.get(i).date;
                    }
                }
                topAdapter.notifyDataSetChanged();
                // A fresh RecyclerView.State is passed because no layout state is at hand in a
                // click callback.
                centerLayoutManager.smoothScrollToPosition(rc_topbar, new RecyclerView.State(), position);
                mPresenter.getEveryDay(column_id, date, subject_id);
            }
        });
        paiMingAdapter = new PaiMingAdapter();
        rc_paiming.setLayoutManager(new LinearLayoutManager(this));
        paiMingAdapter.bindToRecyclerView(rc_paiming);
        // The ranking list is filled from ItemBean.getPaiMings, not from the replies handled in
        // this class.
        paiMingAdapter.setNewData(ItemBean.getPaiMings());
        rc_paiming.setHasFixedSize(true);
        rc_paiming.setNestedScrollingEnabled(false);
        rv_day_name.setText(subject_name);
    }

    @Override
    protected void initData() {
        mPresenter.getSubjectList(column_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests with the current date and subject so statistics and button text are fresh
        // after returning from answering.
        mPresenter.getEveryDay(column_id, date, subject_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_ziliao_layout;
    }

    @BindView(R.id.pager)
    CircularProgressView progress_left;
    @BindView(com.common.base.R.id.parallax)
    CircularProgressView progress_right;


    @BindView(com.common.base.R.id.radio)
    MaxRecycleview rc_paiming;


    @BindView(R.id.rc_auto)
    RecyclerView rc_topbar;

    @BindView(R.id.rl_status)
    RTextView rtv_count;

    @BindView(R.id.rtv_spjx)
    TextView rv_day_name;

    @BindView(R.id.tv_ad_countdown)
    TextView tv_desc;

    @BindView(R.id.tv_jump)
    TextView tv_pjl;

    @BindView(R.id.tv_third_ping_bokecc)
    TextView tv_zql;


    @BindView(R.id.examinationFragment)
    FrameLayout mExpressContainer;


    @BindView(R.id.rtv_jiexi)
    RTextView rtv_start;


    @OnClick({R.id.rl_play_video, R.id.rtv_jiexi})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle;
        int id1 = v.getId();
        if (id1 == R.id.rtv_jiexi) {
            bundle = new Bundle();
            bundle.putString("column_id", column_id);
            bundle.putString("subject_id", subject_id);
            bundle.putInt("type", 5);
            bundle.putString("date", date);
            bundle.putString("subject_name", subject_name);

            // Status 0 replies write "开始做题", which starts directly; any other status asks first
            // through a two-button dialog.
            if (rtv_start.getText().toString().trim().equals("开始做题")) {
                startAct(this, CommonAnswerActivity1.class, bundle);
            } else {
                // The first listener reopens the answering screen with isJiexi true; the second
                // asks the presenter to clear the record for id, and setEveryClear then starts a
                // fresh attempt.
                dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "是否清除做题记录重新试题", "查看解析", "继续重做", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        bundle.putBoolean("isJiexi", true);
                        startAct(DailyPracticeActivity.this, CommonAnswerActivity1.class, bundle);
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.setEveryClear(id);
                    }
                });
            }
        } else if (id1 == R.id.rl_play_video) {
            // The chooser lists commonTypeBeans, so it is empty if the subject list has not
            // arrived yet.
            dialog = DialogUtil.createChooseCourseTypeDailog1(this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... type) {
                    // type[0] is used as the subject id and type[1] as its name; the choice is not
                    // written back to preferences, so it lasts only for this activity.
                    subject_id = type[0];
                    subject_name = type[1];
                    rv_day_name.setText(subject_name);
                    dialog.dismiss();
                    mPresenter.getEveryDay(column_id, date, subject_id);
                }
            });
        }
    }

    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {

        // Public entries are added before subject entries, each marked selected when its id equals
        // the current subject_id; a null id throws.
        if (subjectListBean.publicX != null && !subjectListBean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : subjectListBean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
            }
        }
        if (subjectListBean.subject != null && !subjectListBean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : subjectListBean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id)));
            }
        }
    }

    @Override
    public void getEveryDay(EveryDayBean everyDayBean) {
        // Runs only while no date is chosen. Example: a 7-entry week flags index 6, takes its date
        // and scrolls the strip to 6. An empty week throws here, so the reply must hold at least
        // one day.
        if (TextUtils.isEmpty(date)) {
            mlists = everyDayBean.week;
            mlists.get(mlists.size() - 1).flag = true;
            date = mlists.get(mlists.size() - 1).date;
            mlists.get(mlists.size() - 1).flag = true;
            topAdapter.setNewData(mlists);
            rc_topbar.scrollToPosition(mlists.size() - 1);
        }
        tv_zql.setText(everyDayBean.right_rang + "%");
        tv_pjl.setText(everyDayBean.avg_rang + "%");
        id = everyDayBean.daily_id;
        String str = "已累计" + everyDayBean.count + "天打卡练习" + (everyDayBean.status == 0 ? "  今日未打卡" : "  今日已打卡");
        // The offsets come from the same prefixes as the text: with count 12, "已累计12" has length 5
        // and "已累计12天打卡练习" length 10, giving 3, 5, 10 and 17, which bracket the number and the
        // trailing check-in status.
        rtv_count.setText(FontUtils.setTextColor(str, getResources().getColor(R.color.color_554C3F), 3, ("已累计" + everyDayBean.count).length(), ("已累计" + everyDayBean.count + "天打卡练习").length(), str.length()
        ));
        // With total_number 230 the offsets are 4 and 7, bracketing the number after the
        // four-character prefix.
        tv_desc.setText(FontUtils.setTextColor("今日已有" + everyDayBean.total_number + "人打卡", getResources().getColor(R.color.color_554C3F), 4, ("今日已有" + everyDayBean.total_number).length()));
        // Status 0 maps to start, 1 to redo, and any other value to continue.
        rtv_start.setText(everyDayBean.status == 0 ? "开始做题" : everyDayBean.status == 1 ? "重新做题" : "继续做题");

        // intValue truncates, so a rate of 87.9 shows as progress 87.
        progress_left.setProgress(new Double(everyDayBean.right_rang).intValue());
        progress_right.setProgress(new Double(everyDayBean.avg_rang).intValue());


    }

    @Override
    public void setEveryClear(BaseResponse baseResponse) {
        // The response body is not read; it rebuilds the same extras as a direct start, without
        // isJiexi, so the attempt begins fresh.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 5);
        bundle.putString("column_id", column_id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("date", date);
        bundle.putString("subject_name", subject_name);
        startAct(this, CommonAnswerActivity1.class, bundle);
    }


}
