/*
 * Drives the account screen. onResume reads the login token and cached values from SPUtil,
 * switches the header between its logged-in and logged-out forms, and asks MinePresenter for user
 * data when a token exists. The presenter answers through the MineContract.View callbacks:
 * userInfo fills the VIP header, and getSubjectData places the two rl_tuceng layers. Clicks on the
 * listed views are bound to doubleClickFilter, and doClick switches on the view id to open
 * screens, show dialogs or advance the layer sequence. The flags isZhiXing and isHidden are shared
 * between these paths, and getVersion is reached from doClick when the stored update flag is set.
 */
package com.renvenia.yitiku.module.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.update.UpdateApp;
import com.common.base.update.UpdateListener;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.TopCountBean;
import com.renvenia.yitiku.bean.UserInfoBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.yitiku.module.course.MyAddressActivity;
import com.renvenia.yitiku.module.dayi.MyAnswerActivity;
import com.renvenia.yitiku.module.home.MyCollectActivity;
import com.renvenia.yitiku.module.home.QuestionRecordActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.WrongQuestionsActivity;
import com.renvenia.yitiku.module.huodong.HuoDongActivity;
import com.renvenia.yitiku.module.login.SplashLogin;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.mine.contract.MineContract;
import com.renvenia.yitiku.module.mine.presenter.MinePresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MineFragment3 extends BaseFragment<MinePresenter> implements MineContract.View {


    @BindView(R.id.iv_my_head)
    ImageView iv_my_head;
    @BindView(R.id.tv_mine_title)
    TextView tv_mine_title;
    @BindView(R.id.tv_mine_phone)
    TextView tv_mine_phone;
    @BindView(R.id.rl_vip)
    RelativeLayout rl_vip;
    @BindView(R.id.rtv_vip)
    RTextView rtv_vip;
    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.tv_no_login)
    TextView tv_no_login;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.rtv_phone)
    TextView rtv_phone;
    @BindView(R.id.img_plus_status)
    ImageView img_plus_status;
    @BindView(R.id.li_vip_top)
    LinearLayout li_vip_top;
    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;
    @BindView(R.id.tv_vip_time_1)
    TextView tv_vip_time_1;
    @BindView(R.id.tv_xufei)
    TextView tv_xufei;
    @BindView(R.id.iv_vip_status)
    RTextView iv_vip_status;
    @BindView(R.id.rl_plus)
    LinearLayout rl_plus;
    @BindView(R.id.rl_my_tuceng)
    RelativeLayout rl_my_tuceng;
    @BindView(R.id.rl_tuceng_one)
    RelativeLayout rl_tuceng_one;
    @BindView(R.id.rl_tuceng_two)
    RelativeLayout rl_tuceng_two;
    /**
     * Set the first time userInfo shows an advert dialog, so no later response in the same
     * fragment instance shows it again.
     */
    private boolean isHidden = false;
    /**
     * Stays false until the first userInfo response arrives; until then the APP_REFRESH_MINE event
     * is ignored.
     */
    private boolean isZhiXing = false;
    /**
     * Obtained in initView and used only by the copy action of the rl_gw dialog, so initView must
     * have run before that click.
     */
    private ClipboardManager clipboardManager;

    @Override
    public void initPresenter() {
        this.setInitDataNow(true);
        // Binds the presenter to this view, so responses reach userInfo and getSubjectData here.
        mPresenter.setVM(this);
    }


    @Override
    protected void initView() {
        // Re-runs onResume when APP_REFRESH_MINE is posted, which re-reads the cached values and,
        // if a token exists, requests user info again.
        mRxManager.on("APP_REFRESH_MINE", new Consumer<Object>() {
            @Override
            public void accept(Object s) throws Exception {
                if (isZhiXing) {
                    onResume();
                }
            }
        });
        clipboardManager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);

    }

    // views whose clicks are routed through doClick
    @OnClick({R.id.rl_zsls, R.id.li_huodong, R.id.rl_yaoqing, R.id.li_course, R.id.li_answer, R.id.li_jilu, R.id.li_cuoti,
            R.id.li_shoucang, R.id.li_taocan, R.id.rl_duihuanma, R.id.rl_wdpt, R.id.rl_phone, R.id.rl_gw, R.id.rl_order,
            R.id.tv_no_login, R.id.rl_kf, R.id.rl_vip, R.id.rl_plus, R.id.rl_setting, R.id.rl_zhuangtai, R.id.rtv_mine_choose,
            R.id.rl_tuceng_two, R.id.rtv_tiaoguo, R.id.rl_tuceng_one})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    public void doClick(View view) {
        // A new Bundle is made for each click, and only the branches that pass extras fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_zsls:
                startAct(getActivity(), TeacherActivity.class);
                break;
            case R.id.li_huodong:
                startAct(getActivity(), HuoDongActivity.class);
                break;

            case R.id.rl_yaoqing:
                startAct(getActivity(), WelfareActivity.class);
                break;


            case R.id.li_course:
                // When the stored APP_IS_UPDATE flag is true, this entry opens the update dialog
                // instead of the course screen; a missing value reads as false and opens the
                // screen.
                if (SPUtil.getBoolean(getActivity(), "APP_IS_UPDATE", false)) {
                    getVersion();
                } else {
                    startAct(getActivity(), MyCourseAndCacheActivity.class);
                }
                break;
            case R.id.li_answer:
                bundle.putString("cat_id", "");
                // If no account is stored, uid is passed as an empty string rather than null.
                bundle.putString("uid", AccountManager.getInstance().getAccount(getActivity()) != null ? AccountManager.getInstance().getAccount(getActivity()).id : "");
                startAct(getActivity(), MyAnswerActivity.class, bundle);
                break;
            case R.id.li_jilu:
                startAct(getActivity(), QuestionRecordActivity.class);
                break;
            case R.id.li_cuoti:
                bundle.putInt("type", 1);
                startAct(getActivity(), WrongQuestionsActivity.class, bundle);
                break;
            case R.id.li_shoucang:
                startAct(getActivity(), MyCollectActivity.class);
                break;

            case R.id.li_taocan:
                if (SPUtil.getBoolean(getActivity(), "APP_IS_UPDATE", false)) {
                    getVersion();
                } else {
                    // Opens the same target as li_course, told apart only by index 1.
                    bundle.putInt("index", 1);
                    startAct(getActivity(), MyCourseAndCacheActivity.class, bundle);
                }


                break;
            case R.id.rl_duihuanma:
                startAct(getActivity(), MyCodeActivity.class);
                break;
            case R.id.rl_wdpt:
                bundle.putInt("type", 1);
                startAct(getActivity(), MyAddressActivity.class, bundle);
                break;
            case R.id.rl_phone:
                // With no stored account there is no number to show, so the click does nothing.
                if (AccountManager.getInstance().getAccount(getActivity()) == null)
                    break;
                // The first listener belongs to the cancel button and does nothing. The second
                // sends ACTION_DIAL, which opens the dialer with the number filled in but does not
                // place the call.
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
            case R.id.rl_gw:
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "示例学堂PC官网", "https://www.study-portal.example", "取消", "复制网址", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Copies the text shown in the dialog as a plain-text clip, then confirms
                        // with a toast.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", "https://www.study-portal.example"));
                        ToastUtil.showShort(getContext(), "复制成功");
                    }
                });
                break;
            case R.id.rl_order:
                // Here type is the string -1, rl_kf passes the string 1, and other branches pass
                // an int type, so each target must read the matching kind.
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.tv_no_login:
                startAct(getActivity(), SplashLogin.class);
                break;
            case R.id.rl_kf:
                bundle.putString("type", "1");
                startAct(getActivity(), KeFuActivity.class, bundle);
                break;
            case R.id.rl_vip:
            case R.id.rl_plus:
                startAct(getActivity(), VipActivity.class);
                break;
            case R.id.rl_setting:
            case R.id.rl_zhuangtai:
                // Settings requires a token; if the token is empty or missing, the user goes to
                // SplashLogin instead.
                if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                    startAct(getActivity(), SplashLogin.class);
                } else {
                    startAct(getActivity(), SettingActivity.class);
                }
                break;
            case R.id.rtv_mine_choose:
                bundle.putInt("type", 2);
                startAct(getActivity(), TextUtils.isEmpty("") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;

            // The layers run in order: rl_tuceng_one, then rl_tuceng_two, both with rl_my_tuceng
            // showing. Finishing the second step hides both and stores APP_IS_LOOK_YINDAO_TWO, so
            // onResume keeps rl_my_tuceng hidden from then on.
            case R.id.rl_tuceng_two:
                rl_tuceng_two.setVisibility(View.GONE);
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rtv_tiaoguo:
                // Skipping stores the same flag, so it lasts just as long as finishing the second
                // step.
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rl_tuceng_one:
                rl_tuceng_one.setVisibility(View.GONE);
                // Advances from the first step to the second; this step stores nothing, so a
                // resume before the end shows the cover again.
                rl_tuceng_two.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and on APP_REFRESH_MINE. The header first shows cached values, and
        // the presenter response overwrites them later.
        rtv_phone.setText(AccountManager.getInstance().getAccount(getActivity()) != null ? AccountManager.getInstance().getAccount(getActivity()).phone : "");
        rtv_km.setText(SPUtil.getString(getActivity(), "left_name"));
        // The token decides which of rl_login and tv_no_login shows; exactly one of them is
        // visible.
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        rl_my_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", false) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
            // Requests user info only when a token exists, passing the stored left_id as a decimal
            // string.
            mPresenter.userInfo(SPUtil.getInt(getActivity(), "left_id") + "");
        }
    }


    @Override
    public void userInfo(UserInfoBean sxBean) {
        // The response is written to SPUtil first, and the header then reads name, phone and head
        // image back from there, so the screen and the stored values match.
        SPUtil.putString(getActivity(), "headImgUrl", sxBean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", sxBean.nickname);
        SPUtil.putString(getActivity(), "phone", sxBean.mobile);
        SPUtil.putString(getActivity(), "vip_status", sxBean.vip_status);
        // Only status 0 gets the open-VIP label; every other status gets the renew label.
        rtv_vip.setText(sxBean.vip_status.equals("0") ? "开通VIP" : "去续费");
        tv_vip_time.setText("有效期至：" + sxBean.vip_etime);
        tv_vip_time_1.setText("有效期至：" + sxBean.vip_etime);
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        ImageLoadUtil.loadCircleImg(getActivity(), SPUtil.getString(getActivity(), "headImgUrl"), iv_my_head, R.mipmap.img_default_head);
        tv_mine_title.setText(SPUtil.getString(getActivity(), "nickname"));
        tv_mine_phone.setText(SPUtil.getString(getActivity(), "phone"));
        // vip_status is compared as a string. Statuses 0 and 2 show rl_vip, statuses 1 and 3 show
        // rl_plus, and any other value hides both. For example, 1 gives img_shengji_plus, a VIP
        // badge with dark text on a light background, and the upgrade label. Status 3 gives
        // img_plus_vip and a PLUS badge, and hides li_vip_top.
        rl_vip.setVisibility(sxBean.vip_status.equals("0") || sxBean.vip_status.equals("2") ? View.VISIBLE : View.GONE);
        rl_plus.setVisibility(sxBean.vip_status.equals("1") || sxBean.vip_status.equals("3") ? View.VISIBLE : View.GONE);
        img_plus_status.setImageResource(sxBean.vip_status.equals("1") ? R.mipmap.img_shengji_plus : R.mipmap.img_plus_vip);
        li_vip_top.setVisibility(sxBean.vip_status.equals("3") ? View.GONE : View.VISIBLE);
        tv_vip_time.setVisibility(sxBean.vip_status.equals("1") ? View.GONE : View.VISIBLE);
        tv_xufei.setText(sxBean.vip_status.equals("1") ? "去升级" : "去续费");
        iv_vip_status.setVisibility(sxBean.vip_status.equals("1") || sxBean.vip_status.equals("3") ? View.VISIBLE : View.GONE);
        iv_vip_status.setText(sxBean.vip_status.equals("1") ? "VIP" : "PLUS");
        iv_vip_status.setTextColor(sxBean.vip_status.equals("1") ? Color.parseColor("#533213") : Color.parseColor("#FFE3A8"));
        iv_vip_status.setBackgroundColorNormal(sxBean.vip_status.equals("1") ? Color.parseColor("#FFE3A8") : Color.parseColor("#37373D"));
        // Horizontal padding is always 8dp; vertical padding is 2dp for status 1 and 3dp
        // otherwise.
        iv_vip_status.setPadding(DensityUtil.dp2px(getActivity(), 8), DensityUtil.dp2px(getActivity(), sxBean.vip_status.equals("1") ? 2 : 3), DensityUtil.dp2px(getActivity(), 8), DensityUtil.dp2px(getActivity(), sxBean.vip_status.equals("1") ? 2 : 3));
        // isHidden is set before the dialog opens, so a second response cannot open another one;
        // an empty or null advert shows nothing and leaves the flag clear.
        if (!isHidden && !TextUtils.isEmpty(sxBean.advert)) {
            isHidden = true;
            DialogUtil.createImageDailog(getActivity(), sxBean.advert, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... key) {
                    // Confirming opens MyCourseAndCacheActivity with no extras; the other listener
                    // does nothing.
                    startAct(getActivity(), MyCourseAndCacheActivity.class);
                }
            }, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... key) {

                }
            });
        }
        // From here on, APP_REFRESH_MINE events are acted on.
        isZhiXing = true;
    }

    @Override
    public void getSubjectData(TopCountBean topCountBean) {
        // The casts need both views to sit directly in a RelativeLayout, or a ClassCastException
        // is thrown.
        RelativeLayout.LayoutParams paramsOne = (RelativeLayout.LayoutParams) rl_tuceng_one.getLayoutParams();
        RelativeLayout.LayoutParams paramsTwo = (RelativeLayout.LayoutParams) rl_tuceng_two.getLayoutParams();
        // When nums is 0 the layers sit at 336dp and 334dp; for any other value both sit at 315dp.
        paramsOne.topMargin = topCountBean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 336) : DensityUtil.dp2px(getActivity(), 315);
        paramsTwo.topMargin = topCountBean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 334) : DensityUtil.dp2px(getActivity(), 315);
        // Setting the params back asks for a new layout, so the changed margins take effect.
        rl_tuceng_one.setLayoutParams(paramsOne);
        rl_tuceng_two.setLayoutParams(paramsTwo);
    }

    /**
     * Column data from the presenter is not used on this screen.
     */
    @Override
    public void getColumnList(List<ColumnListBean> columnListBeen) {

    }

    public void getVersion() {
        // The dialog is kept in the inherited dialog field, and the confirm listener reads that
        // field to find its progress views. The field must still point to this dialog when confirm
        // runs.
        dialog = DialogUtil.versionCheck(getActivity(), false, "发现新版本,请点击升级", SPUtil.getString(getActivity(), "APP_IS_UPDATE_DESC"),
                new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        LinearLayout li_progress = dialog.findViewById(R.id.li_progress);
                        ProgressBar mProgress = dialog.findViewById(R.id.progress);
                        TextView tv_progress = dialog.findViewById(R.id.tv_progress);
                        RelativeLayout li_bottom = dialog.findViewById(R.id.li_bottom);
                        // Swaps the buttons for the progress row at once, before the download
                        // reports anything.
                        li_bottom.setVisibility(View.GONE);
                        li_progress.setVisibility(View.VISIBLE);
                        // The download URL comes from APP_IS_UPDATE_URL. The listener moves the
                        // dialog between its progress state and its button state.
                        UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                            @Override
                            public void start() {
                                li_bottom.setVisibility(View.GONE);
                                li_progress.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void progress(int prgress) {
                                // After downFail has brought the buttons back, the next progress
                                // call hides them again and shows the bar.
                                if (li_bottom.getVisibility() == View.VISIBLE) {
                                    li_bottom.setVisibility(View.GONE);
                                    li_progress.setVisibility(View.VISIBLE);
                                }
                                mProgress.setProgress(prgress);
                                // The bar and the label show the same value; for example, 42 sets
                                // the bar to 42 and the text to 42%.
                                tv_progress.setText(prgress + "%");
                            }

                            @Override
                            public void downFinish() {
                                // Closes the dialog once the download has finished.
                                dialog.dismiss();
                            }

                            @Override
                            public void downFail(Throwable e) {
                                // Brings the buttons back and hides the progress row, so the
                                // dialog can be confirmed again.
                                li_bottom.setVisibility(View.VISIBLE);
                                li_progress.setVisibility(View.GONE);
                            }
                        }).downloadApp(getActivity(), SPUtil.getString(getActivity(), "APP_IS_UPDATE_URL"), R.mipmap.logo, R.mipmap.logo);

                    }

                });
    }

    /**
     * Loading is done in onResume, so nothing happens here.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine3;
    }

}
