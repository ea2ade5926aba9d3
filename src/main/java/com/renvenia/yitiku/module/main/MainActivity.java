/*
 * Hosts the app's five-tab main screen and reacts to events posted on the shared mRxManager bus.
 * initView builds each tab from texts, fragmentArray and imageButton at the same index, so the
 * three arrays must keep the same length and order. initData asks the presenter for an advert,
 * getAdvers shows it and then requests the version, and each onResume requests config, whose
 * handler saves the account and asks for user info that userInfo caches in SPUtil. A screenshot
 * detector, started one second after setup, opens ScreenActivity for each captured file, and
 * onDestroy drops pending handler posts and stops it.
 */
package com.renvenia.yitiku.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.UserInfoBean;
import com.renvenia.yitiku.bean.VersionBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.ScreenActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.dayi.DaYiFragment1;
import com.renvenia.yitiku.module.freebie.FreebieFragment;
import com.renvenia.yitiku.module.home.ChapterExercisesActivity;
import com.renvenia.yitiku.module.home.HomeFragment6New;
import com.renvenia.yitiku.module.huodong.HuoDongWebActivity;
import com.renvenia.yitiku.module.main.contract.MainContract;
import com.renvenia.yitiku.module.main.presenter.MainPresenter;
import com.renvenia.yitiku.module.mine.MineFragment3;
import com.renvenia.yitiku.module.shuati.ShuaTiFragment;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ScreenshotDetector;

import java.io.File;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * Static so other classes can reach it; each initView reassigns it to this activity's view and
     * hides it.
     */
    public static View main_view;
    /**
     * Static and filled in initView; each entry is both the tab tag and its label, and
     * onTabChanged compares against the same literals, so a label change must be made in both
     * places.
     */
    public static final String[] texts = new String[5];
    /**
     * Index i here matches texts[i] and imageButton[i]; index 4 is the tab that KAI_TONG_HUI_YUAN
     * switches to.
     */
    private Class[] fragmentArray = {HomeFragment6New.class, ShuaTiFragment.class, FreebieFragment.class, DaYiFragment1.class, MineFragment3.class};
    private int[] imageButton = {R.drawable.selector_hometab_home, R.drawable.selector_hometab_course, R.drawable.selector_hometab_freebie, R.drawable.selector_hometab_dayi, R.drawable.selector_hometab_my};

    @BindView(R.id.tabhost)
    MyFragmentTabHost fragmentTabHost;
    @BindView(R.id.img_main)
    ImageView img_main;
    @BindView(R.id.rl_bottom_layout)
    RelativeLayout rl_bottom_layout;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    private String selectTab;
    /**
     * left_id value the current advert was loaded for; onResume compares against it to decide
     * whether to reload.
     */
    private int columnId;
    
    // 截屏检测相关字段
    private ScreenshotDetector mScreenshotDetector;
    private android.os.Handler mMainHandler;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        //接收到开通会员的观察者
        mRxManager.on("KAI_TONG_HUI_YUAN", o -> fragmentTabHost.setCurrentTab(4));

        mRxManager.on("CHOOSE_HOMEF_TEST", (String s) -> {
            if (SPUtil.getString(this, "APP_IS_PLUS").equals("1")) {
                fragmentArray[0] = HomeFragment6New.class;
            } else {
                fragmentArray[0] = HomeFragment6New.class;
            }

            // Rebuilds the first tab with a fresh indicator from getView(0) and the class now in
            // fragmentArray[0], keeping the tag texts[0] so onTabChanged still recognises it.
            fragmentTabHost.replaceTab(fragmentTabHost.newTabSpec(texts[0])
                            .setIndicator(getView(0))
                    , fragmentArray[0], null);
        });

        // The payload picks a tab; any value not listed falls through the switch and does nothing.
        mRxManager.on("TO_ACTIVITY_TYPE", (String s) -> {
            switch (s) {
                case "TO_ZAIXIANGUFEN"://在线估分
                    fragmentTabHost.setCurrentTab(3);
                    break;
                case "TO_QIANTIJIXUN":
                    fragmentTabHost.setCurrentTab(2);
                    break;
                case "TO_HOME_ZJLX"://章节练习
                    // MainActivity is started first and ChapterExercisesActivity last, after the
                    // first tab is selected.
                    startAct(this, MainActivity.class);
                    fragmentTabHost.setCurrentTab(0);
                    startAct(this, ChapterExercisesActivity.class);
                    break;

                case "TO_COURSE":
                    fragmentTabHost.setCurrentTab(1);
                    break;
            }
        });

        mRxManager.on("APP_REVIVER_FINISH", o -> rl_bottom_layout.setVisibility(View.VISIBLE));
    }


    @Override
    public int getLayoutId() {
        // getLayoutId also does window setup here: the window background is cleared and the status
        // bar made transparent before the layout is returned.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);

        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Seeded here so onResume reloads the advert only after left_id changes.
        columnId = SPUtil.getInt(this, "left_id");
        setContentViewColor(R.color.color_4C72FE);
        SPUtil.putFloat(this, "SCALEDDENSITY", getResources().getDisplayMetrics().scaledDensity);
        main_view = findViewById(R.id.main_view);
        main_view.setVisibility(View.GONE);

        texts[0] = "首页";
        texts[1] = "跟学";
        texts[2] = "提分技巧";
        texts[3] = "答疑";
        texts[4] = "我的";
        selectTab = "首页";
        setHeaderVisibility(false);

        // setup with the fragment manager and the mainContainer id must run before any addTab
        // call.
        fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.mainContainer);
        //创建标签切换效果
        for (int i = 0; i < texts.length; i++) {
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(texts[i])
                    .setIndicator(getView(i));
                    // Each tab uses texts[i] as tag, getView(i) as indicator and fragmentArray[i]
                    // as fragment; for i == 0 the class is HomeFragment6New either way.
                    fragmentTabHost.addTab(tabSpec,(SPUtil.getString(this,"APP_IS_PLUS").equals("1")&&i==0)?HomeFragment6New.class:fragmentArray[i],null);

        }

        // Updates selectTab, sets img_main to img_tifen only for texts[2] and img_no_tifen
        // otherwise, and posts refresh events when the texts[4] or texts[3] tab is chosen.
        fragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                selectTab = tabId;

                if (selectTab.equals("首页")) { // 首页
                    img_main.setBackgroundResource(R.mipmap.img_no_tifen);
                } else if (selectTab.equals("我的")) {
                    img_main.setBackgroundResource(R.mipmap.img_no_tifen);
                    mRxManager.post("APP_REFRESH_MINE", "APP_REFRESH_MINE"); // 点击我的时刷新信息
                } else if (selectTab.equals("提分技巧")) {
                    img_main.setBackgroundResource(R.mipmap.img_tifen);
                } else if (selectTab.equals("答疑") || selectTab.equals("跟学")) {
                    if (selectTab.equals("答疑")) {
                        mRxManager.post("APP_REFRESH_QUESTION", "APP_REFRESH_QUESTION");
                    }
                    img_main.setBackgroundResource(R.mipmap.img_no_tifen);
                } else {
                    img_main.setBackgroundResource(R.mipmap.img_no_tifen);
                }
            }
        });
        
        // 初始化主线程Handler
        mMainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        // 初始化ScreenshotDetector
        setupScreenshotDetection();
    }

    /**
     * Index 2 inflates item_tab_home1 and every other index item_tab_home; for example i = 2 gets
     * texts[2] and selector_hometab_freebie.
     */
    private View getView(int i) {
        View v;
        if(i==2){
            v = getLayoutInflater().inflate(R.layout.item_tab_home1, null);
        }else {
             v = getLayoutInflater().inflate(R.layout.item_tab_home, null);
        }
        TextView tv = v.findViewById(R.id.tv_tab_home);
        tv.setText(texts[i]);
        ImageView iv_tab_home = v.findViewById(R.id.iv_tab_home);
        iv_tab_home.setImageResource(imageButton[i]);
        return v;
    }

    @Override
    protected void initData() {
        // 确保省份ID不为空
        if (android.text.TextUtils.isEmpty(SPUtil.getString(this, "province_id"))) {
            SPUtil.putString(this, "province_id", "1");
            SPUtil.putString(this, "province_name", "全国");
        }
        
        // The column id is sent as a string, e.g. left_id 3 becomes "3".
        mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when the column changed, closing the current dialog first so the old advert
        // is not left open under the new one.
        if (columnId != SPUtil.getInt(this, "left_id")) {
            columnId = SPUtil.getInt(this, "left_id");
            if (dialog != null) {
                dialog.dismiss();
            }
            mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
        }
        // MyApp.init runs only while MyApp.isInit is false and a non-empty token is stored.
        if (!MyApp.isInit) {
            if (!TextUtils.isEmpty(SPUtil.getString(this, "token"))) {
                MyApp.init();
            }
        }
        // Runs on every resume; the result reaches getConfig, which chains to the user info
        // request.
        mPresenter.getConfig();

    }

    @Override
    public void getMobileOptions(BaseResponse bean) {
    }

    @Override
    public void getConfig(AccountBean bean) {
        // The account is saved before userInfo is requested so that userInfo's getAccount sees it
        // when it writes the id.
        AccountManager.getInstance().saveAccount(this, bean);
        mPresenter.userInfo(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    public void getVersion(VersionBean bean) {
        // Closes any open dialog, which can be the advert dialog getAdvers just created, before
        // the version dialog takes the shared dialog field.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        dialog = DialogUtil.versionCheck(this, false, "发现新版本,请点击升级", bean.desc, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // Views are looked up inside confirm; the bottom buttons are hidden and the
                // progress row shown while downloading.
                LinearLayout li_progress = dialog.findViewById(R.id.li_progress);
                ProgressBar mProgress = dialog.findViewById(R.id.progress);
                TextView tv_progress = dialog.findViewById(R.id.tv_progress);
                RelativeLayout li_bottom = dialog.findViewById(R.id.li_bottom);
                li_bottom.setVisibility(View.GONE);
                li_progress.setVisibility(View.VISIBLE);

                // Auto-install is enabled; the listener keeps the two rows in step, closes the
                // dialog on finish and brings the buttons back on failure so the user can try
                // again.
                UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {
                        li_bottom.setVisibility(View.GONE);
                        li_progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void progress(int progress) {
                        // Re-hides the buttons if a progress update arrives after a failure showed
                        // them.
                        if(li_bottom.getVisibility()==View.VISIBLE){
                            li_bottom.setVisibility(View.GONE);
                            li_progress.setVisibility(View.VISIBLE);
                        }
                        mProgress.setProgress(progress);
                        // A progress of 42 shows as "42%".
                        tv_progress.setText(progress + "%");
                    }

                    @Override
                    public void downFinish() {
                        dialog.dismiss();
                    }

                    @Override
                    public void downFail(Throwable throwable) {
                        li_bottom.setVisibility(View.VISIBLE);
                        li_progress.setVisibility(View.GONE);
                    }
                }).downloadApp(MainActivity.this, bean.url, R.mipmap.logo, R.mipmap.logo);
            }
        });
    }


    @Override
    public void getAdvers(AdversBean bean) {
        // On confirm, type_urls 0 hands app and good_id to the presenter; any other value opens
        // HuoDongWebActivity with bean.title and a built url.
        dialog = DialogUtil.createImageDailog(this, bean.thumb, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... s) {
                if (bean.type_urls == 0) {
                    mPresenter.toActivity(bean.app, bean.good_id);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.title);
                    // For and_urls "A", left_id 3 and right_id 7 the url becomes
                    // "A?column_id=3&subject_id=7&uuid=" followed by the stored account id.
                    String url = bean.and_urls + "?column_id=" + SPUtil.getInt(MainActivity.this, "left_id")
                            + "&subject_id=" + SPUtil.getInt(MainActivity.this, "right_id")
                            + "&uuid=" + AccountManager.getInstance().getAccount(MainActivity.this).id;
                    bundle.putString("url", url);
                    startAct(MainActivity.this, HuoDongWebActivity.class, bundle);
                }
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... s) {
            }
        });
        // The version request is made only after the advert dialog exists, so a version dialog
        // replaces it.
        mPresenter.getVersion();
    }

    @Override
    public void userInfo(UserInfoBean bean) {
        // Caches the profile fields in SPUtil for other screens to read.
        SPUtil.putString(this, "headImgUrl", bean.headImgUrl);
        SPUtil.putString(this, "nickname", bean.nickname);
        SPUtil.putString(this, "phone", bean.mobile);
        SPUtil.putString(this, "vip_status", bean.vip_status);
        AccountBean accountBean = AccountManager.getInstance().getAccount(this);
        // Copies the server user id into the stored account, which getAdvers later reads for the
        // uuid parameter.
        accountBean.id = bean.id;
        AccountManager.getInstance().saveAccount(this, accountBean);
        // IS_VIP is true for any status other than "0" or "2"; for example "1" gives true and "2"
        // gives false.
        SPUtil.putBoolean(this, "IS_VIP", !(bean.vip_status.equals("0") || bean.vip_status.equals("2")));
        Log.e(TAG, "rrrrrrrrrrrrrrr: ===================" + !(bean.vip_status.equals("0") || bean.vip_status.equals("2")) + "");
        Log.e(TAG, "rrrrrrrrrrrrrrr: ===================" + SPUtil.getBoolean(this, "IS_VIP"));

    }

    /**
     * 监听返回键，连续两次点击才交给系统处理返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press more than 1500 ms after the last toast shows the toast again and is
        // consumed; a second press within 1500 ms goes to the default handling. Example: presses
        // at t and t + 1000 ms give a toast, then default back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 1500) {
                //吐出 自定义提示类
                View toastRoot = View.inflate(this, R.layout.activity_toast_layout, null);
                Toast toast = new Toast(this);
                //这里使用填充效果
                toast.setView(toastRoot);  //把你的布局设置进去，这种方式可以设置布局
                //setGravity 位置 x偏移量 y偏移量 这里当y设置为正数时 是往下偏移。
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Restarts the 1500 ms window from this press.
                exitTime = System.currentTimeMillis();
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * 设置截屏检测
     */
    private void setupScreenshotDetection() {
        // 创建ScreenshotDetector实例，传递当前Activity的Context和一个回调函数
        mScreenshotDetector = new ScreenshotDetector(this, new ScreenshotDetector.ScreenshotListener() {
            // Forwards the path to showScreenshotPreview, which reposts to the main looper, so the
            // callback may arrive on any thread.
            @Override
            public void onScreenshotTaken(String screenshotPath) {
                // 截屏检测到，显示截图预览
                showScreenshotPreview(screenshotPath);
            }
        });
        
        // 延迟启动检测
        mMainHandler.postDelayed(() -> {
            // 启动检测
            mScreenshotDetector.start();
        }, 1000);
    }
    
    /**
     * 显示截图预览
     * @param screenshotPath 截图路径
     */
    private void showScreenshotPreview(String screenshotPath) {
        // Posted to the main looper so Toast and startActivity run on the UI thread.
        mMainHandler.post(() -> {
            // Any exception while checking the file or starting the activity is shown as a long
            // toast with its message.
            try {
                // 验证截图文件是否存在且非空
                File screenshotFile = new File(screenshotPath);
                // A missing file or one of zero length shows a short toast and opens nothing.
                if (!screenshotFile.exists()) {
                    Toast.makeText(this, "截图文件不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                if (screenshotFile.length() == 0) {
                    Toast.makeText(this, "截图文件为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // 启动ScreenActivity显示截图
                Intent intent = new Intent(this, ScreenActivity.class);
                intent.putExtra("screenshot_path", screenshotPath);
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed from any Context; here it runs
                // from the activity itself.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                // 处理异常
                Toast.makeText(this, "显示截图失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
    
    // 处理Activity返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("知行合一", "onActivityResult: ==============" + requestCode + "========" + resultCode );

        // Request 24 hides the bottom bar until APP_REVIVER_FINISH shows it again.
        if (requestCode == 24 && resultCode == RESULT_OK) {//确认
            mRxManager.post("APP_REVIVER_PHOTO","APP_REVIVER_PHOTO");
            rl_bottom_layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing callbacks also removes the delayed detector start, so an activity destroyed
        // within one second never starts it; the detector is stopped before super.onDestroy.
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        if (mScreenshotDetector != null) {
            mScreenshotDetector.stop();
        }
        super.onDestroy();
    }
}
