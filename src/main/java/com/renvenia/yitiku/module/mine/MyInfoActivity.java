/*
 * Profile screen that shows the avatar, nickname and phone stored through SPUtil, and opens
 * ModifyPasswordActivity from three clickable views, each passing its own "type" value.
 */
package com.renvenia.yitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyInfoActivity extends BaseActivity {
    @BindView(R.id.iv_header)
    ImageView iv_header;

    @BindView(R.id.rtv_name)
    RTextView rtv_name;

    @BindView(R.id.rtv_phone)
    RTextView rtv_phone;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("个人资料");
    }

    @Override
    protected void initData() {
        // The avatar is loaded once as a circle, with img_default_head1 as the fallback image.
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this, "headImgUrl"), iv_header, R.mipmap.img_default_head1);
    }

    /**
     * Name and phone are read again on every onResume, so values changed while another screen was
     * on top show when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        rtv_name.setText(SPUtil.getString(this, "nickname"));
        rtv_phone.setText(SPUtil.getString(this, "phone"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    /**
     * Clicks on these three ids go to the base doubleClickFilter; doClick below handles them by
     * id.
     */
    @OnClick({R.id.right_image1, R.id.rl2, R.id.rl_1})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // right_image1 sends "1", rl2 sends "2" and rl_1 sends "3"; the one target activity tells
        // them apart by this "type" extra.
        Bundle mBundle = new Bundle();
        switch (v.getId()) {
            case R.id.right_image1:
                mBundle.putString("type", "1");
                startAct(this, ModifyPasswordActivity.class, mBundle);
                break;
            case R.id.rl2:
                mBundle.putString("type", "2");
                startAct(this, ModifyPasswordActivity.class, mBundle);
                break;
            case R.id.rl_1:
                mBundle.putString("type", "3");
                startAct(this, ModifyPasswordActivity.class, mBundle);
                break;
        }
    }
}
