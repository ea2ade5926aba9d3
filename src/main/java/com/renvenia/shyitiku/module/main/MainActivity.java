/*
 * Hosts the app's five bottom tabs in a fragment tab host and runs its startup requests. Opening
 * it fetches an advert for the stored left_id; the advert callback shows an image dialog and then
 * asks for version info, whose callback shows an upgrade dialog that can download and install the
 * app. With a saved token it also fetches the agreement, saves the account, then fetches user info
 * and stores the profile. Bus events switch tabs, onResume refetches the advert when left_id
 * changed, and a second back press within 1.5 seconds goes to the default handling.
 */
package com.renvenia.shyitiku.module.main;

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
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.AdversBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.dayi.DaYiFragment1;
import com.renvenia.shyitiku.module.freebie.FreebieFragment;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.HomeFragment4;
import com.renvenia.shyitiku.module.main.contract.MainContract;
import com.renvenia.shyitiku.module.main.presenter.MainPresenter;
import com.renvenia.shyitiku.module.mine.MineFragment3;
import com.renvenia.shyitiku.module.shuati.ShuaTiFragment;
import com.renvenia.shyitiku.util.DialogUtil;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity<MainPresenter> implements
        MainContract.View {

    /**
     * Tab fragments, indexed the same as texts and imageButton; all three arrays must stay five
     * long and in the same order, since initView and getView index them together.
     */
    private Class fragmentArray[] = {HomeFragment4.class, ShuaTiFragment.class, FreebieFragment.class, DaYiFragment1.class
            , MineFragment3.class};

    /**
     * Static tab titles, filled in initView; each title is also its tab's tag, which the tab
     * change listener compares against.
     */
    public static final String[] texts = new String[5];

    /**
     * Static reference to the ll_landscape_progress view, hidden in initView.
     */
    public static View main_view;
    private int[] imageButton = {R.drawable.round_white_bg, R.drawable.round_red_4, com.renvenia.yitiku.R.drawable.round_white_4, R.drawable.round_red_bg, R.drawable.sample_footer_loading};

    @BindView(com.renvenia.yitiku.R.id.sb_volume)
    MyFragmentTabHost fragmentTabHost;
    @BindView(com.renvenia.yitiku.R.id.image_view)
    ImageView img_main;
    private boolean isClose;
    private String selectTab;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows it.
     */
    private long exitTime = 0;
    private boolean isHas = false;

    /**
     * left_id as read in initView; onResume compares it with the stored value to spot a new
     * category choice.
     */
    private int columnId;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Switches to tab 4, the last tab, when KAI_TONG_HUI_YUAN is posted.
        mRxManager.on("KAI_TONG_HUI_YUAN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                fragmentTabHost.setCurrentTab(4);
            }
        });
        mRxManager.on("TO_ACTIVITY_TYPE", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Maps the event string to a type, then the type to a tab: TO_QIANTIJIXUN goes to
                // tab 2, TO_ZAIXIANGUFEN to tab 3, TO_COURSE to tab 1, and TO_HOME_ZJLX selects
                // tab 0 and starts ChapterExercisesActivity; any other string leaves type at -1
                // and does nothing.
                int type = -1;
                switch (s) {
                    case "TO_COURSE":
                        type = 2;
                        break;
                    case "TO_HOME_ZJLX":
                        type = 3;
                        break;
                    case "TO_ZAIXIANGUFEN":
                        type = 1;
                        break;
                    case "TO_QIANTIJIXUN":
                        type = 0;
                        break;
                }

                switch (type) {
                    case 3:
                        // Starts MainActivity again, then selects the first tab and opens chapter
                        // exercises on top.
                        startAct(MainActivity.this, MainActivity.class);
                        fragmentTabHost.setCurrentTab(0);
                        startAct(MainActivity.this, ChapterExercisesActivity.class);
                        break;
                    case 2:
                        fragmentTabHost.setCurrentTab(1);
                        break;
                    case 1:
                        fragmentTabHost.setCurrentTab(3);
                        break;
                    case 0:
                        fragmentTabHost.setCurrentTab(2);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Besides naming the layout, clears the window background and asks for a transparent
        // status bar.
        this.getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        return com.renvenia.yitiku.R.layout.activity_look_yati_layout;
    }

    @Override
    public void initView() {
        columnId = SPUtil.getInt(this, "left_id");
        setContentViewColor(com.renvenia.yitiku.R.color.color_483122);
        // Saves the current display's scaled density under SCALEDDENSITY.
        SPUtil.putFloat(this, "SCALEDDENSITY", getResources().getDisplayMetrics().scaledDensity);
        main_view = findViewById(com.renvenia.yitiku.R.id.ll_landscape_progress);
        main_view.setVisibility(View.GONE);
        texts[0] = "首页";
        texts[1] = "跟学";
        texts[2] = "提分技巧";
        texts[3] = "答疑";
        texts[4] = "我的";
        selectTab = texts[0];
        setHeaderVisibility(false);
        // Tab contents go into the ll_landscape_danmu_set_send container; each tab uses its title
        // as tag, its fragment class from fragmentArray and an indicator built by getView.
        fragmentTabHost.setup(this, getSupportFragmentManager(), com.renvenia.yitiku.R.id.ll_landscape_danmu_set_send);
        for (int i = 0; i < texts.length; i++) {
            TabHost.TabSpec spec = fragmentTabHost.newTabSpec(texts[i]).setIndicator(getView(i));
            fragmentTabHost.addTab(spec, fragmentArray[i], null);
        }
        fragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                selectTab = s;
                if (selectTab.equals("首页")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_money);
                }else if (selectTab.equals("我的")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_money);
                }else if (selectTab.equals("提分技巧")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_shouye);
                }else if (selectTab.equals("答疑") || selectTab.equals("跟学")) {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_money);
                }else {
                    img_main.setBackgroundResource(com.renvenia.yitiku.R.mipmap.img_money);
                }
            }
        });
    }

    /**
     * Builds a tab indicator: tab 2 uses its own layout and the rest share item_point_layout; both
     * layouts must hold tv_one and iv_img2, which take texts[i] and imageButton[i].
     */
    private View getView(int i) {
        View view = getLayoutInflater().inflate(i == 2 ? com.renvenia.yitiku.R.layout.item_question_ask_layout : com.renvenia.yitiku.R.layout.item_point_layout, null);
        TextView textView = view.findViewById(com.renvenia.yitiku.R.id.tv_one);
        textView.setText(texts[i]);
        ImageView imageView = view.findViewById(com.renvenia.yitiku.R.id.iv_img2);
        imageView.setImageResource(imageButton[i]);
        return view;
    }

    @Override
    protected void initData() {
        // Defaults the province to id "1" named 全国 when none is stored.
        if (TextUtils.isEmpty(SPUtil.getString(this, "province_id"))) {
            SPUtil.putString(this, "province_id", "1");
            SPUtil.putString(this, "province_name", "全国");
        }
        // Starts the advert-then-version chain for the stored category, sending left_id as text,
        // e.g. 12 becomes "12".
        mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
        // The agreement, account and user info chain runs only when a token is saved.
        if (!TextUtils.isEmpty(SPUtil.getString(this, "token"))) {
            mPresenter.getAgreement();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the advert only when left_id changed since the last read, e.g. after
        // ChooseTestActivity2 saved a new category; an unchanged id skips the request.
        if (columnId != SPUtil.getInt(this, "left_id")) {
            columnId = SPUtil.getInt(this, "left_id");
            mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
        }
        // MyApp.init runs once a token exists and MyApp.isInit is still false.
        if (!MyApp.isInit && !TextUtils.isEmpty(SPUtil.getString(this, "token"))) {
            MyApp.init();

        }
    }

    @Override
    public void getAgreement(AccountBean bean) {
        // Saves the returned account, then requests user info for the stored left_id, whose result
        // arrives in userInfo.
        AccountManager.getInstance().saveAccount(this, bean);
        mPresenter.userInfo(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    public void getVersion(VersionBean bean) {
        // Dismisses any dialog still showing before the dialog field is replaced by the version
        // prompt.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = DialogUtil.versionCheck(this, false, "发现新版本,请点击升级", bean.desc, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // On confirm the progress row is revealed, iv_research is hidden and the download
                // starts with auto-install on. Progress updates the bar and a percent label (42
                // shows "42%"), finishing closes the dialog, and a failure shows a toast with the
                // error message.
                LinearLayout layout = dialog.findViewById(com.renvenia.yitiku.R.id.li_center);
                ProgressBar mProgress = dialog.findViewById(R.id.outline);
                TextView tv_progress = dialog.findViewById(com.renvenia.yitiku.R.id.tv_left_title);
                dialog.findViewById(com.renvenia.yitiku.R.id.iv_research).setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {
                    }

                    @Override
                    public void progress(int progress) {
                        mProgress.setProgress(progress);
                        tv_progress.setText(progress + "%");
                    }

                    @Override
                    public void downFinish() {
                        dialog.dismiss();
                    }

                    @Override
                    public void downFail(Throwable error) {
                        ToastUtil.showShort(MainActivity.this, "失败" + error.getMessage());
                    }
                }).downloadApp(MainActivity.this, bean.url, com.renvenia.yitiku.R.mipmap.iv_more_settings, com.renvenia.yitiku.R.mipmap.iv_more_settings);

            }
        });
    }

    @Override
    public void getAdvers(AdversBean bean) {
        // The first listener opens the advert's target through the presenter with bean.app and
        // bean.good_id when the image is confirmed; the second does nothing.
        DialogUtil.createImageDailog(MainActivity.this, bean.thumb, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... strings) {
                mPresenter.toActivity(bean.app, bean.good_id);

            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... strings) {
            }
        });
        // The version request is made here, after the advert dialog has been set up.
        mPresenter.getVersion();
    }

    @Override
    public void userInfo(UserInfoBean bean) {
        // Caches profile fields under fixed SPUtil keys and copies the user id into the stored
        // account, which must already exist, as saved by getAgreement.
        SPUtil.putString(this, "headImgUrl", bean.headImgUrl);
        SPUtil.putString(this, "nickname", bean.nickname);
        SPUtil.putString(this, "phone", bean.mobile);
        SPUtil.putString(this, "vip_status", bean.vip_status);

        AccountBean bean1 = AccountManager.getInstance().getAccount(this);
        bean1.id = bean.id;
        AccountManager.getInstance().saveAccount(this, bean1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press more than 1500 ms after the last toast shows the centered toast and is
        // consumed; a press within 1500 ms goes to the default handling. For example, presses at
        // 10 000 and 11 000 ms leave on the second press, while presses at 10 000 and 12 000 ms
        // show the toast twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 1500) {
                View toastView = View.inflate(this, com.renvenia.yitiku.R.layout.activity_taocan_layout, null);
                Toast toast = new Toast(this);
                toast.setView(toastView);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                exitTime = System.currentTimeMillis();
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getMobileOptions(BaseResponse baseResponse) {

    }
}
