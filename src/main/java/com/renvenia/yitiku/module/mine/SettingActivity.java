/*
 * Runs the settings screen. It shows the app version and saved phone number, opens the
 * account-cancel, agreement, profile and version screens, and logs out. initView snapshots four
 * guide flags from preferences so that logout can write them back after the account is cleared. A
 * version check goes from presenter.getVersion to getVersion(VersionBean), which shows an upgrade
 * dialog. On confirm, it downloads and installs the new package while showing progress in that
 * dialog.
 */
package com.renvenia.yitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.update.UpdateApp;
import com.common.base.update.UpdateListener;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.VersionBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.login.SplashLogin;
import com.renvenia.yitiku.module.mine.contract.SettingContract;
import com.renvenia.yitiku.module.mine.presenter.SettingPresenter;
import com.renvenia.yitiku.util.ActivityCollector;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.PackageUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.rl_xieyi)
    RelativeLayout rl_xiexi;

    @BindView(R.id.rl_yinsi)
    RelativeLayout rl_yinsi;

    @BindView(R.id.rtv_phone)
    RTextView rtv_phone;

    @BindView(R.id.rtv_version)
    RTextView rtv_version;

    /**
     * Read once in initView, and logout writes these same values back. A change made to those
     * preferences after this screen opened is therefore replaced on logout.
     */
    private boolean APP_IS_LOOK_YINDAO_ONE;
    private boolean APP_IS_LOOK_YINDAO_TWO;
    private boolean APP_IS_LOOK_YINDAO_THREE;
    private boolean APP_IS_LOOK_YINDAO_FOUR;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        setTitle("设置");
        setBlueTitle();

        APP_IS_LOOK_YINDAO_ONE = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_ONE", false);
        APP_IS_LOOK_YINDAO_TWO = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_TWO", false);
        APP_IS_LOOK_YINDAO_THREE = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false);
        APP_IS_LOOK_YINDAO_FOUR = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * The version text is "V" plus PackageUtil.getAppVersion(), e.g. 2.1.0 becomes V2.1.0. The
     * phone number comes from the "phone" preference.
     */
    @Override
    protected void initData() {
        //版本
        rtv_version.setText("V" + PackageUtil.getAppVersion());
        //手机号
        rtv_phone.setText(SPUtil.getString(this, "phone"));
    }


    /**
     * Six ids are routed through doubleClickFilter, and each is one case of doClick.
     */
    @OnClick({R.id.rl_my_info, R.id.rtv_logout, R.id.rl_version, R.id.rl_xieyi, R.id.rl_yinsi, R.id.rl_account_cancel})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // A fresh Bundle is made per click. Only the two AgreementActivity cases fill it: type 1
        // for rl_xieyi and type 2 for rl_yinsi.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_account_cancel:
                startAct(this, AccountCancelLationActivity.class);
                break;
            case R.id.rl_xieyi:
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.rl_yinsi:
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.rl_version:
                // The result arrives later in getVersion(VersionBean).
                mPresenter.getVersion();
                break;
            case R.id.rl_my_info:
                startAct(this, MyInfoActivity.class);
                break;
            case R.id.rtv_logout:
                // Order matters: account data is cleared first, then APP_IS_FIRST_INSTALL is set
                // to true and the four guide flags are written. This way the flags hold the values
                // captured in initView, whatever the clear removed.
                SPUtil.clearAccount(this);
                AccountManager.getInstance().clear(this);
                SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_ONE", APP_IS_LOOK_YINDAO_ONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_TWO", APP_IS_LOOK_YINDAO_TWO);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", APP_IS_LOOK_YINDAO_THREE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", APP_IS_LOOK_YINDAO_FOUR);

                // Finishes every activity ActivityCollector tracks, then opens SplashLogin through
                // its new-task entry point.
                ActivityCollector.finishAll();
                SplashLogin.startActNewTask(this);
                break;
        }
    }

    @Override
    public void getVersion(VersionBean bean) {
        // The confirm listener reads the inherited dialog field when tapped, not when created. By
        // then versionCheck has returned and the field holds this dialog, so the findViewById
        // calls search inside it.
        dialog = DialogUtil.versionCheck(SettingActivity.this, true, "发现新版本,请点击升级", bean.desc, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                LinearLayout layout = dialog.findViewById(R.id.li_progress);
                ProgressBar mProgress = dialog.findViewById(R.id.progress);
                TextView tv_progress = dialog.findViewById(R.id.tv_progress);
                RTextView rtv_km = dialog.findViewById(R.id.rtv_km);
                // Hides rtv_km and shows the progress row before the download starts.
                rtv_km.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);

                // Downloads bean.url with automatic install enabled, passing R.mipmap.logo for
                // both icon arguments.
                UpdateApp.getInstance()
                        .setAutoInatall(true)
                        .setUpdateListener(new UpdateListener() {
                            @Override
                            public void progress(int progress) {
                                // Progress is shown as given: 42 sets the bar to 42 and the text
                                // to 42%.
                                mProgress.setProgress(progress);
                                tv_progress.setText(progress + "%");
                            }

                            @Override
                            public void downFinish() {
                                // The dialog closes only when the download finishes. On failure it
                                // stays open, and a toast shows "失败" followed by the exception
                                // message.
                                dialog.dismiss();
                            }

                            @Override
                            public void downFail(Throwable throwable) {
                                ToastUtil.showShort(SettingActivity.this, "失败" + throwable.getMessage());
                            }

                            @Override
                            public void start() {

                            }
                        })
                        .downloadApp(SettingActivity.this, bean.url, R.mipmap.logo, R.mipmap.logo);
            }
        });
    }
}
