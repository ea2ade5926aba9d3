/*
 * Shows one contest's details: the paper header, the user's own rank row and a ranking list.
 * initPresenter reads the contest id and title from the launching intent, and onResume asks the
 * presenter for details on every resume. The presenter answers through getThousandDetail, which
 * fills the views and sets the status button's text and clickability. doClick later reads that
 * same button text to decide where a tap leads.
 */
package com.renvenia.jjyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.DaSaiBean;
import com.renvenia.jjyitiku.bean.MyRankBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.assessment.WanRenMoKaoActivity1;
import com.renvenia.jjyitiku.module.home.adapter.DaSaiDetailsAdapter;
import com.renvenia.jjyitiku.module.home.contract.DaSaiDetailsContract;
import com.renvenia.jjyitiku.module.home.presenter.DaSaiDetailsPresenter;
import com.renvenia.jjyitiku.util.TimeUtil;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Because of the BaseActivity generic, mPresenter is a DaSaiDetailsPresenter, and it calls back
 * into this class through DaSaiDetailsContract.View.
 */
public class DaSaiDetailsActivity extends BaseActivity<DaSaiDetailsPresenter> implements DaSaiDetailsContract.View {
    @BindView(com.renvenia.yitiku.R.id.tv_app_developer)
    TextView tv_ds_title;
    @BindView(com.renvenia.yitiku.R.id.tv_answer)
    TextView tv_ds_ksms;
    @BindView(com.renvenia.yitiku.R.id.tv_allcount)
    TextView tv_ds_dtime;
    @BindView(com.renvenia.yitiku.R.id.tv_app_privacy)
    TextView tv_ds_zf;
    @BindView(com.renvenia.yitiku.R.id.tv_all_count)
    TextView tv_ds_count;
    @BindView(com.renvenia.yitiku.R.id.tv_all_money)
    TextView tv_ds_desc;
    @BindView(R.id.radio)
    MaxRecycleview rc_paiming;
    @BindView(com.renvenia.yitiku.R.id.tv_exam_prggress)
    TextView tv_my_rank;
    @BindView(com.renvenia.yitiku.R.id.tv_exam_details_web)
    TextView tv_my_name;
    @BindView(com.renvenia.yitiku.R.id.tv_fenshu)
    TextView tv_my_time;
    @BindView(com.renvenia.yitiku.R.id.tv_exam_title)
    TextView tv_my_score;
    @BindView(com.renvenia.yitiku.R.id.tv_one_point_zero1)
    TextView tv_time;//时间
    @BindView(com.renvenia.yitiku.R.id.tv_app_detail)
    TextView tv_ds_time;
    @BindView(com.renvenia.yitiku.R.id.rtv_jiexi_jiaojuan)
    RTextView rtv_status;
    /**
     * Holds paper.urls from the last details response and stays null until one arrives.
     */
    private String videoUrl;
    /**
     * Starts as the intent's "sTName" extra and is overwritten by the paper title, so later
     * launches pass the server's title.
     */
    private String sTName;
    private DaSaiDetailsAdapter adapter;
    private List<DaSaiBean.RanksBean> ranks = new ArrayList<>();
    private String id;

    @Override
    public void initPresenter() {
        // getExtras() is dereferenced directly, so the launcher must supply a Bundle containing
        // "id".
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
        // Reloading here also refreshes the status button after returning from the answer or
        // report screen.
        mPresenter.getThousandDetail(id);
    }

    /**
     * Taps on the status button and on the video row both enter through this method.
     */
    @OnClick({com.renvenia.yitiku.R.id.rtv_jiexi_jiaojuan, com.renvenia.yitiku.R.id.rl_tuceng_one})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void doClick(View view) {
        // This local shadows the contest id field, which is why the branches below use this.id.
        int id = view.getId();
        if (id == com.renvenia.yitiku.R.id.rl_tuceng_one) {
            //视频播放
            Bundle bundle = new Bundle();
            // The stored int column id is sent as a string, for example 7 becomes "7".
            bundle.putString("column_id", SPUtil.getInt(this, "left_id") + "");
            bundle.putString("column_name", SPUtil.getString(this, "left_name"));
            bundle.putString("videoUrl", videoUrl);
            startAct(this, WanRenMoKaoActivity1.class, bundle);
        } else if (id == com.renvenia.yitiku.R.id.rtv_jiexi_jiaojuan) {
            // The label set in getThousandDetail picks the branch: "开始做题" (is_do "0") opens the
            // answer screen with isJieXi false, and any other label opens the report screen.
            if (rtv_status.getText().toString().equals("开始做题")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", this.id);
                bundle.putString("sTName", sTName);
                bundle.putBoolean("isJieXi", false);
                startAct(this, CommonAnswerActivity3.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", this.id);
                bundle.putString("sTName", sTName);
                startAct(this, ZuoTiBaoGaoActivity.class, bundle);
            }
        }
    }

    @Override
    public void getThousandDetail(DaSaiBean bean) {
        Gson gson = new Gson();
        // Starts unclickable and becomes clickable only in the final else branch, so "未开始"
        // (is_start "1") and "已结束" (is_start "2") cannot be tapped.
        rtv_status.setClickable(false);
        if (bean.paper.is_start.equals("1")) {
            rtv_status.setText("未开始");
            rtv_status.setBackgroundColorNormal(getResources().getColor(com.renvenia.yitiku.R.color.color_C59558));
        } else if (bean.paper.is_start.equals("2")) {
            rtv_status.setText("已结束");
            rtv_status.setBackgroundColorNormal(getResources().getColor(com.renvenia.yitiku.R.color.color_C59558));
        } else {
            rtv_status.setClickable(true);
            rtv_status.setBackgroundColorNormal(getResources().getColor(com.renvenia.yitiku.R.color.color_DDDDDD));
            if (bean.paper.is_do.equals("0")) {
                rtv_status.setText("开始做题");
            } else {
                rtv_status.setText("查看报告");
            }
        }
        // bean.myrank is serialised back to JSON and parsed again so its fields can be read as a
        // MyRankBean.
        MyRankBean model = gson.fromJson(gson.toJson(bean.myrank), MyRankBean.class);

        tv_my_rank.setText(model.rank);
        tv_my_name.setText(model.nickname);
        tv_my_time.setText(TimeUtil.secondToTime(model.times, 2));
        tv_my_score.setText(model.score);
        // The list is replaced by the response's list rather than appended to.
        ranks = bean.ranks;

        videoUrl = bean.paper.urls;
        sTName = bean.paper.title;

        tv_ds_title.setText(bean.paper.title);
        tv_ds_ksms.setText("模拟考试");
        tv_ds_dtime.setText(bean.paper.stime + "分钟");
        tv_ds_zf.setText(bean.paper.attr + "分");
        tv_ds_count.setText(bean.paper.count + "题");

        tv_time.setText(bean.paper.times);

        tv_ds_desc.setText(bean.paper.ntitle);
        // The adapter is fed again on every resume, because each resume triggers a fresh request.
        adapter.setNewData(ranks);

    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_daily_practice_layout;
    }

}
