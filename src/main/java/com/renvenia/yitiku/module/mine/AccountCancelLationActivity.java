/*
 * Lets the user delete their account. The delete button acts only once the agreement checkbox is
 * ticked; a confirmation dialog then calls the presenter. When the presenter reports back through
 * setUserFrozen, the local account and preferences are cleared, every activity tracked by
 * ActivityCollector is finished, and SplashLogin is started.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.login.SplashLogin;
import com.renvenia.yitiku.module.mine.contract.AccountCancalContract;
import com.renvenia.yitiku.module.mine.presenter.AccountCancelPresenter;
import com.renvenia.yitiku.util.ActivityCollector;
import com.renvenia.yitiku.util.DialogUtil;

public class AccountCancelLationActivity extends BaseActivity<AccountCancelPresenter> implements AccountCancalContract.View {

    /**
     * Ids come from two R classes: com.common.base.R is imported, and com.renvenia.yitiku.R is
     * written in full. The checkbox id comes from the base library.
     */
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.cb_agree)
    CheckBox cb_box;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("注销账号");
    }

    @Override
    protected void initData() {
        // Shows the phone number saved under "phone" in SPUtil preferences, not the one held by
        // AccountManager.
        tv_account.setText(SPUtil.getString(this, "phone"));
    }

    @OnClick({R.id.rtv_cancel_account})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_cancel_account:
                // Without the tick, a toast explains why nothing happens and no request is sent.
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还没有同意确认注销");
                    return;
                }

                DialogUtil.create2BtnInfoDialog2(this, false, "提示",
                        "注销账号后,信息将无法找回，您确定要注销账号吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                mPresenter.setUserFrozen();
                            }
                        });

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cancellation_layout;
    }

    @Override
    public void setUserFrozen(BaseResponse bean) {
        ToastUtil.showShort(this, "注销成功！");
        // The response body is not read: reaching this callback is treated as success.
        SPUtil.clearAccount(this);
        SPUtil.clearPreferences(this);
        // Written after both clears, so those clears cannot remove the first-install flag.
        SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
        ActivityCollector.finishAll();
        // Started only after all tracked activities are finished, so none of the deleted account's
        // screens stay open behind the splash.
        SplashLogin.startActNewTask(this);
    }
}
