package com.renvenia.bdyitiku.module.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.MyApp;
import com.renvenia.bdyitiku.module.advert.utils.TTAdManagerHolder;
import com.renvenia.bdyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.bdyitiku.module.main.ChooseTestActivity2;
import com.renvenia.bdyitiku.module.main.MainActivity;
import com.renvenia.bdyitiku.module.mine.AgreementActivity;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Launch screen. CancelAdapt opts it out of AutoSize scaling, so layout sizes here are not
 * adjusted.
 */
public class SplashActivity extends BaseActivity implements CancelAdapt {


    @Override
    public int getLayoutId() {
        // The window background is cleared before the layout id is handed back, so only the layout
        // draws behind the transparent status bar.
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
        // This runs on every resume. Until consent is stored, the privacy dialog comes back each
        // time, and the ad SDK is not touched before the user agrees.
        super.onResume();
        //记录是否是第一次安装
        if (!SPUtil.getBoolean(SplashActivity.this, "APP_IS_FIRST_INSTALL")) {
            DialogUtil.createYinSiDialog(SplashActivity.this, getResources().getString(R.string.app_yinsi1), getResources().getString(R.string.app_net_xz_tishi),
                    getResources().getString(R.string.app_yinsi1_title), "拒绝", "同意", () -> finish()
                    , () -> {
                        //用户协议
                        Bundle bundle = new Bundle();
                        // Type 1 opens the user agreement page. The dialog stays up underneath it.
                        bundle.putInt("type", 1);
                        startAct(this, AgreementActivity.class, bundle);
                    },
                    () -> {
                        //隐私协议
                        Bundle bundle = new Bundle();
                        // Type 2 opens the privacy agreement page.
                        bundle.putInt("type", 2);
                        startAct(this, AgreementActivity.class, bundle);
                    },
                    () -> {
                        // Consent is stored only here. Refusing finishes the activity without
                        // saving it, so the dialog shows again on the next launch.
                        TTAdManagerHolder.init(MyApp.getInstance());
                        SPUtil.putBoolean(SplashActivity.this, "APP_IS_FIRST_INSTALL", true);
                        TTAdManagerHolder.start(SplashActivity.this);

                    }
            );
        } else {
            // Consent is already stored, so the ad SDK starts at once with no dialog.
            TTAdManagerHolder.init(MyApp.getInstance());
            TTAdManagerHolder.start(SplashActivity.this);

        }

    }


    private void go() {

        SPUtil.putBoolean(this, "APP_IS_OPEN", false);
        //未选择题库
        if (TextUtils.isEmpty(SPUtil.getString(this, "left_name"))) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startAct(this, TextUtils.isEmpty("4") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
        } else {
            startAct(this, MainActivity.class);
        }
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
