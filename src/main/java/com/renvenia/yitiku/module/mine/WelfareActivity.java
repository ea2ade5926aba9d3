/*
 * Shows a welfare page of five banner images loaded from fixed URLs, each of which opens a
 * different screen when tapped. There is no presenter and no data load. Taps go through
 * doubleClickFilter into doClick, which maps the view id to a target activity. Two of the targets
 * also receive a column id and name read from shared preferences.
 */
package com.renvenia.yitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.AssessmentActivity;
import com.renvenia.yitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.yitiku.module.assessment.YaTiActivity;
import com.renvenia.yitiku.module.course.InviteFriendsActivity;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class WelfareActivity extends BaseActivity {
    @BindView(R.id.wl_img1)
    ImageView wl_img1;
    @BindView(R.id.wl_img2)
    ImageView wl_img2;
    @BindView(R.id.wl_img3)
    ImageView wl_img3;
    @BindView(R.id.wl_img4)
    ImageView wl_img4;
    @BindView(R.id.wl_img5)
    ImageView wl_img5;
    /**
     * imageUrl1 to imageUrl5 load into wl_img1 to wl_img5 in that order.
     */
    private String imageUrl1 = "https://ytk.studyhub.example/ytk/mini/ad2.png";
    private String imageUrl2 = "https://ytk.studyhub.example/ytk/mini/ad5.png";
    private String imageUrl3 = "https://ytk.studyhub.example/ytk/mini/ad3.png";
    private String imageUrl4 = "https://ytk.studyhub.example/ytk/mini/ad4.jpg";
    private String imageUrl5 = "https://ytk.studyhub.example/ytk/mini/ad1.png";
    private String imageUrl6 = "https://ytk.studyhub.example/ytk/fuli_001.jpg";

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    public void initView() {
        setTitle("福利");
        ImageLoadUtil.loadImg(this, imageUrl1, wl_img1, 0);
        ImageLoadUtil.loadImg(this, imageUrl2, wl_img2, 0);
        ImageLoadUtil.loadImg(this, imageUrl3, wl_img3, 0);
        ImageLoadUtil.loadImg(this, imageUrl4, wl_img4, 0);
        ImageLoadUtil.loadImg(this, imageUrl5, wl_img5, 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.wl_img1, R.id.wl_img2, R.id.wl_img3,
            R.id.wl_img4, R.id.wl_img5})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One bundle is made for each click, but only the wl_img2 and wl_img3 branches fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.wl_img1:
                startAct(this, AssessmentActivity.class);
                break;
            case R.id.wl_img2:
                // Reads the stored int "left_id" and turns it into a string, with -100 when it is
                // absent: a stored 7 sends "7", and nothing stored sends "-100".
                bundle.putString("column_id", SPUtil.getInt(this, "left_id", -100) + "");
                // The name comes from "left_name" and is passed as it is, together with the id.
                bundle.putString("column_name", SPUtil.getString(this, "left_name"));
                startAct(this, WanRenMoKaoActivity.class, bundle);
                break;
            case R.id.wl_img3:
                bundle.putString("column_id", SPUtil.getInt(this, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(this, "left_name"));
                startAct(this, YaTiActivity.class, bundle);
                break;
            case R.id.wl_img4:
                // The lottery and invite targets start without a bundle.
                startAct(this, LuckDrawActivity.class);
                break;
            case R.id.wl_img5:
                startAct(this, InviteFriendsActivity.class);
                break;
        }
    }
}
