/*
 * Settings screen: it shows the app version and the stored phone number, and its rows open the two
 * agreement pages, account cancellation and personal info, check for updates, or log out. An
 * update check goes to the presenter, which answers through getVersion. That shows a dialog whose
 * confirm button swaps in a progress row and downloads the new package with auto-install on.
 * Logging out clears the account, then writes four guide flags back with the values read in
 * initView, sets the first-install flag, closes every collected activity and starts the login
 * screen in a new task.
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.VersionBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.login.SplashLogin;
import com.renvenia.jjyitiku.module.mine.contract.SettingContract;
import com.renvenia.jjyitiku.module.mine.presenter.SettingPresenter;
import com.renvenia.jjyitiku.util.ActivityCollector;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.PackageUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.rl_img)
    RelativeLayout rl_yinsi;
    @BindView(R.id.rl_hb)
    RelativeLayout rl_xiexi;
    @BindView(R.id.rtv_empty)
    RTextView rtv_phone;
    @BindView(R.id.rtv_kr_daka)
    RTextView rtv_version;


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

        // These values are captured when the screen opens so that logout can write them back after
        // the account data is cleared.
        APP_IS_LOOK_YINDAO_ONE = SPUtil.getBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_ONE", false);
        APP_IS_LOOK_YINDAO_TWO = SPUtil.getBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_TWO", false);
        APP_IS_LOOK_YINDAO_THREE = SPUtil.getBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_THREE", false);
        APP_IS_LOOK_YINDAO_FOUR = SPUtil.getBoolean(SettingActivity.this, "APP_IS_LOOK_YINDAO_FOUR", false);
    }

    @Override
    protected void initData() {
        // For example, a version string of 1.2.0 is shown as V1.2.0.
        rtv_version.setText("V" + PackageUtil.getAppVersion());
        rtv_phone.setText(SPUtil.getString(SettingActivity.this, "phone"));
    }

    /**
     * Every id here needs a case in doClick; an id without one is ignored there.
     */
    @OnClick({R.id.rl_djs, R.id.rtv_st, R.id.rl_img, R.id.rl_hb, R.id.rl_jiqiao, R.id.rc_vip_tq})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // A new Bundle is made on every click, but only the two agreement cases use it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_img://隐私
                // The privacy row opens the agreement screen with type 2; the agreement row below
                // uses type 1 for the same screen.
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.rl_hb://协议
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.rl_djs://检查更新
                mPresenter.getVersion();
                break;

            case R.id.rtv_st://退出登录
                // Clearing runs before the writes below, so the guide flags end up holding the
                // values read in initView even if clearing removed them.
                SPUtil.clearAccount(this);
                AccountManager.getInstance().clear(SettingActivity.this);
                SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_ONE", APP_IS_LOOK_YINDAO_ONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_TWO", APP_IS_LOOK_YINDAO_TWO);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", APP_IS_LOOK_YINDAO_THREE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", APP_IS_LOOK_YINDAO_FOUR);
                // All collected activities close before the login screen starts in a new task, so
                // back navigation cannot return to this session.
                ActivityCollector.finishAll();
                SplashLogin.startActNewTask(this);
                break;

            case R.id.rl_jiqiao:
                startAct(this, AccountCancelLationActivity.class);
                break;

            case R.id.rc_vip_tq://个人信息
                startAct(this, MyInfoActivity.class);
                break;
        }
    }

    /**
     * Copies of the stored guide flags, filled in initView and used only by logout.
     */
    private boolean APP_IS_LOOK_YINDAO_ONE;
    private boolean APP_IS_LOOK_YINDAO_TWO;
    private boolean APP_IS_LOOK_YINDAO_THREE;
    private boolean APP_IS_LOOK_YINDAO_FOUR;

    @Override
    public void getVersion(VersionBean mData) {
        // The dialog is kept in the base class's dialog field, and confirm reads it again on click
        // to find the progress views inside it.
        dialog = DialogUtil.versionCheck(this, true, "发现新版本,请点击升级", mData.desc, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                LinearLayout layout = dialog.findViewById(R.id.li_center);
                ProgressBar mProgress = dialog.findViewById(com.common.base.R.id.outline);
                TextView tv_progress = dialog.findViewById(R.id.tv_left_title);
                RTextView rb = dialog.findViewById(R.id.rtv_km);
                // Hides the confirm button and shows the progress row, so a download is not
                // started twice from the same dialog.
                rb.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void progress(int progress) {
                        // The value is shown both as the bar position and as text; for example, 42
                        // becomes "42%".
                        mProgress.setProgress(progress);
                        tv_progress.setText(progress+"%");
                    }

                    @Override
                    public void downFinish() {
                        // The dialog closes only when the download finishes; on failure it stays
                        // open and the error message is shown in a toast.
                        dialog.dismiss();
                    }

                    @Override
                    public void downFail(Throwable throwable) {
                        ToastUtil.showShort(SettingActivity.this, "失败" + throwable.getMessage());
                    }
                }).downloadApp(SettingActivity.this, mData.url, R.mipmap.iv_portrait_projection, R.mipmap.iv_portrait_projection);
            }
        });
    }
}
