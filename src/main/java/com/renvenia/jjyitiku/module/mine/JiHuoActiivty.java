/*
 * Lets the user enter a code, asks the presenter about the course it activates, and shows a
 * confirmation dialog with a delivery address before activating. Tapping rl_yuce, or resuming with
 * non-empty input, sends the trimmed code to getActivateCourse. The reply creates the dialog, or
 * refreshes one already on screen. The dialog's confirm action proceeds only when address text is
 * present, and its other action opens MyAddressActivity. setActivateCourse then reports success
 * and closes the screen.
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.ActiveBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.MyAddressActivity;
import com.renvenia.jjyitiku.module.mine.contract.JiHuoContract;
import com.renvenia.jjyitiku.module.mine.presenter.JiHuoPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;

public class JiHuoActiivty extends BaseActivity<JiHuoPresenter> implements JiHuoContract.View {


    /**
     * R here is com.common.base.R, so this id comes from that package, while the other ids use
     * com.renvenia.yitiku.R.
     */
    @BindView(R.id.edit_query)
    EditText et_content;
    /**
     * Looked up from the dialog when it is created, then reused while that dialog stays on screen.
     */
    private TextView dialog_tv_name, dialog_tv_desc;

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_invite_code_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("课程激活");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh the activation dialog when returning, e.g. after choosing an address
        if (!TextUtils.isEmpty(et_content.getText().toString().trim())) {
            mPresenter.getActivateCourse(et_content.getText().toString().trim());
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({com.renvenia.yitiku.R.id.rl_yuce})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == com.renvenia.yitiku.R.id.rl_yuce) {
            // The trimmed input is sent as it is, even when empty.
            mPresenter.getActivateCourse(et_content.getText().toString().trim());
        }
    }

    @Override
    public void getActivateCourse(ActiveBean response) {
        // dialog is inherited, not declared here. A dialog that is already showing is kept and
        // only its texts are refreshed below, so a second reply updates it in place.
        if (dialog == null || !dialog.isShowing()) {
            dialog = DialogUtil.createActivieDialog(this, response,
                    new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... strings) {
                            // The address line acts as the gate: it is left empty when the reply
                            // has no address, so confirm refuses until one is chosen.
                            if (TextUtils.isEmpty(dialog_tv_desc.getText().toString().trim())) {
                                ToastUtil.showShort(JiHuoActiivty.this, "请选择地址");
                            } else {
                                mPresenter.setActivateCourse(et_content.getText().toString().trim());
                                dialog.dismiss();
                            }
                        }
                    }, new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... strings) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            // Opens MyAddressActivity with an int extra "type" of 2.
                            startAct(JiHuoActiivty.this, MyAddressActivity.class, bundle);
                        }
                    });
            dialog_tv_name = dialog.findViewById(com.renvenia.yitiku.R.id.dialog_right_title);
            dialog_tv_desc = dialog.findViewById(com.renvenia.yitiku.R.id.dialog_money);
        }
        if (response.address != null) {
            // The colour range runs from the end of the name to the end of the string, so only the
            // bracketed suffix is coloured. For example, a 2-character truename gives the range 2
            // to 6 over a 6-character string.
            dialog_tv_name.setText(FontUtils.setTextColor(response.address.truename + "【修改】",
                    getResources().getColor(com.renvenia.yitiku.R.color.color_554C3F), response.address.truename.length(), (response.address.truename + "【修改】").length()));
            dialog_tv_desc.setText(response.address.address);
        } else {
            // Indices 0 to 6 cover all six characters of the bracketed prompt.
            dialog_tv_name.setText(FontUtils.setTextColor("【添加地址】", getResources().getColor(com.renvenia.yitiku.R.color.color_554C3F), 0, 6));
            // Cleared so a reused dialog cannot pass the confirm check with address text left over
            // from an earlier reply.
            dialog_tv_desc.setText("");
        }

    }

    @Override
    public void setActivateCourse(BaseResponse response) {
        // Reports success and finishes without inspecting the response.
        ToastUtil.showShort(this, "恭喜您,激活成功！");
        finish();
    }
}
