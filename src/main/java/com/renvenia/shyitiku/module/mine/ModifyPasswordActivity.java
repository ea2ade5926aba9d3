/*
 * Lets the user edit one profile field, chosen by the "type" extra: "1" edits the nickname, "2"
 * shows the password layout, and "3" changes the bound phone number. The presenter makes the
 * network calls and reports back through the contract methods here, which update the views and
 * local storage. Changing the phone takes two steps, tracked by `status`: first the stored number
 * is checked with an SMS code, then `chkUserMobile` unlocks the field so a new number can be
 * bound. Each SMS request sends the `key` from the latest image captcha, so `getImageCode` has to
 * complete before the code button is useful.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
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
import com.renvenia.shyitiku.bean.ImageCodeBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.contract.ModifyPasswordContract;
import com.renvenia.shyitiku.module.mine.presenter.ModifyPasswordPresenter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.yitiku.R;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.View {


    @BindView(R.id.tv_gufen_count)
    TextView tv_one;
    @BindView(R.id.tv_permission_description_message)
    TextView tv_two;
    @BindView(R.id.tv_mj)
    TextView tv_save;
    @BindView(com.common.base.R.id.transition_current_scene)
    TextView tv_code;
    @BindView(R.id.item_xiazai)
    ImageView iv_code;

    @BindView(R.id.count_down_view)
    CustomEditText ct_old_mima;
    @BindView(com.common.base.R.id.content_tv)
    CustomEditText ct_new_mima;
    @BindView(com.common.base.R.id.coordinator)
    CustomEditText ct_new_mima1;


    @BindView(R.id.left_to_right)
    LinearLayout li_nick;
    @BindView(com.common.base.R.id.end)
    CustomEditText et_nick;

    @BindView(R.id.li_bottom)
    LinearLayout li_phone;
    @BindView(R.id.cq_iv_header)
    CustomEditText ct_phone;
    @BindView(R.id.crad_view)
    CustomEditText ct_tuxing_code;
    @BindView(R.id.content_container)
    CustomEditText ct_code;

    @BindView(com.common.base.R.id.left)
    LinearLayout li_mima;

    private String type = "";
    /**
     * Key of the image captcha currently shown. It is overwritten on every `getImageCode` response
     * and is null until the first one arrives.
     */
    private String key;
    // "1": verifying the current phone number, "2": binding the new one
    private String status = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_preview;
    }


    @Override
    public void initPresenter() {
        // The extras are read without a null check, so the screen must be started with a bundle
        // holding "type". A null type would make the string switch in `initView` throw.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("type");
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        // Any other type value falls through with no case, leaving the layout's default
        // visibility. Type "2" only hides the phone block and keeps the password block.
        switch (type) {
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
                // Step one shows the stored phone number locked and fetches a captcha right away,
                // so the user can request the SMS code without editing anything.
                ct_phone.setEditTextText(SPUtil.getString(this, "phone"));
                ct_phone.setIsEnable(false);
                tv_save.setText("下一步");
                mPresenter.getImageCode();
                break;
        }
    }

    @Override
    protected void initData() {
        // Runs for every type, so the nickname field is filled even when it is hidden.
        et_nick.setEditTextText(SPUtil.getString(this, "nickname"));
    }


    @OnClick({R.id.tv_mj, com.common.base.R.id.transition_current_scene, R.id.item_xiazai})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mj:
                // Save: type "1" sends the trimmed nickname, and type "3" sends either the
                // old-number check or the new-number binding depending on `status`. The SMS code
                // is sent untrimmed.
                if (type.equals("1")) {
                    mPresenter.setNickname(et_nick.getText().toString().trim());
                } else if (type.equals("3")) {
                    if (status.equals("1")) {
                        mPresenter.chkUserMobile(ct_phone.getText().toString().trim(), ct_code.getText().toString());
                    } else if (status.equals("2")) {
                        mPresenter.setUserMobile(ct_phone.getText().toString().trim(), ct_code.getText().toString());
                    }
                }
                break;
            case com.common.base.R.id.transition_current_scene:
                // Pairs the typed captcha with the key of the image currently shown. Here the
                // phone number is not trimmed, unlike on save.
                mPresenter.getMobileCode(key, ct_phone.getText().toString(), ct_tuxing_code.getText().toString());
                break;
            case R.id.item_xiazai:
                mPresenter.getImageCode();
                break;
        }
    }

    @Override
    public void setNickname(BaseResponse bean) {
        // Stores the text still in the field rather than anything from the response.
        SPUtil.putString(this, "nickname", et_nick.getText().toString().trim());
        ToastUtil.showShort(this, "修改成功");
        finish();
    }

    @Override
    public void getImageCode(ImageCodeBean bean) {
        ImageLoadUtil.loadImg(this, bean.img, iv_code, 0);
        // Keeping the newest key means a refreshed image invalidates the pairing with the previous
        // image.
        key = bean.key;
    }

    @Override
    public void getMobileCode(BaseResponse bean) {
        // The countdown starts only after the server accepted the SMS request.
        Tools.startCountDown(tv_code);
    }

    @Override
    public void chkUserMobile(BaseResponse bean) {
        // Old number verified, so move to step two. The countdown is cancelled and `tv_code` is
        // reset to clickable so the new number can get its own code, the phone field is cleared
        // and unlocked, and a fresh captcha is loaded. The two colour calls swap which step
        // indicator looks active.
        status = "2";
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
    public void setUserMobile(BaseResponse bean) {
        // Saves the newly bound number from the field so other screens reading "phone" see it.
        SPUtil.putString(this, "phone", ct_phone.getText().toString().trim());
        ToastUtil.showShort(this, "修改成功");
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any countdown started by `getMobileCode` once the screen is gone.
        Tools.cancelCountDown();
    }
}
