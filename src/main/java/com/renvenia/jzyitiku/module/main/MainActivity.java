/*
 * Runs the app's main screen: a five-tab fragment host whose first tab depends on the stored
 * "left_id" column, plus a chain of MainPresenter requests. Event-bus subscriptions set up in
 * initPresenter let other screens switch tabs or rebuild the first tab. On start, initData asks
 * for the advert. Its callback builds an image dialog and then asks for version info. Every
 * onResume asks for config, whose callback saves the account and then asks for user info, and that
 * callback stores profile and VIP flags through SPUtil. The advert and version dialogs share the
 * inherited dialog field, so the version dialog replaces the advert one. Back must be pressed
 * twice within 1500 ms to reach the default handling.
 */
package com.renvenia.jzyitiku.module.main;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.common.base.rx.BaseResponse;
import com.common.base.update.UpdateApp;
import com.common.base.update.UpdateListener;
import com.common.base.utils.SPUtil;
import com.common.base.widget.MyFragmentTabHost;
import com.renvenia.jzyitiku.bean.AccountBean;
import com.renvenia.jzyitiku.bean.AdversBean;
import com.renvenia.jzyitiku.bean.UserInfoBean;
import com.renvenia.jzyitiku.bean.VersionBean;
import com.renvenia.jzyitiku.component.BaseActivity;
import com.renvenia.jzyitiku.module.MyApp;
import com.renvenia.jzyitiku.module.account.AccountManager;
import com.renvenia.jzyitiku.module.dayi.DaYiFragment1;
import com.renvenia.jzyitiku.module.freebie.FreebieFragment;
import com.renvenia.jzyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.jzyitiku.module.home.HomeFragment5;
import com.renvenia.jzyitiku.module.home.HomeFragment6;
import com.renvenia.jzyitiku.module.main.contract.MainContract;
import com.renvenia.jzyitiku.module.main.presenter.MainPresenter;
import com.renvenia.jzyitiku.module.mine.MineFragment3;
import com.renvenia.jzyitiku.module.shuati.ShuaTiFragment;
import com.renvenia.jzyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.tabhost)
    MyFragmentTabHost fragmentTabHost;
    @BindView(R.id.img_main)
    ImageView img_main;
    private String selectTab;
    /**
     * Fragment classes in tab order, indexed in step with texts and imageButton. Slot 0 is
     * switched between HomeFragment5 and HomeFragment6 by the CHOOSE_HOMEF_TEST handler.
     */
    private Class[] fragmentArray = {HomeFragment5.class, ShuaTiFragment.class, FreebieFragment.class,
            DaYiFragment1.class, MineFragment3.class};
    /**
     * Tab icons indexed by tab position and read by getView.
     */
    private int imageButton[] = {R.drawable.selector_hometab_my, R.drawable.selector_hometab_dayi,
            R.drawable.selector_hometab_gufen
            , R.drawable.selector_hometab_freebie, R.drawable.selector_hometab_qianti};
    /**
     * Tab labels, which also serve as tab tags. They are filled in initView, so getView and any
     * tab spec must not be built before that. Being static, the array is shared by every instance.
     */
    public static final String[] texts = new String[5];
    public static View main_view;
    /**
     * Time in ms of the last back press that showed the toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;
    /**
     * The left_id value last read, which onResume compares against to detect a change of column.
     */
    private int columnId;

    @Override
    public void initPresenter() {
        // The view is registered before the subscriptions so that presenter callbacks can reach
        // this activity.
        mPresenter.setVM(this);
        mRxManager.on("KAI_TONG_HUI_YUAN", new Consumer<Object>() {
            @Override
            public void accept(Object t) throws Exception {//开通会员
                // Selects tab index 4, the last tab (MineFragment3).
                fragmentTabHost.setCurrentTab(4);
            }
        });
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                // The event payload is ignored. When left_id is one of the nine listed values,
                // slot 0 becomes HomeFragment6; otherwise it becomes HomeFragment5. initView
                // repeats the same value list, so both places must change together.
                if (SPUtil.getInt(MainActivity.this, "left_id") != 65 &&
                        SPUtil.getInt(MainActivity.this, "left_id") != 66 &&
                        SPUtil.getInt(MainActivity.this, "left_id") != 10 &&
                        SPUtil.getInt(MainActivity.this, "left_id") != 5 &&
                        SPUtil.getInt(MainActivity.this, "left_id") != 27 &&
                        SPUtil.getInt(MainActivity.this, "left_id") != 56 &&
                        SPUtil.getInt(MainActivity.this, "left_id") != 57 &&
                        SPUtil.getInt(MainActivity.this, "left_id") != 32 &&
                        SPUtil.getInt(MainActivity.this, "left_id") != 60) {
                    fragmentArray[0] = HomeFragment5.class;
                } else {
                    fragmentArray[0] = HomeFragment6.class;
                }

                // Rebuilds the first tab under the same tag, with a fresh indicator view from
                // getView(0).
                fragmentTabHost.replaceTab(fragmentTabHost.newTabSpec(texts[0]).setIndicator(getView(0)),
                        fragmentArray[0], null);
            }
        });


        mRxManager.on("TO_ACTIVITY_TYPE", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Maps the event string to a tab: TO_COURSE goes to 1, TO_QIANTIJIXUN to 2 and
                // TO_ZAIXIANGUFEN to 3. Unmatched strings do nothing.
                switch (s) {
                    case "TO_COURSE":
                        fragmentTabHost.setCurrentTab(1);
                        break;
                    case "TO_ZAIXIANGUFEN":
                        fragmentTabHost.setCurrentTab(3);
                        break;
                    case "TO_QIANTIJIXUN":
                        fragmentTabHost.setCurrentTab(2);
                        break;
                    case "TO_HOME_ZJLX":
                        // MainActivity is started first and tab 0 selected, so
                        // ChapterExercisesActivity, started last, opens on top of it.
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
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Snapshot that onResume compares against.
        columnId = SPUtil.getInt(this, "left_id");
        setContentViewColor(R.color.color_4C72FE);

        // Stores the current scaledDensity under "SCALEDDENSITY" so other code can read it without
        // a Resources lookup.
        SPUtil.putFloat(this, "SCALEDDENSITY", this.getResources().getDisplayMetrics().scaledDensity);

        main_view = findViewById(R.id.main_view);
        main_view.setVisibility(View.GONE);
        // The labels must be set before the loop below, because getView and newTabSpec read them.
        texts[0] = "首页";
        texts[1] = "跟学";
        texts[2] = "提分技巧";
        texts[3] = "答疑";
        texts[4] = "我的";
        selectTab = texts[0];
        setHeaderVisibility(false);
        // setup must run before any addTab call.
        fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.mainContainer);
        for (int i = 0; i < texts.length; i++) {
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(texts[i]).setIndicator(getView(i));
            // The ternary binds looser than &&, so HomeFragment6 is chosen only when i is 0 and
            // left_id is one of the nine values. For example, left_id 10 gives HomeFragment6 at i
            // 0 and ShuaTiFragment at i 1. fragmentArray itself is not changed here.
            fragmentTabHost.addTab(tabSpec, !(SPUtil.getInt(MainActivity.this, "left_id") != 65 &&
                    SPUtil.getInt(MainActivity.this, "left_id") != 66 &&
                    SPUtil.getInt(MainActivity.this, "left_id") != 10 &&
                    SPUtil.getInt(MainActivity.this, "left_id") != 5 &&
                    SPUtil.getInt(MainActivity.this, "left_id") != 27 &&
                    SPUtil.getInt(MainActivity.this, "left_id") != 56 &&
                    SPUtil.getInt(MainActivity.this, "left_id") != 57 &&
                    SPUtil.getInt(MainActivity.this, "left_id") != 32 &&
                    SPUtil.getInt(MainActivity.this, "left_id") != 60) && i == 0 ? HomeFragment6.class : fragmentArray[i], null);
        }

        fragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // tabId is the tab's label, so the checks compare label strings. Only the third
                // label ("提分技巧") selects img_tijiao; every other tab selects img_no_vip.
                selectTab = tabId;
                if (selectTab.equals("首页")) {
                    img_main.setBackgroundResource(R.mipmap.img_no_vip);
                } else if (selectTab.equals("我的")) {
                    img_main.setBackgroundResource(R.mipmap.img_no_vip);
                } else if (selectTab.equals("提分技巧")) {
                    img_main.setBackgroundResource(R.mipmap.img_tijiao);
                } else if (selectTab.equals("答疑") || selectTab.equals("跟学")) {
                    img_main.setBackgroundResource(R.mipmap.img_no_vip);
                } else {
                    img_main.setBackgroundResource(R.mipmap.img_no_vip);
                }
            }
        });
    }

    /**
     * position must be between 0 and 4, since it indexes both texts and imageButton. Position 2
     * inflates a different layout (item_tab_home1), but it must still contain tv_tab_home and
     * iv_tab_home.
     */
    private View getView(int position) {
        View view;
        if (position == 2) {
            view = getLayoutInflater().inflate(R.layout.item_tab_home1, null);
        } else {
            view = getLayoutInflater().inflate(R.layout.item_tab_home, null);
        }

        TextView textView = (TextView) view.findViewById(R.id.tv_tab_home);
        textView.setText(texts[position]);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_tab_home);
        imageView.setImageResource(imageButton[position]);
        return view;
    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty is also true for null, so a missing or empty province_id gets the
        // default id "1" and its name.
        if (TextUtils.isEmpty(SPUtil.getString(this, "province_id"))) {
            SPUtil.putString(this, "province_id", "1");
            SPUtil.putString(this, "province_name", "全国");
        }
        // The int left_id is sent as a string, for example 10 becomes "10".
        mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The advert is fetched again only when left_id has changed since it was last read. Any
        // current dialog is dismissed first so that the new advert dialog replaces it.
        if (columnId != SPUtil.getInt(this, "left_id")) {
            columnId = SPUtil.getInt(this, "left_id");
            if (dialog != null) {
                dialog.dismiss();
            }
            mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
        }
        // MyApp.init runs only while MyApp.isInit is false and a token is stored.
        if (!MyApp.isInit && !TextUtils.isEmpty(SPUtil.getString(this, "token"))) {
            MyApp.init();
        }
        // Runs on every resume, and its callback goes on to request userInfo.
        mPresenter.getConfig();
    }


    /**
     * 主页获取广告位配置，之后检查版本更新
     */
    @Override
    public void getAdvers(AdversBean bean) {
        // Confirm hands bean.app and bean.good_id to the presenter for navigation; the second
        // listener does nothing. The version check is requested only after this dialog is built.
        dialog = DialogUtil.createImageDailog(MainActivity.this, bean.thumb, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... content) {
                mPresenter.toActivity(bean.app, bean.good_id);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... content) {

            }
        });
        mPresenter.getVersion();
    }

    @Override
    public void getConfig(AccountBean bean) {
        // The account is saved before userInfo is requested with the current left_id.
        AccountManager.getInstance().saveAccount(MainActivity.this, bean);
        mPresenter.userInfo(SPUtil.getInt(MainActivity.this, "left_id") + "");
    }

    /**
     * 检查版本更新
     */
    @Override
    public void getVersion(VersionBean bean) {
        // Closes the advert dialog if it is still showing, since the field is about to point at
        // the version dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = DialogUtil.versionCheck(MainActivity.this, false, "发现新版本,请点击升级", bean.desc, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // Confirm swaps the bottom button row for the progress row and starts the download
                // with auto-install on.
                LinearLayout li_progress = (LinearLayout) dialog.findViewById(R.id.li_progress);
                ProgressBar mProgress = (ProgressBar) dialog.findViewById(R.id.progress);
                TextView tv_progress = (TextView) dialog.findViewById(R.id.tv_progress);
                RelativeLayout li_bottom = (RelativeLayout) dialog.findViewById(R.id.li_bottom);
                li_bottom.setVisibility(View.GONE);
                li_progress.setVisibility(View.VISIBLE);
                UpdateApp.getInstance()
                        .setAutoInatall(true)
                        .setUpdateListener(new UpdateListener() {
                            @Override
                            public void start() {
                                li_bottom.setVisibility(View.GONE);
                                li_progress.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void progress(int progress) {
                                // Hides the buttons again if downFail had shown them before a
                                // later progress update arrives.
                                if (li_bottom.getVisibility() == View.VISIBLE) {
                                    li_bottom.setVisibility(View.GONE);
                                    li_progress.setVisibility(View.VISIBLE);
                                }
                                mProgress.setProgress(progress);
                                // Shows the percentage as text, for example 42 becomes "42%".
                                tv_progress.setText(progress + "%");
                            }

                            @Override
                            public void downFinish() {
                                dialog.dismiss();
                            }

                            @Override
                            public void downFail(Throwable e) {
                                // After a failed download the bottom row returns and the progress
                                // row hides, leaving the dialog open.
                                li_bottom.setVisibility(View.VISIBLE);
                                li_progress.setVisibility(View.GONE);
                            }
                        })
                        .downloadApp(MainActivity.this, bean.url, R.mipmap.one, R.mipmap.one);
            }
        });
    }

    @Override
    public void getMobileOptions(BaseResponse response) {
    }

    @Override
    public void userInfo(UserInfoBean bean) {
        // Profile fields are stored through SPUtil for other screens to read.
        SPUtil.putString(this, "headImgUrl", bean.headImgUrl);
        SPUtil.putString(this, "nickname", bean.nickname);
        SPUtil.putString(this, "phone", bean.mobile);
        SPUtil.putString(this, "vip_status", bean.vip_status);

        AccountBean accountBean = AccountManager.getInstance().getAccount(this);
        // Copies the server id into the stored account and saves it back.
        accountBean.id = bean.id;
        AccountManager.getInstance().saveAccount(this, accountBean);
        // IS_VIP is true unless vip_status is "0" or "2". For example, "1" gives true and "2"
        // gives false.
        SPUtil.putBoolean(this, "IS_VIP", !bean.vip_status.equals("0") && !bean.vip_status.equals("2"));
        Log.e(TAG, "rrrrrrrrrrrrrrr: ===================" + (!bean.vip_status.equals("0") && !bean.vip_status.equals("2")));
        Log.e(TAG, "rrrrrrrrrrrrrrr: ===================" + SPUtil.getBoolean(this, "IS_VIP"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Worked case: a press at t=10000 with exitTime 0 shows the centred toast, sets exitTime
        // to 10000 and consumes the event. A press at t=11000 differs by 1000, which is not over
        // 1500, so it falls through to the default handling. Other keys always go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 1500) {
                View view = View.inflate(this, R.layout.activity_toast_layout, null);
                Toast toast = new Toast(this);
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                exitTime = System.currentTimeMillis();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
