/*
 * Sends the trimmed code typed into et_content to the presenter's getActivateCourse. The response
 * opens a dialog that shows the address it carried. The dialog's first button submits
 * setActivateCourse once an address line is present, and its second button opens
 * MyAddressActivity. onResume repeats the lookup so an address changed there reaches the dialog. A
 * successful setActivateCourse shows a toast and closes the screen.
 */
package com.renvenia.yitiku.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ActiveBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.MyAddressActivity;
import com.renvenia.yitiku.module.mine.contract.JiHuoContract;
import com.renvenia.yitiku.module.mine.presenter.JiHuoPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class JiHuoActiivty extends BaseActivity<JiHuoPresenter> implements JiHuoContract.View {

    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * These are views inside the dialog. They are looked up when the dialog is built and reused
     * while it stays open.
     */
    private TextView dialog_tv_name;
    private TextView dialog_tv_desc;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jihuo_layout;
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
        // Runs the lookup again whenever the screen resumes with a non-empty code, for example
        // after MyAddressActivity closes, so the dialog's address text is refreshed.
        if (!TextUtils.isEmpty(et_content.getText().toString().trim())) {
            mPresenter.getActivateCourse(et_content.getText().toString().trim());
        }
    }

    @OnClick(R.id.rtv_jihuo)
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        if (v.getId() == R.id.rtv_jihuo) {
            // Sends the trimmed text, so leading and trailing spaces never reach the presenter.
            mPresenter.getActivateCourse(et_content.getText().toString().trim());
        }
    }

    @Override
    public void getActivateCourse(ActiveBean activieVM) {
        // A new dialog is built only if none exists or the previous one is no longer showing. A
        // dialog that is still open is reused, and only its texts below are updated.
        if (dialog == null || !dialog.isShowing()) {
            dialog = DialogUtil.createActivieDialog(this, activieVM, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... strings) {
                    // Activation is refused while the address line is empty, which is always the
                    // case when the response carried no address.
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
                    // The type value 2 is passed through unchanged to MyAddressActivity.
                    bundle.putInt("type", 2);
                    startAct(JiHuoActiivty.this, MyAddressActivity.class, bundle);
                }
            });
            dialog_tv_name = dialog.findViewById(R.id.dialog_right_title);
            dialog_tv_desc = dialog.findViewById(R.id.dialog_money);
        }

        // With an address, the name is followed by a colored bracketed suffix. For a truename of
        // "AB", the text has length 6 and characters 2 to 6 are colored. Without an address, all
        // six characters of the bracketed prompt are colored and the address line is cleared.
        if (activieVM.address != null) {
            dialog_tv_name.setText(FontUtils.setTextColor(activieVM.address.truename + "【修改】", getResources().getColor(R.color.dialog_accent),
                    activieVM.address.truename.length(), (activieVM.address.truename + "【修改】").length()));
            dialog_tv_desc.setText(activieVM.address.address);
        } else {
            dialog_tv_name.setText(FontUtils.setTextColor("【添加地址】", getResources().getColor(R.color.dialog_accent), 0, 6));
            dialog_tv_desc.setText("");
        }

    }

    @Override
    public void setActivateCourse(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "恭喜您,激活成功！");
        finish();
    }
}
