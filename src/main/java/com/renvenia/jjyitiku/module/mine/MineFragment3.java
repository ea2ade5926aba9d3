/*
 * Shows the user's own page. On every resume it picks the logged-in or logged-out layout from the
 * saved token and, when a token exists, asks MinePresenter for user info. The presenter answers
 * through the MineContract.View callbacks: userInfo writes the profile to SPUtil and reads those
 * values back into the views, while getSubjectData moves the overlay panels. Clicks reach
 * doubleClickFilter through the ButterKnife binding. doClick routes each click by view id to
 * another screen, a dial dialog, or a step of a two-panel overlay whose dismissal is saved under
 * APP_IS_LOOK_YINDAO_TWO.
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.TopCountBean;
import com.renvenia.jjyitiku.bean.UserInfoBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.jjyitiku.module.course.MyAddressActivity;
import com.renvenia.jjyitiku.module.home.MyCollectActivity;
import com.renvenia.jjyitiku.module.home.QuestionRecordActivity;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.jjyitiku.module.login.SplashLogin;
import com.renvenia.jjyitiku.module.main.ChooseTestActivity2;
import com.renvenia.jjyitiku.module.mine.contract.MineContract;
import com.renvenia.jjyitiku.module.mine.presenter.MinePresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

//我的主页
public class MineFragment3 extends BaseFragment<MinePresenter> implements MineContract.View {

    /**
     * First panel of the overlay. Clicking it hides it and reveals rl_tuceng_two, and
     * getSubjectData shifts its top margin.
     */
    @BindView(R.id.rl_course_progress_child_layout1)
    RelativeLayout rl_tuceng_one;
    /**
     * Second overlay panel. Clicking it hides the overlay and saves the flag that keeps
     * rl_my_tuceng hidden.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_tuceng_two;
    /**
     * Holder of the overlay. onResume hides it once APP_IS_LOOK_YINDAO_TWO is true.
     */
    @BindView(butterknife.R.id.right_icon)
    RelativeLayout rl_my_tuceng;
    @BindView(R.id.iv_create_gif)
    ImageView iv_my_head;
    @BindView(R.id.tv_empty)
    TextView tv_mine_title;
    @BindView(R.id.tv_duration)
    TextView tv_mine_phone;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    @BindView(R.id.iv_lnzt_img)
    ImageView iv_vip_status;
    //登录后的layout
    @BindView(R.id.rc_zl)
    RelativeLayout rl_login;
    //未登录的layout
    @BindView(R.id.tv_fourth_ping_video_server)
    TextView tv_no_login;
    /**
     * Visible only when vip_status is not "0", but every user-info reply sets its text to the
     * expiry.
     */
    @BindView(R.id.tv_prv)
    TextView tv_vip_time;
    //开通VIP
    @BindView(R.id.rtv_kr_desc)
    RTextView rtv_vip;
    @BindView(R.id.rtv_empty)
    TextView rtv_phone;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home4;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment as its view, which is where the userInfo and
        // getSubjectData replies are delivered.
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Everything here is read again from SPUtil on every resume, so values saved while another
        // screen was in front appear when the user returns.
        rtv_km.setText(SPUtil.getString(getActivity(), "left_name"));
        // Example: with an empty or missing token, rl_login is GONE, tv_no_login is VISIBLE and no
        // user-info request is sent. With any non-empty token, the reverse holds and the request
        // below goes out.
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        rl_my_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", false) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
            // left_id is read as an int and sent as its decimal string.
            mPresenter.userInfo(SPUtil.getInt(getActivity(), "left_id") + "");
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeanList) {

    }

    @Override
    public void getSubjectData(TopCountBean topCountBeanList) {
        // Both casts require each panel's parent to be a RelativeLayout. Any other kind of layout
        // params would throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_tuceng_one.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rl_tuceng_two.getLayoutParams();

        // Example: nums "0" passes 336 and 334 to DensityUtil.dp2px for the two panels, and any
        // other value passes 315 for both. A null nums throws NullPointerException at equals.
        layoutParams.topMargin = topCountBeanList.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 336) : DensityUtil.dp2px(getActivity(), 315);
        layoutParams2.topMargin = topCountBeanList.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 334) : DensityUtil.dp2px(getActivity(), 315);
        // Setting the params again is what applies the new margins.
        rl_tuceng_one.setLayoutParams(layoutParams);
        rl_tuceng_two.setLayoutParams(layoutParams2);
    }

    @Override
    public void userInfo(UserInfoBean userInfoBean) {
        // The reply is saved first, and the views are then filled from SPUtil rather than from the
        // bean, so the shown and saved values match.
        SPUtil.putString(getActivity(), "headImgUrl", userInfoBean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", userInfoBean.nickname);
        SPUtil.putString(getActivity(), "phone", userInfoBean.mobile);
        SPUtil.putString(getActivity(), "vip_status", userInfoBean.vip_status);
        // vip_status "0" shows img_more_bj1, hides the expiry and shows rtv_vip. Any other value
        // shows img_woyaotiwen and the expiry and hides rtv_vip. A null vip_status throws
        // NullPointerException here.
        iv_vip_status.setImageResource(userInfoBean.vip_status.equals("0") ? R.mipmap.img_more_bj1 : R.mipmap.img_woyaotiwen);
        tv_vip_time.setVisibility(userInfoBean.vip_status.equals("0") ? View.GONE : View.VISIBLE);
        rtv_vip.setVisibility(userInfoBean.vip_status.equals("0") ? View.VISIBLE : View.GONE);
        tv_vip_time.setText("有效期至：" + userInfoBean.vip_etime);
        // Visibility is applied again with the same token test as onResume.
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        // img_dayi is the placeholder handed to ImageLoadUtil for the round avatar.
        ImageLoadUtil.loadCircleImg(getActivity(), SPUtil.getString(getActivity(), "headImgUrl"), iv_my_head, R.mipmap.img_dayi);
        tv_mine_title.setText(SPUtil.getString(getActivity(), "nickname"));
        tv_mine_phone.setText(SPUtil.getString(getActivity(), "phone"));
    }

    /**
     * Single entry point for every listed id. It passes the view to BaseFragment's
     * doubleClickFilter, and the routing by id lives in doClick.
     */
    @Override
    @OnClick({R.id.rtv_dct, R.id.rl_font, R.id.rl_header, R.id.rl_kaoqian, R.id.rl_1, R.id.rl_back,
            R.id.rtv_kr_desc, R.id.rl_course_progress_child_layout1, R.id.rl_data, butterknife.R.id.right_icon,
            R.id.tv_fourth_ping_video_server, R.id.rl_jingxuan, R.id.rtv_jx1, R.id.rc_yq, R.id.rl1,
            R.id.iv_status, R.id.li_desc, R.id.iv_switch_play_mode, R.id.iv_vip_tq_img})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // A new Bundle is made for each click, and only cases that pass extras fill it. The key
        // "type" holds an int in some cases and a String in others (rc_yq, rl1), so each target
        // screen must read it with the matching Bundle getter.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_vip_tq_img:
                //提问记录
                startAct(getActivity(), QuestionRecordActivity.class);
                break;
            case R.id.iv_switch_play_mode:
                //错题
                bundle.putInt("type", 1);
                startAct(getActivity(), WrongQuestionsActivity.class, bundle);
                break;
            case R.id.iv_status:
                //我的课程
                startAct(getActivity(), MyCourseAndCacheActivity.class);
                break;
            case R.id.tv_fourth_ping_video_server:
                //未登录
                startAct(getActivity(), SplashLogin.class);
                break;
            case R.id.li_desc:
                //我的收藏
                startAct(getActivity(), MyCollectActivity.class);
                break;
            case R.id.rc_yq:
                bundle.putString("type", "1");
                startAct(getActivity(), KeFuActivity.class, bundle);
                break;
            case R.id.rl1:
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rl_font:
                //收货地址
                bundle.putInt("type", 1);
                startAct(getActivity(), MyAddressActivity.class, bundle);
                break;
            case R.id.rl_header:
                startAct(getActivity(), WelfareActivity.class);
                break;
            case R.id.rtv_kr_desc:
                //开通VIP
                startAct(getActivity(), VipActivity.class);
                break;
            case R.id.rl_kaoqian:
                startAct(getActivity(), TeacherActivity.class);
                break;
            case R.id.rl_1:
                //拨打电话
                if (AccountManager.getInstance().getAccount(getActivity()) == null)
                    break;
                DialogUtil.create2BtnInfoDialog1(getActivity(),
                        true, "", "拨打" + AccountManager.getInstance().getAccount(getActivity()).phone + "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + AccountManager.getInstance().getAccount(getActivity()).phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        });
                break;
            // Both ids send a user with a token to SettingActivity and a user without one to
            // SplashLogin.
            case R.id.rl_back:
            case R.id.rl_jingxuan:
                if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                    startAct(getActivity(), SplashLogin.class);
                } else {
                    startAct(getActivity(), SettingActivity.class);
                }
                break;
            // Overlay step one. No flag is saved here, so rl_my_tuceng keeps showing on later
            // resumes until rl_data or rtv_jx1 is clicked.
            case R.id.rl_course_progress_child_layout1:
                rl_tuceng_one.setVisibility(View.GONE);
                rl_tuceng_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_data:
                rl_tuceng_two.setVisibility(View.GONE);
                rl_my_tuceng.setVisibility(View.GONE);
                // Saving the flag is what keeps rl_my_tuceng hidden in every later onResume.
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rtv_dct:
                bundle.putInt("type", 2);
                // The tested literal is non-empty, so ChooseTestOneActivity is the activity
                // started, with type 2.
                startAct(getActivity(), TextUtils.isEmpty("2") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            case R.id.rtv_jx1:
                // Skips the overlay in one click, saving the same flag as the second panel.
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
        }
    }
}
