/*
 * Takes a code the user types, sends it through VipPresenter together with the column id stored on
 * the device, and on success announces the new VIP state and closes. BaseActivity supplies
 * mPresenter and mRxManager. initPresenter binds this screen as the presenter's view so that the
 * setActiveVip reply lands here, and initView wires the button. The other VipContract callbacks
 * are left empty.
 */
package com.renvenia.yitiku.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.VipBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.contract.VipContract;
import com.renvenia.yitiku.module.home.presenter.VipPresenter;

/**
 * Redeems a VIP activation code (兑换码) for the chosen exam column. Whether the code is valid is
 * the server's answer; this screen only sends it.
 */
public class MyCodeActivity extends BaseActivity<VipPresenter> implements VipContract.View {

    private EditText et_code;

    @Override
    public void initPresenter() {
        // Binds this activity as the presenter's view; without it the setActiveVip reply would
        // have nowhere to go.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("兑换码");
        et_code = findViewById(R.id.et_active_code);
        findViewById(R.id.rtv_active_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a code of only spaces count as empty, so it is never sent.
                String code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(MyCodeActivity.this, "请输入兑换码");
                    return;
                }
                // The column id is read as an int under "left_id" and turned into a string by
                // concatenation, so a stored 12 goes out as "12".
                mPresenter.setActiveVip(SPUtil.getInt(MyCodeActivity.this, "left_id") + "", code);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getVip(VipBean vipBeans) {
    }

    @Override
    public void setBuyVip(WeiXinBean weiXinBean) {
    }

    @Override
    public void setActiveVip(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "兑换成功");
        // Same event as VipActivity: the Mine tab reloads the account's VIP state.
        mRxManager.post("KAI_TONG_HUI_YUAN", "开通会员");
        // The post comes before finish, so the event is sent while this screen is still open.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_code;
    }
}
