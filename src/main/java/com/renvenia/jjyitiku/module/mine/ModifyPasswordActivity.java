/*
 * Drives one screen that edits either the nickname, the password or the bound phone number, chosen
 * by the "type" extra that initPresenter reads before initView lays out the sections. Clicks go
 * through doClick to the presenter. The presenter answers through the View callbacks, which store
 * results with SPUtil and finish. A phone change runs in two steps tracked by status: the current
 * number is checked with an SMS code, then chkUserMobile resets the form so the new number can be
 * entered and set. The image code key from getImageCode has to arrive before an SMS code is
 * requested.
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.ImageCodeBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.mine.contract.ModifyPasswordContract;
import com.renvenia.jjyitiku.module.mine.presenter.ModifyPasswordPresenter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.yitiku.R;

/**
 *名称  修改密码
 *
 **/

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.View {


    /**
     * Section selector taken from the Intent: "1" nickname, "2" password, "3" phone number. The
     * empty default only lasts until initPresenter runs.
     */
    private String type="";

    @BindView(com.common.base.R.id.content_tv)
    CustomEditText ct_new_mima;//新密码（多）

    @BindView(com.common.base.R.id.coordinator)
    CustomEditText ct_new_mima1;//确认新密码（多）

    @BindView(com.common.base.R.id.left)
    LinearLayout li_mima;//密码

    @BindView(R.id.count_down_view)
    CustomEditText ct_old_mima;//原密码

    @BindView(R.id.left_to_right)
    LinearLayout li_nick;//昵称

    @BindView(com.common.base.R.id.end)
    CustomEditText et_nick;//昵称输入框

    @BindView(R.id.tv_mj)
    TextView tv_save;//确认修改按钮

    @BindView(R.id.li_bottom)
    LinearLayout li_phone;//手机号

    @BindView(R.id.cq_iv_header)
    CustomEditText ct_phone;//新手机号或手机号

    @BindView(R.id.crad_view)
    CustomEditText ct_tuxing_code;//图形验证码


    @BindView(R.id.content_container)
    CustomEditText ct_code;//手机验证码

    @BindView(com.common.base.R.id.transition_current_scene)
    TextView tv_code;//获取手机验证码

    @BindView(R.id.item_xiazai)
    ImageView iv_code;//图形验证码

    @BindView(R.id.tv_gufen_count)
    TextView tv_one;

    @BindView(R.id.tv_permission_description_message)
    TextView tv_two;

    /**
     * Key of the last image code, returned with it by the presenter and sent back with the SMS
     * request. It stays null until the first getImageCode callback.
     */
    private String key;

    /**
     * Phone change step: "1" while the current number is being verified, "2" after chkUserMobile
     * succeeds and the new number is being entered.
     */
    private String status="1";


    @Override
    public int getLayoutId() {
        return R.layout.activity_media_preview;
    }

    @Override
    public void initPresenter() {
        // The starting Intent must carry extras holding a "type" string, since initView switches
        // on it.
        type=getIntent().getExtras().getString("type");
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        //1:昵称 2:密码 3:手机号
        switch (type){
            case "1":
                setTitle("修改昵称");
                li_nick.setVisibility(View.VISIBLE);

                li_mima.setVisibility(View.GONE);
                li_phone.setVisibility(View.GONE);
                break;
            // Password mode only hides the phone section and leaves the other sections as the
            // layout sets them.
            case "2":
                setTitle("修改密码");
                li_phone.setVisibility(View.GONE);
                break;
            case "3":
                setTitle("修改手机号");
                li_phone.setVisibility(View.VISIBLE);
                li_mima.setVisibility(View.GONE);

                // Step one shows the stored current number read-only, so only the codes are typed.
                // chkUserMobile unlocks the field for the new number.
                ct_phone.setEditTextText(SPUtil.getString(this,"phone"));
                ct_phone.setIsEnable(false);
                tv_save.setText("下一步");

                // A fresh image code and key are needed before the SMS code button can send a
                // request.
                mPresenter.getImageCode();
                break;

        }
    }

    @Override
    @OnClick({R.id.tv_mj, com.common.base.R.id.transition_current_scene,R.id.item_xiazai})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    protected void initData() {
        // Fills the nickname box from the stored value whatever the type, so a nickname edit
        // starts from the current name.
        et_nick.setEditTextText(SPUtil.getString(this,"nickname"));
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mj:
                if(type.equals("1")){
                    //修改昵称
                    mPresenter.setNickname(et_nick.getText().toString().trim());
                }else if (type.equals("3")){
                    //修改手机号
                    if(status.equals("1")){
                        // Step one verifies the current number with the SMS code. Success arrives
                        // in chkUserMobile, which moves status to "2".
                        mPresenter.chkUserMobile(ct_phone.getText().toString().trim(),ct_code.getText().toString());
                    }else if (status.equals("2")){
                        // Step two submits the new number with the code sent to it. Success
                        // arrives in setUserMobile.
                        mPresenter.setUserMobile(ct_phone.getText().toString().trim(),ct_code.getText().toString());
                    }
                }

                break;
            case R.id.item_xiazai:
                mPresenter.getImageCode();
                break;
            case com.common.base.R.id.transition_current_scene:
                // Sends the key of the last image code with the typed image code and phone.
                // Tapping iv_code fetches a new image and replaces the key.
                mPresenter.getMobileCode(key,ct_phone.getText().toString(),ct_tuxing_code.getText().toString());
                break;
        }
    }

    /**
     * Stores the same trimmed nickname that was submitted, then closes the screen.
     */
    @Override
    public void setNickname(BaseResponse response) {
        //修改成功保存好昵称
        SPUtil.putString(this,"nickname",et_nick.getText().toString().trim());
        ToastUtil.showShort(this,"修改成功");
        finish();
    }

    @Override
    public void getImageCode(ImageCodeBean bean) {
        ImageLoadUtil.loadImg(this,bean.img,iv_code, 0);
        key=bean.key;

    }

    @Override
    public void getMobileCode(BaseResponse response) {
        // Starts the countdown on the code button only after the server has accepted the SMS
        // request.
        Tools.startCountDown(tv_code);
    }

    @Override
    public void chkUserMobile(BaseResponse response) {
        //下一步，设置新手机号
        status="2";
        // Stops the step-one countdown, because the new number needs its own code.
        Tools.cancelCountDown();

        ct_phone.setEditTextText("");
        ct_phone.setEditTextHideText("请输入新手机号");
        ct_phone.setIsEnable(true);
        tv_save.setText("确定");

        // Fetches a new image code and key for the second SMS request.
        mPresenter.getImageCode();

        // Resets the code button to clickable with its starting text, and clears both code fields
        // for the new number.
        tv_code.setClickable(true);

        ct_tuxing_code.setEditTextText("");
        ct_code.setEditTextText("");
        tv_code.setText("获取验证码");

        // Swaps the step label colours, dimming the first label and highlighting the second.
        tv_one.setTextColor(getResources().getColor(R.color.color_8D9095));
        tv_two.setTextColor(getResources().getColor(R.color.color_F47E00));
    }

    /**
     * In step two the phone field holds the new number, so that is the value stored under "phone".
     */
    @Override
    public void setUserMobile(BaseResponse response) {
        //修改手机号成功保存号码
        SPUtil.putString(this,"phone",ct_phone.getText().toString().trim());
        ToastUtil.showShort(this,"修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any countdown started for tv_code, because the screen that shows it is closing.
        Tools.cancelCountDown();
    }

}
