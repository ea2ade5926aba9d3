/*
 * Shows one contest's details: the paper's title, duration, total score, question count,
 * description, the user's own rank row and a ranking list. The contest id and name arrive as
 * intent extras, and the details are re-fetched from the presenter on every resume. The presenter
 * calls back into getThousandDetail, which fills the views and sets the text of the status button.
 * doClick later reads that button text to decide whether a tap starts answering or opens the
 * report.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.DaSaiBean;
import com.renvenia.yitiku.bean.MyRankBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.WanRenMoKaoActivity1;
import com.renvenia.yitiku.module.home.adapter.DaSaiDetailsAdapter;
import com.renvenia.yitiku.module.home.contract.DaSaiDetailsContract;
import com.renvenia.yitiku.module.home.presenter.DaSaiDetailsPresenter;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DaSaiDetailsActivity extends BaseActivity<DaSaiDetailsPresenter> implements DaSaiDetailsContract.View {
    @BindView(R.id.tv_ds_title)
    TextView tv_ds_title;
    @BindView(R.id.tv_ds_ksms)
    TextView tv_ds_ksms;
    @BindView(R.id.tv_ds_dtime)
    TextView tv_ds_dtime;
    @BindView(R.id.tv_ds_zf)
    TextView tv_ds_zf;
    @BindView(R.id.tv_ds_count)
    TextView tv_ds_count;
    @BindView(R.id.rc_paiming)
    MaxRecycleview rc_paiming;
    @BindView(R.id.tv_my_rank)
    TextView tv_my_rank;
    @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    @BindView(R.id.tv_my_time)
    TextView tv_my_time;
    @BindView(R.id.tv_my_score)
    TextView tv_my_score;
    @BindView(R.id.rtv_status)
    RTextView rtv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_ds_time)
    TextView tv_ds_time;
    @BindView(R.id.tv_ds_desc)
    TextView tv_ds_desc;
    private DaSaiDetailsAdapter adapter;
    /**
     * Starts empty and is replaced by the server's list each time getThousandDetail runs, so the
     * adapter always shows the latest response.
     */
    private List<DaSaiBean.RanksBean> ranks = new ArrayList<>();
    /**
     * id and sTName come from the launching intent; sTName is overwritten with the paper title
     * once details arrive, and videoUrl stays null until then.
     */
    private String id, sTName, videoUrl;

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dasai_details;
    }

    @Override
    public void initPresenter() {
        // The launching intent must carry extras; getExtras() returns null without them and this
        // line would throw.
        id = getIntent().getExtras().getString("id");
        sTName = getIntent().getExtras().getString("sTName");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("大赛详情");
        rc_paiming.setHasFixedSize(true);
        rc_paiming.setNestedScrollingEnabled(false);
        rc_paiming.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DaSaiDetailsAdapter();
        rc_paiming.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initData means that returning from answering or the
        // report refreshes the status button and rankings.
        mPresenter.getThousandDetail(id);
    }

    @Override
    @OnClick({R.id.rtv_status, R.id.tv_ds_video})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_status:
                // The button text set in getThousandDetail is the state: only an open paper with
                // is_do "0" reads "开始做题"; the "查看报告" label leads to the report branch.
                if (rtv_status.getText().toString().equals("开始做题")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", id);
                    bundle1.putString("sTName", sTName);
                    bundle1.putBoolean("isJieXi", false);
                    // isJieXi false opens the paper for answering rather than for viewing
                    // explanations.
                    startAct(this, CommonAnswerActivity3.class, bundle1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("sTName", sTName);
                    startAct(this, ZuoTiBaoGaoActivity.class, bundle);
                }
                break;
            case R.id.tv_ds_video:
                Bundle bundle = new Bundle();
                // The column id is stored as an int in SPUtil and concatenated with "" because the
                // bundle carries it as a string.
                bundle.putString("column_id", SPUtil.getInt(this, "left_id") + "");
                bundle.putString("column_name", SPUtil.getString(this, "left_name"));
                // If this is tapped before the first detail response arrives, videoUrl is still
                // null.
                bundle.putString("videoUrl", videoUrl);
                startAct(this, WanRenMoKaoActivity1.class, bundle);
                break;
        }
    }

    @Override
    public void getThousandDetail(DaSaiBean bean) {
        Gson gson = new Gson();
        // Made unclickable first, so that only the open-paper branch below re-enables it.
        rtv_status.setClickable(false);
        // is_start "1" means not started and "2" means ended; both show a grey-brown label. Any
        // other value counts as open. Both is_start and is_do must be non-null or equals throws.
        if (bean.paper.is_start.equals("1")) {
            rtv_status.setText("未开始");
            rtv_status.setBackgroundColorNormal(getResources().getColor(R.color.color_C59558));
        } else if (bean.paper.is_start.equals("2")) {
            rtv_status.setText("已结束");
            rtv_status.setBackgroundColorNormal(getResources().getColor(R.color.color_C59558));
        } else {
            rtv_status.setClickable(true);
            rtv_status.setBackgroundColorNormal(getResources().getColor(R.color.tab_home_text_select));
            if (bean.paper.is_do.equals("0")) {
                rtv_status.setText("开始做题");
            } else {
                rtv_status.setText("查看报告");
            }

        }
        // Serializes myrank back to JSON and parses it as MyRankBean, so whatever type Gson gave
        // that field is read through MyRankBean's fields.
        MyRankBean myRankBean = gson.fromJson(gson.toJson(bean.myrank), MyRankBean.class);
        tv_my_rank.setText(myRankBean.rank);
        tv_my_name.setText(myRankBean.nickname);
        tv_my_time.setText(TimeUtil.secondToTime(myRankBean.times, 2));
        tv_my_score.setText(myRankBean.score);
        ranks = bean.ranks;
        videoUrl = bean.paper.urls;
        // Keeps sTName in step with the server title, so later screens receive that title and not
        // the one from the intent.
        sTName = bean.paper.title;
        tv_ds_title.setText(bean.paper.title);
        tv_ds_ksms.setText("模拟考试");
        tv_ds_dtime.setText(bean.paper.stime + "分钟");
        tv_ds_zf.setText(bean.paper.attr + "分");
        tv_ds_count.setText(bean.paper.count + "题");
        tv_time.setText(bean.paper.times);
        tv_ds_desc.setText(bean.paper.ntitle);
        // Replaces the adapter's data instead of appending, so repeated resumes don't duplicate
        // rows.
        adapter.setNewData(ranks);
    }
}
