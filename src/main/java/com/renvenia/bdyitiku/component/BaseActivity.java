/*
 * Base screen for the app's activities. onCreate runs a fixed order: it restores state, creates an
 * RxManager, sets portrait orientation and the status bar, and inflates the layout, wrapping it
 * under a shared header unless showHeader is false. It then binds views with ButterKnife, builds
 * the presenter from the first type argument, registers with ActivityCollector, subscribes to two
 * app-wide events and only then calls the initPresenter, initView and initData hooks. Header views
 * may be absent, so each header helper checks its view for null and otherwise does nothing.
 * onDestroy releases dialogs, the presenter, subscriptions, bindings and the ActivityCollector
 * entry.
 */
package com.renvenia.bdyitiku.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.renvenia.bdyitiku.module.account.AccountManager;
import com.renvenia.bdyitiku.module.login.SplashLogin;
import com.renvenia.bdyitiku.util.ActivityCollector;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.yitiku.R;
import com.gyf.barlibrary.ImmersionBar;

/**
 * T is the presenter type; onCreate gets the instance from TUtil.getT(this, 0), so subclasses must
 * give the presenter class as the first type argument.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    @Nullable @BindView(R.id.btn_back_header)
    TextView ivBack;        //返回/关闭按钮
    @Nullable @BindView(R.id.btn_close_header)
    ImageView ivClose;        //返回/关闭按钮
    @Nullable @BindView(R.id.tv_order)
    TextView tvTitle;
    @Nullable @BindView(R.id.rl_kthy)
    public  View rootHead;     //头部
    @Nullable @BindView(R.id.tv_mine_phone)
    TextView tvRight;         //最右边按钮
    @Nullable @BindView(R.id.rl_4)
    RelativeLayout rl_right; // 右侧点的  整个布局
    @Nullable @BindView(R.id.rc_estimate)
    ImageView right_delete; // 右侧删除按钮
    @Nullable @BindView(R.id.rc_examination)
    ImageView right_image; // 右侧图标
    /**
     * This id comes from the base library's R class rather than the app's own R.
     */
    @Nullable @BindView(com.common.base.R.id.transition_transform)
    TextView tv_count;
    private Unbinder mUnBinder;
    /**
     * These four guide-page flags are only scratch storage for the re-login handler, which saves
     * them across the account wipe.
     */
    private boolean APP_IS_LOOK_YINDAO_ONE;//是否查看引导页标记One
    private boolean APP_IS_LOOK_YINDAO_TWO;//是否查看引导页标记Two
    private boolean APP_IS_LOOK_YINDAO_THREE;//是否查看引导页标记Three
    private boolean APP_IS_LOOK_YINDAO_FOUR;

    /**
     * Created in onCreate and cleared in onDestroy, so event subscriptions registered through it
     * last exactly as long as the activity.
     */
    public RxManager mRxManager;
    /**
     * Can be null when TUtil yields nothing; onCreate and onDestroy both check for that before
     * using it.
     */
    public T mPresenter;

    //网络请求等待框
    private Dialog progressDialog;
    /**
     * Public so subclasses can keep a dialog here; onDestroy hands it to DialogUtil.dismiss.
     */
    public Dialog dialog;
    /**
     * Holds the view actually installed: either the inflated layout alone, or the vertical
     * LinearLayout that stacks the header over it. setStatusBarColor and setContentViewColor act
     * on it later.
     */
    private View contentView;
    /**
     * Set to true by setStatusBarColor and to false by setTransparentStatusBar. Because
     * setThemeStyle runs before setContentView, it is true when the layout is first built unless a
     * subclass overrides setThemeStyle.
     */
    private boolean fitSystemWindow;
    public String TAG = "益题库测试";
    /**
     * Read only while setContentView builds the layout; changing it later through
     * setHeaderVisibility only shows or hides rootHead.
     */
    private boolean showHeader = true;  //默认显示header
    //当前Activity是否是最上层的Activity
    private boolean isTopActivity = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so an override can only restore plain fields, not touch the
        // UI.
        restoreInstanceState(savedInstanceState);
        mRxManager = new RxManager();
        // The status bar must be set before setContentView so fitSystemWindow already holds the
        // right value when contentView is built.
        setThemeStyle();
        // A layout id of 0 or less skips inflation entirely, leaving contentView null.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // Binding must follow setContentView, because the views are looked up in the window that
        // setContentView has just filled.
        mUnBinder = ButterKnife.bind(this);
        mPresenter = (T) TUtil.getT(this, 0);
        ActivityCollector.addActivity(this);

        if (this.mPresenter != null) {
            // Gives the presenter this activity as its context before initPresenter runs.
            this.mPresenter.mContext = this;
        }
        //重新登录：清除账号信息，保留引导页标记
        mRxManager.on("重新登陆", o -> {
            // The guide flags are read first because SPUtil.clearAccount wipes stored preferences;
            // writing them back afterwards keeps the user's guide-page progress through a forced
            // re-login.
            APP_IS_LOOK_YINDAO_ONE=SPUtil.getBoolean(BaseActivity.this,"APP_IS_LOOK_YINDAO_ONE",false);
            APP_IS_LOOK_YINDAO_TWO=SPUtil.getBoolean(BaseActivity.this,"APP_IS_LOOK_YINDAO_TWO",false);
            APP_IS_LOOK_YINDAO_THREE=SPUtil.getBoolean(BaseActivity.this,"APP_IS_LOOK_YINDAO_THREE",false);
            APP_IS_LOOK_YINDAO_FOUR=SPUtil.getBoolean(BaseActivity.this,"APP_IS_LOOK_YINDAO_FOUR",false);
            SPUtil.clearAccount(BaseActivity.this);
            AccountManager.getInstance().clear(BaseActivity.this);
            SPUtil.putBoolean(BaseActivity.this, "APP_IS_FIRST_INSTALL", true); //是否显示引导页标记
            SPUtil.putBoolean(BaseActivity.this, "APP_IS_FIRST_INSTALL", true); //是否显示引导页标记
            SPUtil.putBoolean(BaseActivity.this,"APP_IS_LOOK_YINDAO_ONE",APP_IS_LOOK_YINDAO_ONE );
            SPUtil.putBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_TWO",APP_IS_LOOK_YINDAO_TWO);
            SPUtil.putBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_THREE", APP_IS_LOOK_YINDAO_THREE);
            SPUtil.putBoolean(BaseActivity.this, "APP_IS_LOOK_YINDAO_FOUR",APP_IS_LOOK_YINDAO_FOUR);
            // Every registered activity is finished before the login splash starts in a new task,
            // so the back stack holds nothing from the old session.
            ActivityCollector.finishAll();
            SplashLogin.startActNewTask(BaseActivity.this);
        });
        //数据异常：提示并关闭当前页面
        mRxManager.on("异常处理", o -> {
            ToastUtil.showShort(BaseActivity.this,"数据出现问题,请联系老师!");
            // Finishes whichever activity ActivityCollector.getActivity() returns, not necessarily
            // this one.
            ActivityCollector.getActivity().finish();
        });

        // The subclass hooks run last, so they can rely on bound views, mRxManager and mPresenter
        // already existing.
        initPresenter();
        initView();
        initData();
    }

    protected abstract void initData();

    protected void restoreInstanceState(Bundle savedInstanceState) {

    }
    public abstract void initPresenter(); //BasePresent 初始化presenter 并且和view层建立连接

    public abstract int getLayoutId();    //返回填充的view布局id

    public abstract void initView();     //初始化view

    /**
     * Each colour preset uses the same colour for the status bar and header background, with white
     * status-bar text (false). It also sets the title text colour and shows the close icon.
     */
    public void setBlueTitle(){
        setStatusBarColor(R.color.color_554C3F, false);

        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_554C3F);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    }public void setBlueTitle2(){
        setStatusBarColor(R.color.color_40E0D0, false);

        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_40E0D0);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    } public void setZLTitle(){
        setStatusBarColor(R.color.color_03B16D, false);

        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_03B16D);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    }

    public void setOrangeTitle(){
        setStatusBarColor(R.color.color_F5F7FF, false);

        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_F5F7FF);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    }
    public void setBlueTitle1(){
        setStatusBarColor(R.color.color_4C72FE, false);

        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_4C72FE);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    }
    public void setHeSeTitle(){
        setStatusBarColor(R.color.color_262a33, false);

        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_262a33);
        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    }
    public void setBlackTitle(){
        setStatusBarColor(R.color.color_2f333e, false);
        setTitleTextColor(R.color.tab_home_text_select);
        setTitleBackgroudColor(R.color.color_2f333e);

        setLeftCloseImage(R.mipmap.img_zhankai_xia);

    }

    /**
     * Hides the close icon and switches to dark status-bar text, leaving the header background
     * untouched.
     */
    public void setEmptyTitle(){
        setLeftVisible(false);
        setStatusBarColor( R.color.tab_home_text_select, true);

    }
    public void setHeaderVisibility(boolean isShow){
        showHeader = isShow;
        // rootHead is null before binding or when the layout has no header, so the flag is stored
        // even when nothing is hidden.
        if(rootHead != null){
            rootHead.setVisibility(isShow? View.VISIBLE:View.GONE);
        }
    }

    /**
     * 根据是否显示统一header的布局状态，统一设置 setContentView
     * */
    @Override
    public void setContentView(int layoutResID) {
         LayoutInflater li = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         // Inflating with a null parent means the layout root's own layout_ attributes are
         // ignored; the sizing is set below instead.
         contentView = li.inflate(layoutResID, null);
         if(showHeader){
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The header gets the full width and the action-bar height.
            params.height = DensityUtil.getActionBarSize(this);
             LinearLayout linearLayout = new LinearLayout(this);
             linearLayout.setOrientation(LinearLayout.VERTICAL);
             //添加header
             linearLayout.addView(li.inflate(R.layout.fragment_news, null), params);
             // A height of 0 with weight 1 makes the content fill all vertical space left below
             // the header.
             LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, 0);
             params2.weight = 1;
             //添加content内容
             linearLayout.addView(contentView, params2);
             linearLayout.setClickable(true);//此处的设置是用于屏蔽掉页面点击传递
             contentView = linearLayout;
        }
        contentView.setClickable(true);//此处的设置是用于屏蔽掉页面点击传递
        // Uses whatever the last status-bar call chose: true by default, false after
        // setTransparentStatusBar.
        contentView.setFitsSystemWindows(fitSystemWindow);
        // This calls the View overload of setContentView, not this int overload, so there is no
        // recursion.
        setContentView(contentView);
        setContentViewBg(contentView);
        ImmersionBar.with(this);
    }

    /**
     * 设置contentView的背景色
     * @param view
     */
    public void setContentViewBg(View view){
        // A background set by the layout is kept; only views without one get the default colour.
        if(view.getBackground() == null){
            view.setBackgroundColor(ContextCompat.getColor(this, com.common.base.R.color.error_color_material_light));
        }
    }

    /**
     * 设置contentView的背景色
     * @param color 颜色id
     */
    public void setContentViewColor(int color){
        // Does nothing before setContentView has run.
        if(contentView != null){
            contentView.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * 初始化信息
     */
    public void setThemeStyle() {
        // Runs from onCreate before the layout exists, so an override can change orientation or
        // the status bar before inflation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBarColor( R.color.tab_home_text_select, true);
    }

    /**
     * 针对双击事件的拦截
     *
     * @param v
     */
    @Optional
    @OnClick({R.id.tv_order, R.id.tv_mine_phone, R.id.btn_close_header})
    public void doubleClickFilter(View v) {
        // A second tap within DoubleClickUtils' window is dropped. The close button goes to
        // onHeadBack, and the title and right-hand text go to doClick. btn_back_header is not in
        // the click list, so taps on ivBack never arrive here.
        if (DoubleClickUtils.isFastDoubleClick()) return;
        if (v.getId() == R.id.btn_close_header) {
            onHeadBack();
        } else {
            doClick(v);
        }
    }

    /**
     * 子类需要对点击事件进行处理时，使用此方法而不直接使用 onClick
     *
     * @param v
     */
    public void doClick(View v) {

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
     * 显示等待框
     *
     * @param msg
     */
    public void showProgress(String msg) {
        if (TextUtils.isEmpty(msg)) {
            // A null or empty message falls back to the default text.
            msg = "处理中...";
        }
        // Any dialog still showing is closed first, so at most one progress dialog is tracked.
        dismissProgress();
        progressDialog = LoadingDialog.showDialogForLoading(this, msg, false, false);
    }

    /**
     * 取消等待框
     */
    public void dismissProgress() {
        // A dialog that exists but is no longer showing is neither dismissed nor released; its
        // reference is simply overwritten by the next showProgress.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs go first, while the window still exists; the bindings are released only after
        // the presenter and subscriptions, so no callback touches views after they are nulled.
        dismissProgress();
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        DialogUtil.dismiss(dialog);
        mRxManager.clear();
        mUnBinder.unbind();
        ImmersionBar.with(this).destroy();

        ActivityCollector.removeActivity(this);

    }

    public void setTitle(String txt) {
        // A null or empty title is ignored and the current text stays.
        if (tvTitle != null && !TextUtils.isEmpty(txt)) {
            tvTitle.setText(txt);
        }
    }

    /**
     * 设置title右侧的图标
     * @param resId
     */
    public void setTitleRightDrawable(int resId){
        if(tvTitle != null){
            // Leaves an 8dp gap between the title text and the drawable on its right.
            tvTitle.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this, resId), null);
        }
    }

    /**
     * 设置标题颜色
     */
    public void setTitleTextColor(int color){
        if(tvTitle != null){
            tvTitle.setTextColor(ContextCompat.getColor(this, color));
        }
    }

    public void closeWebview() {
        // Only finishes the activity; there is no web-specific cleanup here.
        finish();
    }

    /**
     *模板Header 左侧按钮调用的函数名，子类实现
     */
    public void onHeadBack() {
        // Called from doubleClickFilter when the close button is tapped; subclasses override it to
        // intercept closing.
        finish();
    }

    /**
     * 修改右侧按钮名字
     *
     * @param menuName
     */
    public void setRightMenuText(String menuName) {
        if (tvRight != null) {
            // With an empty name the button is also disabled, so the blank area cannot be clicked.
            if (TextUtils.isEmpty(menuName)) {
                tvRight.setText("");
                tvRight.setEnabled(false); //没有菜单名时禁用，以免有点击事件
            } else {
                tvRight.setText(menuName);
                tvRight.setEnabled(true);
            }
        }
    }


    /**
     * 设置右侧text字体颜色
     *
     * @param color
     */
    public void setRightMenuTextColor(int color) {
        if (tvRight != null) {
            tvRight.setTextColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * 修改左侧Button 标志
     *
     * @param menuName
     */
    public void setLeftMenuText(String menuName) {
        if (ivBack != null) {
            ivBack.setText(menuName);
        }
    }

    /**
     * 设置右侧为图标
     *
     * @param resourceId 0,则为隐藏
     */
    public void setRightMenuImage(int resourceId) {
        if (tvRight != null) {
            // This replaces all four compound drawables with a single left one; passing 0
            // therefore removes the icon.
            tvRight.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0);
        }
    }
    /**
     * 设置左侧按钮图案
     *
     * @param resourceId 图案id
     */
    public void setLeftButtonImage(int resourceId) {
        if (ivBack != null) {
            // A resource of 0 clears every compound drawable on the back button.
            if (resourceId == 0) {
                ivBack.setCompoundDrawables(null, null, null, null);
            } else {
                ivBack.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0);
            }
        }
    }

    /**
     * 设置左侧关闭按钮图案
     *
     * @param resourceId 图案id
     */
    public void setLeftCloseImage(int resourceId) {
        if (ivClose != null) {
            ivClose.setImageResource(resourceId);
            // Setting an image also makes the close button visible, even if it was hidden earlier.
            ivClose.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 设置右侧上下drawable
     *
     * @param resourceId 图案id
     * @param px         文字大小
     */
    public void setRightMenuTopImage(int resourceId, float px) {
        if (tvRight != null) {
            // TextView.setTextSize(float) treats the value as scaled pixels (sp).
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, resourceId, 0, 0);
            tvRight.setTextSize(px);
        }
    }

    /**
     * 设置标题背景颜色
     */
    public void setTitleBackgroudColor(int color) {
        if (rootHead != null) {
            rootHead.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * 设置状态栏颜色
     * @param color    颜色id
     * @param setStatusBarDarkFont true 黑色字体，false白色字体
     */
    protected void setStatusBarColor(int color, boolean setStatusBarDarkFont) {
        // Because the current contentView is updated too, this works both before and after
        // setContentView. The flag also holds for any later setContentView call.
        fitSystemWindow = true;
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(setStatusBarDarkFont)
                .init();
        if (contentView != null) {
            contentView.setFitsSystemWindows(fitSystemWindow);
        }
    }

    /**
     * 设置状态栏透明
     *
     * @param setStatusBarDarkFont
     */
    protected void setTransparentStatusBar(boolean setStatusBarDarkFont) {
        // With fitsSystemWindows off, the content draws under the transparent status bar.
        fitSystemWindow = false;
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(setStatusBarDarkFont)
                .init();
        if (contentView != null) {
            contentView.setFitsSystemWindows(fitSystemWindow);
        }
    }

    /**
     * 设置全屏
     */
    protected void setFullScreen() {
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        // Besides the window flags, the decor view's system UI flag hides the status bar, and its
        // colour is made transparent.
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    public void startAct(Context context,Class<?> act) {
        // Starts the target with the given context and no extra flags.
        Intent intent= new Intent(context,act);
        context.startActivity(intent);
    }
    public void startAct(Context context,Class<?> act,Bundle bundle) {
        Intent intent= new Intent(context,act);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * 设置右侧图标是否可见
     */
    public void setRightImageVisible(boolean isVisible) {
        if (right_image != null) {
            if (isVisible) {
                right_image.setVisibility(View.VISIBLE);
            } else {
                right_image.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 设置右侧图标资源及大小
     *
     * @param res
     */
    public void setRightImageRes(int res,float dp) {
        if (right_image != null) {
            // The icon is set as the view's background, not its image. Both sides are sized to the
            // same dp value converted to pixels, so the icon is square. The cast requires
            // right_image's parent to be a FrameLayout; otherwise it throws ClassCastException.
            right_image.setBackgroundResource(res);
            FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) right_image.getLayoutParams();
            params.height=DensityUtil.dp2px(this,dp);
            params.width=DensityUtil.dp2px(this,dp);
            right_image.setLayoutParams(params);

        }
    }
    /**
     * 设置右侧布局是否可见
     */
    public void setRightRlVisible(boolean isVisible) {
        if (rl_right != null) {
            if (isVisible) {
                rl_right.setVisibility(View.VISIBLE);
            } else {
                rl_right.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 设置左侧图标是否可见
     */
    public void setLeftVisible(boolean isVisible) {
            // Acts on the close icon (ivClose); setLeftTvVisible is the one that toggles the back
            // text (ivBack).
            if (ivClose != null) {
                if (isVisible) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }
    }
    /**
     * 设置左侧按钮是否可见
     */
    public void setLeftTvVisible(boolean isVisible) {
            if (ivBack != null) {
                if (isVisible) {
                    ivBack.setVisibility(View.VISIBLE);
                } else {
                    ivBack.setVisibility(View.GONE);
                }
            }

    }
    /**
     * 设置右侧点的数量
     *
     * @param count
     */
    public void setRightCount(String count) {
        if (tv_count != null) {
            // Takes the count as ready-made text; no formatting or bounds are applied.
            tv_count.setText(count);
        }
    }
    /**
     * 设置右侧点的数量是否可见
     *
     * @param isVisible
     */
    public void setRightCountVisible(boolean isVisible) {
        if (tv_count != null) {
            if (isVisible) {
                tv_count.setVisibility(View.VISIBLE);
            } else {
                tv_count.setVisibility(View.GONE);
            }
        }

    }
    /**
     * 设置右侧删除按钮是否可见
     *
     * @param isVisible
     */
    public void setRightDelVisible(boolean isVisible) {
        // GONE removes the delete icon from layout as well as hiding it.
        if (right_delete != null) {
            if (isVisible) {
                right_delete.setVisibility(View.VISIBLE);
            } else {
                right_delete.setVisibility(View.GONE);
            }
        }

    }


}
