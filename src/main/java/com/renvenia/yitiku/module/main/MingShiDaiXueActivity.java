/*
 * Shows a prompt screen whose two buttons each do one action and then close it: tv_xuyao goes to
 * or refreshes the home screen depending on the int extra "type", and tv_qukan opens
 * CourseDeailsActivity1 for course id "416".
 */
package com.renvenia.yitiku.module.main;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;

public class MingShiDaiXueActivity extends BaseActivity {


    /**
     * 1 starts MainActivity, 2 posts a home refresh, and any other value only finishes.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mingshidaixue_layout;
    }

    @Override
    public void initPresenter() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        // Defaults to 1 when the intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    protected void initData() {
    }

    /**
     * Both buttons are routed through the base doubleClickFilter; doClick then acts on the view
     * id.
     */
    @OnClick({R.id.tv_qukan, R.id.tv_xuyao})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xuyao:
                if (type == 1) {//去首页
                    startAct(this, MainActivity.class);
                } else if (type == 2) {//刷新首页
                    // MainActivity's CHOOSE_HOMEF_TEST handler ignores this payload and rebuilds
                    // its first tab.
                    mRxManager.post("CHOOSE_HOMEF_TEST","刷新数据");
                }
                finish();
                break;
            case R.id.tv_qukan://去看课
                Bundle bundle = new Bundle();
                bundle.putString("id", "416");
                startAct(this, CourseDeailsActivity1.class,bundle);
                finish();
                break;
        }
    }
}
