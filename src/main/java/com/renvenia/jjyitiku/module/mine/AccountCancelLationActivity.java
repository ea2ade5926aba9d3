/*
 * Runs the account-cancellation screen. It shows the stored phone number, requires the
 * confirmation check box to be ticked, asks again in a dialog and then asks the presenter to
 * freeze the user. When the contract's setUserFrozen callback fires, local account data and
 * preferences are cleared, every tracked activity is finished and the login splash is started in a
 * new task.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.login.SplashLogin;
import com.renvenia.jjyitiku.module.mine.contract.AccountCancalContract;
import com.renvenia.jjyitiku.module.mine.presenter.AccountCancelPresenter;
import com.renvenia.jjyitiku.util.ActivityCollector;
import com.renvenia.jjyitiku.util.DialogUtil;

//注销账号
public class AccountCancelLationActivity extends BaseActivity<AccountCancelPresenter> implements AccountCancalContract.View {


    /**
     * cancel_action resolves through the imported com.common.base.R. The other ids are qualified
     * with com.renvenia.yitiku.R.
     */
    @BindView(R.id.cancel_action)
    CheckBox cb_box;
    @BindView(com.renvenia.yitiku.R.id.tao_can_money)
    TextView tv_account;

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
        // The phone is read from SPUtil under the key "phone"; it is cleared along with the rest
        // once cancellation succeeds.
        tv_account.setText(SPUtil.getString(this, "phone"));
    }

    @Override
    @OnClick({com.renvenia.yitiku.R.id.rtv_sjzf})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case com.renvenia.yitiku.R.id.rtv_sjzf:
                // Without the box ticked only a toast appears and no request is sent.
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还没有同意确认注销");
                    return;
                }
                DialogUtil.create2BtnInfoDialog2(this, false, "提示"
                        , "注销账号后,信息将无法找回，您确定要注销账号吗？", "取消", "确定"
                        , new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // Only the dialog's confirm button triggers the request;
                                // cancelling it sends nothing.
                                mPresenter.setUserFrozen();
                            }
                        });
                break;
        }
    }


    @Override
    public void setUserFrozen(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "注销成功！");
        SPUtil.clearAccount(this);
        SPUtil.clearPreferences(this);
        // Written after both clears, so the flag ends up true whatever they removed.
        SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
        // Finishing all collected activities before starting the login screen leaves no screen of
        // the signed-in session on the back stack.
        ActivityCollector.finishAll();
        SplashLogin.startActNewTask(this);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_account_cancellation_layout;
    }
}
