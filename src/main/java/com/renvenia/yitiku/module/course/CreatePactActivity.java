/*
 * A screen with its header hidden and a transparent status bar, shown with activity_pact_layout.
 * It reads a "pickId" extra into packId. Clicks on rl_pack_finish and tv_know pass through
 * doubleClickFilter, and doClick closes the screen for either id.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;

import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;

public class CreatePactActivity extends BaseActivity {


    private String packId;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        // packId stays null when the intent has no "pickId" extra.
        packId = getIntent().getStringExtra("pickId");



    }

    @Override
    public void initView() {


    }

    @Override
    @OnClick({R.id.rl_pack_finish, R.id.tv_know})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Both ids end the activity in the same way.
        switch (view.getId()) {
            case R.id.rl_pack_finish:
                finish();
                break;
            case R.id.tv_know:
                finish();
                break;


        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pact_layout;
    }
}
