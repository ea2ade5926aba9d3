/*
 * Lets the user cancel their account: the screen shows the stored phone number, and the action
 * button only proceeds when the consent checkbox is ticked and a confirmation dialog is accepted.
 * The presenter's setUserFrozen request reports back through setUserFrozen(BaseResponse), which
 * wipes local account data and restarts at the login splash in a new task.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.login.SplashLogin;
import com.renvenia.shyitiku.module.mine.contract.AccountCancalContract;
import com.renvenia.shyitiku.module.mine.presenter.AccountCancelPresenter;
import com.renvenia.shyitiku.util.ActivityCollector;
import com.renvenia.shyitiku.util.DialogUtil;

public class AccountCancelLationActivity extends BaseActivity<AccountCancelPresenter> implements AccountCancalContract.View {
    @BindView(com.renvenia.yitiku.R.id.tao_can_money)
    TextView tv_account;
    /**
     * This id comes from the imported com.common.base.R, unlike the other ids here, which use
     * com.renvenia.yitiku.R.
     */
    @BindView(R.id.cancel_action)
    CheckBox cb_box;

    @Override
    protected void initData() {
        // Shows the value saved through SPUtil under "phone", not data fetched from the server.
        tv_account.setText(SPUtil.getString(this, "phone"));
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_account_cancellation_layout;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so the result reaches setUserFrozen
        // below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("注销账号");
    }

    @Override
    @OnClick({com.renvenia.yitiku.R.id.rtv_sjzf})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        if (v.getId() == com.renvenia.yitiku.R.id.rtv_sjzf) {
            // The checkbox is the consent gate: without it no dialog is shown and no request is
            // sent.
            if (!cb_box.isChecked()) {
                ToastUtil.showShort(this, "您还没有同意确认注销");
                return;
            }
            DialogUtil.create2BtnInfoDialog2(this, false, "提示", "注销账号后,信息将无法找回，您确定要注销账号吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    mPresenter.setUserFrozen();
                }
            });
        }
    }

    /**
     * Presenter callback for the cancellation request; the response object itself is not
     * inspected.
     */
    @Override
    public void setUserFrozen(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "注销成功！");
        SPUtil.clearAccount(this);
        SPUtil.clearPreferences(AccountCancelLationActivity.this);
        // Written after both clear calls so neither of them can remove the flag.
        SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
        // All tracked activities are finished before the login screen starts in a new task, so
        // back navigation cannot return to screens of the cancelled account.
        ActivityCollector.finishAll();
        SplashLogin.startActNewTask(this);
    }
}
