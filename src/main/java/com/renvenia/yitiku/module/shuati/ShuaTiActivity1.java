package com.renvenia.yitiku.module.shuati;

import android.view.View;
import android.widget.TextView;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.CommonAnswerActivity1;

/**
 * Entry to a subject's random practice not joined yet: shows the subject and starts practising
 * with the same extras (column_id, subject_id, type, subject_name, isJiexi).
 */
public class ShuaTiActivity1 extends BaseActivity {

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("subject_name");
        setTitle(name == null ? "跟学" : name);
        ((TextView) findViewById(R.id.tv_grpb_info)).setText(name);
        TextView action = findViewById(R.id.tv_grpb_action);
        action.setText("加入刷题");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(ShuaTiActivity1.this, CommonAnswerActivity1.class, getIntent().getExtras());
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.grpb_simple_list_layout;
    }
}
