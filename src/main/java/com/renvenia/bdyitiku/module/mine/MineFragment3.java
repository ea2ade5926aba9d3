/*
 * Shows the signed-in user's profile on a "mine" screen and sends each tap to the matching screen.
 * Most state is kept in SharedPreferences through SPUtil. onResume reads the token, subject name
 * and guide flag to set what is visible, then asks the presenter for user info when a token
 * exists. userInfo saves the profile fields it receives into preferences and then displays them
 * from there. getSubjectData moves the two guide layers, and doClick branches on the tapped view's
 * id, either starting an activity with an optional Bundle or stepping through a two-step guide
 * whose dismissal is saved.
 */
package com.renvenia.bdyitiku.module.mine;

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
import com.renvenia.bdyitiku.bean.ColumnListBean;
import com.renvenia.bdyitiku.bean.TopCountBean;
import com.renvenia.bdyitiku.bean.UserInfoBean;
import com.renvenia.bdyitiku.component.BaseFragment;
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.bdyitiku.module.course.MyAddressActivity;
import com.renvenia.bdyitiku.module.home.MyCollectActivity;
import com.renvenia.bdyitiku.module.home.QuestionRecordActivity;
import com.renvenia.bdyitiku.module.home.VipActivity;
import com.renvenia.bdyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.bdyitiku.module.login.SplashLogin;
import com.renvenia.bdyitiku.module.main.ChooseTestActivity2;
import com.renvenia.bdyitiku.module.mine.contract.MineContract;
import com.renvenia.bdyitiku.module.mine.presenter.MinePresenter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class MineFragment3 extends BaseFragment<MinePresenter> implements MineContract.View{
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    @BindView(R.id.iv_create_gif)
    ImageView iv_my_head;
    @BindView(R.id.tv_empty)
    TextView tv_mine_title;
    @BindView(R.id.tv_duration)
    TextView tv_mine_phone;
    @BindView(R.id.rc_zl)
    RelativeLayout rl_login;
    @BindView(R.id.tv_fourth_ping_video_server)
    TextView tv_no_login;
    @BindView(R.id.iv_lnzt_img)
    ImageView iv_vip_status;
    @BindView(R.id.rtv_kr_desc)
    RTextView rtv_vip;
    @BindView(R.id.tv_prv)
    TextView tv_vip_time;
    @BindView(R.id.rtv_empty)
    TextView rtv_phone;
    /**
     * rl_tuceng_one and rl_tuceng_two are the two guide layers: doClick swaps one for the other,
     * and getSubjectData sets their top margins.
     */
    @BindView(R.id.rl_course_progress_child_layout1)
    RelativeLayout rl_tuceng_one;
    @BindView(R.id.rl_data)
    RelativeLayout rl_tuceng_two;
    @BindView(butterknife.R.id.right_icon)
    RelativeLayout rl_my_tuceng;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home4;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        // Links the presenter to this fragment as its view; onResume later calls
        // mPresenter.userInfo, so this must run first.
        mPresenter.setVM(this);
    }

    /**
     * Of the ids listed here, only butterknife.R.id.right_icon has no case in doClick's switch, so
     * a tap on it reaches the default branch and does nothing.
     */
    @Override
    @OnClick({R.id.iv_vip_tq_img, R.id.rtv_dct, R.id.rl_kaoqian, R.id.rl_1, R.id.rl_jingxuan, butterknife.R.id.right_icon, R.id.rl_course_progress_child_layout1, R.id.rtv_kr_desc, R.id.tv_fourth_ping_video_server, R.id.rl_back, R.id.rtv_jx1, R.id.li_desc, R.id.iv_switch_play_mode, R.id.rl_header, R.id.rc_yq, R.id.iv_status, R.id.rl_font, R.id.rl_data, R.id.rl1})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One Bundle is made per tap, and only the branches that put "type" into it pass it on.
        // The value's type varies: int 1 or 2 for some screens, String "1" or "-1" for others. A
        // receiver must read "type" with the matching getter, because a Bundle returns the default
        // value when the stored value has another type.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_vip_tq_img:
                startAct(getActivity(), QuestionRecordActivity.class);
                break;
            case R.id.rl_kaoqian:
                startAct(getActivity(), TeacherActivity.class);
                break;
            case R.id.iv_switch_play_mode:
                bundle.putInt("type", 1);
                startAct(getActivity(), WrongQuestionsActivity.class, bundle);
                break;
            case R.id.li_desc:
                //收藏
                startAct(getActivity(), MyCollectActivity.class);
                break;
            case R.id.iv_status:
                //缓存
                startAct(getActivity(), MyCourseAndCacheActivity.class);
                break;
            case R.id.rl_header:
                //福利中心
                startAct(getActivity(), WelfareActivity.class);
                break;
            case R.id.rc_yq:
                bundle.putString("type", "1");
                startAct(getActivity(), KeFuActivity.class, bundle);
                break;
            case R.id.rl_back:
            case R.id.rl_jingxuan:
                // A non-empty "token" preference counts as signed in: settings open in that case,
                // otherwise the login screen opens. rl_back and rl_jingxuan share this branch.
                if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                    startAct(getActivity(), SettingActivity.class);
                } else {
                    startAct(getActivity(), SplashLogin.class);
                }
                break;
            case R.id.rl_1:
                // With no stored account, the branch returns without showing a dialog. The account
                // is looked up once for the message text and again inside the dial callback, at
                // the moment the user confirms.
                if (AccountManager.getInstance().getAccount(getActivity()) == null)
                    break;
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "", "拨打" + AccountManager.getInstance().getAccount(getActivity()).phone + "?", "取消",
                        "确定", new DialogUtil.OnComfirmListening() {
                            // This first listener is empty, so that button only closes the dialog,
                            // as far as this code shows.
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // ACTION_DIAL with a tel: URI opens the dialer with the number
                                // filled in; the user still places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + AccountManager.getInstance().getAccount(getActivity()).phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        });
                break;
            case R.id.rtv_kr_desc:
                //会员
                startAct(getActivity(), VipActivity.class);
                break;
            case R.id.tv_fourth_ping_video_server:
                //点击登录
                startAct(getActivity(), SplashLogin.class);
                break;
            case R.id.rl1:
                //全部订单
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rtv_dct:
                bundle.putInt("type", 2);
                // The literal "4" is never empty, so TextUtils.isEmpty returns false and
                // ChooseTestOneActivity is the screen started, with type 2.
                startAct(getActivity(), TextUtils.isEmpty("4") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            case R.id.rl_course_progress_child_layout1:
                // First guide step: tapping layer one hides it and shows layer two.
                rl_tuceng_one.setVisibility(View.GONE);
                rl_tuceng_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_data:
                // Tapping layer two ends the guide: it and rl_my_tuceng are hidden, and
                // APP_IS_LOOK_YINDAO_TWO is saved as true, so onResume keeps the overlay hidden on
                // later visits.
                rl_tuceng_two.setVisibility(View.GONE);
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rtv_jx1:
                // Skips the guide from either step using the same saved flag; the two layers keep
                // whatever visibility they had inside the hidden overlay.
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rl_font:
                bundle.putInt("type", 1);
                startAct(getActivity(), MyAddressActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void userInfo(UserInfoBean bean) {
        // Profile fields are saved to preferences first; the avatar, name and phone below are then
        // read back from there, so the screen shows what was stored.
        SPUtil.putString(getActivity(), "headImgUrl", bean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", bean.nickname);
        SPUtil.putString(getActivity(), "phone", bean.mobile);
        SPUtil.putString(getActivity(), "vip_status", bean.vip_status);
        // vip_status "0" selects img_more_bj1, hides the expiry text and shows the rtv_vip button.
        // Any other value shows img_woyaotiwen and the expiry text "有效期至：" followed by vip_etime.
        iv_vip_status.setImageResource(bean.vip_status.equals("0") ? R.mipmap.img_more_bj1 : R.mipmap.img_woyaotiwen);
        tv_vip_time.setVisibility(bean.vip_status.equals("0") ? View.GONE : View.VISIBLE);
        rtv_vip.setVisibility(bean.vip_status.equals("0") ? View.VISIBLE : View.GONE);
        tv_vip_time.setText("有效期至：" + bean.vip_etime);
        // Same token check as onResume, so the login views stay consistent whichever of the two
        // runs last.
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        ImageLoadUtil.loadCircleImg(getActivity(),
                SPUtil.getString(getActivity(), "headImgUrl"),
                iv_my_head,
                R.mipmap.img_dayi);
        tv_mine_title.setText(SPUtil.getString(getActivity(), "nickname"));
        tv_mine_phone.setText(SPUtil.getString(getActivity(), "phone"));
    }

    @Override
    public void getSubjectData(TopCountBean bean) {
        // The casts require both layers to have a RelativeLayout parent; otherwise a
        // ClassCastException is thrown. nums "0" gives top margins of 336 dp and 334 dp; any other
        // value gives 315 dp for both. Each value is converted with DensityUtil.dp2px before it is
        // assigned.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_tuceng_one.getLayoutParams();
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) rl_tuceng_two.getLayoutParams();
        params.topMargin = bean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 336) : DensityUtil.dp2px(getActivity(), 315);
        params1.topMargin = bean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 334) : DensityUtil.dp2px(getActivity(), 315);
        // Changing fields on the params object does not trigger a new layout; setLayoutParams
        // applies the margins and requests one.
        rl_tuceng_one.setLayoutParams(params);
        rl_tuceng_two.setLayoutParams(params1);
    }

    /**
     * Column lists are not shown on this screen, so this callback does nothing.
     */
    @Override
    public void getColumnList(List<ColumnListBean> list) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // These are refreshed on every resume, so changes made while another screen was in front
        // show up when the user comes back.
        rtv_km.setText(SPUtil.getString(getActivity(), "left_name"));
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        // The guide overlay shows until APP_IS_LOOK_YINDAO_TWO has been saved as true in doClick.
        rl_my_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", false) ? View.GONE : View.VISIBLE);
        // Without a token, no request is made and the profile views keep their earlier contents.
        if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
            // left_id is turned into a String by concatenating it with "" before it is passed to
            // the presenter.
            mPresenter.userInfo("" + SPUtil.getInt(getActivity(), "left_id"));
        }
    }
}
