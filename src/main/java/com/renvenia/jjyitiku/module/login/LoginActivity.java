/*
 * Runs a phone login screen: an image code is loaded at start, the phone number plus the typed
 * image code requests a mobile code, and the phone number plus that mobile code logs in. Both
 * actions pass through setChboxDialog, which demands a ticked cb_box first, and setTypeChoose then
 * picks the request by the shared type field. Results return through the LoginContract.View
 * callbacks; a successful login stores the token, opens the next screen and posts
 * APP_LOGIN_SUCCESS, on which this activity finishes.
 */
package com.renvenia.jjyitiku.module.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.widget.CustomEditText;
import com.renvenia.jjyitiku.bean.ImageCodeBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.account.contract.LoginContract;
import com.renvenia.jjyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.jjyitiku.module.login.presenter.LoginPresenter;
import com.renvenia.jjyitiku.module.main.ChooseTestActivity2;
import com.renvenia.jjyitiku.module.mine.AgreementActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;

import io.reactivex.functions.Consumer;

public class LoginActivity extends BaseActivity<LoginPresenter> implements
        LoginContract.View {

    /**
     * While unticked, each request tap opens the consent dialog first.
     */
    @BindView(R.id.cancel_action)
    CheckBox cb_box;

    @BindView(com.renvenia.yitiku.R.id.cq_iv_header)
    CustomEditText ct_phone;
    @BindView(com.renvenia.yitiku.R.id.crad_view)
    CustomEditText ct_tuxing_code;
    @BindView(com.renvenia.yitiku.R.id.content_container)
    CustomEditText ct_code;

    /**
     * Key of the last image code, sent with the mobile-code request; null until getImageCode has
     * run.
     */
    private String key;
    @BindView(com.renvenia.yitiku.R.id.item_xiazai)
    ImageView iv_code;
    @BindView(R.id.transition_current_scene)
    TextView tv_code;
    /**
     * Passed through to mlogin; left empty without extras, and null when extras lack a wx_info
     * entry.
     */
    private String wx_info = "";
    /**
     * Pending action: 0 requests a mobile code, 1 logs in; read by setTypeChoose, possibly only
     * after the dialog is confirmed.
     */
    private int type = 0;
    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_lixian_speed_play;
    }

    @Override
    public void initPresenter() {
        if (getIntent().getExtras() != null) {
            wx_info = getIntent().getExtras().getString("wx_info");
        }
        // Lets mlogin close this screen by posting the event.
        mRxManager.on("APP_LOGIN_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        // Makes this activity the target of the presenter's getImageCode, getMobileCode and mlogin
        // results.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        ct_phone.setEditTextInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    protected void initData() {
        mPresenter.getImageCode();
    }

    @Override
    @OnClick({com.renvenia.yitiku.R.id.tv_account, com.renvenia.yitiku.R.id.item_xiazai,
            R.id.transition_current_scene, com.renvenia.yitiku.R.id.tv_second_ping_video_server,
            com.renvenia.yitiku.R.id.tv_skip_ad})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // tv_code sets type 0, so after consent the mobile code is requested.
            case R.id.transition_current_scene:
                type = 0;
                setChboxDialog();
                break;
            case com.renvenia.yitiku.R.id.item_xiazai:
                mPresenter.getImageCode();
                break;
            // tv_account sets type 1, so after consent mlogin runs.
            case com.renvenia.yitiku.R.id.tv_account:
                type = 1;
                setChboxDialog();
                break;
            case com.renvenia.yitiku.R.id.tv_second_ping_video_server:
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case com.renvenia.yitiku.R.id.tv_skip_ad:
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
        }

    }

    /**
     * When cb_box is unticked, the dialog gets four listeners in order: finish the activity, open
     * AgreementActivity with type 1 or with type 2 only if the stored account has a non-empty
     * xieyi or yinsi, and finally tick cb_box and continue. Once ticked, taps go straight to
     * setTypeChoose.
     */
    private void setChboxDialog() {
        if (!cb_box.isChecked()) {
            dialog = DialogUtil.createYinSiDialog1(this,
                    getResources().getString(com.renvenia.yitiku.R.string.app_yinsi1),
                    "我已阅读并同意", "", "同意", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            LoginActivity.this.finish();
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
     * Fields are read at call time. Example: type 0 sends key, ct_phone and ct_tuxing_code; type 1
     * sends ct_phone, ct_code and wx_info.
     */
    private void setTypeChoose() {
        if (type == 0) {
            mPresenter.getMobileCode(key, ct_phone.getText().toString(), ct_tuxing_code.getText().toString());
        } else {
            mPresenter.mlogin(ct_phone.getText().toString(), ct_code.getText().toString(), wx_info);
        }
    }

    @Override
    public void getImageCode(ImageCodeBean bean) {
        ImageLoadUtil.loadImg(this, bean.img, iv_code, 0);
        // Kept for the next mobile-code request; a tap on iv_code fetches a new image and replaces
        // it.
        key = bean.key;
    }

    @Override
    public void getMobileCode(BaseResponse bean) {
        // The countdown starts only once a successful response reaches this callback.
        Tools.startCountDown(tv_code);
    }

    @Override
    public void mlogin(BaseResponse bean) {
        // The response data, converted with toString, is saved under token.
        SPUtil.putString(this, "token", bean.getData().toString());
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // The literal "2" is never empty, so ChooseTestOneActivity is always started, with type 1.
        startAct(this,TextUtils.isEmpty("2")? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
        // Posted after startAct, so the listener from initPresenter finishes this screen once the
        // next one is launched.
        mRxManager.post("APP_LOGIN_SUCCESS", "登陆成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that getMobileCode started on tv_code.
        Tools.cancelCountDown();
    }
}
