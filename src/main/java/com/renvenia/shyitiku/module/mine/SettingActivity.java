/*
 * Settings screen. It shows the app version and the stored phone number, opens agreement, profile
 * and account-cancellation screens, checks for updates and logs out. initView reads four guide
 * flags from SPUtil, and logout writes them back after clearing the account, so logging out keeps
 * the values they had when the screen opened. A version check answers through getVersion, which
 * shows a dialog whose confirm downloads and installs the new package while it reports progress.
 */
package com.renvenia.shyitiku.module.mine;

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
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.login.SplashLogin;
import com.renvenia.shyitiku.module.mine.contract.SettingContract;
import com.renvenia.shyitiku.module.mine.presenter.SettingPresenter;
import com.renvenia.shyitiku.util.ActivityCollector;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.PackageUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.rtv_kr_daka)
    RTextView rtv_version;
    @BindView(R.id.rtv_empty)
    RTextView rtv_phone;

    @BindView(R.id.rl_img)
    RelativeLayout rl_yinsi;

    @BindView(R.id.rl_hb)
    RelativeLayout rl_xiexi;


    /**
     * Loaded in initView and used only on logout, when they are written back under the same keys
     * after SPUtil.clearAccount.
     */
    private boolean APP_IS_LOOK_YINDAO_ONE = false;
    private boolean APP_IS_LOOK_YINDAO_TWO = false;
    private boolean APP_IS_LOOK_YINDAO_THREE = false;
    private boolean APP_IS_LOOK_YINDAO_FOUR = false;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_layout;
    }

    @Override
    public void initView() {
        setTitle("设置");
        setBlueTitle();

        APP_IS_LOOK_YINDAO_ONE = SPUtil.getBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_ONE", false);
        APP_IS_LOOK_YINDAO_TWO = SPUtil.getBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_TWO", false);
        APP_IS_LOOK_YINDAO_THREE = SPUtil.getBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_THREE", false);
        APP_IS_LOOK_YINDAO_FOUR = SPUtil.getBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_FOUR", false);
    }

    @Override
    protected void initData() {
        // The version string gets a "V" prefix, for example 3.2.0 is shown as V3.2.0.
        rtv_version.setText("V" + PackageUtil.getAppVersion());
        rtv_phone.setText(SPUtil.getString(SettingActivity.this, "phone"));
    }

    @Override
    @OnClick({R.id.rl_hb, R.id.rl_img, R.id.rl_djs, R.id.rc_vip_tq, R.id.rtv_st, R.id.rl_jiqiao})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // A fresh bundle per click. It is filled only for the two AgreementActivity cases.
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.rc_vip_tq:
                startAct(SettingActivity.this, MyInfoActivity.class);
                break;
            case R.id.rl_hb:
                // The two rows open the same AgreementActivity, told apart only by type 1 or 2.
                bundle.putInt("type", 1);
                startAct(SettingActivity.this, AgreementActivity.class, bundle);
                break;
            case R.id.rl_img:
                bundle.putInt("type", 2);
                startAct(SettingActivity.this, AgreementActivity.class, bundle);
                break;
            case R.id.rl_djs:
                // The presenter delivers its answer to getVersion below.
                mPresenter.getVersion();

                break;
            case R.id.rl_jiqiao:
                startAct(SettingActivity.this, AccountCancelLationActivity.class);
                break;
            case R.id.rtv_st:
                // Order matters: the account data is cleared first, then APP_IS_FIRST_INSTALL is
                // set and the four guide flags are restored. Writing the flags before the clear
                // could lose them.
                SPUtil.clearAccount(SettingActivity.this);
                AccountManager.getInstance().clear(SettingActivity.this);
                SPUtil.putBoolean(SettingActivity.this, "APP_IS_FIRST_INSTALL", true);
                SPUtil.putBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_ONE", APP_IS_LOOK_YINDAO_ONE);
                SPUtil.putBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_TWO", APP_IS_LOOK_YINDAO_TWO);
                SPUtil.putBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_THREE", APP_IS_LOOK_YINDAO_THREE);
                SPUtil.putBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_FOUR", APP_IS_LOOK_YINDAO_FOUR);
                // Closes every tracked activity before opening SplashLogin as a new task, so Back
                // cannot return to a logged-in screen.
                ActivityCollector.finishAll();
                SplashLogin.startActNewTask(SettingActivity.this);
                break;
        }
    }


    @Override
    public void getVersion(VersionBean versionBean) {

        // confirm reads views out of the dialog field, so it relies on dialog being assigned here
        // before the user taps the button.
        dialog = DialogUtil.versionCheck(this, true, "发现新版本,请点击升级", versionBean.desc, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                LinearLayout linearLayout=dialog.findViewById(R.id.li_center);
                ProgressBar mProgress=dialog.findViewById(R.id.outline);
                TextView tv_progress=dialog.findViewById(R.id.tv_left_title);
                RTextView rtv_km=dialog.findViewById(R.id.rtv_km);

                // Swaps the button for the progress area, so the download progress shows in the
                // same dialog.
                rtv_km.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);

                // setAutoInatall(true) is applied before the download starts. Both icon arguments
                // use the same mipmap.
                UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void progress(int progress) {
                        mProgress.setProgress(progress);
                        // The integer is shown as a percentage; a progress of 45 appears as 45%.
                        tv_progress.setText(progress + "%");
                    }

                    @Override
                    public void downFinish() {
                        // The dialog closes only when the download finishes. On failure it stays
                        // open and a toast shows the exception's message.
                        dialog.dismiss();
                    }

                    @Override
                    public void downFail(Throwable e) {
                        ToastUtil.showShort(SettingActivity.this,"失败"+e.getMessage());
                    }
                }).downloadApp(SettingActivity.this, versionBean.url, R.mipmap.iv_more_settings, R.mipmap.iv_more_settings);
            }
        });

    }
}
