/*
 * Shows five image banners loaded from fixed addresses and turns each one into a shortcut. A tap
 * goes through BaseActivity's doubleClickFilter, and doClick starts the screen that matches the
 * tapped view's id. Two of those screens receive the column id and name saved in shared
 * preferences.
 */
package com.renvenia.jjyitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.assessment.AssessmentActivity;
import com.renvenia.jjyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.jjyitiku.module.assessment.YaTiActivity;
import com.renvenia.jjyitiku.module.course.InviteFriendsActivity;
import com.renvenia.jjyitiku.util.ImageLoadUtil;

public class WelfareActivity extends BaseActivity {

    /**
     * Unlike the other four, this id comes from com.common.base.R, which is imported here as R.
     */
    @BindView(R.id.use_padding_top)
    ImageView wl_img1;
    @BindView(com.renvenia.yitiku.R.id.v_bottom)
    ImageView wl_img2;
    @BindView(com.renvenia.yitiku.R.id.v_flipper)
    ImageView wl_img3;
    @BindView(com.renvenia.yitiku.R.id.v_line)
    ImageView wl_img4;
    @BindView(com.renvenia.yitiku.R.id.v_top)
    ImageView wl_img5;
    private String imageUrl1 = "https://cdn.quizschool.example/ytk/mini/ad2.png";
    private String imageUrl2 = "https://cdn.quizschool.example/ytk/mini/ad5.png";
    private String imageUrl3 = "https://cdn.quizschool.example/ytk/mini/ad3.png";
    private String imageUrl4 = "https://cdn.quizschool.example/ytk/mini/ad4.jpg";
    private String imageUrl5 = "https://cdn.quizschool.example/ytk/mini/ad1.png";
    private String imageUrl6 = "https://cdn.quizschool.example/ytk/fuli_001.jpg";

    @Override
    public void initView() {
        setTitle("福利");
        ImageLoadUtil.loadImg(this, imageUrl1, wl_img1, 0);
        ImageLoadUtil.loadImg(this, imageUrl2, wl_img2, 0);
        ImageLoadUtil.loadImg(this, imageUrl3, wl_img3, 0);
        ImageLoadUtil.loadImg(this, imageUrl4, wl_img4, 0);
        ImageLoadUtil.loadImg(this, imageUrl5, wl_img5, 0);

    }

    /**
     * Nothing to set up: this screen uses no presenter and loads no data.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        // The layout comes from the app's R, not from the imported com.common.base.R.
        return com.renvenia.yitiku.R.layout.activity_toast_layout;
    }


    @Override
    public void doClick(View v) {
        // A fresh bundle is made on each click, and only the two column-based targets fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.use_padding_top:
                startAct(this, AssessmentActivity.class);//考试
                break;
            case com.renvenia.yitiku.R.id.v_bottom:
                // The stored int becomes a string: a stored 12 gives "12", and with nothing stored
                // the default yields "-100".
                bundle.putString("column_id", "" + SPUtil.getInt(this, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(this, "left_name"));
                startAct(this, WanRenMoKaoActivity.class, bundle);//万人模考
                break;
            case com.renvenia.yitiku.R.id.v_flipper:
                bundle.putString("column_id", "" + SPUtil.getInt(this, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(this, "left_name"));
                startAct(this, YaTiActivity.class, bundle);//押题
                break;
            case com.renvenia.yitiku.R.id.v_line:
                startAct(this, LuckDrawActivity.class);//抽奖
                break;
            case com.renvenia.yitiku.R.id.v_top:
                startAct(this, InviteFriendsActivity.class);//邀请好友
                break;
        }
    }


    /**
     * Lists all five banners, so each tap is routed into the base class handler.
     */
    @OnClick({R.id.use_padding_top, com.renvenia.yitiku.R.id.v_bottom, com.renvenia.yitiku.R.id.v_flipper, com.renvenia.yitiku.R.id.v_line, com.renvenia.yitiku.R.id.v_top})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }
}
