/*
 * Drives a login screen where the user enters a phone number, an image captcha and an SMS code. On
 * start it asks the presenter for a captcha image, and the key that comes with it is kept for the
 * later SMS-code request. Tapping the SMS-code or login button first requires the agreement
 * checkbox to be ticked, showing a consent dialog otherwise, and then hands the entered texts to
 * the presenter. The presenter answers through the LoginContract.View methods: a captcha result
 * updates the image and key, an SMS-code result starts a countdown on the button, and a login
 * result stores the token, opens the next screen and posts an event that closes this activity.
 */
package com.renvenia.shyitiku.module.login;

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
import com.renvenia.shyitiku.bean.ImageCodeBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.account.contract.LoginContract;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.login.presenter.LoginPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.mine.AgreementActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;

import io.reactivex.functions.Consumer;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.cancel_action)
    CheckBox cb_box;
    @BindView(com.renvenia.yitiku.R.id.item_xiazai)
    ImageView iv_code;
    @BindView(R.id.transition_current_scene)
    TextView tv_code;
    @BindView(com.renvenia.yitiku.R.id.cq_iv_header)
    CustomEditText ct_phone;
    @BindView(com.renvenia.yitiku.R.id.crad_view)
    CustomEditText ct_tuxing_code;
    @BindView(com.renvenia.yitiku.R.id.content_container)
    CustomEditText ct_code;
    /**
     * Captcha key from the most recent getImageCode response; it stays null until the first
     * response arrives and is replaced each time the image is refreshed.
     */
    private String key;
    /**
     * Passed unchanged to mlogin; stays empty when the intent carries no extras.
     */
    private String wx_info = "";
    /**
     * Selects what setTypeChoose does once consent is given: 0 requests an SMS code and any other
     * value logs in. doClick sets it just before calling setChboxDialog.
     */
    private int type = 0;

    @Override
    public void initPresenter() {
        if (getIntent().getExtras() != null)
            wx_info = getIntent().getExtras().getString("wx_info");
        // Closes this screen whenever the login-success event is posted, including the post made
        // by its own mlogin.
        mRxManager.on("APP_LOGIN_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                finish();
            }
        });
        // Registers this activity as the view that receives the presenter's results through the
        // callbacks below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        ct_phone.setEditTextInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    protected void initData() {
        // Requests the first captcha, which also supplies the key that getMobileCode needs.
        mPresenter.getImageCode();
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_lixian_speed_play;
    }

    /**
     * Clicks on these five views arrive here and go to the base implementation; doClick below
     * handles the same ids.
     */
    @OnClick({com.renvenia.yitiku.R.id.item_xiazai, R.id.transition_current_scene, com.renvenia.yitiku.R.id.tv_account, com.renvenia.yitiku.R.id.tv_second_ping_video_server, com.renvenia.yitiku.R.id.tv_skip_ad})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One bundle is made per click, but only the two agreement cases fill it: type 1 opens the
        // user agreement and type 2 the privacy policy.
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case com.renvenia.yitiku.R.id.item_xiazai:  //图形验证码
                mPresenter.getImageCode();
                break;
            case R.id.transition_current_scene: //手机验证码
                // The action is stored rather than run, because setChboxDialog may put it off
                // until the dialog's accept listener fires.
                type = 0;
                setChboxDialog();
                break;
            case com.renvenia.yitiku.R.id.tv_account:  //登录
                type = 1;
                setChboxDialog();
                break;
            case com.renvenia.yitiku.R.id.tv_second_ping_video_server: //跳转用户协议
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case com.renvenia.yitiku.R.id.tv_skip_ad:  //跳转隐私协议
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
        }
    }

    private void setChboxDialog() {
        // While the box is unticked nothing is sent. Of the dialog's four listeners, the first
        // finishes the activity, the next two open the agreement pages, and the last ticks the box
        // and runs the pending action.
        if (!cb_box.isChecked()) { //未选中
            dialog = DialogUtil.createYinSiDialog1(this, getResources().getString(com.renvenia.yitiku.R.string.app_yinsi1),
                    "我已阅读并同意", "", "同意", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    }, new DialogUtil.OnComfirmListening() { //跳转网站协议
                        @Override
                        public void confirm() {
                            // An agreement page opens only when a stored account exists and its
                            // xieyi text is non-empty; otherwise the tap does nothing.
                            if (AccountManager.getInstance().getAccount(LoginActivity.this) != null) {
                                if (!TextUtils.isEmpty(AccountManager.getInstance().getAccount(LoginActivity.this).xieyi)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    startAct(LoginActivity.this, AgreementActivity.class, bundle);
                                }
                            }
                        }
                    }, new DialogUtil.OnComfirmListening() {//隐私协议
                        @Override
                        public void confirm() {
                            if (AccountManager.getInstance().getAccount(LoginActivity.this) != null) {
                                // Same guard as above, checking the account's yinsi text before
                                // opening the privacy page.
                                if (!TextUtils.isEmpty(AccountManager.getInstance().getAccount(LoginActivity.this).yinsi)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 2);
                                    startAct(LoginActivity.this, AgreementActivity.class, bundle);
                                }
                            }
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // Ticking the box first means later taps on either button skip the
                            // dialog.
                            cb_box.setChecked(true);
                            setTypeChoose();
                        }
                    });
        } else { //已经选中
            setTypeChoose();
        }
    }

    //根据type进行相关逻辑操作
    private void setTypeChoose() {
        if (type == 0) {
            // Sends the raw field texts with no local checks, together with the key of the latest
            // captcha so the typed captcha can be matched to its image.
            mPresenter.getMobileCode(key, ct_phone.getText().toString(), ct_tuxing_code.getText().toString());
        } else {
            // Logging in uses the SMS-code field and passes wx_info through.
            mPresenter.mlogin(ct_phone.getText().toString(), ct_code.getText().toString(), wx_info);
        }
    }

    @Override
    public void getImageCode(ImageCodeBean result) {
        // Shows the new image and stores its key at the same time, so the key belongs to the image
        // currently requested.
        ImageLoadUtil.loadImg(this, result.img, iv_code, 0);
        key = result.key;
    }

    @Override
    public void getMobileCode(BaseResponse result) {
        // Starts the resend countdown on the SMS-code button; onDestroy cancels it.
        Tools.startCountDown(tv_code);
    }

    @Override
    public void mlogin(BaseResponse result) {
        // getData() must be non-null here, since its string form is stored under the "token" key.
        SPUtil.putString(this, "token", result.getData().toString());
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // TextUtils.isEmpty("1") is false, so ChooseTestOneActivity is started with type 1.
        startAct(this, TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
        // Posting after startAct lets the subscriber set up in initPresenter finish this activity
        // once the next screen has been launched.
        mRxManager.post("APP_LOGIN_SUCCESS", "登陆成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown that getMobileCode started, when the screen goes away.
        Tools.cancelCountDown();
    }
}
