/*
 * Shows five images loaded from fixed URLs and opens a different screen when each one is tapped.
 * Taps are handled in doClick. For two of the images, doClick passes the stored left_id and
 * left_name to the next screen as column_id and column_name. The other three start their screen
 * with no extras. There is no presenter, so initPresenter and initData do nothing.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.InviteFriendsActivity;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class WelfareActivity extends BaseActivity {

    /**
     * R here is com.common.base.R, so use_padding_top comes from that module while the other four
     * ids are qualified with the app's R.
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

    /**
     * imageUrl1 to imageUrl5 fill wl_img1 to wl_img5 in that order in initView.
     */
    private String imageUrl1 = "https://static.school.example/ytk/mini/ad2.png";
    private String imageUrl2 = "https://static.school.example/ytk/mini/ad5.png";
    private String imageUrl3 = "https://static.school.example/ytk/mini/ad3.png";
    private String imageUrl4 = "https://static.school.example/ytk/mini/ad4.jpg";
    private String imageUrl5 = "https://static.school.example/ytk/mini/ad1.png";
    private String imageUrl6 = "https://static.school.example/ytk/fuli_001.jpg";

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_toast_layout;
    }

    @Override
    public void initView() {
        setTitle("福利");
        ImageLoadUtil.loadImg(this,imageUrl1,wl_img1,0);
        ImageLoadUtil.loadImg(this,imageUrl2,wl_img2,0);
        ImageLoadUtil.loadImg(this,imageUrl3,wl_img3,0);
        ImageLoadUtil.loadImg(this,imageUrl4,wl_img4,0);
        ImageLoadUtil.loadImg(this,imageUrl5,wl_img5,0);
    }

    @Override
    protected void initData() {

    }

    /**
     * These are the same ids as the five images, so each image acts as its own button.
     */
    @OnClick({R.id.use_padding_top, com.renvenia.yitiku.R.id.v_bottom, com.renvenia.yitiku.R.id.v_flipper, com.renvenia.yitiku.R.id.v_line, com.renvenia.yitiku.R.id.v_top})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // A fresh Bundle is made per click, but only the v_bottom and v_flipper cases fill and
        // pass it.
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.use_padding_top:
                startAct(this, AssessmentActivity.class);
                break;
            case com.renvenia.yitiku.R.id.v_bottom:
                // The id is sent as a string: a stored 12 becomes "12", and if left_id was never
                // stored the default gives "-100".
                bundle.putString("column_id",""+SPUtil.getInt(this,"left_id",-100));
                bundle.putString("column_name",SPUtil.getString(this,"left_name"));
                startAct(this, WanRenMoKaoActivity.class, bundle);
                break;
            case com.renvenia.yitiku.R.id.v_flipper:
                // Same extras as the v_bottom case, sent to a different screen.
                bundle.putString("column_id",""+ SPUtil.getInt(this,"left_id",-100));
                bundle.putString("column_name",SPUtil.getString(this,"left_name"));
                startAct(this, YaTiActivity.class, bundle);
                break;
            case com.renvenia.yitiku.R.id.v_line:
                startAct(this, LuckDrawActivity.class);
                break;
            case com.renvenia.yitiku.R.id.v_top:
                startAct(this, InviteFriendsActivity.class);
                break;
        }
    }
}
