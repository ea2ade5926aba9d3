/*
 * Shows the signed-in user's profile, study progress and VIP state, and sends taps on its entries
 * to other screens. On each resume it reads the login token and the stored selection from SPUtil.
 * When the stored left_id differs from the cached leftId, it calls mPresenter.getColumnList. The
 * getColumnList callback stores the columns and calls mPresenter.getSubjectData, and the
 * getSubjectData callback adjusts the layout and calls getRightLists, which rebuilds the subject
 * groups. Those groups, with leftName, feed the picker popup opened from doClick, whose choice is
 * saved back to SPUtil and triggers a new subject request.
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.bean.ChooseTestTypeBean;
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.TopCountBean;
import com.renvenia.jjyitiku.bean.UserInfoBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.jjyitiku.module.course.MyAddressActivity;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.module.login.SplashLogin;
import com.renvenia.jjyitiku.module.main.ChooseTestActivity2;
import com.renvenia.jjyitiku.module.mine.contract.MineContract;
import com.renvenia.jjyitiku.module.mine.presenter.MinePresenter;
import com.renvenia.jjyitiku.module.shuati.ShuaTiActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.CircleProgressView;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MineContract.View, so userInfo, getColumnList and getSubjectData are the entry points
 * for presenter results in this screen.
 */
public class MineFragment2 extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.tv_fourth_ping_video_server)
    TextView tv_no_login;
    @BindView(R.id.tv_empty)
    TextView tv_mine_title;
    @BindView(R.id.tv_duration)
    TextView tv_mine_phone;
    @BindView(R.id.rtv_empty)
    TextView rtv_phone;
    @BindView(R.id.rc_zl)
    RelativeLayout rl_login;
    @BindView(R.id.right_icon)
    RelativeLayout rl_my_tuceng;
    @BindView(R.id.iv_create_gif)
    ImageView iv_my_head;
    @BindView(R.id.tv_subtitle)
    RTextView tv_zhengque;
    @BindView(R.id.tv_lianxi_one)
    RTextView tv_progress_count;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    @BindView(R.id.transition_transform)
    RTextView tv_count;
    @BindView(R.id.button_preview)
    CircleProgressView c_progress;
    @BindView(R.id.pe_guize)
    CircleProgressView r_progress;
    @BindView(R.id.month_day)
    TextView p_jindu;
    @BindView(R.id.pager)
    CircleProgressView progress_left;
    @BindView(R.id.pe_header)
    TextView r_tv_count;
    @BindView(R.id.tv_gufen_name)
    TextView tv_one_count;
    @BindView(R.id.tv_permission_title)
    TextView tv_two_count;
    @BindView(R.id.tv_num3)
    ImageView tv_start_yuce;
    @BindView(R.id.tv_prv)
    TextView tv_vip_time;
    @BindView(R.id.tv_pre_watch_over)
    TextView tv_vip;
    @BindView(R.id.iv_lnzt_img)
    ImageView iv_vip_status;
    @BindView(R.id.tv_progress_download)
    ImageView tv_vip_hot;
    @BindView(R.id.ll_check_network)
    View location;
    @BindView(R.id.rl_course_progress_child_layout1)
    RelativeLayout rl_tuceng_one;
    @BindView(R.id.rl_data)
    RelativeLayout rl_tuceng_two;
    @BindView(R.id.title_right)
    TextView tv_change_name;

    /**
     * Columns from the last getColumnList callback; getRightLists searches them for the column
     * whose id equals leftId.
     */
    private List<ColumnListBean> columnListBeans = new ArrayList<>();
    /**
     * leftId starts at 0, while onResume reads a missing left_id as -100, so a first resume with a
     * token and no stored left_id still reloads the columns.
     */
    private int leftId = 0, rightId;
    /**
     * Subject groups built by getRightLists and handed to the picker popup; the list is cleared
     * and refilled in place rather than replaced.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    private String rightName;
    private String leftName;
    /**
     * Held in a field so the picker's confirm callback can dismiss the popup it came from.
     */
    private PopupWindow popupWindow;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home3;
    }

    @Override
    protected void initView() {
        // Uses the stored account's phone, or an empty string when no account is stored.
        rtv_phone.setText(AccountManager.getInstance().getAccount(getActivity()) == null ? "" : AccountManager.getInstance().getAccount(getActivity()).phone);
        ImageLoadUtil.loadImg(getActivity(), R.mipmap.default_image, tv_start_yuce, 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateData() {

    }

    /**
     * Lists the clickable view ids as raw resource values and passes each click to the base class
     * filter.
     */
    @Override
    @OnClick({2131231822, 2131231713, 2131231719, 2131231727, 2131231688, 2131231695, 2131231066, 2131231054,
            2131231707, 2131231708, 2131231680, 2131231651, 2131232231, 2131231698, 2131231747, 2131231725, 2131232306,
            2131231854, 2131231670})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // A new Bundle for each click; the key type carries an int for some targets and a String
        // for others, so each receiving screen must read it with the matching type.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_fourth_ping_video_server:
                startAct(getActivity(), SplashLogin.class);
                break;
            case R.id.rc_phb://我的课程
                startAct(getActivity(), MyCourseAndCacheActivity.class);
                break;
            case R.id.rtv_dct:
                bundle.putInt("type", 2);
                startAct(getActivity(),
                        TextUtils.isEmpty("2") ?
                                ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            case R.id.rc_yq://在线客服
                bundle.putString("type", "1");
                startAct(getActivity(), KeFuActivity.class, bundle);
                break;
            case R.id.imageselector_title_bar_layout:
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            // First guide step: tapping it swaps to the second step.
            case R.id.rl_course_progress_child_layout1:
                rl_tuceng_one.setVisibility(View.GONE);
                rl_tuceng_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_header:
                startAct(getActivity(), WelfareActivity.class);
                break;
            case R.id.rl_font://收货地址
                bundle.putInt("type", 1);
                startAct(getActivity(), MyAddressActivity.class, bundle);
                break;
            case R.id.rl_buchong:
                startAct(getActivity(), ShuaTiActivity.class);
                break;
            case R.id.rl_back:
            case R.id.rl_jingxuan:
                // Settings needs a login: an empty stored token sends the user to SplashLogin
                // instead.
                if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")))
                    startAct(getActivity(), SplashLogin.class);
                else
                    startAct(getActivity(), SettingActivity.class);
                break;
            case R.id.img_img_erjian:
                startAct(getActivity(), VipActivity.class);
                break;
            // Second guide step: hides the whole overlay and saves the flag that makes onResume
            // keep it hidden.
            case R.id.rl_data:
                rl_tuceng_two.setVisibility(View.GONE);
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            // Skips the guide from either step using the same saved flag.
            case R.id.rtv_jx1:
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rl_kaoqian:
                startAct(getActivity(), TeacherActivity.class);
                break;
            case R.id.tv_num3:
                startAct(getActivity(), ZhiNengActivity.class);
                break;
            case R.id.rl_1:
                // With no stored account there is no number to dial, so the tap does nothing.
                if (AccountManager.getInstance().getAccount(getActivity()) == null)
                    break;
                // The first listener is empty, so the left button runs no action of its own.
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "", "拨打" + AccountManager.getInstance().getAccount(getActivity()).phone + "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + AccountManager.getInstance().getAccount(getActivity()).phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_play_video:
                // Opens the subject picker anchored on location, using leftName and the groups
                // last built by getRightLists.
                popupWindow = DialogUtil.createChooseKeMuDailog1(getActivity(), leftName, location, rightLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... ss) {
                        // ss[0] is the chosen subject id and ss[1] its name; the id is parsed as
                        // an int, so a non-numeric id throws NumberFormatException before anything
                        // is saved.
                        rightId = Integer.parseInt(ss[0]);
                        rightName = ss[1];
                        // Persists the choice so later resumes and getRightLists find the same
                        // right_id. It then reloads subject data with the unchanged leftId and
                        // posts a refresh event through mRxManager.
                        SPUtil.putInt(getActivity(), "right_id", rightId);
                        SPUtil.putString(getActivity(), "right_name", rightName);
                        tv_change_name.setText(rightName);
                        popupWindow.dismiss();
                        mPresenter.getSubjectData("" + leftId, "" + rightId);
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        rtv_km.setText(SPUtil.getString(getActivity(), "left_name"));
        // Login state is only whether the stored token is non-empty; it switches between the
        // logged-in header and the login prompt.
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        // The guide overlay stays visible until APP_IS_LOOK_YINDAO_TWO is stored as true.
        rl_my_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", false) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")))
            mPresenter.userInfo("" + SPUtil.getInt(getActivity(), "left_id"));
        // Reloads only when the stored left_id changed. For example, with leftId 5 and 7 stored,
        // it caches 7, the stored right id and both names, then requests the columns; a later
        // resume with 7 still stored skips this. Logged-out resumes skip the reload and keep the
        // old leftId, so the check runs again after login.
        if (leftId != SPUtil.getInt(getContext(), "left_id", -100)) {
            if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                leftId = SPUtil.getInt(getContext(), "left_id", -100);
                rightId = SPUtil.getInt(getContext(), "right_id", -100);
                rightName = SPUtil.getString(getActivity(), "right_name");
                leftName = SPUtil.getString(getActivity(), "left_name");
                mPresenter.getColumnList();
            }
        }
    }

    @Override
    public void userInfo(UserInfoBean bean) {
        // Saves the profile fields first and then reads them back from SPUtil for the header, so
        // the header shows the same values as the stored keys.
        SPUtil.putString(getActivity(), "headImgUrl", bean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", bean.nickname);
        SPUtil.putString(getActivity(), "phone", bean.mobile);
        SPUtil.putString(getActivity(), "vip_status", bean.vip_status);
        // p_rang drives the practice ring and its labels, and v_rang drives the watched ring and
        // its labels, each shown as a percent.
        tv_zhengque.setText("正确率" + bean.p_rang + "%");
        tv_count.setText("已刷:" + bean.p_total + "题");
        p_jindu.setText(bean.p_rang + "%");
        progress_left.setProgress(bean.p_rang);
        tv_progress_count.setText("已看:" + bean.v_rang + "%");
        r_progress.setProgress(bean.v_rang);
        r_tv_count.setText(bean.v_rang + "%");
        // A vip_status of exactly "0" selects the first icon and text, hides the expiry date and
        // shows the badge image; any other value selects the member look and shows the expiry.
        iv_vip_status.setImageResource(bean.vip_status.equals("0") ? R.mipmap.img_more_bj1 : R.mipmap.img_woyaotiwen);
        tv_vip.setText(bean.vip_status.equals("0") ? "开通会员" : "VIP会员");
        tv_vip_time.setVisibility(bean.vip_status.equals("0") ? View.GONE : View.VISIBLE);
        tv_vip_hot.setVisibility(bean.vip_status.equals("0") ? View.VISIBLE : View.GONE);
        tv_vip_time.setText(bean.vip_etime + "到期");
        // Re-applies the same token-based header switch as onResume.
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        ImageLoadUtil.loadCircleImg(getActivity(), SPUtil.getString(getActivity(), "headImgUrl"), iv_my_head, R.mipmap.img_dayi);
        tv_mine_title.setText(SPUtil.getString(getActivity(), "nickname"));
        tv_mine_phone.setText(SPUtil.getString(getActivity(), "phone"));
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        // Keeps the new columns for getRightLists, then requests subject data with the cached left
        // and right ids; getRightLists is called from getSubjectData, not here.
        this.columnListBeans = columnListBeans;
        mPresenter.getSubjectData("" + leftId, "" + rightId);
    }

    @Override
    public void getSubjectData(TopCountBean bean) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_tuceng_one.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rl_tuceng_two.getLayoutParams();
        // When nums is exactly "0", the two guide layers sit lower (336dp and 334dp) and the start
        // image shows; otherwise both layers sit at 315dp and the image hides. On a screen with
        // density 2, 315dp becomes 630px.
        layoutParams.topMargin = bean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 336) : DensityUtil.dp2px(getActivity(), 315);
        layoutParams1.topMargin = bean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 334) : DensityUtil.dp2px(getActivity(), 315);
        rl_tuceng_one.setLayoutParams(layoutParams);
        rl_tuceng_two.setLayoutParams(layoutParams1);
        tv_start_yuce.setVisibility(bean.nums.equals("0") ? View.VISIBLE : View.GONE);
        c_progress.setProgress(bean.rang);
        tv_one_count.setText(bean.right + "/");
        tv_two_count.setText(bean.total);
        // Rebuilds the picker groups from the columns stored by getColumnList.
        getRightLists(columnListBeans);
    }

    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> columnListBeans) {
        ColumnListBean bean = null;
        // The loop has no break, so if two columns share leftId, the last one wins.
        for (ColumnListBean columnListBean : columnListBeans) {
            if (leftId == columnListBean.id)
                bean = columnListBean;
        }
        // The list is cleared before the match check, so an unmatched leftId leaves the picker
        // with no groups.
        rightLists.clear();
        // No column matches the selected left id
        if (bean == null)
            return rightLists;
        // Builds at most two groups, public subjects first and then professional subjects; each is
        // skipped when its source list is null or empty.
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mlist = new ArrayList<>();
            for (int i = 0; i < bean.publicX.size(); i++) {
                mlist.add(new ChooseTestTypeBean.TypeBean(bean.publicX.get(i).id, bean.publicX.get(i).title));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", mlist, R.mipmap.img_yjt_white));
        }
        if (bean.subject != null && !bean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mlist = new ArrayList<>();
            for (int i = 0; i < bean.subject.size(); i++) {
                mlist.add(new ChooseTestTypeBean.TypeBean(bean.subject.get(i).id, bean.subject.get(i).title));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", mlist, R.mipmap.img_yi_vip));
        }
        // Flags every item whose id equals the stored right_id (-100 when absent) and clears the
        // flag on all others. If several items match, the last one's title becomes rightName; with
        // no match, rightName and the label keep their previous values.
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(getContext(), "right_id", -100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                    rightName = rightLists.get(i).mlists.get(j).title;
                    tv_change_name.setText(rightName);
                } else
                    rightLists.get(i).mlists.get(j).flag = false;
            }
        }
        // Returns the field list itself, the same instance the picker receives.
        return rightLists;
    }
}
