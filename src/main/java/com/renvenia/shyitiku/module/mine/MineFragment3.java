/*
 * Shows the signed-in user's profile and VIP state, and offers entry points to other screens.
 * onResume rebuilds the login-dependent state from values stored with SPUtil and, when a token is
 * stored, asks the MinePresenter for user info; that info arrives in userInfo, is written back to
 * SPUtil and then shown. getSubjectData moves two guide overlays depending on a count, taps step
 * through the overlays, and the flag APP_IS_LOOK_YINDAO_TWO keeps the last one hidden afterwards.
 * Each tap listed in @OnClick enters doubleClickFilter, which passes it to the base class, while
 * doClick picks the action by view id.
 */
package com.renvenia.shyitiku.module.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.course.MyAddressActivity;
import com.renvenia.shyitiku.module.home.MyCollectActivity;
import com.renvenia.shyitiku.module.home.QuestionRecordActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.shyitiku.module.login.SplashLogin;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.mine.contract.MineContract;
import com.renvenia.shyitiku.module.mine.presenter.MinePresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class MineFragment3 extends BaseFragment<MinePresenter> implements MineContract.View {


    /**
     * Ids do not follow the field names, for example the head image comes from R.id.iv_create_gif;
     * every id bound here must exist in R.layout.fragment_home4.
     */
    @BindView(R.id.iv_create_gif)
    ImageView iv_my_head;
    @BindView(R.id.tv_empty)
    TextView tv_mine_title;
    @BindView(R.id.tv_duration)
    TextView tv_mine_phone;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;

    @BindView(R.id.rc_zl)
    RelativeLayout rl_login;
    @BindView(R.id.tv_fourth_ping_video_server)
    TextView tv_no_login;
    @BindView(R.id.rl_course_progress_child_layout1)
    RelativeLayout rl_tuceng_one;
    @BindView(R.id.rl_data)
    RelativeLayout rl_tuceng_two;
    @BindView(butterknife.R.id.right_icon)
    RelativeLayout rl_my_tuceng;

    @BindView(R.id.iv_lnzt_img)
    ImageView iv_vip_status;

    @BindView(R.id.rtv_kr_desc)
    RTextView rtv_vip;//未开通...
    @BindView(R.id.tv_prv)
    TextView tv_vip_time;

    @BindView(R.id.rtv_empty)
    TextView rtv_phone;


    @Override
    public void initPresenter() {
        setInitDataNow(true);
        // Gives the presenter this fragment as its MineContract.View, so it can call back
        // userInfo, getSubjectData and getColumnList.
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * butterknife.R.id.right_icon is listed here but has no case in doClick.
     */
    @OnClick({R.id.tv_fourth_ping_video_server, R.id.rl_back, R.id.rl_course_progress_child_layout1, R.id.rl_font, R.id.rl_header,
            R.id.rl_kaoqian, R.id.iv_vip_tq_img, R.id.iv_switch_play_mode, R.id.iv_status, R.id.rc_yq, R.id.rl_1, R.id.rtv_dct,
            R.id.rl_jingxuan, R.id.rl_data, R.id.li_desc, R.id.rtv_jx1, R.id.rtv_kr_desc, butterknife.R.id.right_icon, R.id.rl1})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // A new Bundle per tap; only some cases put a type extra in it and pass it on.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.li_desc:
                startAct(getActivity(), MyCollectActivity.class);
                break;

            case R.id.iv_status://离线缓存课程
                startAct(getActivity(),MyCourseAndCacheActivity.class);
                break;
            case R.id.iv_vip_tq_img://背题记录
                startAct(getActivity(), QuestionRecordActivity.class);
                break;
            case R.id.iv_switch_play_mode://错题

                // type is an int here and for rtv_dct and rl_font, but a String for rc_yq and rl1,
                // so each receiving activity must read it with the matching Bundle getter.
                bundle.putInt("type", 1);
                startAct(getActivity(), WrongQuestionsActivity.class, bundle);
                break;
            case R.id.tv_fourth_ping_video_server:
                startAct(getActivity(), SplashLogin.class);
                break;
            case R.id.rl_course_progress_child_layout1:
                rl_tuceng_one.setVisibility(View.GONE);
                rl_tuceng_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rtv_dct:
                bundle.putInt("type", 2);
                // The literal "1" is never empty, so this always opens ChooseTestOneActivity.
                startAct(getActivity(), TextUtils.isEmpty("1") ? ChooseTestActivity2.class :
                        ChooseTestOneActivity.class, bundle);
                break;
            case R.id.rc_yq:
                bundle.putString("type", "1");
                startAct(getActivity(), KeFuActivity.class, bundle);
                break;
            case R.id.rl_kaoqian:
                startAct(getActivity(), TeacherActivity.class);
                break;
            case R.id.rl_font:
                bundle.putInt("type", 1);
                startAct(getActivity(), MyAddressActivity.class, bundle);
                break;
            case R.id.rl_jingxuan:
            // Both ids share one action: with no stored token the login screen opens, otherwise
            // the settings screen.
            case R.id.rl_back:
                if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                    startAct(getActivity(), SplashLogin.class);
                } else {
                    startAct(getActivity(), SettingActivity.class);
                }
                break;
            case R.id.rtv_jx1:
                // Hides the last overlay and stores the flag so onResume keeps it hidden on later
                // visits.
                rl_my_tuceng.setVisibility(View.GONE);

                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rl_data:
                // Tapping the second overlay closes it together with rl_my_tuceng and stores the
                // same flag as rtv_jx1.
                rl_tuceng_two.setVisibility(View.GONE);
                rl_my_tuceng.setVisibility(View.GONE);

                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rl_header://福利
                startAct(getActivity(), WelfareActivity.class);
                break;
            case R.id.rl1://订单
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rtv_kr_desc:
                startAct(getActivity(), VipActivity.class);
                break;
            case R.id.rl_1://拨打电话
                // With no stored account, no dialog is shown.
                if (AccountManager.getInstance().getAccount(getActivity()) == null)
                    break;

                // The first listener does nothing; the second reads the account phone again and
                // starts ACTION_DIAL with a tel: URI, which opens the dialer with the number
                // filled in instead of placing the call.
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "", "拨打" + AccountManager.getInstance().getAccount(getActivity()).phone + "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + AccountManager.getInstance().getAccount(getActivity()).phone));
                        startActivity(intent);
                    }
                });


                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Everything here is read from SPUtil on each resume, so a login or logout on another
        // screen shows once the user returns; with an empty token rl_login is gone and tv_no_login
        // visible, otherwise the reverse.
        rtv_km.setText(SPUtil.getString(getActivity(), "left_name"));
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        // The last overlay stays visible until APP_IS_LOOK_YINDAO_TWO is true, with false as the
        // default.
        rl_my_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO"
                , false) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
            // left_id is turned into a String through concatenation; the reply arrives in
            // userInfo.
            mPresenter.userInfo(SPUtil.getInt(getActivity(), "left_id") + "");
        }
    }

    @Override
    public void getSubjectData(TopCountBean userInfoBean) {
        // Both casts assume the overlays sit in a RelativeLayout; with any other parent the cast
        // throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_tuceng_one.getLayoutParams();
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) rl_tuceng_two.getLayoutParams();

        // When nums is "0" the overlays get top margins of 336 dp and 334 dp, for any other value
        // both get 315 dp; DensityUtil converts these to pixels.
        lp.topMargin = userInfoBean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 336f) : DensityUtil.dp2px(getActivity(), 315f);
        lp2.topMargin = userInfoBean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 334f) : DensityUtil.dp2px(getActivity(), 315f);

        // Changing the margin fields alone does not lay the views out again; setLayoutParams
        // applies them.
        rl_tuceng_one.setLayoutParams(lp);
        rl_tuceng_two.setLayoutParams(lp2);
    }

    @Override
    public void userInfo(UserInfoBean userInfoBean) {
        // The reply is stored first and the views below read it back from SPUtil, so the stored
        // values and the screen stay in step.
        SPUtil.putString(getActivity(), "headImgUrl", userInfoBean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", userInfoBean.nickname);
        SPUtil.putString(getActivity(), "phone", userInfoBean.mobile);
        SPUtil.putString(getActivity(), "vip_status", userInfoBean.vip_status);
        // vip_status "0" shows img_more, hides the expiry date and shows rtv_vip; any other value
        // shows img_wode and the expiry date instead.
        iv_vip_status.setImageResource(userInfoBean.vip_status.equals("0") ? R.mipmap.img_more : R.mipmap.img_wode);

        tv_vip_time.setVisibility(userInfoBean.vip_status.equals("0") ? View.GONE : View.VISIBLE);
        rtv_vip.setVisibility(userInfoBean.vip_status.equals("0") ? View.VISIBLE : View.GONE);
        // The expiry text is set even while tv_vip_time is hidden.
        tv_vip_time.setText("有效期至：" + userInfoBean.vip_etime);


        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        ImageLoadUtil.loadCircleImg(getActivity(), SPUtil.getString(getActivity(), "headImgUrl"), iv_my_head, R.mipmap.img_daoshoujia);
        tv_mine_title.setText(SPUtil.getString(getActivity(), "nickname"));
        tv_mine_phone.setText(SPUtil.getString(getActivity(), "phone"));
    }

    @Override
    public void getColumnList(List<ColumnListBean> data) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home4;

    }
}
