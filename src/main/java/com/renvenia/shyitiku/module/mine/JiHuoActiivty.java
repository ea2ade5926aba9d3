/*
 * Lets the user enter an activation code, review its details and a delivery address in a dialog,
 * and confirm activation. Tapping rl_yuce sends the trimmed code to the presenter.
 * getActivateCourse then opens the dialog or, if one is already showing, refreshes its name and
 * address texts. The dialog's second action opens MyAddressActivity, and onResume asks again for
 * the code's details so the address updates on return. Confirming needs a non-empty address and
 * calls setActivateCourse, whose success closes the screen.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ActiveBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.MyAddressActivity;
import com.renvenia.shyitiku.module.mine.contract.JiHuoContract;
import com.renvenia.shyitiku.module.mine.presenter.JiHuoPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;

/**
 * 激活界面
 */
public class JiHuoActiivty extends BaseActivity<JiHuoPresenter> implements JiHuoContract.View {
    /**
     * This id comes from com.common.base.R, while every other id here is qualified with
     * com.renvenia.yitiku.R.
     */
    @BindView(R.id.edit_query)
    EditText et_content;
    /**
     * Text views inside the current dialog, looked up again each time a new dialog is built.
     */
    private TextView dialog_tv_name;
    private TextView dialog_tv_desc;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("课程激活");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, but only when a code has been typed. This
        // reloads the dialog after the user returns from the address screen.
        if(!TextUtils.isEmpty(et_content.getText().toString().trim())){
            mPresenter.getActivateCourse(et_content.getText().toString().trim());
        }
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_invite_code_layout;
    }


    @OnClick(com.renvenia.yitiku.R.id.rl_yuce)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case com.renvenia.yitiku.R.id.rl_yuce: {
                // Sends the trimmed code; the presenter's answer arrives in getActivateCourse.
                mPresenter.getActivateCourse(et_content.getText().toString().trim());
            }
            break;
        }
    }

    @Override
    public void getActivateCourse(ActiveBean bean) {
        // A dialog that is still showing is reused, so the user returning from the address screen
        // sees it updated rather than a second copy.
        if (dialog == null || !dialog.isShowing()) {
            dialog = DialogUtil.createActivieDialog(this, bean, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... items) {
                        // The address view is left empty when bean.address is null, so confirming
                        // is blocked until an address exists.
                        if(TextUtils.isEmpty(dialog_tv_desc.getText().toString().trim())){
                            ToastUtil.showShort(JiHuoActiivty.this,"请选择地址");
                        }else{
                            mPresenter.setActivateCourse(et_content.getText().toString().trim());
                            dialog.dismiss();
                        }
                }
            }, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... items) {
                    Bundle bundle = new Bundle();
                    // type 2 is passed on to MyAddressActivity exactly as given.
                    bundle.putInt("type", 2);
                    startAct(JiHuoActiivty.this, MyAddressActivity.class, bundle);
                }
            });
            // Looked up right after creation; the bean's texts below are written into these views.
            dialog_tv_name = dialog.findViewById(com.renvenia.yitiku.R.id.dialog_right_title);
            dialog_tv_desc = dialog.findViewById(com.renvenia.yitiku.R.id.dialog_money);
        }
        if (bean.address != null) {
            // Colours only the suffix. For a truename of length 3 the full string has 7
            // characters, and the range 3 to 7 covers just 【修改】.
            dialog_tv_name.setText(FontUtils.setTextColor(bean.address.truename + "【修改】", getResources().getColor(com.renvenia.yitiku.R.color.color_554C3F), bean.address.truename.length(), (bean.address.truename + "【修改】").length()));
            dialog_tv_desc.setText(bean.address.address);
        } else {
            // The range 0 to 6 spans all six characters of the prompt.
            dialog_tv_name.setText(FontUtils.setTextColor("【添加地址】", getResources().getColor(com.renvenia.yitiku.R.color.color_554C3F), 0, 6));
            dialog_tv_desc.setText("");
        }
    }

    @Override
    public void setActivateCourse(BaseResponse bean) {
        // On success a toast is shown and the screen closes.
        ToastUtil.showShort(JiHuoActiivty.this, "恭喜您,激活成功！");
        finish();
    }


}
