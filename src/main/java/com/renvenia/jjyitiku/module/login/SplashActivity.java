/*
 * Shows the splash screen and gates startup on the user agreement. Each resume reads a stored
 * first-install flag: while it is unset, the agreement dialog is shown; otherwise
 * TTAdManagerHolder is initialized with the app instance and started with this activity. Agreeing
 * stores the flag and runs the same init and start.
 */
package com.renvenia.jjyitiku.module.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.MyApp;
import com.renvenia.jjyitiku.module.advert.utils.TTAdManagerHolder;
import com.renvenia.jjyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.jjyitiku.module.main.ChooseTestActivity2;
import com.renvenia.jjyitiku.module.main.MainActivity;
import com.renvenia.jjyitiku.module.mine.AgreementActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity implements CancelAdapt {

    @Override
    public int getLayoutId() {
        // Although this method supplies the layout id, it also sets up the window: clearing the
        // background leaves only the layout to draw behind the transparent status bar.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        return R.layout.activity_speed_play;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getBoolean yields false when the key was never written, so a fresh install shows the
        // dialog. Because this runs in onResume, returning from an agreement page calls
        // createYinSiDialog again until the flag is set.
        if (!SPUtil.getBoolean(this, "APP_IS_FIRST_INSTALL")) {
            //第一次安装用户协议政策
            DialogUtil.createYinSiDialog(SplashActivity.this, getResources().getString(R.string.app_yinsi1),
                    getResources().getString(R.string.app_net_xz_tishi), getResources().getString(R.string.app_yinsi1_title), "拒绝", "同意",
                    new DialogUtil.OnComfirmListening() {
                        // The first listener only closes the splash and leaves the flag unset, so
                        // the dialog appears again on the next launch.
                        @Override
                        public void confirm() {
                            finish();
                        }
                    }
                    , new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // The second and third listeners open AgreementActivity with type 1
                            // and type 2, and this activity stays underneath.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            startAct(SplashActivity.this, AgreementActivity.class, bundle);
                        }
                    }
                    , new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            startAct(SplashActivity.this, AgreementActivity.class, bundle);
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // Init comes before start. Storing the flag here makes every later
                            // resume take the else branch.
                            TTAdManagerHolder.init(MyApp.getInstance());
                            SPUtil.putBoolean(SplashActivity.this, "APP_IS_FIRST_INSTALL", true);
                            TTAdManagerHolder.start(SplashActivity.this);
                        }
                    });
        } else {//已同意过协议，直接初始化并启动
            TTAdManagerHolder.init(MyApp.getInstance());
            TTAdManagerHolder.start(SplashActivity.this);
        }
    }

    @Override
    protected void initData() {

    }

    private void go() {
        // Clears APP_IS_OPEN. With no saved left_name it opens the test-choice screen with type 1;
        // isEmpty("2") is false, so ChooseTestOneActivity is the class started. Otherwise it opens
        // MainActivity. Either way the splash is finished.
        SPUtil.putBoolean(this, "APP_IS_OPEN", false);
        if (TextUtils.isEmpty(SPUtil.getString(this, "left_name"))) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startAct(this, TextUtils.isEmpty("2") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
        } else {
            startAct(this, MainActivity.class);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
