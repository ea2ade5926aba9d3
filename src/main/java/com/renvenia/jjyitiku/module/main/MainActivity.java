/*
 * Hosts the app's main five-tab screen on MyFragmentTabHost, where each tab pairs a title from
 * texts, a fragment class from fragmentArray and an icon from imageButton by index. Startup calls
 * chain through the presenter: initData requests ads, whose result shows an image dialog and then
 * requests the version, whose result shows an update dialog. With a stored token, getAgreement
 * saves the account and then requests userInfo. Event-bus messages switch tabs from elsewhere, and
 * onResume refetches ads when the stored left_id has changed. Back must be pressed twice within
 * 1.5 seconds to leave.
 */
package com.renvenia.jjyitiku.module.main;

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
import com.renvenia.jjyitiku.bean.AccountBean;
import com.renvenia.jjyitiku.bean.AdversBean;
import com.renvenia.jjyitiku.bean.UserInfoBean;
import com.renvenia.jjyitiku.bean.VersionBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.MyApp;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.dayi.DaYiFragment1;
import com.renvenia.jjyitiku.module.freebie.FreebieFragment;
import com.renvenia.jjyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.jjyitiku.module.home.HomeFragment4;
import com.renvenia.jjyitiku.module.main.contract.MainContract;
import com.renvenia.jjyitiku.module.main.presenter.MainPresenter;
import com.renvenia.jjyitiku.module.mine.MineFragment3;
import com.renvenia.jjyitiku.module.shuati.ShuaTiFragment;
import com.renvenia.jjyitiku.util.DialogUtil;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(com.renvenia.yitiku.R.id.sb_volume)
    MyFragmentTabHost fragmentTabHost;
    /**
     * Static and shared by all instances; filled in initView and used as tab tags, so onTabChanged
     * compares tab ids against these titles.
     */
    public static final String[] texts = new String[5];
    /**
     * Parallel to texts and imageButton: index i of all three describes tab i, so each must keep
     * five entries in the same order.
     */
    private Class fragmentArray[] = {HomeFragment4.class, ShuaTiFragment.class, FreebieFragment.class, DaYiFragment1.class, MineFragment3.class};
    private int imageButton[] = {R.drawable.round_white_bg, R.drawable.round_red_4, com.renvenia.yitiku.R.drawable.round_white_4, R.drawable.round_red_bg, R.drawable.sample_footer_loading};
    /**
     * Static reference to the ll_landscape_progress view, hidden in initView.
     */
    public static View main_view;
    private long exitTime = 0; // 判断点击物理按钮 退出
    private boolean isHas = false;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Index 4 is the "我的" tab.
        mRxManager.on("KAI_TONG_HUI_YUAN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                fragmentTabHost.setCurrentTab(4);
            }
        });
        mRxManager.on("TO_ACTIVITY_TYPE", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Strings that match no case change nothing.
                switch (s) {
                    case "TO_COURSE":
                        fragmentTabHost.setCurrentTab(1);
                        break;
                    case "TO_HOME_ZJLX":
                        // Starts MainActivity again, selects the home tab, then opens
                        // ChapterExercisesActivity.
                        startAct(MainActivity.this, MainActivity.class);
                        fragmentTabHost.setCurrentTab(0);
                        startAct(MainActivity.this, ChapterExercisesActivity.class);
                        break;
                    case "TO_ZAIXIANGUFEN":
                        fragmentTabHost.setCurrentTab(3);
                        break;
                    case "TO_QIANTIJIXUN":
                        fragmentTabHost.setCurrentTab(2);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this clears the window background and makes the status bar
        // transparent.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        return com.renvenia.yitiku.R.layout.activity_look_yati_layout;
    }

    /**
     * Snapshot of left_id taken in initView; onResume compares against it to notice a category
     * chosen on another screen.
     */
    private int columnId;
    private boolean isClose;
    private String selectTab;

    @Override
    public void initView() {
        columnId = SPUtil.getInt(this, "left_id");
        setContentViewColor(com.renvenia.yitiku.R.color.color_483122);
        SPUtil.putFloat(this, "SCALEDDENSITY", getResources().getDisplayMetrics().scaledDensity);
        main_view = findViewById(com.renvenia.yitiku.R.id.ll_landscape_progress);
        main_view.setVisibility(View.GONE);
        texts[0] = "首页";
        texts[1] = "跟学";
        texts[2] = "提分技巧";
        texts[3] = "答疑";
        texts[4] = "我的";
        // selectTab tracks the current tab id, starting with the home tab.
        selectTab = texts[0];
        setHeaderVisibility(false);
        // Must run before addTab; tab contents go into ll_landscape_danmu_set_send.
        fragmentTabHost.setup(this, getSupportFragmentManager(), com.renvenia.yitiku.R.id.ll_landscape_danmu_set_send);
        for (int i = 0; i < texts.length; i++) {
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(texts[i]).setIndicator(getView(i));
            fragmentTabHost.addTab(tabSpec, fragmentArray[i], null);
        }
        fragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                selectTab = tabId;
                // Only "提分技巧" gets img_shouye2; every other tab id, including unknown ones, gets
                // img_more_bj.
                if (selectTab.equals("首页")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_more_bj);
                } else if (selectTab.equals("我的")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_more_bj);
                } else if (selectTab.equals("提分技巧")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_shouye2);
                } else if (selectTab.equals("答疑")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_more_bj);
                } else if (selectTab.equals("跟学")) {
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
        // Tab 2 uses its own item layout and all others use item_point_layout; both layouts must
        // contain tv_one and iv_img2.
        View view = getLayoutInflater().inflate(i == 2 ? com.renvenia.yitiku.R.layout.item_question_ask_layout : com.renvenia.yitiku.R.layout.item_point_layout, null);
        TextView textView = (TextView) view.findViewById(com.renvenia.yitiku.R.id.tv_one);
        textView.setText(texts[i]);
        ImageView imageView = (ImageView) view.findViewById(com.renvenia.yitiku.R.id.iv_img2);
        imageView.setImageResource(imageButton[i]);
        return view;
    }

    @Override
    protected void initData() {
        // Defaults the province to id "1" named "全国" when none is stored, without overwriting an
        // existing choice.
        if (TextUtils.isEmpty(SPUtil.getString(this, "province_id"))) {
            SPUtil.putString(this, "province_id", "1");
            SPUtil.putString(this, "province_name", "全国");
        }
        // left_id is sent as a string; the view's getAdvers continues the chain to getVersion.
        mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
        if (!TextUtils.isEmpty(SPUtil.getString(this, "token"))) {
            mPresenter.getAgreement();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, left_id was 3 at initView and the category screen saved 5, so on return the
        // ads are fetched for 5 and columnId becomes 5.
        if (columnId != SPUtil.getInt(this, "left_id")) {
            columnId = SPUtil.getInt(this, "left_id");
            mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
        }
        // MyApp.init runs only while MyApp.isInit is false and a token is stored.
        if (!MyApp.isInit && !TextUtils.isEmpty(SPUtil.getString(this, "token"))) {
            MyApp.init();
        }
    }

    @BindView(com.renvenia.yitiku.R.id.image_view)
    ImageView img_main;

    @Override
    public void getAgreement(AccountBean data) {
        AccountManager.getInstance().saveAccount(this, data);
        // userInfo is requested only after the account is saved, because userInfo reads that
        // account back to set its id.
        mPresenter.userInfo(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    public void getMobileOptions(BaseResponse data) {
    }

    @Override
    public void getVersion(VersionBean data) {
        // Any dialog already showing in the shared dialog field is dismissed before the field is
        // replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = DialogUtil.versionCheck(this, false, "发现新版本,请点击升级", data.desc, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // The dialog's views are looked up only when confirm runs; li_center is revealed
                // to show download progress.
                LinearLayout li_center = dialog.findViewById(com.renvenia.yitiku.R.id.li_center);
                ProgressBar mProgress = (ProgressBar) dialog.findViewById(R.id.outline);
                TextView tv_left_title = dialog.findViewById(com.renvenia.yitiku.R.id.tv_left_title);
                dialog.findViewById(com.renvenia.yitiku.R.id.iv_research).setVisibility(View.GONE);
                li_center.setVisibility(View.VISIBLE);
                UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void progress(int progress) {
                        // Each progress value updates both the bar and a percent label; for
                        // example, 42 shows "42%".
                        mProgress.setProgress(progress);
                        tv_left_title.setText(progress + "%");
                    }

                    @Override
                    public void downFinish() {
                        dialog.dismiss();
                    }

                    @Override
                    public void downFail(Throwable error) {
                        ToastUtil.showShort(MainActivity.this, "失败" + error.getMessage());
                    }
                }).downloadApp(MainActivity.this, data.url, com.renvenia.yitiku.R.mipmap.iv_portrait_projection, com.renvenia.yitiku.R.mipmap.iv_portrait_projection);
            }
        });
    }

    @Override
    public void getAdvers(AdversBean data) {
        // The first listener forwards data.app and data.good_id to the presenter's toActivity; the
        // second does nothing.
        DialogUtil.createImageDailog(this, data.thumb, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... strings) {
                mPresenter.toActivity(data.app, data.good_id);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... strings) {

            }
        });
        // The version request is made here, after the ads result arrives.
        mPresenter.getVersion();
    }

    @Override
    public void userInfo(UserInfoBean data) {
        SPUtil.putString(this, "headImgUrl", data.headImgUrl);
        SPUtil.putString(this, "nickname", data.nickname);
        SPUtil.putString(this, "phone", data.mobile);
        SPUtil.putString(this, "vip_status", data.vip_status);
        // Reads the stored account, sets its id from the fetched user info and saves it back,
        // keeping the account's other fields.
        AccountBean bean = AccountManager.getInstance().getAccount(this);
        bean.id = data.id;
        AccountManager.getInstance().saveAccount(this, bean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // A first press, or one more than 1500 ms after the last, shows the centered toast and
            // consumes the key. With presses at 10000 ms and 10900 ms, the second press goes to
            // super.onKeyDown instead.
            if ((System.currentTimeMillis() - this.exitTime) > 1500) {
                View toastView = View.inflate(this, com.renvenia.yitiku.R.layout.activity_taocan_layout, null);
                Toast toast = new Toast(this);
                toast.setView(toastView);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                this.exitTime = System.currentTimeMillis();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
