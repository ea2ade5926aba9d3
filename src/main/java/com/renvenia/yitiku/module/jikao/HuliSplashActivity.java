/*
 * Entry screen of the exam system. It sets its title and, when the enter image is tapped, starts
 * HuliChooseActivity while staying on the back stack. It creates no presenter and loads no data.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;

import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;

public class HuliSplashActivity extends BaseActivity{

    @Override
    public int getLayoutId() {
        return R.layout.activity_huli_splash_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
      setTitle("机考系统");
    }

    @Override
    protected void initData() {

    }

  @OnClick(R.id.img_enter)
  @Override
  public void doubleClickFilter(View view) {
    super.doubleClickFilter(view);
  }

  @Override
  public void doClick(View view) {
    switch (view.getId()) {
      case R.id.img_enter:
        // Unlike the login screens, this one is not finished, so back from the chooser returns
        // here.
        startAct(this, HuliChooseActivity.class);
        break;
    }
  }
}
