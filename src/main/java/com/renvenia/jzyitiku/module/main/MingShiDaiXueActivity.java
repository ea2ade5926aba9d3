/*
 * A screen with two buttons. One opens CourseDeailsActivity1 for the fixed id "416". The other
 * either starts MainActivity (type 1) or posts CHOOSE_HOMEF_TEST so MainActivity rebuilds its
 * first tab (type 2). Both buttons finish this screen. Clicks arrive through the inherited
 * doubleClickFilter, and doClick holds the per-button handling.
 */
package com.renvenia.jzyitiku.module.main;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvenia.jzyitiku.component.BaseActivity;
import com.renvenia.jzyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.R;

public class MingShiDaiXueActivity extends BaseActivity {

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
        // type defaults to 1 when the intent has no "type" extra.
        type = getIntent().getIntExtra("type",1);
    }

    @OnClick({R.id.tv_qukan, R.id.tv_xuyao})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qukan:
                Bundle bundle = new Bundle();
                bundle.putString("id", "416");
                startAct(this, CourseDeailsActivity1.class, bundle);
                finish();
                break;
            case R.id.tv_xuyao:
                // Any other type value only finishes the screen.
                if (type==1){
                    startAct(this,MainActivity.class);
                }else if (type==2){
                    // MainActivity's handler ignores this payload string and re-reads left_id.
                    mRxManager.post("CHOOSE_HOMEF_TEST", "刷新数据");
                }
                finish();
                break;
        }
    }

}
