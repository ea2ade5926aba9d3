/*
 * Builds a plain list page. initView sets the title and header from subject_name and wires the
 * join button. initData starts two separate requests, and each presenter callback fills its own
 * part: the header line or the user list. The two answers touch different views, so the order in
 * which they arrive does not change the result.
 */
package com.renvenia.yitiku.module.shuati;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.RandomDetailsBean;
import com.renvenia.yitiku.bean.RandomUserBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.CommonAnswerActivity1;
import com.renvenia.yitiku.module.shuati.adapter.ShuaTi1Adapter;
import com.renvenia.yitiku.module.shuati.contract.ShuaTi1Contract;
import com.renvenia.yitiku.module.shuati.presenter.ShuaTi1Presenter;

/**
 * Entry to a subject's random practice not joined yet (extras column_id, subject_id, type,
 * subject_name, isJiexi): the practice room (getRandomDetail of the subject), the users practising
 * in the column (getRandomUsers), and a button that starts practising with the same extras.
 */
public class ShuaTiActivity1 extends BaseActivity<ShuaTi1Presenter> implements ShuaTi1Contract.View {

    private ShuaTi1Adapter adapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("subject_name");
        // Without a subject_name extra, the title falls back to 跟学 and the header shows no text
        // until getRandomDetail replaces it.
        setTitle(name == null ? "跟学" : name);
        ((TextView) findViewById(R.id.tv_grpb_info)).setText(name);
        RecyclerView list = findViewById(R.id.rc_grpb_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShuaTi1Adapter();
        list.setAdapter(adapter);
        TextView action = findViewById(R.id.tv_grpb_action);
        action.setText("加入刷题");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All extras are forwarded unchanged, so the answer page gets the same column_id,
                // subject_id, type, subject_name and isJiexi. Finishing here takes this entry page
                // off the back stack.
                startAct(ShuaTiActivity1.this, CommonAnswerActivity1.class, getIntent().getExtras());
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getRandomDetail(getIntent().getStringExtra("subject_id"));
        // The user list is requested for the column, not the subject, and only its first page is
        // asked for.
        mPresenter.getRandomUsers(getIntent().getStringExtra("column_id"), 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.grpb_simple_list_layout;
    }

    @Override
    public void getRandomUsers(RandomUserBean bean) {
        adapter.setNewData(bean.data);
    }

    @Override
    public void getRandomDetail(RandomDetailsBean bean) {
        ((TextView) findViewById(R.id.tv_grpb_info)).setText(bean.title + "  共" + bean.total + "题  今日练习" + bean.today + "次  最高得分" + bean.score);
    }
}
