/*
 * Shows the result of one answered paper. The "id" extra from the launching intent is read in
 * initView and used by initData for a getPaperList request. The getPaperList callback fills the
 * time and score labels and the list of per-section rows. Both the huli_result_look button and
 * each row's item_huli_look child open ZyExamBaoGaoActivity with that same id.
 */
package com.renvenia.yitiku.module.jikao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.HuLiResultBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.jikao.adapter.HuLiResultAdapter;
import com.renvenia.yitiku.module.jikao.contract.HuLiResultContract;
import com.renvenia.yitiku.module.jikao.presenter.HuLiResultPresenter;
import com.renvenia.yitiku.module.zhiyao.ZyExamBaoGaoActivity;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class HuLiResultActivity extends BaseActivity<HuLiResultPresenter> implements HuLiResultContract.View{

    @BindView(R.id.rc_huli_result)
    MaxRecycleview rc_huli_result;
    @BindView(R.id.huli_kaoshishijian)
    TextView huli_kaoshishijian;
    @BindView(R.id.huli_yongjuanshijian)
    TextView huli_yongjuanshijian;
    @BindView(R.id.huli_shengyushijian)
    TextView huli_shengyushijian;
    @BindView(R.id.huli_all_fen)
    TextView huli_all_fen;
    @BindView(R.id.huli_all_lv)
    TextView huli_all_lv;
    private HuLiResultAdapter adapter;
    private String pc_id;
    /**
     * Rows handed to the adapter. getPaperList adds to this list and does not clear it.
     */
    private List<HuLiResultBean.CommonResultBean> mLists = new ArrayList<>();
    @Override
    public void initPresenter() {
        // Binds this activity as the presenter's view, so the presenter's getPaperList result is
        // delivered to this class.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huli_result_activity;
    }

    @Override
    public void doClick(View view) {
        if (view.getId()==R.id.huli_result_look){
            Bundle b = new Bundle();
            b.putString("id",pc_id);
            startAct(this,ZyExamBaoGaoActivity.class,b);
        }
    }

    @Override
    public void initView() {
        // The "id" extra is kept as a string. It serves both as the request key in initData and as
        // the id forwarded to the report screen.
        pc_id = getIntent().getExtras().getString("id");
        setTitle("答题结果页");
        adapter = new HuLiResultAdapter();
        rc_huli_result.setLayoutManager(new LinearLayoutManager(this));
        rc_huli_result.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,16)));

        rc_huli_result.setAdapter(adapter);
        // The row position is ignored, so every row's item_huli_look opens the same report for
        // pc_id, just like the bottom button.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.item_huli_look){
                    Bundle b = new Bundle();
                    b.putString("id",pc_id);
                    startAct(HuLiResultActivity.this,ZyExamBaoGaoActivity.class,b);
                }
            }
        });

    }

    @Override
    protected void initData() {
        mPresenter.getPaperList(pc_id);
    }


    @OnClick({R.id.huli_result_look})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void getPaperList(HuLiResultBean bean) {
        // Only total_time gets a unit appended. use_time and last_time are shown as they arrive.
        huli_kaoshishijian.setText("考试时间:"+bean.total_time+"分钟");
        huli_yongjuanshijian.setText("答卷用时:"+bean.use_time);
        huli_shengyushijian.setText("剩余时间:"+bean.last_time);
        huli_all_fen.setText(bean.total_num);
        huli_all_lv.setText(bean.total_rage);
        // Only sections that are present and have a non-empty name become rows, in the fixed order
        // judge, radio, indefinite, checkbox, compatibility, textarea. For example, a paper with
        // only radio and checkbox sections yields two rows, radio first.
        if(bean.judge!=null&&!TextUtils.isEmpty(bean.judge.name)){
            mLists.add(bean.judge);
        }
        if(bean.radio!=null&&!TextUtils.isEmpty(bean.radio.name)){
            mLists.add(bean.radio);
        }
        if(bean.indefinite!=null&&!TextUtils.isEmpty(bean.indefinite.name)){
            mLists.add(bean.indefinite);
        }
        if(bean.checkbox!=null&&!TextUtils.isEmpty(bean.checkbox.name)){
            mLists.add(bean.checkbox);
        }
        if(bean.compatibility!=null&&!TextUtils.isEmpty(bean.compatibility.name)){
            mLists.add(bean.compatibility);
        }
        if(bean.textarea!=null&&!TextUtils.isEmpty(bean.textarea.name)){
            mLists.add(bean.textarea);
        }
        // Gives the adapter the accumulated list as its new data, replacing whatever it showed
        // before.
        adapter.setNewData(mLists);
    }
}
