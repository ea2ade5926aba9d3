/*
 * Common base for the app's screens. onCreate runs a fixed sequence: the restore hook, theme and
 * status bar setup, layout inflation wrapped under a shared header row, view binding, presenter
 * lookup and registration with ActivityCollector. It then calls the subclass hooks initPresenter,
 * initView and initData in that order. The header helpers (title, right menu, back and close
 * buttons, counter, icons) act on bound views and do nothing when their view is null. Two
 * RxManager event subscriptions let other code force a logout-and-restart or close a screen, and
 * onDestroy undoes the setup in reverse.
 */
package com.renvenia.jjyitiku.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.common.base.rx.RxManager;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.LoadingDialog;
import com.common.base.utils.SPUtil;
import com.common.base.utils.TUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.login.SplashLogin;
import com.renvenia.jjyitiku.util.ActivityCollector;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;
import com.gyf.barlibrary.ImmersionBar;

/**
 * desc   : 基础Activity
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Obtained from TUtil.getT(this, 0) after binding; every use in this class checks it for null
     * first.
     */
    public T mPresenter;
    private Unbinder mUnBinder;
    /**
     * Never assigned here; it is public so other code can set it, and onDestroy passes it to
     * DialogUtil.dismiss.
     */
    public Dialog dialog;
    /**
     * Holds at most one loading dialog, because showProgress dismisses the previous one before
     * creating the next.
     */
    private Dialog progressDialog;
    /**
     * The view actually installed: either the inflated layout alone, or the vertical wrapper
     * holding header and layout when showHeader is true. It stays null until setContentView(int)
     * runs.
     */
    private View contentView;

    /**
     * Holds the two event subscriptions made in onCreate; onDestroy clears them.
     */
    public RxManager mRxManager;
    /**
     * Scratch copies used only inside the "重新登陆" handler, to carry four stored flags across the
     * account clear.
     */
    private boolean APP_IS_LOOK_YINDAO_ONE;
    private boolean APP_IS_LOOK_YINDAO_TWO;
    private boolean APP_IS_LOOK_YINDAO_THREE;
    private boolean APP_IS_LOOK_YINDAO_FOUR;

    public String TAG = "益题库测试";
    /**
     * Set to true by setStatusBarColor and to false by setTransparentStatusBar. It is applied to
     * contentView at once if that view exists, otherwise when setContentView(int) runs.
     */
    private boolean fitSystemWindow;//当前的状态

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout work, so a subclass can read saved state or change showHeader
        // before the layout is built.
        restoreInstanceState(savedInstanceState);
        mRxManager = new RxManager();
        // Runs before setContentView, so contentView is still null here. setStatusBarColor
        // therefore only records fitSystemWindow, and setContentView applies it afterwards.
        setThemeStyle();
        // A layout id of 0 or less skips setContentView here.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // Binding must follow setContentView, so that the header and layout views already exist in
        // the window.
        mUnBinder = ButterKnife.bind(this);
        mPresenter = TUtil.getT(this, 0);
        // Registers this screen so that finishAll can close it. onDestroy removes it again.
        ActivityCollector.addActivity(this);




        // The presenter receives this activity as its context before initPresenter runs.
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        // On "重新登陆", the handler keeps the four APP_IS_LOOK_YINDAO_* flags, clears the stored
        // account data, sets APP_IS_FIRST_INSTALL, finishes every collected activity and starts
        // SplashLogin as a new task.
        mRxManager.on("重新登陆", o -> {

            // These flags are read before the clear and written back after it, so their values
            // survive even if the clear removes them.
            APP_IS_LOOK_YINDAO_ONE = SPUtil.getBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_ONE", false);
            APP_IS_LOOK_YINDAO_TWO = SPUtil.getBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_TWO", false);
            APP_IS_LOOK_YINDAO_THREE = SPUtil.getBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_THREE", false);
            APP_IS_LOOK_YINDAO_FOUR = SPUtil.getBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_FOUR", false);


            SPUtil.clearAccount(BaseActivity.this);
            AccountManager.getInstance().clear(BaseActivity.this);

            SPUtil.putBoolean(BaseActivity.this, "APP_IS_FIRST_INSTALL", true);
            SPUtil.putBoolean(BaseActivity.this, "APP_IS_FIRST_INSTALL", true);


            SPUtil.putBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_ONE", APP_IS_LOOK_YINDAO_ONE);
            SPUtil.putBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_TWO", APP_IS_LOOK_YINDAO_TWO);
            SPUtil.putBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_THREE", APP_IS_LOOK_YINDAO_THREE);
            SPUtil.putBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_FOUR", APP_IS_LOOK_YINDAO_FOUR);
            // All collected activities are finished first; SplashLogin is then started from this
            // activity's context.
            ActivityCollector.finishAll();
            SplashLogin.startActNewTask(BaseActivity.this);
        });
        // On "异常处理", shows a toast and finishes the activity that ActivityCollector.getActivity()
        // returns, rather than this instance.
        mRxManager.on("异常处理", o -> {
            ToastUtil.showShort(BaseActivity.this, "数据出现问题,请联系老师!");
            ActivityCollector.getActivity().finish();
        });

        // The subclass hooks run last, once views are bound and the presenter has its context.
        initPresenter();
        initView();
        initData();
    }

    /**
     * Empty by default. It receives the onCreate bundle, which is null on a first launch.
     */
    protected void restoreInstanceState(Bundle savedInstanceState) {

    }


    /**
     * Each colour preset below uses one colour for both the status bar and the header background.
     * Each sets light status bar icons (isFont false), the same title colour and the same close
     * icon, and setting that icon also makes the close button visible.
     */
    public void setBlueTitle() {
        setStatusBarColor(R.color.color_554C3F, false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_554C3F);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    }

    public void setBlueTitle2() {
        setStatusBarColor(R.color.color_40E0D0, false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_40E0D0);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    }

    public void setZLTitle() {
        setStatusBarColor(R.color.color_03B16D, false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_03B16D);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    }

    public void setOrangeTitle() {
        setStatusBarColor(R.color.color_F5F7FF, false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_F5F7FF);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    }

    public void setBlueTitle1() {
        setStatusBarColor(R.color.color_4C72FE, false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_4C72FE);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);
    }

    public void setHeSeTitle() {
        setStatusBarColor(R.color.color_262a33, false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_262a33);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);
    }


    public void setBlackTitle() {
        setStatusBarColor(R.color.color_2f333e, false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_2f333e);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);
    }


    /**
     * 设置头部空白颜色
     */
    public void setEmptyTitle() {
        // Hides the close button and uses dark status bar icons over the tab_home_text_select
        // colour.
        setLeftVisible(false);
        setStatusBarColor(R.color.tab_home_text_select, true);
    }

    /**
     * Read only in setContentView(int). Changing it after the layout is built only toggles
     * rootHead through setHeaderVisibility.
     */
    private boolean showHeader = true;

    public void setHeaderVisibility(boolean visibility) {
        showHeader = visibility;
        // rootHead is null before binding, so an earlier call only records the flag.
        if (rootHead != null) {
            rootHead.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setContentView(int layoutId) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout root's own layout params are dropped; the
        // wrapper below supplies new ones.
        View childView = layoutInflater.inflate(layoutId, null);
        this.contentView = childView;

        // With a header, builds a vertical LinearLayout: a header row of action-bar height on top,
        // then the layout with height 0 and weight 1 so it fills the remaining space.
        if (showHeader) {
            LinearLayout rootView = new LinearLayout(this);
            rootView.setOrientation(LinearLayout.VERTICAL);

            WindowManager.LayoutParams layoutparam1 = new WindowManager.LayoutParams();
            layoutparam1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutparam1.height = DensityUtil.getActionBarSize(this);
            rootView.addView(layoutInflater.inflate(R.layout.fragment_news, null), layoutparam1);

            LinearLayout.LayoutParams layoutparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            layoutparam.weight = 1;
            rootView.addView(contentView, layoutparam);
            rootView.setClickable(true);

            contentView = rootView;
        }
        // A clickable root consumes touches that no child handles.
        contentView.setClickable(true);
        contentView.setFitsSystemWindows(fitSystemWindow);
        // Calls the View overload, not this int override, so there is no recursion.
        setContentView(contentView);
        setContentViewBg(contentView);
        ImmersionBar.with(this);
    }

    public void setContentViewBg(View v) {
        // Fills in a default colour only when the root has no background, so a background declared
        // in the layout is kept.
        if (v.getBackground() == null) {
            v.setBackgroundColor(ContextCompat.getColor(this, com.common.base.R.color.error_color_material_light));
        }
    }

    public void setContentViewColor(int resId) {
        // Colours the outermost installed view, which is the wrapper when a header is shown.
        if (contentView != null) {
            contentView.setBackgroundColor(ContextCompat.getColor(this, resId));
        }
    }

    /* 初始化Presenter */
    public abstract void initPresenter();

    /* 获得布局ID */
    public abstract int getLayoutId();

    /* 初始化View */
    public abstract void initView();

    /* 点击事件 */
    public void doClick(View v) {
    }

    /* 加载数据 */
    protected abstract void initData();

    /* 设置主题样式 */
    public void setThemeStyle() {

        // 设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Default look is a portrait screen and a tab_home_text_select status bar with dark icons.
        // Subclasses may override setThemeStyle, which runs before layout inflation.
        setStatusBarColor(R.color.tab_home_text_select, true);
    }

    /**
     * 防重复点击
     */
    @Optional
    @OnClick({R.id.btn_close_header, R.id.tv_mine_phone, R.id.tv_order})
    public void doubleClickFilter(View v) {
        // Drops a click that DoubleClickUtils reports as too soon after the previous one.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        // The close button goes to onHeadBack, which finishes by default. The title and the right
        // menu go to the doClick hook, which is empty by default.
        if (v.getId() == R.id.btn_close_header) {
            onHeadBack();
        } else {
            doClick(v);
        }
    }

    /**
     * 隐藏返回按钮
     */
    public void hideBackButton() {
        if (ivBack != null) {
            ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * 显示返回按钮
     */
    public void showBackButton() {
        if (ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
        }
    }


    /**
     * True between onResume and onPause.
     */
    private boolean isTopActivity = true;

    @Override
    protected void onResume() {
        isTopActivity = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isTopActivity = false;
        super.onPause();
    }


    /**
     * 显示加载进度提示框
     */
    public void showProgress(String message) {
        // A null or empty message falls back to "处理中...".
        String showMessage = TextUtils.isEmpty(message) ? "处理中..." : message;
        // Dismissing first keeps at most one loading dialog open.
        dismissProgress();
        progressDialog = LoadingDialog.showDialogForLoading(this, showMessage, false, false);
    }

    /**
     * 隐藏加载进度提示框
     */
    public void dismissProgress() {
        // Does nothing when there is no dialog or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the window goes away.
        dismissProgress();
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        DialogUtil.dismiss(dialog);
        mRxManager.clear();
        // Clears the bound view fields and the click listeners; a second unbind would throw.
        mUnBinder.unbind();
        ImmersionBar.with(this).destroy();//必须调用该方法，防止内存泄漏
        // Removed from ActivityCollector last, so finishAll no longer reaches this screen.
        ActivityCollector.removeActivity(this);
    }


    /**
     * Header views that ButterKnife sets in onCreate and nulls on unbind. Clicks on tvRight and
     * tvTitle reach doClick.
     */
    @BindView(R.id.tv_mine_phone)
    TextView tvRight;

    @BindView(R.id.tv_order)
    TextView tvTitle;

    @BindView(R.id.btn_back_header)
    TextView ivBack;

    @BindView(R.id.btn_close_header)
    ImageView ivClose;

    /**
     * The whole header row, shown or hidden by setHeaderVisibility and coloured by
     * setTitleBackgroudColor.
     */
    @BindView(R.id.rl_kthy)
    public View rootHead;

    @BindView(R.id.rl_4)
    RelativeLayout rl_right;


    @BindView(com.common.base.R.id.transition_transform)
    TextView tv_count;


    @BindView(R.id.rc_examination)
    ImageView right_image;

    @BindView(R.id.rc_estimate)
    ImageView right_delete;


    public void setTitle(String title) {
        // A null or empty title is ignored, and the previous text stays.
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置标题右侧图标
     */
    public void setTitleRightDrawable(int drawId) {
        if (tvTitle != null) {
            // Places the drawable to the right of the title text, with 8 dp padding between them.
            tvTitle.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, drawId), null);
        }
    }

    public void setTitleTextColor(int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(ContextCompat.getColor(this, color));
        }
    }

    public void closeWebview() {
        finish();
    }

    /**
     * Subclasses override this to change what the close button does.
     */
    public void onHeadBack() {
        finish();
    }

    public void setRightMenuText(String s) {
        if (tvRight != null) {
            // Empty text also disables the view, so its clicks stop reaching doClick. Non-empty
            // text enables it again.
            if (TextUtils.isEmpty(s)) {
                tvRight.setText("");
                tvRight.setEnabled(false);
            } else {
                tvRight.setText(s);
                tvRight.setEnabled(true);
            }
        }
    }

    public void setRightMenuTextColor(int color) {
        if (tvRight != null) {
            tvRight.setTextColor(ContextCompat.getColor(this, color));
        }
    }

    public void setLeftMenuText(String s) {
        if (ivBack != null) {
            ivBack.setText(s);
        }
    }

    public void setRightMenuImage(int resId) {
        if (tvRight != null) {
            // Puts the drawable on the left of the right menu text, replacing any others.
            tvRight.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }

    public void setLeftButtonImage(int resId) {
        if (ivBack != null) {
            // An id of 0 clears all compound drawables; any other id replaces them with one
            // drawable on the left.
            if (resId == 0) {
                ivBack.setCompoundDrawables(null, null, null, null);
            } else {
                ivBack.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
            }
        }
    }

    public void setLeftCloseImage(int resId) {
        if (ivClose != null) {
            // Setting an image also makes the close button visible.
            ivClose.setImageResource(resId);
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    public void setRightMenuTopImage(int resId, float txtSize) {
        if (tvRight != null) {
            // Puts the icon above the text and sets the text size in sp.
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            tvRight.setTextSize(txtSize);
        }
    }

    /**
     * 设置头部背景颜色
     */
    public void setTitleBackgroudColor(int color) {
        if (rootHead != null) {
            rootHead.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }


    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarColor(int color, boolean isFont) {
        // Records true and applies it to contentView if that view exists; before
        // setContentView(int), the value is applied there instead.
        fitSystemWindow = true;
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(isFont)
                .init();
        if (contentView != null) {
            contentView.setFitsSystemWindows(fitSystemWindow);
        }
    }

    /**
     * 设置透明状态栏,拉伸界面到状态栏
     */
    protected void setTransparentStatusBar(boolean isFont) {
        // Records false so the content can draw under the transparent status bar.
        fitSystemWindow = false;
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(isFont)
                .init();
        if (contentView != null) {
            contentView.setFitsSystemWindows(fitSystemWindow);
        }
    }


    /**
     * 设置全屏显示
     */
    protected void setFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The flag is ORed into the existing window flags so the others are kept. The next lines
        // lift layout limits, hide the status bar and make it transparent.
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /*
     *封装Act跳转
     * */
    public void startAct(Context this_, Class<?> c) {
        // Starts c from the given context, which need not be this activity.
        Intent basicAct = new Intent(this_, c);
        this_.startActivity(basicAct);

    }

    public void startAct(Context this_, Class<?> c, Bundle b) {
        Intent basicAct = new Intent(this_, c);
        // Copies the entries of b into the intent's extras.
        basicAct.putExtras(b);
        this_.startActivity(basicAct);
    }

    /**
     * 设置右上角图片是否显示
     */
    public void setRightImageVisible(boolean bool) {
        if (right_image != null) {
            if (bool) {
                right_image.setVisibility(View.VISIBLE);
            } else {
                right_image.setVisibility(View.GONE);
            }
        }
    }

    public void setRightImageRes(@DrawableRes int res, float dp) {
        if (right_image != null) {
            right_image.setBackgroundResource(res);
            // The cast requires the image's parent to give it FrameLayout params; otherwise it
            // throws ClassCastException. Width and height both become dp converted to pixels.
            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) right_image.getLayoutParams();
            layout.height = DensityUtil.dp2px(this, dp);
            layout.width = DensityUtil.dp2px(this, dp);
            right_image.setLayoutParams(layout);
        }
    }

    public void setRightRlVisible(boolean bool) {
        if (rl_right != null) {
            if (bool) {
                rl_right.setVisibility(View.VISIBLE);
            } else {
                rl_right.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Controls the close button (ivClose); setLeftTvVisible controls the back text view instead.
     */
    public void setLeftVisible(boolean bool) {
        if (ivClose != null) {
            if (bool) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftTvVisible(boolean bool) {
        if (ivBack != null) {
            if (bool) {
                ivBack.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
            }
        }
    }

    public void setRightCount(String s) {
        if (tv_count != null) {
            // Sets the counter text; setRightCountVisible shows or hides it separately.
            tv_count.setText(s);
        }
    }

    public void setRightCountVisible(boolean bool) {
        if (tv_count != null) {
            if (bool) {
                tv_count.setVisibility(View.VISIBLE);
            } else {
                tv_count.setVisibility(View.GONE);
            }
        }
    }

    public void setRightDelVisible(boolean bool) {
        if (right_delete != null) {
            if (bool) {
                right_delete.setVisibility(View.VISIBLE);
            } else {
                right_delete.setVisibility(View.GONE);
            }
        }
    }


}
