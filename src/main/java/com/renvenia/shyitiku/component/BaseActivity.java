/*
 * Abstract base screen for the app's activities. onCreate restores state, locks portrait and
 * colors the status bar, then inflates the subclass layout, optionally under a shared header. It
 * then binds the header views with ButterKnife, creates the presenter, registers this activity
 * with ActivityCollector, and calls initPresenter, initView and initData in that order. The header
 * helpers all null-check their bound view, so a layout without that view turns the call into a
 * no-op. Two RxManager event handlers deal with a forced re-login and a data error. onDestroy
 * releases the presenter, dialogs, subscriptions, bindings and the collector entry.
 */
package com.renvenia.shyitiku.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import androidx.annotation.Nullable;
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
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.login.SplashLogin;
import com.renvenia.shyitiku.util.ActivityCollector;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;
import com.gyf.barlibrary.ImmersionBar;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    public String TAG = "益题库测试";
    public RxManager mRxManager;
    /**
     * Obtained from TUtil with index 0 and may be null; each use in this class checks for null
     * first.
     */
    public T mPresenter;
    private Unbinder mUnBinder;
    private Dialog progressDialog;
    /**
     * Read only in setContentView. True wraps the layout under the shared header, so it must be
     * set before onCreate inflates the layout to change the structure.
     */
    private boolean showHeader = true;
    /**
     * These four guide flags hold their values only while the re-login handler runs, so they can
     * be written back after the account is cleared.
     */
    private boolean APP_IS_LOOK_YINDAO_ONE;
    private boolean APP_IS_LOOK_YINDAO_TWO;
    private boolean APP_IS_LOOK_YINDAO_THREE;
    private boolean APP_IS_LOOK_YINDAO_FOUR;
    @Nullable @BindView(R.id.tv_order)
    TextView tvTitle;
    @Nullable @BindView(R.id.tv_mine_phone)
    TextView tvRight;
    @Nullable @BindView(R.id.btn_back_header)
    TextView ivBack;
    @Nullable @BindView(R.id.btn_close_header)
    ImageView ivClose;
    @Nullable @BindView(R.id.rl_kthy)
    public View rootHead;
    @Nullable @BindView(R.id.rl_4)
    RelativeLayout rl_right;
    @Nullable @BindView(com.common.base.R.id.transition_transform)
    TextView tv_count;
    @Nullable @BindView(R.id.rc_examination)
    ImageView right_image;
    @Nullable @BindView(R.id.rc_estimate)
    ImageView right_delete;
    /**
     * True between onResume and onPause.
     */
    private boolean isTopActivity = true;
    public Dialog dialog;
    private View contentView;
    /**
     * Passed to setFitsSystemWindows on the root view. The status bar helpers set it, and
     * setContentView applies it when those helpers run before the view exists.
     */
    private boolean fitSystemWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclasses get the saved state before anything else is set up.
        restoreInstanceState(savedInstanceState);
        mRxManager = new RxManager();
        // Runs before the layout is inflated. setStatusBarColor sets fitSystemWindow to true while
        // contentView is still null, so the flag takes effect later in setContentView.
        setThemeStyle();
        // A layout id of zero or less skips inflation, leaving the subclass to supply its own
        // view.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // Binding must follow setContentView so the header and layout views already exist; the
        // returned Unbinder is released in onDestroy.
        mUnBinder = ButterKnife.bind(this);
        mPresenter = TUtil.getT(this, 0);
        ActivityCollector.addActivity(this);
        // The context is set before initPresenter so subclass setup can rely on it.
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        // Forced re-login. The four guide flags are read first (default false) and written back
        // after the account data is cleared, so they keep their earlier values whatever
        // clearAccount or AccountManager removes. Then the first-install flag is set, every
        // collected activity is finished and the login entry is started in a new task.
        mRxManager.on("重新登陆", o -> {
            APP_IS_LOOK_YINDAO_ONE = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_ONE", false);
            APP_IS_LOOK_YINDAO_TWO = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_TWO", false);
            APP_IS_LOOK_YINDAO_THREE = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false);
            APP_IS_LOOK_YINDAO_FOUR = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false);
            SPUtil.clearAccount(this);
            AccountManager.getInstance().clear(this);
            SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
            SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_ONE", APP_IS_LOOK_YINDAO_ONE);
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_TWO", APP_IS_LOOK_YINDAO_TWO);
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", APP_IS_LOOK_YINDAO_THREE);
            SPUtil.putBoolean(this,"APP_IS_LOOK_YINDAO_FOUR",APP_IS_LOOK_YINDAO_FOUR);
            ActivityCollector.finishAll();
            SplashLogin.startActNewTask(this);
        });
        // Data error: shows a toast and finishes the activity that ActivityCollector.getActivity
        // returns.
        mRxManager.on("异常处理", o -> {
            ToastUtil.showShort(this,"数据出现问题,请联系老师!");
            ActivityCollector.getActivity().finish();
        });
        // Subclass hooks run last, once the presenter, bindings and event handlers are ready.
        initPresenter();
        initView();
        initData();
    }

    /**
     * Empty hook; savedInstanceState is null on a fresh start.
     */
    protected void restoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Layout resource inflated in onCreate; returning 0 or less skips inflation.
     */
    public abstract int getLayoutId();

    public abstract void initPresenter();

    // 设置成蓝色新题库风格
    public void setBlueTitle(){
        // The title presets all follow one pattern. Status bar and header get the same color with
        // light status bar icons (darkFont false), the title text gets one color, and the close
        // icon is set and made visible.
        setStatusBarColor(R.color.color_554C3F,false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_554C3F);
        setLeftCloseImage(R.mipmap.img_zhankai_cicle_right);
    }
    // 设置成蓝色新题库风格
    public void setBlueTitle2(){
        setStatusBarColor(R.color.color_40E0D0,false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_40E0D0);
        setLeftCloseImage(R.mipmap.img_zhankai_cicle_right);
    }

    public void setZLTitle(){
        setStatusBarColor(R.color.color_03B16D,false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_03B16D);
        setLeftCloseImage(R.mipmap.img_zhankai_cicle_right);
    }

    public void setOrangeTitle(){
        setStatusBarColor(R.color.color_F5F7FF,false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_F5F7FF);
        setLeftCloseImage(R.mipmap.img_zhankai_cicle_right);
    }
    // 设置成蓝色新题库风格
    public void setBlueTitle1(){
        setStatusBarColor(R.color.color_4C72FE,false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_4C72FE);
        setLeftCloseImage(R.mipmap.img_zhankai_cicle_right);
    }

    public void setHeSeTitle(){
        setStatusBarColor(R.color.color_262a33,false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_262a33);
        setLeftCloseImage(R.mipmap.img_zhankai_cicle_right);
    }

    // 设置成黑色新题库风格
    public void setBlackTitle(){
        setStatusBarColor(R.color.color_2f333e,false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_2f333e);
        setLeftCloseImage(R.mipmap.img_zhankai_cicle_right);
    }

    // 设置成空标题,既有状态栏
    public void setEmptyTitle(){
        // Hides the close icon and switches to dark status bar icons; the header background and
        // title are left as they are.
        setLeftVisible(false);
        setStatusBarColor(R.color.tab_home_text_select, true);
    }

    //设置头布局显不显示
    public void setHeaderVisibility(boolean isShow) {
        // Only toggles rootHead. Any header wrapper already built by setContentView stays, so this
        // changes visibility, not layout structure.
        showHeader = isShow;
        if (rootHead != null)
            rootHead.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout_ attributes on the layout's root are not
        // applied.
        contentView = inflater.inflate(layoutResID, null);
        // With the header on, a vertical LinearLayout holds the header from R.layout.fragment_news
        // at action bar height, with the content below it.
        if (showHeader) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.getActionBarSize(this);
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            View view = inflater.inflate(R.layout.fragment_news, null);
            ll.addView(view, params);

            //内容布局需要设置weight
            LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0);
            // A height of 0 with weight 1 makes the content take all the height left under the
            // header.
            layoutParms.weight = 1.0f;
            ll.addView(contentView, layoutParms);
            ll.setClickable(true);
            // The wrapper becomes contentView, so later background and fitsSystemWindows calls
            // apply to the wrapper, header included.
            contentView = ll;
        }
        // A clickable root consumes taps on empty areas instead of letting them fall through.
        contentView.setClickable(true);
        contentView.setFitsSystemWindows(fitSystemWindow);
        // This calls the View overload, not this method, so there is no recursion.
        setContentView(contentView);
        setContentViewBg(contentView);
        ImmersionBar.with(this);
    }

    //设置根布局的背景
    public void setContentViewBg(View view) {
        // Fills in a background only when the layout has none, so a layout's own background is
        // kept.
        if (view.getBackground() == null) {
            view.setBackgroundColor(ContextCompat.getColor(this, com.common.base.R.color.error_color_material_light));
        }
    }

    public void setContentViewColor(int colorId) {
        if (contentView != null) {
            // When the header is on, contentView is the wrapper, so the color also shows behind
            // the header.
            contentView.setBackgroundColor(ContextCompat.getColor(this, colorId));
        }
    }

    // 初始化主题
    public void setThemeStyle() {
        // 竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // contentView is still null here, so the fitSystemWindow flag this sets is applied later
        // in setContentView.
        setStatusBarColor(R.color.tab_home_text_select,true);

    }

    public abstract void initView();

    protected abstract void initData();

    @OnClick({R.id.btn_close_header, R.id.btn_back_header, R.id.tv_mine_phone, R.id.tv_order})
    @Optional
    public void doubleClickFilter(View view) {
        // Taps that DoubleClickUtils reports as too fast are dropped.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        // The close and back ids both go to onHeadBack, which finishes by default. The title and
        // right-text ids go to doClick, which does nothing unless overridden.
        switch (view.getId()) {
            case R.id.btn_close_header:
            case R.id.btn_back_header:
                onHeadBack();
                break;
            default:
                doClick(view);
                break;
        }
    }

    // 子类不用实现本方法
    public void doClick(View view) {

    }

    //隐藏返回导航图标,需要才调用
    public void hideBackButton() {
        if (ivBack != null)
            ivBack.setVisibility(View.GONE);
    }

    //显示返回导航图标,需要才调用
    public void showBackButton() {
        if (ivBack != null)
            ivBack.setVisibility(View.VISIBLE);
    }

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
     * 显示加载条
     */
    public void showProgress(String msg) {
        // Null or empty text falls back to the default label.
        msg = TextUtils.isEmpty(msg) ? "处理中..." : msg;
        // Any dialog already shown is dismissed first, so only one is referenced at a time.
        dismissProgress();
        progressDialog = LoadingDialog.showDialogForLoading(this, msg, false, false);
    }

    /**
     * 隐藏提示条
     */
    public void dismissProgress() {
        // The reference is cleared only when the dialog was showing.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before super.onDestroy. After it come the presenter,
        // the public dialog, the Rx subscriptions (including the re-login and error handlers), the
        // view bindings, the status bar helper and the collector entry.
        dismissProgress();
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.onDestroy();
        }
        DialogUtil.dismiss(dialog);
        mRxManager.clear();//rxbus 清除
        // unbind throws IllegalStateException if the bindings were already cleared, so it must run
        // only once per binding.
        mUnBinder.unbind();
        ImmersionBar.with(this).destroy();
        ActivityCollector.removeActivity(this);
    }

    /**
     * 设置Header Title
     */
    public void setTitle(String title) {
        // A null or empty title leaves the current text in place.
        if (tvTitle != null && !TextUtils.isEmpty(title))
            tvTitle.setText(title);
    }

    public void setTitleRightDrawable(int resId) {
        if (tvTitle != null) {
            // Sets an 8 dp gap between the title text and its right drawable.
            tvTitle.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, resId), null);
        }
    }

    public void setTitleTextColor(int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(ContextCompat.getColor(this, color));
        }
    }

    // 关闭webview page
    public void closeWebview() {
        finish();
    }

    /**
     * 点击返回ACTION
     */
    public void onHeadBack() {
        finish();
    }

    /**
     * 设置文字
     */
    public void setRightMenuText(String text) {
        if (tvRight != null) {
            // Empty text clears and disables the right menu so it does not respond to taps;
            // non-empty text re-enables it.
            if (TextUtils.isEmpty(text)) {
                tvRight.setText("");
                tvRight.setEnabled(false);
            } else {
                tvRight.setText(text);
                tvRight.setEnabled(true);
            }
        }
    }

    // 设置Title上右边文字的颜色
    public void setRightMenuTextColor(int resId) {
        if (tvRight != null) {
            tvRight.setTextColor(ContextCompat.getColor(this, resId));
        }
    }

    public void setLeftMenuText(String resId) {
        if (ivBack != null) {
            ivBack.setText(resId);
        }
    }

    // 设置图片
    public void setRightMenuImage(int resId) {
        if (tvRight != null) {
            // Puts the drawable to the left of the right menu text; an id of 0 removes it.
            tvRight.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }

    // 设置图片
    public void setLeftButtonImage(int resId) {
        if (ivBack != null) {
            // 0 removes every compound drawable; any other id is set on the left at its intrinsic
            // size.
            if (resId == 0)
                ivBack.setCompoundDrawables(null, null, null, null);
            else
                ivBack.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }


    // 设置图片
    public void setLeftCloseImage(int resId) {
        if (ivClose != null) {
            // Setting an image also makes the close icon visible.
            ivClose.setImageResource(resId);
            ivClose.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置右侧菜单上方的图片和文字大小
     */
    public void setRightMenuTopImage(int resId, float size) {
        if (tvRight != null) {
            // Puts the drawable above the text. The size is in scaled pixels, the default unit of
            // setTextSize(float).
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            tvRight.setTextSize(size);
        }
    }

    /**
     * 设置title背景颜色
     */
    public void setTitleBackgroudColor(int color) {
        if (rootHead != null) {
            rootHead.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorResID 颜色的ID
     * @param darkFont   字体的颜色是黑色
     */
    protected void setStatusBarColor(int colorResID, boolean darkFont) {
        // True keeps content below the status bar. It is applied now if the root view exists,
        // otherwise in setContentView.
        fitSystemWindow = true;
        ImmersionBar.with(this).statusBarColor(colorResID).statusBarDarkFont(darkFont).init();
        if (contentView != null)
            contentView.setFitsSystemWindows(fitSystemWindow);
    }

    /**
     * 设置状态栏颜色 透明
     *
     * @param darkFont 字体颜色
     */
    protected void setTransparentStatusBar(boolean darkFont) {
        // False lets content draw under the transparent status bar.
        fitSystemWindow = false;
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(darkFont).init();
        if (contentView != null)
            contentView.setFitsSystemWindows(fitSystemWindow);
    }

    protected void setFullScreen() {
        // Hides the status bar through both the window flag and the system UI flag, lets the
        // layout extend past the screen decor, and clears the status bar color (setStatusBarColor
        // needs API 21).
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
        //把主题contentView顶到屏幕顶部
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    public void startAct(Context mContext, Class<?> cls) {
        //打开指定的Activity
        Intent intent = new Intent(mContext, cls);
        mContext.startActivity(intent);
    }
    public void startAct(Context mContext, Class<?> cls, Bundle bundle) {
        //打开指定的Activity
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 设置右侧上的图标
     * @param isShow
     */
    public void setRightImageVisible(boolean isShow) {
        // False uses GONE, so the hidden icon frees its space in the header.
        if (right_image != null){
            if (isShow){
                right_image.setVisibility(View.VISIBLE);
            } else {
                right_image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置右侧上的图标
     */
    public void setRightImageRes(int resId, float dp) {
        if (right_image != null) {
            right_image.setBackgroundResource(resId);
            // The cast requires right_image to sit in a FrameLayout. Width and height both become
            // dp converted to pixels, so the icon is square.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)right_image.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(this, dp);
            layoutParams.width = DensityUtil.dp2px(this, dp);
            right_image.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置右侧父布局的显示隐藏
     * @param isShow
     */
    public void setRightRlVisible(boolean isShow) {
        if (rl_right != null){
            if (isShow){
                rl_right.setVisibility(View.VISIBLE);
            } else {
                rl_right.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置左侧关闭按钮的显示隐藏
     * @param isShow
     */
    public void setLeftVisible(boolean isShow) {
        if (ivClose != null){
            if (isShow){
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置左侧返回按钮的显示隐藏
     * @param isShow
     */
    public void setLeftTvVisible(boolean isShow) {
        if (ivBack != null){
            if (isShow){
                ivBack.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置右侧上方的数量
     * @param str
     */
    public void setRightCount(String str) {
        // Sets the text as given; visibility is controlled separately by setRightCountVisible.
        if (tv_count != null){
            tv_count.setText(str);
        }
    }

    /**
     * 设置右侧上方布局的显示隐藏
     * @param isShow
     */
    public void setRightCountVisible(boolean isShow) {
        if (tv_count != null){
            if (isShow){
                tv_count.setVisibility(View.VISIBLE);
            } else {
                tv_count.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置垃圾桶的隐藏和显示
     * @param isShow
     */
    public void setRightDelVisible(boolean isShow) {
        if (right_delete != null){
            if (isShow){
                right_delete.setVisibility(View.VISIBLE);
            } else {
                right_delete.setVisibility(View.GONE);
            }
        }
    }

}
