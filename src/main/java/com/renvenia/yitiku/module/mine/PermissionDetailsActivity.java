/*
 * Shows one permission explanation chosen on the list screen and offers two actions. initView
 * reads the ItemBean passed under "item" and shows its title in the header, its reason and desc in
 * the two text views. The settings link and the privacy-policy link are both bound to
 * doubleClickFilter, and doClick tells them apart by view id.
 */
package com.renvenia.yitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.R;
import com.hjq.permissions.XXPermissions;

public class PermissionDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    private ItemBean itemBean;
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Expects the launching intent to carry extras holding a Serializable ItemBean under
        // "item", which is what PermissionActivity sends.
        itemBean= (ItemBean) getIntent().getExtras().getSerializable("item");
        setTitle(itemBean.title);
        tv_name.setText(itemBean.reason);
        tv_desc.setText(itemBean.desc);
    }

    @Override
    @OnClick({R.id.tv_look_yinsi, R.id.tv_right_click})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_right_click:
                //跳转应用权限设置页面
                XXPermissions.startPermissionActivity(this);
                break;
            case R.id.tv_look_yinsi://查看隐私政策
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startAct(PermissionDetailsActivity.this, AgreementActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_details_layout;
    }

    @Override
    protected void initData() {

    }
}
