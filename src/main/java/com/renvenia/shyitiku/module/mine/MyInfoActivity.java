/*
 * Shows the signed-in user's avatar, nickname and phone number from SPUtil values, and opens
 * ModifyPasswordActivity from three rows. Each row passes a different "type" string. The name and
 * phone are re-read in onResume, so edits made on the opened screen show up on return, while the
 * avatar loads only once in initData.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.item_zl_money)
    ImageView iv_header;

    @BindView(R.id.rtv_dfk)
    RTextView rtv_name;
    @BindView(R.id.rtv_empty)
    RTextView rtv_phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_comment_layout;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("个人资料");
    }

    @Override
    protected void initData() {
        // The avatar is loaded as a circle, with a placeholder image used while loading and when
        // the stored URL is missing.
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this, "headImgUrl"), iv_header, R.mipmap.img_daoshoujia);
    }

    @Override
    protected void onResume() {
        // The name and phone are reloaded on every resume rather than once, so values saved on
        // another screen appear when the user comes back.
        super.onResume();
        rtv_name.setText(SPUtil.getString(this, "nickname"));
        rtv_phone.setText(SPUtil.getString(this, "phone"));
    }

    @Override
    @OnClick({R.id.rl_1, R.id.rl2, R.id.right_image1})
    public void doubleClickFilter(View v) {
        // The three bound views come in here. The base class filters rapid repeat taps before the
        // click reaches doClick.
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // Each row sends its own "type": right_image1 sends "1", rl2 sends "2" and rl_1 sends "3".
        // ModifyPasswordActivity reads that value to pick its mode.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.right_image1:
                bundle.putString("type", "1");
                startAct(this, ModifyPasswordActivity.class, bundle);
                break;
            case R.id.rl2:
                bundle.putString("type", "2");
                startAct(this, ModifyPasswordActivity.class, bundle);
                break;
            case R.id.rl_1:
                bundle.putString("type", "3");
                startAct(this, ModifyPasswordActivity.class, bundle);
                break;
        }
    }
}
