/*
 * Shows the signed-in user's profile, study statistics and VIP status, and routes taps to other
 * screens. The chosen column id and subject id (left_id and right_id) are kept in SPUtil storage
 * and cached in fields. Each resume with a stored token asks the presenter for user info, which
 * userInfo renders. When the saved column changes, a chain of calls follows: getColumnList, then
 * getSubjectData, then getRightLists, which rebuilds the subject picker data. Picking a subject in
 * the popup saves it and restarts the same statistics request. Two guide overlays are shown in
 * turn until a stored flag records that the guide was dismissed.
 */
package com.renvenia.shyitiku.module.mine;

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
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.course.MyAddressActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.login.SplashLogin;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.mine.contract.MineContract;
import com.renvenia.shyitiku.module.mine.presenter.MinePresenter;
import com.renvenia.shyitiku.module.shuati.ShuaTiActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CircleProgressView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MineFragment2 extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.rc_zl)
    RelativeLayout rl_login;

    @BindView(R.id.tv_fourth_ping_video_server)
    TextView tv_no_login;

    @BindView(R.id.title_right)
    TextView tv_change_name;

    @BindView(R.id.rl_course_progress_child_layout1)
    RelativeLayout rl_tuceng_one;

    @BindView(R.id.rl_data)
    RelativeLayout rl_tuceng_two;

    @BindView(R.id.pe_header)
    TextView r_tv_count;

    @BindView(R.id.month_day)
    TextView p_jindu;

    @BindView(R.id.pager)
    CircleProgressView progress_left;

    @BindView(R.id.pe_guize)
    CircleProgressView r_progress;

    @BindView(butterknife.R.id.right_icon)
    RelativeLayout rl_my_tuceng;

    @BindView(R.id.tv_lianxi_one)
    RTextView tv_progress_count;

    @BindView(R.id.tv_subtitle)
    RTextView tv_zhengque;

    @BindView(com.common.base.R.id.transition_transform)
    RTextView tv_count;

    @BindView(R.id.tv_empty)
    TextView tv_mine_title;

    @BindView(R.id.tv_duration)
    TextView tv_mine_phone;

    @BindView(R.id.iv_create_gif)
    ImageView iv_my_head;

    @BindView(R.id.iv_lnzt_img)
    ImageView iv_vip_status;

    @BindView(R.id.button_preview)
    CircleProgressView c_progress;

    @BindView(R.id.tv_pre_watch_over)
    TextView tv_vip;

    @BindView(R.id.ll_check_network)
    View location;

    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;

    @BindView(R.id.rtv_empty)
    TextView rtv_phone;

    @BindView(R.id.tv_gufen_name)
    TextView tv_one_count;

    @BindView(R.id.tv_permission_title)
    TextView tv_two_count;

    @BindView(R.id.tv_num3)
    ImageView tv_start_yuce;

    @BindView(R.id.tv_prv)
    TextView tv_vip_time;

    @BindView(com.common.base.R.id.tv_progress_download)
    ImageView tv_vip_hot;

    /**
     * Column data from the last getColumnList callback. Until that callback arrives it is an empty
     * list, so getRightLists then finds no column and leaves rightLists empty.
     */
    private List<ColumnListBean> columnListBeans = new ArrayList<>();

    /**
     * Starts at 0 and is compared in onResume with the saved left_id, which defaults to -100. So
     * the first resume with a token always loads columns unless the saved id is exactly 0.
     */
    private int leftId = 0;
    private int rightId;
    private String leftName;
    private String rightName;

    /**
     * Grouped subject choices for the picker popup, rebuilt in place by getRightLists, which
     * clears and refills this same list object.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    private PopupWindow popupWindow;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home3;
    }

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        // When no account is stored, the phone label is set to an empty string instead of reading
        // the phone field.
        rtv_phone.setText(AccountManager.getInstance().getAccount(getActivity()) == null ? "" : AccountManager.getInstance().getAccount(getActivity()).phone);
        ImageLoadUtil.loadImg(getActivity(), R.mipmap.clear, tv_start_yuce, 0);
    }

    @Override
    protected void initData() {

    }

    /**
     * Binds the listed view ids to this handler and hands each tap to the base class
     * implementation. doClick below tells the views apart by view.getId().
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
        // One Bundle is created per click. Only some branches fill it, and the key "type" holds an
        // int for some targets and a String for others.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.rtv_dct:
                bundle.putInt("type", 2);
                Class pClass = TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class;
                startAct(getActivity(), pClass, bundle);
                break;

            case R.id.rc_phb:
                startAct(getActivity(), MyCourseAndCacheActivity.class);
                break;

            case R.id.rc_yq:
                bundle.putString("type", "1");
                startAct(getActivity(), KeFuActivity.class, bundle);
                break;

            // Both views lead to the same place: the login screen when no token is saved,
            // otherwise the settings screen.
            case R.id.rl_jingxuan:
            case R.id.rl_back:
                if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                    startAct(getActivity(), SplashLogin.class);
                } else {
                    startAct(getActivity(), SettingActivity.class);
                }
                break;


            case R.id.imageselector_title_bar_layout:
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;


            // First step of the guide: tapping the first overlay hides it and reveals the second
            // one.
            case R.id.rl_course_progress_child_layout1:
                rl_tuceng_one.setVisibility(View.GONE);
                rl_tuceng_two.setVisibility(View.VISIBLE);
                break;

            // Last step of the guide: hides the second overlay and its container, and saves the
            // flag that onResume checks so the guide stays hidden on later visits.
            case R.id.rl_data:
                rl_tuceng_two.setVisibility(View.GONE);
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;

            case R.id.rl_header:
                startAct(getActivity(), WelfareActivity.class);
                break;

            case R.id.img_img_erjian:
                startAct(getActivity(), VipActivity.class);
                break;

            case R.id.rl_font:
                bundle.putInt("type", 1);
                startAct(getActivity(), MyAddressActivity.class, bundle);
                break;

            case R.id.rl_buchong:
                startAct(getActivity(), ShuaTiActivity.class);
                break;

            case R.id.rl_play_video:
                // The listener reads the popupWindow field instead of a local variable, because
                // the window is only known once this create call has returned.
                popupWindow = DialogUtil.createChooseKeMuDailog1(getActivity(), leftName, location, rightLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... data) {
                        // data[0] carries the subject id and data[1] its title. Integer.parseInt
                        // throws NumberFormatException if the id is not numeric.
                        rightId = Integer.parseInt(data[0]);
                        rightName = data[1];
                        SPUtil.putInt(getActivity(), "right_id", rightId);
                        SPUtil.putString(getActivity(), "right_name", rightName);
                        tv_change_name.setText(rightName);
                        popupWindow.dismiss();
                        // Reloads the statistics for the current column and the newly picked
                        // subject. For example, leftId 3 and rightId 12 are sent as "3" and "12".
                        mPresenter.getSubjectData("" + leftId, "" + rightId);
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;

            case R.id.tv_fourth_ping_video_server:
                startAct(getActivity(), SplashLogin.class);
                break;
            // Lets the user close the whole guide at once and records the same dismissed flag as
            // the last guide step.
            case R.id.rtv_jx1:
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;

            case R.id.tv_num3:
                startAct(getActivity(), ZhiNengActivity.class);
                break;

            case R.id.rl_kaoqian:
                startAct(getActivity(), TeacherActivity.class);
                break;

            case R.id.rl_1:
                // The first listener belongs to the cancel button and does nothing. With no account
                // stored nothing happens, since its phone is read for both the prompt and the URI.
                if (AccountManager.getInstance().getAccount(getActivity()) == null)
                    break;
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "",
                        "拨打" + AccountManager.getInstance().getAccount(getActivity()).phone + "?", "取消", "确定",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {


                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // Only opens the dialer with the number filled in, so the user
                                // still has to place the call.
                                Intent intent = new Intent("android.intent.action.DIAL");
                                intent.setData(Uri.parse("tel:" + AccountManager.getInstance().getAccount(getActivity()).phone));
                                startActivity(intent);
                            }
                        });
                break;

        }

    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        rtv_km.setText(SPUtil.getString(getActivity(), "left_name"));
        // The logged-in block and the not-logged-in prompt always have opposite visibility, both
        // decided by whether a token is saved.
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        rl_my_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", false) ? View.GONE : View.VISIBLE);
        // User info is requested on every resume while a token exists, so the view refreshes after
        // returning from login or from the VIP screen.
        if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
            mPresenter.userInfo("" + SPUtil.getInt(getActivity(), "left_id"));
        }

        // Columns are reloaded only when logged in and when the saved column differs from the
        // cached one, with -100 passed as the default. Example: cached 0 and saved 3 gives a
        // reload with leftId set to 3; a later resume with 3 still saved skips the reload.
        if (leftId != SPUtil.getInt(getContext(), "left_id", -100) && !TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
            leftId = SPUtil.getInt(getContext(), "left_id", -100);
            rightId = SPUtil.getInt(getContext(), "right_id", -100);
            rightName = SPUtil.getString(getActivity(), "right_name");
            leftName = SPUtil.getString(getActivity(), "left_name");
            mPresenter.getColumnList();
        }

    }


    @Override
    public void userInfo(UserInfoBean bean) {
        // Profile fields are saved first, and the avatar, nickname and phone below are read back
        // from storage rather than from the bean.
        SPUtil.putString(getActivity(), "headImgUrl", bean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", bean.nickname);
        SPUtil.putString(getActivity(), "phone", bean.mobile);
        SPUtil.putString(getActivity(), "vip_status", bean.vip_status);

        // p_rang drives both the accuracy text and the left ring. For example, 80 shows "正确率80%",
        // "80%" and a ring at 80. v_rang likewise drives the watched-progress text and ring.
        tv_zhengque.setText("正确率" + bean.p_rang + "%");
        tv_count.setText("已刷:" + bean.p_total + "题");
        p_jindu.setText(bean.p_rang + "%");
        progress_left.setProgress(bean.p_rang);
        tv_progress_count.setText("已看:" + bean.v_rang + "%");
        r_progress.setProgress(bean.v_rang);
        r_tv_count.setText(bean.v_rang + "%");

        // A vip_status of "0" selects the non-member look: the "开通会员" label, the hot badge and a
        // hidden expiry line. Any other value selects the member look. The equals calls need
        // vip_status to be non-null.
        iv_vip_status.setImageResource(bean.vip_status.equals("0") ? R.mipmap.img_more : R.mipmap.img_wode);
        tv_vip.setText(bean.vip_status.equals("0") ? "开通会员" : "VIP会员");
        tv_vip_time.setVisibility(bean.vip_status.equals("0") ? View.GONE : View.VISIBLE);
        tv_vip_hot.setVisibility(bean.vip_status.equals("0") ? View.VISIBLE : View.GONE);
        // The expiry text is set in both cases, even while it is hidden for non-members.
        tv_vip_time.setText(bean.vip_etime + "到期");
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);

        ImageLoadUtil.loadCircleImg(getActivity(), SPUtil.getString(getActivity(), "headImgUrl"), iv_my_head, R.mipmap.img_daoshoujia);
        tv_mine_title.setText(SPUtil.getString(getActivity(), "nickname"));
        tv_mine_phone.setText(SPUtil.getString(getActivity(), "phone"));
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        this.columnListBeans = columnListBeans;
        //获取正在刷的统计数据信息
        mPresenter.getSubjectData("" + leftId, "" + rightId);
    }


    @Override
    public void getSubjectData(TopCountBean bean) {
        // Both guide overlays are assumed to sit inside a RelativeLayout, since their params are
        // cast to RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams p0 = (RelativeLayout.LayoutParams) rl_tuceng_one.getLayoutParams();
        RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) rl_tuceng_two.getLayoutParams();

        // A nums value of "0" pushes the overlays lower: 336dp for the first and 334dp for the
        // second. Any other value puts both at 315dp, converted to pixels for the screen density.
        p0.topMargin = (bean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 336) : DensityUtil.dp2px(getActivity(), 315));
        p1.topMargin = (bean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 334) : DensityUtil.dp2px(getActivity(), 315));
        rl_tuceng_one.setLayoutParams(p0);
        rl_tuceng_two.setLayoutParams(p1);


        // The prediction image is shown only when nums is "0".
        tv_start_yuce.setVisibility(bean.nums.equals("0") ? View.VISIBLE : View.GONE);
        c_progress.setProgress(bean.rang);
        tv_one_count.setText(bean.right + "/");
        tv_two_count.setText(bean.total);
        // Runs after the statistics callback, so the picker data follows whichever column list was
        // cached last. When this callback is reached from the popup, it reuses that cached list
        // without fetching it again.
        getRightLists(columnListBeans);
    }


    /**
     * Rebuilds rightLists from the column whose id equals leftId, and returns it. If several
     * columns match, the last one wins. If no column has that id, rightLists is left empty.
     */
    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> columnListBeans) {
        ColumnListBean thisBean = null;
        for (ColumnListBean columnListBean : columnListBeans) {
            if (leftId == columnListBean.id) {
                thisBean = columnListBean;
            }
        }
        rightLists.clear();
        if (thisBean == null) {
            return rightLists;
        }
        // Public subjects become the first group and specialty subjects the second. A null or
        // empty source skips its group, so rightLists ends up with zero, one or two groups.
        if (thisBean.publicX != null && !thisBean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> typeBeans = new ArrayList<>();
            for (int i = 0; i < thisBean.publicX.size(); i++) {
                typeBeans.add(new ChooseTestTypeBean.TypeBean(thisBean.publicX.get(i).id, thisBean.publicX.get(i).title));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", typeBeans, R.mipmap.img_yincang_mima));
        }
        if (thisBean.subject != null && !thisBean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> typeBeans = new ArrayList<>();
            for (int i = 0; i < thisBean.subject.size(); i++) {
                typeBeans.add(new ChooseTestTypeBean.TypeBean(thisBean.subject.get(i).id, thisBean.subject.get(i).title));
            }

            rightLists.add(new ChooseTestTypeBean("专业科目", typeBeans, R.mipmap.img_yhq_bj));
        }

        // mark the subject currently saved as selected
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                // Compares against the stored right_id instead of the rightId field. Example: with
                // groups {10, 11} and {12} and a saved 12, only 12 is flagged, and its title
                // becomes rightName and the header text. If nothing matches, every flag is false
                // and rightName keeps its previous value.
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(getContext(), "right_id", -100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                    rightName = rightLists.get(i).mlists.get(j).title;
                    tv_change_name.setText(rightName);
                } else {
                    rightLists.get(i).mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }


}
