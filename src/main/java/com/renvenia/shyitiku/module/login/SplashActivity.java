/*
 * Shows a splash screen that, on every resume, either asks a first-time user for consent or starts
 * the ad manager straight away. The stored boolean "APP_IS_FIRST_INSTALL" decides. While it is
 * false the consent dialog is shown: accepting initializes TTAdManagerHolder, sets the flag to
 * true and starts the manager, and declining finishes the activity. Once the flag is true, each
 * resume initializes and starts the manager directly.
 */
package com.renvenia.shyitiku.module.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.advert.utils.TTAdManagerHolder;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.module.mine.AgreementActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity implements CancelAdapt {
    @Override
    public int getLayoutId() {
        // Besides returning the layout, this clears the window background and makes the status bar
        // transparent whenever the base class asks for the layout id.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        return R.layout.activity_speed_play;
    }

    @Override
    public void initPresenter() {}

    @Override
    public void initView() {
        setHeaderVisibility(false);
    }

    @Override
    protected void initData() {}

    @Override
    protected void onResume() {
        super.onResume();
        // The flag reads false until consent is saved, so the dialog is built again on every
        // resume before then, for example after returning from an agreement page.
        if (!SPUtil.getBoolean(this, "APP_IS_FIRST_INSTALL")) { //第一次安装
            DialogUtil.createYinSiDialog(this, getResources().getString(R.string.app_yinsi1), getResources().getString(R.string.app_net_xz_tishi),
                    getResources().getString(R.string.app_yinsi1_title), "拒绝", "同意",
                    new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    }, new DialogUtil.OnComfirmListening() { //跳转网站协议
                        @Override
                        public void confirm() {
                            Bundle bundle = new Bundle();
                            // Type 1 opens the user agreement and type 2 opens the privacy policy,
                            // the same values LoginActivity uses.
                            bundle.putInt("type", 1);
                            startAct(SplashActivity.this, AgreementActivity.class, bundle);
                        }
                    }, new DialogUtil.OnComfirmListening() {//隐私协议
                        @Override
                        public void confirm() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            startAct(SplashActivity.this, AgreementActivity.class, bundle);
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            TTAdManagerHolder.init(MyApp.getInstance());
                            // Saving the flag before start means later resumes skip the dialog
                            // even if starting the ad manager leaves this screen.
                            SPUtil.putBoolean(SplashActivity.this, "APP_IS_FIRST_INSTALL", true);
                            TTAdManagerHolder.start(SplashActivity.this);
                        }
                    });
        } else {
            // Returning users get no dialog; the manager is initialized and started on each
            // resume.
            TTAdManagerHolder.init(MyApp.getInstance());
            TTAdManagerHolder.start(this);
        }
    }

    private void go() {
        SPUtil.putBoolean(this, "APP_IS_OPEN", false);
        if (TextUtils.isEmpty(SPUtil.getString(this, "left_name"))) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startAct(this, TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
        } else startAct(this, MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
