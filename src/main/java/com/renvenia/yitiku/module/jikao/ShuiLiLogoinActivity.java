/*
 * Simulated login screen for the ShuiLi exam. Tapping either of its two buttons starts
 * ShuiLiSplashActivity, and this screen stays open. It has no presenter and no data to load.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;

import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;

public class ShuiLiLogoinActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_shuili_login_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
      setTitle("模拟系统登录");
    }

    @Override
    public void initPresenter() {
    }


  @OnClick({R.id.rtv_logo_1, R.id.rtv_chongzhi})
  @Override
  public void doubleClickFilter(View view) {
    super.doubleClickFilter(view);
  }

  @Override
  public void doClick(View view) {
    switch (view.getId()) {
      case R.id.rtv_logo_1:
      // Both ids fall through to one branch, so either button has the same effect.
      case R.id.rtv_chongzhi:
        startAct(this, ShuiLiSplashActivity.class);
        break;
    }
  }

}
