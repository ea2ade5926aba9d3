/*
 * Drives a profile screen: it reads login state and the selected subject ids from shared
 * preferences, asks MinePresenter for user info and subject statistics, and fills the views when
 * the presenter calls back. onResume starts the chain: with a token it requests userInfo, and when
 * the stored left_id differs from the cached leftId it reloads ids and names and requests the
 * column list. The getColumnList callback then requests subject data, and the getSubjectData
 * callback rebuilds rightLists through getRightLists. The subject popup reads rightLists and
 * writes the chosen right_id back to preferences. The guide overlays stay visible until the
 * APP_IS_LOOK_YINDAO_TWO flag is saved.
 */
package com.renvenia.yitiku.module.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.TopCountBean;
import com.renvenia.yitiku.bean.UserInfoBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.yitiku.module.course.MyAddressActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.login.SplashLogin;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.mine.contract.MineContract;
import com.renvenia.yitiku.module.mine.presenter.MinePresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CircleProgressView;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is the presenter's view, so the userInfo, getColumnList and getSubjectData
 * overrides below are the entry points for loaded data.
 */
public class MineFragment2 extends BaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.tv_mine_phone)
    TextView tv_mine_phone;
    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;
    @BindView(R.id.tv_mine_title)
    TextView tv_mine_title;
    @BindView(R.id.tv_zhengque)
    RTextView tv_zhengque;
    @BindView(R.id.tv_count)
    RTextView tv_count;
    @BindView(R.id.p_jindu)
    TextView p_jindu;
    @BindView(R.id.progress_left)
    CircleProgressView progress_left;

    @BindView(R.id.tv_no_login)
    TextView tv_no_login;
    @BindView(R.id.rl_tuceng_two)
    RelativeLayout rl_tuceng_two;
    @BindView(R.id.rl_tuceng_one)
    RelativeLayout rl_tuceng_one;
    @BindView(R.id.c_progress)
    CircleProgressView c_progress;
    @BindView(R.id.tv_progress_count)
    RTextView tv_progress_count;
    @BindView(R.id.r_progress)
    CircleProgressView r_progress;
    @BindView(R.id.r_tv_count)
    TextView r_tv_count;
    @BindView(R.id.rl_my_tuceng)
    RelativeLayout rl_my_tuceng;

    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.iv_vip_status)
    ImageView iv_vip_status;
    @BindView(R.id.tv_one_count)
    TextView tv_one_count;
    @BindView(R.id.tv_two_count)
    TextView tv_two_count;
    @BindView(R.id.tv_vip_hot)
    ImageView tv_vip_hot;
    @BindView(R.id.iv_my_head)
    ImageView iv_my_head;

    @BindView(R.id.tv_start_yuce)
    ImageView tv_start_yuce;

    @BindView(R.id.location)
    View location;
    @BindView(R.id.tv_change_name)
    TextView tv_change_name;

    @BindView(R.id.rtv_phone)
    TextView rtv_phone;
    /**
     * Replaced wholesale by the getColumnList callback and kept so getSubjectData can build
     * rightLists from it afterwards.
     */
    private List<ColumnListBean> columnListBeans = new ArrayList<>();
    /**
     * Held in a field so the confirm callback created with the popup can dismiss that same popup.
     */
    private PopupWindow popupWindow;
    /**
     * Starts at 0, so the first logged-in onResume reloads whenever the stored left_id is not 0,
     * including the -100 default used when none is saved.
     */
    private int leftId = 0;
    /**
     * Copied from the right_id preference in onResume and overwritten when the user confirms a
     * subject in the popup.
     */
    private int rightId;

    private String rightName;
    private String leftName;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        // Registers this fragment with the presenter, which is what lets the data callbacks below
        // reach it.
        mPresenter.setVM(this);
    }


    /**
     * ButterKnife routes a click on any of the listed view ids to this method, which passes it on
     * to the base class.
     */
    @Override
    @OnClick({R.id.tv_no_login, R.id.rl_tuceng_one, R.id.rl_tuceng_two, R.id.rl_my_tuceng, R.id.tv_start_yuce,
            R.id.rtv_mine_choose, R.id.rl_wdpt, R.id.rl_yaoqing, R.id.rl_zsls, R.id.rl_phone, R.id.rl_setting, R.id.rl_vip,
            R.id.rl_order, R.id.li_course, R.id.rl_shuati, R.id.rl_change_subject, R.id.rl_zhuangtai, R.id.rtv_tiaoguo,
            R.id.rl_kf})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One Bundle is created per click; only the cases that pass extras fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_no_login:
                startAct(getActivity(), SplashLogin.class);
                break;
            // The first guide overlay hands over to the second; the dismissal flag is only saved
            // once the second one, or the skip button, is tapped.
            case R.id.rl_tuceng_one:
                rl_tuceng_one.setVisibility(View.GONE);
                rl_tuceng_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_change_subject:
                // The popup lists the groups most recently built by getRightLists, so it is empty
                // until a subject-data load has finished.
                popupWindow = DialogUtil.createChooseKeMuDailog1(getActivity(), leftName, location, rightLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... t) {
                        // t[0] is the chosen subject id as text and t[1] its title; parseInt
                        // throws if the id is not a number.
                        rightId = Integer.parseInt(t[0]);
                        rightName = t[1];
                        // The id and name are saved before reloading, so getRightLists and later
                        // screens see the new choice.
                        SPUtil.putInt(getActivity(), "right_id", rightId);
                        SPUtil.putString(getActivity(), "right_name", rightName);
                        tv_change_name.setText(rightName);
                        popupWindow.dismiss();
                        // Reloads the statistics for the unchanged left column and the new right
                        // subject; the reply comes back through getSubjectData.
                        mPresenter.getSubjectData(leftId + "", rightId + "");
                        // Broadcasts a refresh event through the RxManager so other screens
                        // listening for this key can reload.
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;
            case R.id.rl_tuceng_two:
                rl_tuceng_two.setVisibility(View.GONE);
                rl_my_tuceng.setVisibility(View.GONE);
                // Hides every guide layer and saves the flag that onResume checks, so the guide
                // does not return.
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rl_vip:
                //开通会员
                startAct(getActivity(), VipActivity.class);
                break;
            case R.id.rl_order:
                // Type "-1" is handed to MyOrderActivity as the order filter.
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rl_yaoqing:
                startAct(getActivity(), WelfareActivity.class);
                break;
            case R.id.rl_zsls:
                startAct(getActivity(), TeacherActivity.class);
                break;
            case R.id.li_course:
                //缓存列表
                startAct(getActivity(), MyCourseAndCacheActivity.class);
                break;
            case R.id.rl_kf:
                bundle.putString("type", "1");
                startAct(getActivity(), KeFuActivity.class, bundle);
                break;
            case R.id.rl_setting:
            // Both entries share one rule: with no saved token the login screen opens instead of
            // settings.
            case R.id.rl_zhuangtai:
                if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                    startAct(getActivity(), SplashLogin.class);
                } else {
                    startAct(getActivity(), SettingActivity.class);
                }
                break;
            case R.id.rl_phone:
                // Without an account there is no number to dial, so the click does nothing.
                if (AccountManager.getInstance().getAccount(getActivity()) == null)
                    break;
                // The first listener is for the cancel button and does nothing; only the confirm
                // listener acts.
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "", "拨打" +
                        AccountManager.getInstance().getAccount(getActivity()).phone +
                        "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call, so no call permission is needed.
                        Intent intent1 = new Intent(Intent.ACTION_DIAL);
                        intent1.setData(Uri.parse("tel:" +
                                AccountManager.getInstance().getAccount(getActivity()).phone));
                        startActivity(intent1);
                    }
                });
                break;
            case R.id.tv_start_yuce:
                startAct(getActivity(), ZhiNengActivity.class);
                break;
            case R.id.rtv_mine_choose:
                bundle.putInt("type", 2);
                startAct(getActivity(),
                        TextUtils.isEmpty("4") ? ChooseTestActivity2.class :
                                ChooseTestOneActivity.class, bundle);
                break;
            case R.id.rl_wdpt:
                // Type 1 is passed to MyAddressActivity as its mode.
                bundle.putInt("type", 1);
                startAct(getActivity(), MyAddressActivity.class, bundle);
                break;
            case R.id.rl_shuati:
                // The practice list (ShuaTiActivity in older versions) is MainActivity's 刷题 tab
                // here, reached as the course route.
                mRxManager.post("TO_ACTIVITY_TYPE", "TO_COURSE");
                break;
            // Skipping the guide has the same end result as finishing it: overlay hidden and flag
            // saved.
            case R.id.rtv_tiaoguo:
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
        }
    }

    @Override
    protected void initView() {
        // Shows an empty string when no account is stored, so the view never receives a null
        // phone.
        rtv_phone.setText(AccountManager.getInstance().getAccount(getActivity()) == null ? "" :
                AccountManager.getInstance().getAccount(getActivity()).phone);
        ImageLoadUtil.loadImg(getActivity(), R.mipmap.img_default_image, tv_start_yuce, 0);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine2;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // These views are refreshed on every resume because login and the chosen column can change
        // on other screens while this fragment stays alive.
        rtv_km.setText(SPUtil.getString(getActivity(), "left_name"));
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        rl_my_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO"
                , false) ? View.GONE : View.VISIBLE);
        // User info is requested on each resume while logged in, keyed by the stored left_id.
        if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
            mPresenter.userInfo(SPUtil.getInt(getActivity(), "left_id") + "");
        }

        // The column list is only reloaded when the stored left_id changed since the last load.
        // Example: leftId is 0 and nothing is stored, so -100 differs from 0 and all four values
        // are reloaded; on the next resume both are -100 and nothing is reloaded.
        if (leftId != SPUtil.getInt(getContext(), "left_id", -100) && !TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
            leftId = SPUtil.getInt(getContext(), "left_id", -100);
            rightId = SPUtil.getInt(getContext(), "right_id", -100);
            rightName = SPUtil.getString(getActivity(), "right_name");
            leftName = SPUtil.getString(getActivity(), "left_name");
            mPresenter.getColumnList();
        }

    }

    @Override
    public void userInfo(UserInfoBean userInfoBean) {
        // The returned values are saved first and the header texts are then read back from
        // preferences, so the saved copy is what is displayed.
        SPUtil.putString(getActivity(), "headImgUrl", userInfoBean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", userInfoBean.nickname);
        SPUtil.putString(getActivity(), "phone", userInfoBean.mobile);
        SPUtil.putString(getActivity(), "vip_status", userInfoBean.vip_status);
        // p_rang drives both the label and the left ring; for example 80 gives a label ending in
        // 80% and a progress of 80.
        tv_zhengque.setText("正确率" + userInfoBean.p_rang + "%");
        tv_count.setText("已刷:" + userInfoBean.p_total + "题");
        p_jindu.setText(userInfoBean.p_rang + "%");
        progress_left.setProgress(userInfoBean.p_rang);
        tv_progress_count.setText("已看:" + userInfoBean.v_rang + "%");
        r_progress.setProgress(userInfoBean.v_rang);
        r_tv_count.setText(userInfoBean.v_rang + "%");
        // A vip_status of "0" selects the non-member image, text and hot badge and hides the
        // expiry date; any other value shows member styling with the expiry time.
        iv_vip_status.setImageResource(userInfoBean.vip_status.equals("0") ?
                R.mipmap.img_hyzx : R.mipmap.img_plus_vip);
        tv_vip.setText(userInfoBean.vip_status.equals("0") ? "开通会员" : "VIP会员");
        tv_vip_time.setVisibility(userInfoBean.vip_status.equals("0") ? View.GONE : View.VISIBLE);
        tv_vip_hot.setVisibility(userInfoBean.vip_status.equals("0") ? View.VISIBLE : View.GONE);
        tv_vip_time.setText(userInfoBean.vip_etime + "到期");
        // Visibility is set again here because the token may have changed between onResume and
        // this callback.
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        ImageLoadUtil.loadCircleImg(getActivity(), SPUtil.getString(getActivity(), "headImgUrl"),
                iv_my_head, R.mipmap.img_default_head);
        tv_mine_title.setText(SPUtil.getString(getActivity(), "nickname"));
        tv_mine_phone.setText(SPUtil.getString(getActivity(), "phone"));
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        // The subject request is sent only after the column list has arrived, so getRightLists
        // always has columns to search.
        this.columnListBeans = columnListBeans;
        mPresenter.getSubjectData(leftId + "", rightId + "");
    }

    @Override
    public void getSubjectData(TopCountBean topCountBean) {
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)
                rl_tuceng_one.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)
                rl_tuceng_two.getLayoutParams();
        // When nums is "0" both overlays move lower (336 and 334 dp) and the start image is shown;
        // otherwise both sit at 315 dp and the image is hidden.
        layoutParams1.topMargin = topCountBean.nums.equals("0") ?
                DensityUtil.dp2px(getActivity(), 336) : DensityUtil.dp2px(getActivity(), 315);
        layoutParams2.topMargin = topCountBean.nums.equals("0") ?
                DensityUtil.dp2px(getActivity(), 334) : DensityUtil.dp2px(getActivity(), 315);

        rl_tuceng_one.setLayoutParams(layoutParams1);
        rl_tuceng_two.setLayoutParams(layoutParams2);
        tv_start_yuce.setVisibility(topCountBean.nums.equals("0") ? View.VISIBLE : View.GONE);
        c_progress.setProgress(topCountBean.rang);
        // Shows the score as two parts, right followed by a slash, then total.
        tv_one_count.setText(topCountBean.right + "/");
        tv_two_count.setText(topCountBean.total);
        // Rebuilding the groups here keeps rightLists in step with the latest column list and the
        // saved right subject.
        getRightLists(columnListBeans);
    }

    /**
     * The same list instance is cleared and refilled by each rebuild, and this same instance is
     * passed to the subject popup.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();

    /**
     * Builds the grouped subject list for the column whose id equals leftId; if ids repeat, the
     * last match wins, and if none matches the list is left empty. The public group is added first
     * and the professional group second, and an absent or empty group is skipped.
     */
    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> columnListBeans) {
        ColumnListBean leftBean = null;
        for (ColumnListBean tmpBean : columnListBeans) {
            if (leftId == tmpBean.id) {
                leftBean = tmpBean;
            }
        }
        rightLists.clear();
        if (leftBean == null) {
            return rightLists;
        }
        if (leftBean.publicX != null && !leftBean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
            for (int i = 0; i < leftBean.publicX.size(); i++) {
                mlists.add(new ChooseTestTypeBean.TypeBean
                        (leftBean.publicX.get(i).id, leftBean.publicX.get(i).title));
            }
            rightLists.add(new ChooseTestTypeBean(
                    "公共科目", mlists, R.mipmap.img_ziying));
        }
        if (leftBean.subject != null && !leftBean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
            for (int i = 0; i < leftBean.subject.size(); i++) {
                mlists.add(new ChooseTestTypeBean.TypeBean(leftBean.subject.get(i).id,
                        leftBean.subject.get(i).title));
            }
            rightLists.add(new ChooseTestTypeBean(
                    "专业科目", mlists, R.mipmap.img_zhuanye));
        }
        // Marks only the entries whose id equals the saved right_id, clears the flag on all
        // others, and shows the matching title as the current subject name.
        for (int i = 0; i < rightLists.size(); i++) {
            ChooseTestTypeBean bean = rightLists.get(i);
            for (int j = 0; j < bean.mlists.size(); j++) {
                if (bean.mlists.get(j).id == SPUtil.getInt(getContext(), "right_id", -100)) {
                    bean.mlists.get(j).flag = true;
                    rightName = bean.mlists.get(j).title;
                    tv_change_name.setText(rightName);
                } else {
                    bean.mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }
}
