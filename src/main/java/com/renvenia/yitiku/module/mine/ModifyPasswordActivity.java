/*
 * One screen serves three editing modes, picked by the "type" intent extra: nickname ("1"),
 * password ("2") and phone number ("3"). initView shows or hides layout sections for the chosen
 * mode. Clicks are forwarded to the presenter, and its results come back through the
 * ModifyPasswordContract.View callbacks, which update the UI. A phone change takes two steps
 * tracked by status. First the current number is checked with an image captcha and an SMS code. On
 * success, chkUserMobile resets the form so a new number can be entered and saved. Saved nickname
 * and phone values are written to SPUtil under "nickname" and "phone".
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.common.base.widget.CustomEditText;
import com.renvenia.yitiku.bean.ImageCodeBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.contract.ModifyPasswordContract;
import com.renvenia.yitiku.module.mine.presenter.ModifyPasswordPresenter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.R;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.View {

    @BindView(R.id.li_mima)
    LinearLayout li_mima;
    @BindView(R.id.ct_old_mima)
    CustomEditText ct_old_mima;
    @BindView(R.id.ct_new_mima)
    CustomEditText ct_new_mima;
    @BindView(R.id.ct_new_mima1)
    CustomEditText ct_new_mima1;
    @BindView(R.id.li_nick)
    LinearLayout li_nick;
    @BindView(R.id.et_nick)
    CustomEditText et_nick;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.li_phone)
    LinearLayout li_phone;
    @BindView(R.id.ct_phone)
    CustomEditText ct_phone;
    @BindView(R.id.ct_tuxing_code)
    CustomEditText ct_tuxing_code;
    @BindView(R.id.ct_code)
    CustomEditText ct_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_one) TextView tv_one;
    @BindView(R.id.tv_two) TextView tv_two;

    /**
     * Filled from the intent in initPresenter. initView and doClick branch on it, and a value
     * matching no case leaves the layout's default visibility.
     */
    private String type="";
    // "1": verify the current phone number, "2": save the new phone number
    private String status="1";
    /**
     * Captcha key from the latest getImageCode result, sent with every SMS request. It is null
     * until the first image arrives and is replaced on each captcha refresh.
     */
    private String key;
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initPresenter() {
        type=getIntent().getExtras().getString("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        switch (type){
            case "1":
                setTitle("修改昵称");
                li_nick.setVisibility(View.VISIBLE);
                li_mima.setVisibility(View.GONE);
                li_phone.setVisibility(View.GONE);
                break;
            case "2":
                setTitle("修改密码");
                li_phone.setVisibility(View.GONE);
                break;
            case "3":
                setTitle("修改手机号");
                li_phone.setVisibility(View.VISIBLE);
                li_mima.setVisibility(View.GONE);
                // The stored number is prefilled and locked because step one only verifies the
                // current number.
                ct_phone.setEditTextText(SPUtil.getString(this,"phone"));
                ct_phone.setIsEnable(false);
                tv_save.setText("下一步");
                // Fetches the captcha at once so that key exists before the user can request an
                // SMS code.
                mPresenter.getImageCode();
                break;
        }
    }

    @Override
    protected void initData() {
        // The nickname field is filled in every mode, but its section is visible only in mode "1".
        et_nick.setEditTextText(SPUtil.getString(this,"nickname"));
    }

    @OnClick({R.id.iv_code, R.id.tv_code, R.id.tv_save})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.tv_save:
                if (type.equals("1")){
                    mPresenter.setNickname(et_nick.getText().toString().trim());
                }else  if (type.equals("3")){
                    // In phone mode, status decides whether save verifies the current number or
                    // commits the new one. The phone is trimmed but the SMS code is sent as typed.
                    // Mode "2" has no branch here, so save does nothing in that mode.
                    if (status.equals("1"))
                    mPresenter.chkUserMobile(ct_phone.getText().toString().trim(),ct_code.getText().toString());
                  else if (status.equals("2"))
                        mPresenter.setUserMobile(ct_phone.getText().toString().trim(),ct_code.getText().toString());
                }
                break;
            // Tapping the image loads a new captcha, which also replaces key.
            case R.id.iv_code:
                mPresenter.getImageCode();
                break;
            case R.id.tv_code:
                // Sends the current key with the untrimmed phone and captcha text. The same call
                // serves both steps, because the phone field holds the old number in step one and
                // the new one in step two.
                mPresenter.getMobileCode(key,ct_phone.getText().toString(),ct_tuxing_code.getText().toString());
                break;
        }
    }
    @Override
    public void setNickname(BaseResponse response) {
        // Stores the field's text rather than anything from the response, so the cached nickname
        // matches what was sent.
        SPUtil.putString(this,"nickname",et_nick.getText().toString().trim());
        ToastUtil.showShort(this,"修改成功");
        finish();
    }

    @Override
    public void getImageCode(ImageCodeBean bean) {
        ImageLoadUtil.loadImg(this,bean.img, iv_code,0);
        key=bean.key;
    }

    @Override
    public void getMobileCode(BaseResponse response) {
        Tools.startCountDown(tv_code);
    }

    @Override
    public void chkUserMobile(BaseResponse response) {
        // Moves to step two. It stops the running countdown, clears the old number and unlocks the
        // field for the new one. It loads a fresh captcha and therefore a fresh key, and
        // re-enables tv_code with its label reset. It clears both code fields and swaps the
        // highlight between the tv_one and tv_two step labels.
        status="2";
        Tools.cancelCountDown();
        ct_phone.setEditTextText("");
        ct_phone.setEditTextHideText("请输入新手机号");
        ct_phone.setIsEnable(true);
        tv_save.setText("确定");
        mPresenter.getImageCode();
        tv_code.setClickable(true);
        ct_tuxing_code.setEditTextText("");
        ct_code.setEditTextText("");
        tv_code.setText("获取验证码");
        tv_one.setTextColor(getResources().getColor(R.color.color_8D9095));
        tv_two.setTextColor(getResources().getColor(R.color.color_F47E00));
    }

    @Override
    public void setUserMobile(BaseResponse response) {
        // The field now holds the new number entered in step two, so that value replaces the
        // cached phone.
        SPUtil.putString(this, "phone", ct_phone.getText().toString().trim());
        ToastUtil.showShort(this,"修改成功");
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops touching tv_code after the screen is gone.
        Tools.cancelCountDown();
    }
}
