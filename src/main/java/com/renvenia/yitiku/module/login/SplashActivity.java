/*
 * Decides on every resume whether the user still has to accept the privacy terms, using the
 * preference flag "APP_IS_FIRST_INSTALL" (false or absent means not yet accepted). Until it is
 * accepted, a consent dialog is shown: rejecting finishes the activity, two links open
 * AgreementActivity, and accepting saves the flag. Both the accept path and the already-accepted
 * path then init and start TTAdManagerHolder before go() routes to the bank chooser or the main
 * screen.
 */
package com.renvenia.yitiku.module.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.advert.utils.TTAdManagerHolder;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.main.MainActivity;
import com.renvenia.yitiku.module.mine.AgreementActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity implements CancelAdapt {


    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this clears the window background and makes the status
        // bar transparent.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        return R.layout.activity_splash;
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
        // Running the check in onResume rather than once at creation means it repeats after
        // returning from an AgreementActivity opened from the dialog, because the flag is still
        // unset then.
        super.onResume();
        //记录是否是第一次安装
        if (!SPUtil.getBoolean(SplashActivity.this, "APP_IS_FIRST_INSTALL")) {
            // Callback order after the two button labels: reject finishes, then the user-agreement
            // link, the privacy link, and accept last.
            DialogUtil.createYinSiDialog(SplashActivity.this, getResources().getString(R.string.splash_yinsi_title), getResources().getString(R.string.splash_yinsi_desc1),
                    getResources().getString(R.string.splash_yinsi_desc2), "拒绝", "同意", () -> finish()
                    , () -> {
                        //用户协议
                        Bundle bundle = new Bundle();
                        // AgreementActivity reads "type": 1 is the user agreement and 2 the
                        // privacy policy, the same mapping SplashLogin uses.
                        bundle.putInt("type", 1);
                        startAct(this, AgreementActivity.class, bundle);
                    },
                    () -> {
                        //隐私协议
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        startAct(this, AgreementActivity.class, bundle);
                    },
                    () -> {
                        TTAdManagerHolder.init(MyApp.getInstance());
                        // The flag is saved before go() finishes this activity, so the next launch
                        // takes the else branch without a dialog.
                        SPUtil.putBoolean(SplashActivity.this, "APP_IS_FIRST_INSTALL", true);
                        TTAdManagerHolder.start(SplashActivity.this);
                        go();
                    }
            );
        } else {
            // Same init, start, go order as the accept callback, minus the dialog.
            TTAdManagerHolder.init(MyApp.getInstance());
            TTAdManagerHolder.start(SplashActivity.this);
            go();
        }

    }


    /**
     * Resets "APP_IS_OPEN" to false, then routes on "left_name": TextUtils.isEmpty treats both
     * null and "" as no bank chosen yet, which opens ChooseTestActivity2 with type 1.
     */
    private void go() {

        SPUtil.putBoolean(this, "APP_IS_OPEN", false);
        //未选择题库
        if (TextUtils.isEmpty(SPUtil.getString(this, "left_name"))) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startAct(this, ChooseTestActivity2.class, bundle);
        } else {
            startAct(this, MainActivity.class);
        }
        // Finishing removes the splash so Back from the next screen does not return here.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initData() {

    }
}
