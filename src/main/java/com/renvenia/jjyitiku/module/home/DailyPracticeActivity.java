/*
 * Runs the daily-practice screen: a horizontal strip of days, correct-rate and average-rate rings,
 * check-in counts, a ranking list and a start button. The column and subject come from stored
 * preferences in initPresenter. initData loads the subject choices, and onResume loads the
 * selected day's data through the presenter. getEveryDay fills the views and, on the first
 * response, picks the last day in the week. The start button's text decides whether tapping starts
 * practice at once or offers a dialog to review or clear and redo. The date, subject id and daily
 * id fields are shared between these callbacks and the click handlers.
 */
package com.renvenia.jjyitiku.module.home;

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
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.EveryDayBean;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.adapter.PaiMingAdapter;
import com.renvenia.jjyitiku.module.home.adapter.TopAdapter;
import com.renvenia.jjyitiku.module.home.contract.DailyPracticeContract;
import com.renvenia.jjyitiku.module.home.presenter.DailyPracticePresenter;
import com.renvenia.jjyitiku.util.CenterLayoutManager;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.widget.CircularProgressView;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class DailyPracticeActivity extends BaseActivity<DailyPracticePresenter> implements DailyPracticeContract.View {
    @BindView(R.id.rc_auto)
    RecyclerView rc_topbar;
    @BindView(R.id.rtv_spjx)
    TextView rv_day_name;
    @BindView(com.common.base.R.id.radio)
    MaxRecycleview rc_paiming;
    @BindView(com.common.base.R.id.parallax)
    CircularProgressView progress_right;
    @BindView(R.id.pager)
    CircularProgressView progress_left;
    @BindView(R.id.tv_ad_countdown)
    TextView tv_desc;    //今日打卡的人数
    @BindView(R.id.tv_jump)
    TextView tv_pjl;
    @BindView(R.id.tv_third_ping_bokecc)
    TextView tv_zql;
    @BindView(R.id.rl_status)
    RTextView rtv_count;
    @BindView(R.id.rtv_jiexi)
    RTextView rtv_start;
    @BindView(R.id.examinationFragment)
    FrameLayout mExpressContainer;

    /**
     * Holds the daily_id from the latest getEveryDay response; clearing sends this value.
     */
    private String id;
    private TopAdapter topAdapter;
    private PaiMingAdapter paiMingAdapter;
    private List<EveryDayBean.WeekBean> mlists = new ArrayList<>();
    /**
     * Stays null until the first getEveryDay response or a day tap, so the first request goes out
     * without a date.
     */
    private String date;
    private String subject_id;
    private String subject_name;
    private String column_id;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    @Override
    public void initPresenter() {
        // The stored ints become strings, for example 3 becomes "3", and these strings are
        // compared with subject ids in getSubjectList.
        column_id = "" + SPUtil.getInt(this, "left_id");
        subject_id = "" + SPUtil.getInt(this, "right_id");
        subject_name = SPUtil.getString(this, "right_name");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("每日一练");
        topAdapter = new TopAdapter();
        // The strip scrolls horizontally, so a tapped day can be scrolled into view below.
        final CenterLayoutManager layoutManager = new CenterLayoutManager(this, 0.5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar.setLayoutManager(layoutManager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped index ends with flag true, and its date becomes the requested
                // date. For example, tapping position 2 of 7 clears the other six flags.
                for (int i = 0; i < mlists.size(); i++) {
                    mlists.get(i).flag = i == position;
                    if (mlists.get(i).flag) {
                        date = mlists.get(i).date;
                    }
                }
                topAdapter.notifyDataSetChanged();
                layoutManager.smoothScrollToPosition(rc_topbar, new RecyclerView.State(), position);
                mPresenter.getEveryDay(column_id, date, subject_id);
            }
        });

        paiMingAdapter = new PaiMingAdapter();
        rc_paiming.setLayoutManager(new LinearLayoutManager(this));
        paiMingAdapter.bindToRecyclerView(rc_paiming);
        // The ranking list is filled from ItemBean.getPaiMings() here, and nothing in this class
        // changes it later.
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
        // On the first resume date may still be null, and getEveryDay then picks a default day.
        mPresenter.getEveryDay(column_id, date, subject_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.rl_play_video, R.id.rtv_jiexi})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void doClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_play_video) {
            // The dialog lists the subjects collected by getSubjectList. Choosing one reloads the
            // current date for the new subject.
            dialog = DialogUtil.createChooseCourseTypeDailog1(this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... strings) {
                    subject_id = strings[0];
                    subject_name = strings[1];
                    rv_day_name.setText(subject_name);
                    dialog.dismiss();
                    mPresenter.getEveryDay(column_id, date, subject_id);
                }
            });
        } else if (id == R.id.rtv_jiexi) {
            Bundle bundle = new Bundle();
            bundle.putString("column_id", column_id);
            bundle.putString("subject_id", subject_id);
            bundle.putInt("type", 5);
            bundle.putString("date", date);
            bundle.putString("subject_name", subject_name);
            // The label comes from bean.status: only status 0 gives "开始做题", which opens answering
            // directly. Statuses 1 and 2 show the dialog instead.
            if (rtv_start.getText().toString().trim().equals("开始做题")) {
                startAct(this, CommonAnswerActivity1.class, bundle);
            } else {
                dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "是否清除做题记录重新试题", "查看解析", "继续重做", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // The captured bundle gains isJiexi true, so the answer screen opens in
                        // review mode.
                        bundle.putBoolean("isJiexi", true);
                        startAct(DailyPracticeActivity.this, CommonAnswerActivity1.class, bundle);
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Sends the daily id to the server to clear the record. Answering reopens
                        // only when the presenter calls setEveryClear.
                        mPresenter.setEveryClear(DailyPracticeActivity.this.id);
                    }
                });
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_ziliao_layout;
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // Public entries are added first, then subject entries. Each is marked selected when its
        // id equals the current subject_id, and the list is appended to without clearing.
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean item : bean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(item.id, item.title, item.id.equals(subject_id)));
            }
        }
        if (bean.subject != null && !bean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean item : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(item.id, item.title, item.id.equals(subject_id)));
            }
        }
    }

    @Override
    public void getEveryDay(EveryDayBean bean) {

        // Only the first response sets up the day strip, since a tap or an earlier response has
        // already set date. It expects week to hold at least one entry, and the last entry becomes
        // the selected day.
        if (TextUtils.isEmpty(date)) {
            mlists = bean.week;
            mlists.get(mlists.size() - 1).flag = true;
            date = mlists.get(mlists.size() - 1).date;
            mlists.get(mlists.size() - 1).flag = true;
            topAdapter.setNewData(mlists);
            rc_topbar.scrollToPosition(mlists.size() - 1);
        }
        tv_zql.setText(bean.right_rang + "%");
        tv_pjl.setText(bean.avg_rang + "%");
        id = bean.daily_id;
        // With count 12 and status 0, desc is "已累计12天打卡练习  今日未打卡". The offsets passed are 3 and 5,
        // bracketing "12", then 11 and desc.length(), covering the status part.
        String desc = "已累计" + bean.count + "天打卡练习" + (bean.status == 0 ? "  今日未打卡" : "  今日已打卡");
        rtv_count.setText(FontUtils.setTextColor(desc,
                getResources().getColor(R.color.color_554C3F), 3,
                ("已累计" + bean.count).length(), ("已累计" + bean.count + "天打卡练习").length(), desc.length()));
        // With total_number 37 the offsets are 4 and 6, bracketing "37".
        tv_desc.setText(FontUtils.setTextColor("今日已有" + bean.total_number + "人打卡",
                getResources().getColor(R.color.color_554C3F), 4,
                ("今日已有" + bean.total_number).length()));
        rtv_start.setText(bean.status == 0 ? "开始做题" : bean.status == 1 ? "重新做题" : "继续做题");
        // intValue truncates, so a rate of 87.6 shows as 87 on the ring.
        progress_left.setProgress(new Double(bean.right_rang).intValue());
        progress_right.setProgress(new Double(bean.avg_rang).intValue());
    }

    @Override
    public void setEveryClear(BaseResponse baseBean) {
        //开始做题
        Bundle bundle = new Bundle();
        bundle.putInt("type", 5);
        bundle.putString("column_id", column_id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("date", date);
        bundle.putString("subject_name", subject_name);
        startAct(this, CommonAnswerActivity1.class, bundle);
    }
}
