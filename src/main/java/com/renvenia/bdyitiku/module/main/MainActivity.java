/*
 * Hosts a five-tab fragment screen and drives a chain of presenter requests whose results come
 * back through the MainContract.View callbacks. initView builds the tabs. initData starts the
 * chain: getAdvers shows an image dialog and then asks for the version, and when a token is
 * stored, getAgreement saves the account and then requests user info. Event-bus messages from
 * other screens switch tabs. onResume fetches the ad again when the stored "left_id" subject has
 * changed, and the back key must be pressed twice within 1.5 seconds to leave.
 */
package com.renvenia.bdyitiku.module.main;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.update.UpdateApp;
import com.common.base.update.UpdateListener;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.common.base.widget.MyFragmentTabHost;
import com.renvenia.bdyitiku.bean.AccountBean;
import com.renvenia.bdyitiku.bean.AdversBean;
import com.renvenia.bdyitiku.bean.UserInfoBean;
import com.renvenia.bdyitiku.bean.VersionBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.MyApp;
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.dayi.DaYiFragment1;
import com.renvenia.bdyitiku.module.freebie.FreebieFragment;
import com.renvenia.bdyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.bdyitiku.module.home.HomeFragment4;
import com.renvenia.bdyitiku.module.main.contract.MainContract;
import com.renvenia.bdyitiku.module.main.presenter.MainPresenter;
import com.renvenia.bdyitiku.module.mine.MineFragment3;
import com.renvenia.bdyitiku.module.shuati.ShuaTiFragment;
import com.renvenia.bdyitiku.util.DialogUtil;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(com.renvenia.yitiku.R.id.sb_volume)
    MyFragmentTabHost fragmentTabHost;
    @BindView(com.renvenia.yitiku.R.id.image_view)
    ImageView img_main;
    /**
     * Static and set in initView to this instance's view, which is hidden there; other code can
     * reach it without a reference to the activity.
     */
    public static View main_view;
    /**
     * fragmentArray, texts and imageButton are read with the same index in the tab loop, so all
     * three must keep five entries in matching order.
     */
    private Class fragmentArray[] = {HomeFragment4.class, ShuaTiFragment.class, FreebieFragment.class, DaYiFragment1.class, MineFragment3.class};
    /**
     * Filled in initView; each label is also the tab id, which onTabChanged compares against the
     * literal strings.
     */
    public static final String texts[] = new String[5];
    private int imageButton[] = {R.drawable.round_white_bg, R.drawable.round_red_4,
            com.renvenia.yitiku.R.drawable.round_white_4, R.drawable.round_red_bg,
            R.drawable.sample_footer_loading};
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;
    private String selectTab;
    private boolean isClose;
    private boolean isHas = false;

    /**
     * Caches "left_id" from initView so that onResume can tell whether the subject changed while
     * this screen was in the background.
     */
    private int columnId;//科目Id

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Any post on this key moves to tab 4, the "我的" tab.
        mRxManager.on("KAI_TONG_HUI_YUAN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                fragmentTabHost.setCurrentTab(4);
            }
        });
        // Maps each target string to a tab index; a string with no matching case does nothing.
        mRxManager.on("TO_ACTIVITY_TYPE", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                switch (s) {
                    case "TO_QIANTIJIXUN":
                        fragmentTabHost.setCurrentTab(2);
                        break;
                    case "TO_ZAIXIANGUFEN":
                        fragmentTabHost.setCurrentTab(3);
                        break;
                    case "TO_COURSE":
                        fragmentTabHost.setCurrentTab(1);
                        break;
                    // Calls startAct for MainActivity, selects the first tab on this instance, and
                    // then calls startAct for ChapterExercisesActivity, in that order.
                    case "TO_HOME_ZJLX":
                        startAct(MainActivity.this, MainActivity.class);
                        fragmentTabHost.setCurrentTab(0);
                        startAct(MainActivity.this, ChapterExercisesActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Window setup runs here as a side effect of getLayoutId; the returned id is this screen's
        // layout.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        return com.renvenia.yitiku.R.layout.activity_look_yati_layout;
    }

    @Override
    public void initView() {

        columnId = SPUtil.getInt(this, "left_id");

        setContentViewColor(com.renvenia.yitiku.R.color.color_483122);
        // Stores the display's scaledDensity under "SCALEDDENSITY" so that other code can read it
        // from preferences.
        SPUtil.putFloat(this, "SCALEDDENSITY", this.getResources().getDisplayMetrics().scaledDensity);
        main_view = findViewById(com.renvenia.yitiku.R.id.ll_landscape_progress);
        main_view.setVisibility(View.GONE);
        texts[0] = "首页";
        texts[1] = "跟学";
        texts[2] = "提分技巧";
        texts[3] = "答疑";
        texts[4] = "我的";

        // Matches the first added tab, which the tab host shows first.
        selectTab = texts[0];
        setHeaderVisibility(false);

        // setup must run before any addTab; the id given is the container that holds the tab
        // fragments.
        fragmentTabHost.setup(this, getSupportFragmentManager(), com.renvenia.yitiku.R.id.ll_landscape_danmu_set_send);
        for (int i = 0; i < texts.length; i++) {
            // The tab id is the label, so selecting index 2 sends "提分技巧" to the change listener.
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(texts[i])
                    .setIndicator(getView(i));
            fragmentTabHost.addTab(tabSpec, fragmentArray[i], null);
        }

        fragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Only "提分技巧" gets img_shouye2; every other label, and any unexpected id, gets
                // img_more_bj.
                selectTab = tabId;
                if (selectTab.equals("首页")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_more_bj);
                } else if (selectTab.equals("我的")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_more_bj);
                } else if (selectTab.equals("提分技巧")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_shouye2);
                } else if (selectTab.equals("答疑") || selectTab.equals("跟学")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_more_bj);
                } else {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_more_bj);
                }
            }
        });
    }

    /**
     * 给Tab按钮设置图标和文字
     */
    private View getView(int i) {
        // Index 2 inflates a different item layout; both layouts must contain tv_one and iv_img2,
        // or findViewById returns null and the next call throws.
        View view;
        if (i == 2)
            view = getLayoutInflater().inflate(com.renvenia.yitiku.R.layout.item_question_ask_layout, null);
        else
            view = getLayoutInflater().inflate(com.renvenia.yitiku.R.layout.item_point_layout, null);
        TextView textView = (TextView) view.findViewById(com.renvenia.yitiku.R.id.tv_one);
        textView.setText(texts[i]);
        ImageView imageView = (ImageView) view.findViewById(com.renvenia.yitiku.R.id.iv_img2);
        imageView.setImageResource(imageButton[i]);
        return view;
    }

    @Override
    protected void initData() {
        // Defaults the province to id "1" and name "全国" when none is stored, so later reads find a
        // value.
        if (TextUtils.isEmpty(SPUtil.getString(this, "province_id"))) {
            SPUtil.putString(this, "province_id", "1");
            SPUtil.putString(this, "province_name", "全国");
        }
        // The int subject id is sent as text, so 12 becomes "12".
        mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");

        // The agreement is requested only when a token is stored, and its callback is what
        // requests user info, so userInfo follows only from this path.
        if (!TextUtils.isEmpty(SPUtil.getString(this, "token"))) {
            mPresenter.getAgreement();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //判断科目是否有变更
        if (columnId != SPUtil.getInt(this, "left_id")) {
            // For example, initView cached 3 and the user picks subject 7 elsewhere: on resume 3
            // differs from 7, so columnId becomes 7 and ads are fetched for "7". On the first
            // resume the values match, so ads are not fetched twice.
            columnId = SPUtil.getInt(this, "left_id");
            mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
        }

        // MyApp.init is called only while MyApp.isInit is false and a token is stored.
        if (!MyApp.isInit && !TextUtils.isEmpty(SPUtil.getString(this, "token"))) {
            MyApp.init();
        }

    }

    @Override
    public void getAgreement(AccountBean accountBean) {

        // The account is saved before user info is requested, because userInfo reads it back to
        // set its id.
        AccountManager.getInstance().saveAccount(this, accountBean);

        mPresenter.userInfo(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    public void getVersion(VersionBean versionBean) {
        // Closes any dialog still showing so that only the version dialog is left.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = DialogUtil.versionCheck(this, false, "发现新版本,请点击升级", versionBean.desc, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // On confirm, the button row is hidden and the progress area shown; the views are
                // looked up by id inside the dialog.
                LinearLayout ll_center = (LinearLayout) dialog.findViewById(com.renvenia.yitiku.R.id.li_center);
                ProgressBar mProgress = (ProgressBar) dialog.findViewById(R.id.outline);
                TextView tv_progress = (TextView) dialog.findViewById(com.renvenia.yitiku.R.id.tv_left_title);
                LinearLayout ll_bottom = (LinearLayout) dialog.findViewById(com.renvenia.yitiku.R.id.iv_research);
                ll_bottom.setVisibility(View.GONE);
                ll_center.setVisibility(View.VISIBLE);

                // Auto-install is enabled; each progress value updates the bar and the label, so
                // 42 shows as "42%".
                UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                    @Override
                    public void progress(int progress) {
                        mProgress.setProgress(progress);
                        tv_progress.setText(progress + "%");
                    }

                    @Override
                    public void start() {

                    }

                    @Override
                    public void downFinish() {
                        // The dialog closes only when the download finishes; on failure it stays
                        // open and a toast shows the error message.
                        dialog.dismiss();
                    }

                    @Override
                    public void downFail(Throwable errorMsg) {
                        ToastUtil.showShort(MainActivity.this, "失败" + errorMsg.getMessage());
                    }
                }).downloadApp(MainActivity.this, versionBean.url, com.renvenia.yitiku.R.mipmap.iv_portrait_projection, com.renvenia.yitiku.R.mipmap.iv_portrait_projection);
            }
        });
    }

    @Override
    public void getAdvers(AdversBean bean) {
        // Confirming forwards bean.app and bean.good_id to the presenter; the second listener does
        // nothing.
        DialogUtil.createImageDailog(this, bean.thumb, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... args) {
                mPresenter.toActivity(bean.app, bean.good_id);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... args) {

            }
        });
        // The version check follows every ad result, including the fetch made again from onResume.
        mPresenter.getVersion();
    }

    @Override
    public void userInfo(UserInfoBean userInfoBean) {

        SPUtil.putString(MainActivity.this, "headImgUrl", userInfoBean.headImgUrl);
        SPUtil.putString(MainActivity.this, "nickname", userInfoBean.nickname);
        SPUtil.putString(this, "phone", userInfoBean.mobile);
        SPUtil.putString(this, "vip_status", userInfoBean.vip_status);
        // The stored account is loaded, given the id from the profile, and saved again, so the
        // account saved in getAgreement gains its id.
        AccountBean account = AccountManager.getInstance().getAccount(this);
        account.id = userInfoBean.id;
        AccountManager.getInstance().saveAccount(this, account);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example: with exitTime 0, a press at 10000 ms shows the toast and sets exitTime;
            // a press at 11000 is 1000 apart, not over 1500, so it goes to super and leaves; a
            // press at 12000 would show the toast again.
            if ((System.currentTimeMillis() - exitTime) > 1500) {
                // The exit hint is a toast with a custom inflated view, centred on screen.
                View toastRoot = View.inflate(MainActivity.this, com.renvenia.yitiku.R.layout.activity_taocan_layout, null);
                Toast toast = new Toast(MainActivity.this);
                toast.setView(toastRoot);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                exitTime = System.currentTimeMillis();
            } else {
                return super.onKeyDown(keyCode, event);
            }
            // Returning true consumes the press so that it does not close the activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void getMobileOptions(BaseResponse response) {

    }
}
