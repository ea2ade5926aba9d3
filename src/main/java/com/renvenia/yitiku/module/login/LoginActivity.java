/*
 * Phone login screen: it loads an image code on start, requests an SMS code with that code's key,
 * the phone and the typed image code, then logs in with phone, SMS code and wx_info. Both actions
 * pass through an agreement check that may show a dialog before resuming the action recorded in
 * type. On login success the token is saved, the next screen starts, and an APP_LOGIN_SUCCESS
 * event that this activity listens for closes it. The SMS countdown on tv_code is cancelled when
 * the activity is destroyed.
 */
package com.renvenia.yitiku.module.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.widget.CustomEditText;
import com.renvenia.yitiku.bean.ImageCodeBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.account.contract.LoginContract;
import com.renvenia.yitiku.module.login.presenter.LoginPresenter;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.mine.AgreementActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;

import io.reactivex.functions.Consumer;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.cb_agree)
    CheckBox cb_box;

    @BindView(R.id.img_code)
    ImageView iv_code;

    @BindView(R.id.tv_get_code)
    TextView tv_code;

    @BindView(R.id.ct_phone)
    CustomEditText ct_phone;

    @BindView(R.id.ct_tuxing_code)
    CustomEditText ct_tuxing_code;

    @BindView(R.id.ct_code)
    CustomEditText ct_code;


    /**
     * This is the key from the latest image code response. It is null until the first getImageCode
     * callback and is sent with every SMS code request.
     */
    private String key;
    /**
     * This is passed to mlogin. It stays empty unless the intent has extras, and Bundle.getString
     * yields null if extras exist without a wx_info entry.
     */
    private String wx_info = "";
    /**
     * doClick sets this before setChboxDialog so the dialog's final confirm knows which action to
     * resume.
     */
    private int type = 0;//0是获取验证码  1是登陆


    @Override
    public int getLayoutId() {

        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        if (getIntent().getExtras() != null) {
            wx_info = getIntent().getExtras().getString("wx_info");
        }
        // This finishes the screen when APP_LOGIN_SUCCESS is posted, which mlogin does after
        // starting the next screen.
        mRxManager.on("APP_LOGIN_SUCCESS", new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        // Hands this activity to the presenter as its view.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        ct_phone.setEditTextInputType(InputType.TYPE_CLASS_PHONE);
    }


    @Override
    protected void initData() {
        // Loads the first image code so key is set before an SMS code can be requested.
        mPresenter.getImageCode();
    }

    /**
     * All five ids go through the base class filter; doClick below holds the per-view handling.
     */
    @Override
    @OnClick({R.id.img_code, R.id.rtv_login, R.id.tv_get_code, R.id.tv_privacy_policy, R.id.tv_user_agreement})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    /**
     * 实现点击事件
     *
     * @param v
     */

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        // The bundle is filled only for the agreement cases, where type 1 opens the user agreement
        // and type 2 the privacy policy.
        switch (v.getId()) {
            case R.id.img_code:
                mPresenter.getImageCode();
                break;
            case R.id.tv_get_code:
                // type is recorded first because setChboxDialog may defer the action until the
                // dialog is confirmed.
                type = 0;
                setChboxDialog();
                break;
            case R.id.rtv_login:
                type = 1;
                setChboxDialog();
                break;
            case R.id.tv_user_agreement:
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.tv_privacy_policy:
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
        }
    }

    /**
     * If the agreement box is unchecked, this shows a dialog with four listeners instead of
     * acting. The first finishes the activity. The second and third open the user agreement or
     * privacy policy only when the stored account has a non-empty xieyi or yinsi. The fourth ticks
     * the box and runs the pending action. With the box already checked, the action runs at once.
     */
    private void setChboxDialog() {
        if (!cb_box.isChecked()) {

            dialog = DialogUtil.createYinSiDialog1(this, getResources().getString(R.string.login_yinsi_title), "我已阅读并同意", "", "同意", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    finish();
                }
            }, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    if (AccountManager.getInstance().getAccount(LoginActivity.this) != null && !TextUtils.isEmpty(AccountManager.getInstance().getAccount(LoginActivity.this).xieyi)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        startAct(LoginActivity.this, AgreementActivity.class, bundle);
                    }
                }
            }, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    if (AccountManager.getInstance().getAccount(LoginActivity.this) != null && !TextUtils.isEmpty(AccountManager.getInstance().getAccount(LoginActivity.this).yinsi)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        startAct(LoginActivity.this, AgreementActivity.class, bundle);
                    }

                }
            }, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    cb_box.setChecked(true);
                    setTypeChoose();
                }
            });
        } else {
            setTypeChoose();
        }
    }

    /**
     * Runs the action chosen by type, reading the fields at call time. The typed values are not
     * checked for emptiness here.
     */
    private void setTypeChoose() {
        if (type == 0) {
            mPresenter.getMobileCode(key, ct_phone.getText().toString(), ct_tuxing_code.getText().toString());
        } else {
            mPresenter.mlogin(ct_phone.getText().toString(), ct_code.getText().toString(), wx_info);
        }
    }

    @Override
    public void getImageCode(ImageCodeBean data) {
        ImageLoadUtil.loadImg(this, data.img, iv_code, 0);
        key = data.key;
    }

    @Override
    public void getMobileCode(BaseResponse data) {
        // The resend countdown starts only after the SMS code request succeeds.
        Tools.startCountDown(tv_code);
    }

    @Override
    public void mlogin(BaseResponse data) {
        // The token is saved before ChooseTestActivity2 starts with type 1. The posted event then
        // finishes this activity through the subscription made in initPresenter.
        SPUtil.putString(this, "token", data.getData().toString());
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startAct(this, ChooseTestActivity2.class, bundle);
        mRxManager.post("APP_LOGIN_SUCCESS", "登陆成功");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in getMobileCode.
        Tools.cancelCountDown();
    }
}
