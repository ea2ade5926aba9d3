package com.renvenia.bdyitiku.module.login;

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
import com.renvenia.bdyitiku.bean.ImageCodeBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.account.contract.LoginContract;
import com.renvenia.bdyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.bdyitiku.module.login.presenter.LoginPresenter;
import com.renvenia.bdyitiku.module.main.ChooseTestActivity2;
import com.renvenia.bdyitiku.module.mine.AgreementActivity;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.util.Tools;

import io.reactivex.functions.Consumer;

/**
 * Login screen. The phone number plus the code from the image requests a code, and the phone plus
 * that code logs in. Both actions need the agreement box ticked first.
 */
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
     * Key of the most recently loaded image, sent with getMobileCode. It is null until the first
     * image arrives.
     */
    private String key;
    /**
     * Passed to mlogin as it is. It stays empty without extras, and Bundle.getString returns null
     * if the extras lack wx_info.
     */
    private String wx_info = "";
    private int type = 0;//0是获取验证码  1是登陆


    @Override
    public int getLayoutId() {

        return com.renvenia.yitiku.R.layout.activity_lixian_speed_play;
    }

    @Override
    public void initPresenter() {
        if (getIntent().getExtras() != null) {
            wx_info = getIntent().getExtras().getString("wx_info");
        }
        // Any post of APP_LOGIN_SUCCESS closes this activity, including the one this screen sends
        // itself after login.
        mRxManager.on("APP_LOGIN_SUCCESS", new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        // Attaches this activity as the presenter's view so the callbacks below are reached.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        ct_phone.setEditTextInputType(InputType.TYPE_CLASS_PHONE);
    }


    @Override
    protected void initData() {
        // An image is loaded at start because the code request needs its key.
        mPresenter.getImageCode();
    }

    @Override
    @OnClick({com.renvenia.yitiku.R.id.item_xiazai, com.renvenia.yitiku.R.id.tv_account, R.id.transition_current_scene, com.renvenia.yitiku.R.id.tv_skip_ad, com.renvenia.yitiku.R.id.tv_second_ping_video_server})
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
        switch (v.getId()) {
            case com.renvenia.yitiku.R.id.item_xiazai:
                mPresenter.getImageCode();
                break;
            case R.id.transition_current_scene:
                // type records which action to run once the user agrees in the dialog, if it is
                // shown.
                type = 0;
                setChboxDialog();
                break;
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
     * If the box is ticked, runs the action at once. Otherwise the dialog's first listener
     * finishes the activity, the next two open agreement pages, and the last ticks the box and
     * then runs the action.
     */
    private void setChboxDialog() {
        if (!cb_box.isChecked()) {

            dialog = DialogUtil.createYinSiDialog1(this, getResources().getString(com.renvenia.yitiku.R.string.app_yinsi1), "我已阅读并同意", "", "同意", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    finish();
                }
            }, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    // Each agreement page opens only when a stored account exists and its xieyi
                    // (type 1) or yinsi (type 2) field is non-empty.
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
                    // Ticking the box before running the action means later taps skip the dialog.
                    cb_box.setChecked(true);
                    setTypeChoose();
                }
            });
        } else {
            setTypeChoose();
        }
    }

    private void setTypeChoose() {
        // type 0 requests a code using the image key. Any other value logs in with the entered
        // code and wx_info.
        if (type == 0) {
            mPresenter.getMobileCode(key, ct_phone.getText().toString(), ct_tuxing_code.getText().toString());
        } else {
            mPresenter.mlogin(ct_phone.getText().toString(), ct_code.getText().toString(), wx_info);
        }
    }

    @Override
    public void getImageCode(ImageCodeBean data) {
        // Each new image replaces key, so the code request always uses the image shown last.
        ImageLoadUtil.loadImg(this, data.img, iv_code, 0);
        key = data.key;
    }

    @Override
    public void getMobileCode(BaseResponse data) {
        // Starts the countdown on tv_code; onDestroy cancels it.
        Tools.startCountDown(tv_code);
    }

    @Override
    public void mlogin(BaseResponse data) {
        // Assumes getData() is non-null. Its string form is saved as the token.
        SPUtil.putString(this, "token", data.getData().toString());
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startAct(this, TextUtils.isEmpty("4") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
        // Posted after the next screen starts; the APP_LOGIN_SUCCESS subscription then finishes
        // this activity.
        mRxManager.post("APP_LOGIN_SUCCESS", "登陆成功");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer runs after this activity is gone.
        Tools.cancelCountDown();
    }
}
