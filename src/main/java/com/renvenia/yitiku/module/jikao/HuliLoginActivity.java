/*
 * Simulated login screen that passes the chapter and subject ids it was started with on to
 * HuliLoginInfoActivity, then closes itself. The ids are read in initData. The login button's
 * click is bound to doubleClickFilter, which defers to the base class, while doClick branches on
 * the clicked view's id.
 */
package com.renvenia.yitiku.module.jikao;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;

public class HuliLoginActivity extends BaseActivity {
    private String chapter_id;
    private String subject_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huli_login_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
      setTitle("模拟系统登录");
    }

    @Override
    protected void initData() {
      // Either extra is null when the starting intent did not supply it, and that null is
      // forwarded unchanged in the bundle.
      chapter_id=getIntent().getStringExtra("chapter_id");
      subject_id=getIntent().getStringExtra("subject_id");
    }

  @OnClick(R.id.rtv_huli_login)
  @Override
  public void doubleClickFilter(View view) {
    super.doubleClickFilter(view);
  }

  @Override
  public void doClick(View view) {
    switch (view.getId()) {
      case R.id.rtv_huli_login:
        Bundle bundle = new Bundle();
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("subject_id", subject_id);
        startAct(this, HuliLoginInfoActivity.class, bundle);
        // Finishing removes this screen from the back stack, so pressing back on the info screen
        // does not return here.
        finish();
        break;
    }
  }
}
