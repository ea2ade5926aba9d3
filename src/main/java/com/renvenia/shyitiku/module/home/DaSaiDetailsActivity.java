/*
 * Shows one contest paper's details, the user's own ranking row and a ranking list, and routes the
 * status button to either answering or a report. Each onResume asks the presenter for the details
 * of the paper id taken from the launching intent. The contract callback getThousandDetail then
 * sets the button's text, background and clickability from paper.is_start and paper.is_do, fills
 * the paper and rank text views, and gives the ranks list to the adapter. doClick later reads the
 * button's text to pick the next screen, so the strings written in getThousandDetail and compared
 * in doClick must stay identical.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.DaSaiBean;
import com.renvenia.shyitiku.bean.MyRankBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity1;
import com.renvenia.shyitiku.module.home.adapter.DaSaiDetailsAdapter;
import com.renvenia.shyitiku.module.home.contract.DaSaiDetailsContract;
import com.renvenia.shyitiku.module.home.presenter.DaSaiDetailsPresenter;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DaSaiDetailsActivity extends BaseActivity<DaSaiDetailsPresenter> implements DaSaiDetailsContract.View {


    @BindView(com.common.base.R.id.radio)
    MaxRecycleview rc_paiming;

    @BindView(R.id.rtv_jiexi_jiaojuan)
    RTextView rtv_status;


    /**
     * Starts empty and is replaced, not merged, by the ranks list of each detail response.
     */
    private List<DaSaiBean.RanksBean> ranks = new ArrayList<>();
    private DaSaiDetailsAdapter adapter;
    /**
     * Paper id from the intent; sent to the presenter and forwarded to whichever screen the status
     * button opens.
     */
    private String id;
    /**
     * Stays null until the first detail response arrives, so a click on rl_tuceng_one before then
     * forwards a null videoUrl.
     */
    private String videoUrl;

    @BindView(R.id.tv_app_detail)
    TextView tv_ds_time;
    @BindView(R.id.tv_all_money)
    TextView tv_ds_desc;
    @BindView(R.id.tv_app_developer)
    TextView tv_ds_title;
    @BindView(R.id.tv_answer)
    TextView tv_ds_ksms;
    @BindView(R.id.tv_allcount)
    TextView tv_ds_dtime;
    @BindView(R.id.tv_app_privacy)
    TextView tv_ds_zf;
    @BindView(R.id.tv_all_count)
    TextView tv_ds_count;

    @BindView(R.id.tv_exam_prggress)
    TextView tv_my_rank;
    @BindView(R.id.tv_exam_details_web)
    TextView tv_my_name;
    @BindView(R.id.tv_fenshu)
    TextView tv_my_time;
    @BindView(R.id.tv_exam_title)
    TextView tv_my_score;

    @BindView(R.id.tv_one_point_zero1)
    TextView tv_time;
    /**
     * Starts as the intent's value and is overwritten with paper.title once details load, so later
     * launches forward the server's title.
     */
    private String sTName;


    @Override
    public void initPresenter() {
        // getExtras() is null when the intent carries no extras, which throws here, so callers
        // must always supply "id" (and normally "sTName").
        id = getIntent().getExtras().getString("id");
        sTName = getIntent().getExtras().getString("sTName");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("大赛详情");
        rc_paiming.setHasFixedSize(true);
        // Turning off nested scrolling keeps this list from consuming scroll gestures on its own
        // inside its parent.
        rc_paiming.setNestedScrollingEnabled(false);
        rc_paiming.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DaSaiDetailsAdapter();
        rc_paiming.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initData refreshes the status and rank after the user
        // returns from answering or the report.
        mPresenter.getThousandDetail(id);
    }

    @OnClick({R.id.rtv_jiexi_jiaojuan, R.id.rl_tuceng_one})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle;
        int id1 = v.getId();
        if (id1 == R.id.rtv_jiexi_jiaojuan) {
            // Only the in-progress branch of getThousandDetail with is_do "0" writes "开始做题";
            // "查看报告" leads to the report, and the not-started or ended texts come with the button
            // made unclickable.
            if (rtv_status.getText().toString().equals("开始做题")) {
                bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("sTName", sTName);
                bundle.putBoolean("isJieXi", false);
                startAct(this, CommonAnswerActivity3.class, bundle);
            } else {
                bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("sTName", sTName);
                startAct(this, ZuoTiBaoGaoActivity.class, bundle);
            }
        } else if (id1 == R.id.rl_tuceng_one) {
            bundle = new Bundle();
            // The column id is stored as an int preference and sent as a string, e.g. 7 becomes
            // "7".
            bundle.putString("column_id", SPUtil.getInt(this, "left_id") + "");
            bundle.putString("column_name", SPUtil.getString(this, "left_name"));
            bundle.putString("videoUrl", videoUrl);
            startAct(this, WanRenMoKaoActivity1.class, bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_practice_layout;
    }

    @Override
    public void getThousandDetail(DaSaiBean daSaiBean) {
        Gson gson = new Gson();
        // Clickability is reset first so only the in-progress branch turns it back on; a later
        // response for a not-started paper disables the button again.
        rtv_status.setClickable(false);
        // Example: is_start "3" with is_do "0" falls to the last branch, making the button
        // clickable with "开始做题"; is_do "1" there gives "查看报告". A null is_start throws.
        if (daSaiBean.paper.is_start.equals("1")) {
            rtv_status.setText("未开始");
            rtv_status.setBackgroundColorNormal(getResources().getColor(R.color.color_C59558));
        } else if (daSaiBean.paper.is_start.equals("2")) {
            rtv_status.setText("已结束");
            rtv_status.setBackgroundColorNormal(getResources().getColor(R.color.color_C59558));
        } else {
            rtv_status.setClickable(true);
            rtv_status.setBackgroundColorNormal(getResources().getColor(R.color.color_DDDDDD));
            if (daSaiBean.paper.is_do.equals("0")) {
                rtv_status.setText("开始做题");
            } else {
                rtv_status.setText("查看报告");
            }
        }

        // Round-trips myrank through JSON so whatever object Gson produced for it is re-read as a
        // MyRankBean by matching field names.
        MyRankBean myRank = gson.fromJson(gson.toJson(daSaiBean.myrank), MyRankBean.class);
        tv_my_rank.setText(myRank.rank);
        tv_my_name.setText(myRank.nickname);
        tv_my_time.setText(TimeUtil.secondToTime(myRank.times, 2));
        tv_my_score.setText(myRank.score);


        ranks = daSaiBean.ranks;
        videoUrl = daSaiBean.paper.urls;
        sTName = daSaiBean.paper.title;
        tv_ds_title.setText(daSaiBean.paper.title);
        tv_ds_ksms.setText("模拟考试");
        tv_ds_dtime.setText(daSaiBean.paper.stime + "分钟");
        tv_ds_zf.setText(daSaiBean.paper.attr + "分");
        tv_ds_count.setText(daSaiBean.paper.count + "题");
        tv_time.setText(daSaiBean.paper.times);
        tv_ds_desc.setText(daSaiBean.paper.ntitle);
        // Replaces the adapter's whole data set with the new ranks.
        adapter.setNewData(ranks);
    }
}
