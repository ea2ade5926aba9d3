/*
 * Shows the user's avatar, nickname and phone, read from values stored through SPUtil, and opens
 * ModifyPasswordActivity from three rows. Each row passes a different type, "1", "2" or "3", in
 * the bundle; the avatar is loaded once in initData, while the name and phone are read again on
 * every resume.
 */
package com.renvenia.jjyitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.RTextView;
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
        // Loads the stored avatar URL as a circle, with img_dayi passed as the fallback image.
        ImageLoadUtil.loadCircleImg(this,SPUtil.getString(this,"headImgUrl"),iv_header,R.mipmap.img_dayi);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so values saved to SPUtil while another screen was on top
        // appear on return.
        rtv_name.setText(SPUtil.getString(MyInfoActivity.this,"nickname"));
        rtv_phone.setText(SPUtil.getString(MyInfoActivity.this,"phone"));
    }

    /**
     * The three row clicks go to the base class's doubleClickFilter; doClick below maps the same
     * three ids to types "1", "2" and "3".
     */
    @OnClick({R.id.right_image1, R.id.rl2, R.id.rl_1})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.right_image1:
                b.putString("type","1");
                startAct(this, ModifyPasswordActivity.class,b);
                break;
            case R.id.rl2:
                b.putString("type","2");
                startAct(this, ModifyPasswordActivity.class,b);
                break;
            case R.id.rl_1:
                b.putString("type","3");
                startAct(this, ModifyPasswordActivity.class,b);
                break;
        }
    }
}
