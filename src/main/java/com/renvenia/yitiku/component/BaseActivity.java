/*
 * Provides the shared base for the app's screens, which subclasses extend by supplying a layout, a
 * presenter type and init hooks. onCreate runs a fixed sequence: it restores state, applies the
 * theme, inflates the layout (wrapped in a common title header), binds views, attaches the
 * presenter, subscribes to account and error bus events, builds a video player and registers a
 * screenshot broadcast receiver. Only then does it hand off to initView and initData. The class
 * also keeps a background-audio notification backed by a media session, a screenshot flow that
 * goes from broadcast to capture consent to storage permission to a service, and sensor-driven
 * orientation handling. onDestroy releases each of these.
 */
package com.renvenia.yitiku.component;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.media.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.baijiahulian.common.permission.AppPermissions;
import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.utils.ScreenshotService;
import com.baijiayun.livebase.utils.ScreenshotUtil;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.bean.AlbumInfoModel;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.listener.CallbackManager;
import com.baijiayun.videoplayer.ui.utils.PBUIUtils;
import com.baijiayun.videoplayer.ui.widget.BaseVideoView;
import com.common.base.rx.RxManager;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.LoadingDialog;
import com.common.base.utils.SPUtil;
import com.common.base.utils.TUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.login.SplashLogin;
import com.renvenia.yitiku.util.ActivityCollector;
import com.renvenia.yitiku.util.DialogUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * T is the presenter type. Subclasses must supply getLayoutId, initView, initData and
 * initPresenter, which onCreate calls in that order.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Assigned in onCreate from TUtil.getT and may be null. Its mContext is set to this activity
     * there, and onDestroy clears mContext and mView after calling its onDestroy.
     */
    public T mPresenter;
    /**
     * Holds the bus subscriptions made in onCreate. onDestroy clears it so events stop reaching a
     * dead activity.
     */
    public RxManager mRxManager;
    public String TAG = "益题库测试";//log打印
    /**
     * Returned by ButterKnife.bind in onCreate and unbound in onDestroy.
     */
    private Unbinder mUnBinder;
    /**
     * Subclasses may assign this. onDestroy passes it to DialogUtil.dismiss.
     */
    public Dialog dialog;
    /**
     * The header views come from R.layout.header, which setContentView inserts only while
     * showHeader is true. The setters below check each view for null before touching it.
     */
    @BindView(R.id.tv_title_header)
    TextView tvTitle;
    @BindView(R.id.tv_right_header)
    TextView tvRight;
    @BindView(R.id.btn_back_header)
    TextView ivBack;
    @BindView(R.id.btn_close_header)
    ImageView ivClose;
    @BindView(R.id.root_header)
    public View rootHead;
    @BindView(R.id.right_image)
    ImageView right_image;
    @BindView(R.id.right_delete)
    ImageView right_delete;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * These are looked up once, on the first showWifiAnim(true), and reused on later calls.
     */
    private ImageView ivWifi;
    private View layoutWifi;
    private AnimationDrawable animationDrawable;


    /**
     * Used only inside handleLogout, to carry the four guide flags across the account wipe.
     */
    private boolean APP_IS_LOOK_YINDAO_ONE;
    private boolean APP_IS_LOOK_YINDAO_TWO;
    private boolean APP_IS_LOOK_YINDAO_THREE;
    private boolean APP_IS_LOOK_YINDAO_FOUR;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view, views and presenter exist, so an override can only read
        // the bundle and set fields such as showHeader.
        restoreInstanceState(savedInstanceState);
        mRxManager = new RxManager();
        // Must run before setContentView. It sets fitSystemWindow (through setStatusBarColor),
        // which setContentView applies to the root view.
        setThemeStyle();//设置主题的样式
        // A subclass that returns 0 gets no layout from this class, but ButterKnife still binds
        // afterwards.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // Binding happens after setContentView so that both the header views and the subclass
        // layout views can be found.
        mUnBinder = ButterKnife.bind(this);//绑定初始化Activity
        // The presenter is obtained through TUtil.getT on this activity. It is null-checked on the
        // next lines and in onDestroy.
        mPresenter = TUtil.getT(this, 0);
        // Registers this activity so ActivityCollector.finishAll in handleLogout can close it.
        // onDestroy removes it again.
        ActivityCollector.addActivity(this);
        if (mPresenter != null) mPresenter.mContext = this;
        //        rxbus事件注册:401、账号失效
        mRxManager.on("401", message -> {
            if (!isFinishing() && !isDestroyed()) {
                //账号失效后，清除账户和缓存,退出登录界面
                handleLogout();
            }
        });
        // Shows a two-button warning. The first listener is left empty, so that button only closes
        // the dialog. The second runs the full logout.
        mRxManager.on("402", message -> {
            if (!isFinishing() && !isDestroyed()) {//账号在异地登陆
                DialogUtil.create2BtnInfoDialog1(this, false, "警告", "您的账号已在其它设备登录，请重新登录", "", "重新登陆", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        //取消重新登陆按钮
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        handleLogout();
                    }
                });
            }
        });
        // Unlike the two events above, this one finishes only the current activity after a short
        // toast. The account data is left untouched.
        mRxManager.on("异常处理", message -> {
            if (!isFinishing() && !isDestroyed()) {
                ToastUtil.showShort(this, "数据出现问题,请联系老师!");
                finish();

            }
        });
        // Called after mPresenter and its mContext are set, so an implementation can use the
        // presenter right away.
        initPresenter();

        // 移除恢复状态中保存的fragment数据
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
            // Fragment state can also sit inside the nested bundle kept under the saved-state
            // registry key, so the same entry is removed there too.
            Bundle callBackSavedInstanceState = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (callBackSavedInstanceState != null) {
                callBackSavedInstanceState.remove("android:support:fragments");
            }
        }
        // A static SDK flag, reset to false each time any BaseActivity is created.
        BJYPlayerSDK.isVideoList = false;


        // Starts from the current configuration, but a tablet is always treated as landscape. This
        // affects onBackPressed and the wifi tip margin.
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (DisplayUtils.isPad(this)) {
            isLandscape = true;
        }

        // Must come before initPlayers, which reads videoPlayerConfig and isMixedPBRoom. Run in
        // the other order, videoPlayerConfig would still be null.
        parseSerializableExtra();
        initPlayers();

        // The flag set after registration lets onDestroy unregister only a receiver that was
        // actually registered.
        IntentFilter screenshotFilter = new IntentFilter();
        screenshotFilter.addAction("com.bjy.screenshot");
        //添加屏幕截屏监听
        registerAppReceiver(screenshotReceiver, screenshotFilter);
        isScreenshotReceiver = true;


        // The subclass hooks run last, so the presenter, player and intent extras are all ready
        // when they run.
        initView();
        initData();
    }

    /**
     * Logs the user out but keeps the guide flags. For example, if APP_IS_LOOK_YINDAO_ONE was
     * true, it is read before the wipe and written back as true afterwards, so that guide is not
     * shown again. The method then closes every registered activity and starts the login screen in
     * a new task.
     */
    private void handleLogout() {
        //获取之前看引导次数的标示
        APP_IS_LOOK_YINDAO_ONE = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_ONE", false);
        APP_IS_LOOK_YINDAO_TWO = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_TWO", false);
        APP_IS_LOOK_YINDAO_THREE = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false);
        APP_IS_LOOK_YINDAO_FOUR = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false);

        //清除账户和缓存,退出登录界面
        SPUtil.clearAccount(this);    //清除本地存储数据的
        AccountManager.getInstance().clear(this);    //清楚内存中的user数据

        //重新标记这次不是第一次安装
        SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
        SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_ONE", APP_IS_LOOK_YINDAO_ONE);
        SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_TWO", APP_IS_LOOK_YINDAO_TWO);
        SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", APP_IS_LOOK_YINDAO_THREE);
        SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", APP_IS_LOOK_YINDAO_FOUR);

        // finishAll runs before the login screen starts, so the new task does not sit on top of
        // old screens.
        ActivityCollector.finishAll();
        SplashLogin.startActNewTask(this);
    }

    //蓝色
    public void setBlueTitle() {
        setStatusBarColor(R.color.color_5579FD, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_5579FD);//这边设置导航栏的颜色
        setLeftCloseImage(R.mipmap.iv_back_white);

    }

    //蓝色2
    public void setBlueTitle2() {
        setStatusBarColor(R.color.color_4784FF, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_4784FF);//这边设置导航栏的颜色
        setLeftCloseImage(R.mipmap.iv_back_white);

    }

    //蓝色3
    public void setBlueTitle3() {
        setStatusBarColor(R.color.color_496FFE, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_496FFE);//这边设置导航栏的颜色
        setLeftCloseImage(R.mipmap.iv_back_white);

    }

    /**
     * Same preset pattern, using color_121B44.
     */
    public void setZLTitle() {
        setStatusBarColor(R.color.color_121B44, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_121B44);//这边设置导航栏的颜色
        setLeftCloseImage(R.mipmap.iv_back_white);

    }

    //橙色
    public void setOrangeTitle() {
        setStatusBarColor(R.color.color_F63A0F, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_F63A0F);//这边设置导航栏的颜色
        setLeftCloseImage(R.mipmap.iv_back_white);

    }

    //蓝色1
    public void setBlueTitle1() {
        setStatusBarColor(R.color.color_4F73FB, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_4F73FB);//这边设置导航栏的颜色
        setLeftCloseImage(R.mipmap.iv_back_white);

    }

    /**
     * Same preset pattern, using color_2B355A.
     */
    public void setHeSeTitle() {
        setStatusBarColor(R.color.color_2B355A, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_2B355A);//这边设置导航栏的颜色
        setLeftCloseImage(R.mipmap.iv_back_white);
    }

    //黑色
    public void setBlackTitle() {
        setStatusBarColor(R.color.color_303035, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_303035);//这边设置导航栏的颜色
        setLeftCloseImage(R.mipmap.iv_back_white);
    }

    /**
     * Hides the close button and restores the default white status bar with dark icons. Title
     * colours are not changed.
     */
    public void setEmptyTitle() {
        setLeftVisible(false);
        setStatusBarColor(R.color.white, true);
    }

    /**
     * 隐藏还是显示导航栏
     *
     * @param showHeader true显示、false隐藏
     */
    public void setHeaderVisibility(boolean showHeader) {
        // The stored flag only affects later setContentView calls. To drop the header entirely,
        // set it before onCreate reaches setContentView, for example in restoreInstanceState or
        // setThemeStyle. Once the header exists, only its visibility is toggled.
        this.showHeader = showHeader;
        if (rootHead != null) {
            rootHead.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holds the header wrapper when a header was added, otherwise the inflated layout itself. The
     * background and fitsSystemWindows setters act on it.
     */
    private View contentView;//系统布局的分配
    private boolean showHeader = true;

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layoutResID, null);

        if (showHeader) {
            LinearLayout.LayoutParams headerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getActionBarSize(this));
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(inflater.inflate(R.layout.header, null), headerLp);
            // A height of 0 with weight 1 makes the subclass layout fill whatever height the
            // header leaves.
            LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            layParams.weight = 1;
            linearLayout.addView(contentView, layParams);
            linearLayout.setClickable(true);
            contentView = linearLayout;
            // Because the wrapper gets this translucent background, setContentViewBg finds a
            // background and skips the gray default whenever a header is shown. Without a header,
            // gray_bg is applied only if the layout root has no background of its own.
            linearLayout.setBackgroundColor(Color.parseColor("#1A000000"));
        }
        contentView.setClickable(true);
        // Uses the value most recently set by setStatusBarColor (true) or setTransparentStatusBar
        // (false).
        contentView.setFitsSystemWindows(fitSystemWindow);
        setContentView(contentView);
        setContentViewBg(contentView);
        ImmersionBar.with(this);
    }

    public void setContentViewBg(View contentView) {
        if (contentView.getBackground() == null) {
            contentView.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
        }
    }

    /**
     * colorId is a colour resource id, not an ARGB value. Before setContentView has run there is
     * no view, and the call does nothing.
     */
    public void setContentViewColor(int colorId) {
        if (contentView != null) {
            contentView.setBackgroundColor(ContextCompat.getColor(this, colorId));
        }
    }


    /**
     * 绑定布局
     */
    @LayoutRes
    public abstract int getLayoutId();


    /**
     * 控件初始化
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();


    /**
     * 初始化presenter
     */
    public abstract void initPresenter();


    /**
     * 设置为竖屏
     * 设置状态栏颜色
     */
    public void setThemeStyle() {
        // Every subclass is locked to portrait unless it overrides this method. The orientation
        // observers and onBackPressed later change the requested orientation.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
        setStatusBarColor(R.color.white, true);


    }


    /**
     * Receives taps on the title and on the back text button. The default does nothing, so the
     * back text button has no effect unless a subclass overrides this.
     */
    public void doClick(View v) {

    }

    @OnClick({R.id.tv_title_header, R.id.btn_back_header, R.id.btn_close_header})
    @Optional
    public void doubleClickFilter(View view) {
        // When DoubleClickUtils reports a fast repeated tap, the tap is dropped and neither
        // handler runs.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        // Only the close image routes to onHeadBack. The title and back text go to doClick.
        if (view.getId() != R.id.btn_close_header) {
            doClick(view);
        } else {
            onHeadBack();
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


    private boolean isTopActivity = true;

    @Override
    protected void onResume() {
        // The flag is set before calling super, and it is false from onPause until the next
        // onResume.
        isTopActivity = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isTopActivity = false;
        super.onPause();
    }



    private Dialog progressDialog;

    public void showProgress(String label) {

        // A null or empty label falls back to the default "processing" text.
        final String tip = (TextUtils.isEmpty(label)) ? "处理中..." : label;
        // Dismisses any dialog already showing first, so progressDialog only ever refers to the
        // most recent one.
        dismissProgress();
        progressDialog = LoadingDialog.showDialogForLoading(this, tip, false, false);
    }


    public void dismissProgress() {
        // The reference is cleared only when the dialog is showing. A dialog closed some other way
        // stays referenced until the next showProgress replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    protected void onDestroy() {
        // Releases resources roughly in the reverse order of onCreate, and calls super last.
        dismissProgress();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter.mContext = null;
            mPresenter.mView = null;
        }
        // Clearing the manager ends the 401, 402 and error-handling subscriptions made in
        // onCreate.
        if (mRxManager != null) mRxManager.clear();
        DialogUtil.dismiss(dialog);
        if (mUnBinder != null)
            mUnBinder.unbind();
        ImmersionBar.with(this).destroy();
        ActivityCollector.removeActivity(this);
        //取消截屏订阅
        RxUtils.dispose(disposableOfScreenshot);
        //取消通知id
        NotificationManagerCompat authCompat = NotificationManagerCompat.from(this);
        // Removes the background-play notification. notificationId is the same id
        // createNotification posts with.
        authCompat.cancel(notificationId);


        // Releases the media session created by createNotification, if one was ever created.
        if (mediaSession != null) mediaSession.release();

        //解除广播
        try{
            // The flags ensure each receiver is unregistered only if it was registered. Any
            // exception is printed rather than rethrown, so the rest of the cleanup still runs.
            if(isScreenshotReceiver){
                unregisterReceiver(screenshotReceiver);
                isScreenshotReceiver = false;
            }

            if(isActionScreenshotReceiver){
                unregisterReceiver(receiver);
                isActionScreenshotReceiver = false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Disposes the player-status subscription added in subscribe(). clear, unlike dispose,
        // leaves the container usable.
        compositeDisposable.clear();
        // Clears the listener held by the shared CallbackManager instance, the same instance
        // initPlayers forwarded player events to.
        CallbackManager.getInstance().clearListener();
        // The listener exists only if a subclass called initOrientationEventListener.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        // Unregisters the auto-rotate setting observer that initPlayers registered through
        // initOrientationListener.
        if (rotationObserver != null && getContentResolver() != null) {
            getContentResolver().unregisterContentObserver(rotationObserver);
        }


        super.onDestroy();
    }

    //设置标题
    public void setTitle(String title) {
        if (tvTitle == null) {
            return;
        }
        // A null or empty title is ignored, so the current title cannot be cleared through this
        // method.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        tvTitle.setText(title);
    }

    //setTitleRightDrawable
    public void setTitleRightDrawable(int title_drawable) {
        if (tvTitle == null) {
            return;
        }
        // Puts the drawable to the right of the title text, 8dp away from it.
        tvTitle.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, title_drawable)
                , null);
    }

    //setTitleTextColor
    public void setTitleTextColor(int color) {
        if (tvTitle == null) {
            return;
        }
        // color is a resource id, resolved through ContextCompat.
        tvTitle.setTextColor(ContextCompat.getColor(this, color));
    }


    //点击左上角关闭按钮（默认finsh宿主的Activity）
    public void closeWebview() {
        finish();
    }


    //导航栏左上角文字
    public void setLeftMenuText(String title) {
        if (ivBack != null) {
            ivBack.setText(title);
        }
    }

    //点击返回键
    public void onHeadBack() {
        finish();
    }


    //设置"确认"文字
    public void setRightMenuText(String title) {
        if (tvRight != null) {
            // An empty or null title also disables the view, so the blank right button cannot be
            // tapped. Any non-empty text enables it again.
            if (TextUtils.isEmpty(title)) {
                tvRight.setText("");
                tvRight.setEnabled(false);
            } else {
                tvRight.setText(title);
                tvRight.setEnabled(true);
            }
        }
    }

    //设置导航栏右侧文字颜色
    public void setRightMenuTextColor(int color) {
        if (tvRight != null) {
            tvRight.setTextColor(ContextCompat.getColor(this, color));
        }
    }

    //设置导航栏右侧的图片
    public void setRightMenuImage(int imgResource) {
        // Places the image to the left of the right-hand text. Passing 0 removes it.
        if (tvRight != null) tvRight.setCompoundDrawablesWithIntrinsicBounds(imgResource, 0, 0, 0);//左上右下
    }

    public void setLeftButtonImage(int imgResource) {
        if (ivBack != null) {
            // Passing 0 removes all compound drawables from the back text instead of looking up a
            // resource.
            if (imgResource == 0) {
                ivBack.setCompoundDrawables(null, null, null, null);
            } else {
                ivBack.setCompoundDrawablesWithIntrinsicBounds(imgResource, 0, 0, 0);//左上右下
            }
        }
    }

    public void setLeftCloseImage(int imgResource) {
        // Setting an image also makes the close button visible, which is why every colour preset
        // shows it.
        if (ivClose != null) {
            ivClose.setImageResource(imgResource);
            ivClose.setVisibility(View.VISIBLE);
        }
    }


    public void setRightMenuTopImage(int img, float dpi) {
        if (tvRight != null) {
            // Puts the image above the text. setTextSize with a single float interprets the value
            // in sp.
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, img, 0, 0);//左上右下
            tvRight.setTextSize(dpi);
        }
    }

    public void setTitleBackgroudColor(int imgResource) {
        if (rootHead != null) rootHead.setBackgroundColor(ContextCompat.getColor(this, imgResource));
    }
    /**
     * False until setThemeStyle or another caller runs setStatusBarColor. setContentView reads it.
     */
    private boolean fitSystemWindow;

    protected void setStatusBarColor(int color, boolean darkFont) {
        // True means the content is laid out below the coloured status bar rather than behind it.
        // An already-built root is updated straight away.
        fitSystemWindow = true;
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(darkFont)
                .init();
        if (null != contentView) {
            contentView.setFitsSystemWindows(fitSystemWindow);
        }
    }

    protected void setTransparentStatusBar(boolean darkFont) {
        // False lets the content draw under the transparent status bar.
        fitSystemWindow = false;
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(darkFont)
                .init();
        if (null != contentView) {
            contentView.setFitsSystemWindows(fitSystemWindow);
        }
    }

    protected void setFullScreen() {
        // Hides the status bar in three ways: the FLAG_FULLSCREEN window flag,
        // FLAG_LAYOUT_NO_LIMITS and SYSTEM_UI_FLAG_FULLSCREEN on the decor view. It also makes the
        // bar colour transparent.
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void startAct(Context context, Class<?> cls) {
        // Starts the activity from the context that was passed in, not necessarily from this
        // activity.
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public void startAct(Context view, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(view, cls);
        intent.putExtras(bundle);
        view.startActivity(intent);
    }

    //********************************************自定义头部导航栏*************************************************

    public void setRightImageVisible(boolean isvisible) {
        if (right_image != null) {
            if (isvisible) {
                right_image.setVisibility(View.VISIBLE);
            } else {
                right_image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies one dp size to both width and height. The cast requires right_image's parent to be a
     * FrameLayout; any other parent's params throw ClassCastException.
     */
    public void setRightImageRes(int res, float dpi) {
        if (right_image != null) {
            right_image.setBackgroundResource(res);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) right_image.getLayoutParams();
            params.height = DensityUtil.dp2px(this, dpi);
            params.width = DensityUtil.dp2px(this, dpi);
            right_image.setLayoutParams(params);
        }
    }

    /**
     * Like the other toggles in this block, it shows the view for true, hides it with GONE for
     * false, and does nothing if the view is null.
     */
    public void setRightRlVisible(boolean isvisible) {
        if (rl_right != null) {
            if (isvisible) {
                rl_right.setVisibility(View.VISIBLE);
            } else {
                rl_right.setVisibility(View.GONE);
            }
        }
    }


    public void setLeftVisible(boolean isvisbile) {
        if (ivClose != null) {
            if (isvisbile) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftTvVisible(boolean isvisbile) {
        if (ivBack != null) {
            if (isvisbile) {
                ivBack.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the count badge text. Visibility is controlled separately by setRightCountVisible.
     */
    public void setRightCount(String count) {
        if (tv_count != null) {
            tv_count.setText(count);
        }
    }

    public void setRightCountVisible(boolean isvisible) {
        if (tv_count != null) {
            if (isvisible) {
                tv_count.setVisibility(View.VISIBLE);
            } else {
                tv_count.setVisibility(View.GONE);
            }
        }
    }

    public void setRightDelVisible(boolean isvisible) {
        if (right_delete != null) {
            if (isvisible) {
                right_delete.setVisibility(View.VISIBLE);
            } else {
                right_delete.setVisibility(View.GONE);
            }
        }
    }
//****************************************以上是自定义的导航栏头部********************************************************

    /** ---------------------播放-------------------- */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Registered by takeScreenshot. When the capture finishes or fails, FLAG_SECURE is
        // restored, but only if the player still disallows screen recording.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.bjy.ACTION_SCREENSHOT_FINISH".equals(intent.getAction()) || "com.bjy.ACTION_SCREENSHOT_ERROR".equals(intent.getAction())) {
                if (disableScreenRecording()) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        }
    };
    /**
     * Matched in onActivityResult to recognise the screen-capture consent result.
     */
    private static final int REQUEST_CODE_SCREEN_CAPTURE = 100;

    protected boolean disableScreenRecording() {
        // Asks PBUIUtils about the current player instance, which initPlayers creates during
        // onCreate.
        return PBUIUtils.disableScreenRecording(bjyVideoPlayer);
    }

    private MediaProjectionManager mediaProjectionManager;
    /**
     * Consent data kept after the first approval. takeScreenshot reuses it below Android 14, where
     * a new request is made each time.
     */
    private Intent screenCapturePermissionResultData;

    protected void takeScreenshot() {
        if (disableScreenRecording()) {
            // The secure flag is lifted only for the capture. The receiver registered next puts it
            // back when a finish or error broadcast arrives.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            IntentFilter screenshotFilter = new IntentFilter();
            screenshotFilter.addAction("com.bjy.ACTION_SCREENSHOT_FINISH");
            screenshotFilter.addAction("com.bjy.ACTION_SCREENSHOT_ERROR");
            //监听截屏完成或失败，恢复禁止截屏
            registerAppReceiver(receiver, screenshotFilter);
            isActionScreenshotReceiver = true;
        }
        // Asks for capture consent when none is cached, or on Android 14 and later. Otherwise it
        // goes straight to capture with the cached consent.
        if (screenCapturePermissionResultData == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (mediaProjectionManager == null)
                mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            //截屏授权结果在 onActivityResult 中处理
            startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_SCREEN_CAPTURE);
        } else {
            captureScreen(RESULT_OK, screenCapturePermissionResultData);
        }

    }

    /**
     * The storage-permission subscription for the last capture. captureScreen replaces it and
     * onDestroy disposes it.
     */
    private Disposable disposableOfScreenshot;//用于取消截屏订阅
    //解除广播所用到的变量标识
    private boolean isScreenshotReceiver = false;
    private boolean isActionScreenshotReceiver = false;

    @SuppressLint("CheckResult")
    private void captureScreen(int resultCode, Intent data) {
        // Android 13 and later need READ_MEDIA_IMAGES; earlier versions need
        // WRITE_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES
            : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Disposes any pending permission request first, so only the latest capture can start the
        // service.
        RxUtils.dispose(disposableOfScreenshot);
        disposableOfScreenshot = AppPermissions.newPermissions(this).request(permission)
            .filter(granted -> {
                if (!granted) {
                    ToastCompat.showToast(BaseActivity.this, getString(R.string.live_no_write_permission), Toast.LENGTH_SHORT);
                    if (disableScreenRecording()) {
                        BaseActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
                return granted;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
            // The projection result code and data are handed to ScreenshotService before
            // ScreenshotUtil starts it on the main thread.
            ScreenshotService.Companion.setResultCode(resultCode);
            ScreenshotService.Companion.setData(data);
            ScreenshotUtil.startService(this);
        });
    }

    protected void showWifiAnim(boolean show) {
        if (show) {
            if (layoutWifi == null) {
                // Built once, on the first show. The layout must contain layout_wifi with iv_wifi,
                // whose background must be an AnimationDrawable, and tv_wifi_tp.
                layoutWifi = findViewById(R.id.layout_wifi);

                ivWifi = layoutWifi.findViewById(R.id.iv_wifi);
                animationDrawable = (AnimationDrawable) ivWifi.getBackground();
                TextView tvWifiTip = layoutWifi.findViewById(R.id.tv_wifi_tp);
                String wifiTpString = getString(R.string.bjy_pb_wifi_tip);
                SpannableString wifiTpSpannable = new SpannableString(wifiTpString);
                String changeDefinitionTip = getString(R.string.bjy_pb_change_definition_tip);
                String changeNetworkTip = getString(R.string.bjy_pb_change_network_tip);
                // Both the definition tip and the network tip must occur inside the wifi tip text.
                // If either is missing, indexOf returns -1, the span start becomes negative, and
                // setSpan rejects it.
                int changeDefinitionStartIndex = wifiTpString.indexOf(changeDefinitionTip);
                int changeDefinitionEndIndex = changeDefinitionStartIndex + changeDefinitionTip.length();
                int changeNetworkStartIndex = wifiTpString.indexOf(changeNetworkTip);
                int changeNetworkEndIndex = changeNetworkStartIndex + changeNetworkTip.length();
                wifiTpSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_theme_live_product)), changeDefinitionStartIndex, changeDefinitionEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wifiTpSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_theme_live_product)), changeNetworkStartIndex, changeNetworkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvWifiTip.setText(wifiTpSpannable);
                DrawableBuilder drawableBuilder = new DrawableBuilder().solidColor(Color.parseColor("#99000000")).cornerRadius(UtilsKt.getDp(4));
                layoutWifi.setBackground(drawableBuilder.build());
            }
            layoutWifi.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = layoutWifi.getLayoutParams();
            // The bottom margin is 108dp only for landscape playback screens and 68dp in every
            // other case. Both RelativeLayout and ConstraintLayout parents are handled.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = (isLandscape && isPlayback()) ? UtilsKt.getDp(108) : UtilsKt.getDp(68);
            }
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin = (isLandscape && isPlayback()) ? UtilsKt.getDp(108) : UtilsKt.getDp(68);
            }
            animationDrawable.start();
        } else {
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            if (layoutWifi != null) {
                layoutWifi.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Override to return false and no lag listener will be added to the player.
     */
    protected boolean supportWifiAnim() {
        return true;
    }

    /**
     * Recomputes the tip's bottom margin after rotation, using the same 108dp/68dp rule as
     * showWifiAnim. If the tip was never shown, it does nothing.
     */
    protected void changeWifiAnim() {
        View layoutWifi = this.layoutWifi;
        if (layoutWifi != null) {
            ViewGroup.LayoutParams layoutParams = layoutWifi.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = (isLandscape && isPlayback()) ? UtilsKt.getDp(108) : UtilsKt.getDp(68);
            }
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin = (isLandscape && isPlayback()) ? UtilsKt.getDp(108) : UtilsKt.getDp(68);
            }
        }
    }

    private void addWifiAnimListener() {
        if (bjyVideoPlayer != null && supportWifiAnim()) {
            // Posting to the decor view runs showWifiAnim on the UI thread, whatever thread
            // delivers the lag event.
            bjyVideoPlayer.addOnPlayerLagListener(event -> {
                //卡顿开始显示提示，卡顿结束隐藏提示
                if (event.getCode() == -88020) {
                    getWindow().getDecorView().post(() -> showWifiAnim(true));
                }
                if (event.getCode() == -88021) {
                    getWindow().getDecorView().post(() -> showWifiAnim(false));
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent ends handling early, even for the capture request.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SCREEN_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // The consent is cached so that takeScreenshot can skip the system dialog on
                    // versions below Android 14.
                    screenCapturePermissionResultData = data;
                    captureScreen(resultCode, data);
                }
                break;
        }
    }

    /** ---------------------后台音频播放-------------------- */
    protected String albumID;
    /**
     * Filled by subclasses. currentAlbumIndex starts from the config's defaultAlbumIndex.
     */
    protected List<AlbumInfoModel> albumItemList = new ArrayList<>();//播放列表
    protected boolean isMixedPBRoom;//是否是混合播放间
    protected boolean isLandscape;//是否是横屏
    protected VideoPlayerConfig videoPlayerConfig; //播放器配置
    protected BaseVideoView baseVideoView;//播放的view
    protected IBJYVideoPlayer bjyVideoPlayer;//播放器
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected int currentAlbumIndex;
    protected ViewGroup rootContainer;

    /** 背景--通知栏播放*/
    private MediaSessionCompat mediaSession;
    /**
     * The same id is used to create the channel and to build every notification on it.
     */
    private final String channelId = "background_play";
    /**
     * Posting with a fixed id means each rebuild replaces the previous notification instead of
     * adding another. onDestroy cancels the same id.
     */
    private final int notificationId = 0x00;//通知栏id
    /**
     * These fields cache the last notification inputs, so the update methods can change one value
     * and rebuild the rest unchanged.
     */
    private int largeIcon;//大的图片icon
    private int smallIcon;//小的图片icon
    private int playIcon;
    private String mContentText;
    private String mContentTitle;
    private Class toActivity;
    private Notification notification;
    private long maxDuration;
    private long currentDuration;
    /** 背景--通知栏播放*/


    protected void restoreInstanceState(Bundle savedInstanceState) {
    }

    private final String FRAGMENTS_TAG = "android:support:fragments";


    /**
     * 活动中传递过来的值
     */
    protected void parseSerializableExtra() {
//        这个标记在播放的时候有用
        albumID = getIntent().getStringExtra("album_no");
//        是否是混合播放间
        isMixedPBRoom = getIntent().getBooleanExtra("pb_room_is_mixed", false);
//        播放器配置
        videoPlayerConfig = (VideoPlayerConfig) getIntent().getSerializableExtra("videoPlayerConfig");
        // A missing config extra falls back to a default VideoPlayerConfig, so later code can read
        // its fields without null checks.
        if (videoPlayerConfig == null)
            videoPlayerConfig = new VideoPlayerConfig();
        currentAlbumIndex = videoPlayerConfig.defaultAlbumIndex;

        //通知栏播放
        if (videoPlayerConfig.supportBackgroundAudio) {
            // Runs only for background audio. If notifications are off, this can show a dialog
            // that finishes the activity.
            checkOrCreateNotificationChannel();
        }
    }

    /**
     * 初始化播放器
     */
    protected void initPlayers() {
        // Registers the auto-rotate setting observer before building the player, and does so for
        // every subclass.
        initOrientationListener();

        // 720P is listed first and HD second as the preferred definitions. Passing the activity
        // lifecycle lets the player follow it.
        bjyVideoPlayer = new VideoPlayerFactory.Builder()
                .setMixedPlayback(isMixedPBRoom)
                .setSupportBackgroundAudio(videoPlayerConfig.supportBackgroundAudio)
                .setSupportLooping(videoPlayerConfig.supportLooping)
                .setSupportBreakPointPlay(videoPlayerConfig.supportBreakPointPlay)
                .setPreferredDefinitions(new ArrayList<>(Arrays.asList(VideoDefinition._720P,VideoDefinition.HD)))
                .setContext(this)
                .setUserInfo(videoPlayerConfig.userName, videoPlayerConfig.userId)
                .setLifecycle(getLifecycle())
                .build();

        // Forwarding is attached only if an outer listener is set when the player is built. Each
        // event looks up the listener again when it fires.
        if (CallbackManager.getInstance().getOuterPlayerListener() != null) {
            bjyVideoPlayer.addOnPlayerErrorListener(e -> CallbackManager.getInstance().getOuterPlayerListener().onPlayerError(e));
            bjyVideoPlayer.addOnPlayerStatusChangeListener(status -> CallbackManager.getInstance().getOuterPlayerListener().onPlayerStatusChanged(status));
            bjyVideoPlayer.addOnPlayingTimeChangeListener((currentDuration, maxDuration) -> CallbackManager.getInstance().getOuterPlayerListener().onPlayTimeChanged(currentDuration, maxDuration));
        }
    }

    /**
     * 订阅
     */
    protected void subscribe() {
        compositeDisposable.add(baseVideoView.getObservableVideoStatus().observeOn(AndroidSchedulers.mainThread()).subscribe(playerStatus -> {
            switch (playerStatus) {
                case STATE_PREPARED:
                    //通知栏播放
                    if (videoPlayerConfig.supportBackgroundAudio) {
                        // The video duration is multiplied by 1000 before it becomes the
                        // notification's max duration; for example, 120 becomes 120000. Tapping
                        // the notification opens the player library's own BaseActivity class.
                        createNotification(baseVideoView.getVideoInfo()
                            .getVideoTitle(), videoPlayerConfig.notification.contentString, baseVideoView.getVideoInfo()
                            .getDuration() * 1000, 0, videoPlayerConfig.notification.largeIcon, videoPlayerConfig.notification.smallIcon, R.drawable.bjplayer_ic_notification_pause, com.baijiayun.videoplayer.ui.activity.BaseActivity.class);
                    }
                    //setSeekEnable--控制拖动按钮是否开启的
                    setSeekEnable(videoPlayerConfig.supportSeek, videoPlayerConfig.maxWatchTime);
                    setVideoRateEnable(videoPlayerConfig.supportVideoRate);
                    // The fullscreen toggle is offered only when the config allows it and the page
                    // is not a screen-recorder page.
                    setToggleScreenEnable(videoPlayerConfig.enableToggleScreen && !isScreenRecorderClass());
                    break;
                case STATE_STARTED:
                    if (videoPlayerConfig.supportBackgroundAudio) {
                        updatePlayState(R.drawable.bjplayer_ic_notification_pause);
                    }
                    break;
                default:
                    if (videoPlayerConfig.supportBackgroundAudio) {
                        // On completion the notification position resets to 0, with the full
                        // duration, before the icon switches to play.
                        if (playerStatus == PlayerStatus.STATE_PLAYBACK_COMPLETED) {
                            updatePlayTime(0, bjyVideoPlayer.getDuration() * 1000);
                        }
                        updatePlayState(R.drawable.bjplayer_ic_notification_play);
                    }
                    break;
            }
        }));

        addWifiAnimListener();
    }

    /**
     * 设置拖动是否开启
     *
     * @param enable
     */
    protected void setSeekEnable(boolean enable, int maxWatchTime) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bool_data", enable);
        bundle.putInt("int_data", maxWatchTime);
        baseVideoView.sendCustomEvent(-80035, bundle);
    }

    /**
     * 设置视频倍速是否开启
     *
     * @param enable
     */
    protected void setVideoRateEnable(boolean enable) {
        // Uses the same bool_data key as setSeekEnable, but with its own event code.
        Bundle bundle = new Bundle();
        bundle.putBoolean("bool_data", enable);
        baseVideoView.sendCustomEvent(-80038, bundle);
    }

    /**
     * 设置全屏按钮是否开启
     *
     * @param enable
     */
    protected void setToggleScreenEnable(boolean enable) {
        // Called from the prepared state with the config flag, which is forced off on
        // screen-recorder pages.
        Bundle bundle = new Bundle();
        bundle.putBoolean("bool_data", enable);
        baseVideoView.sendCustomEvent(-80036, bundle);
    }

    //********************监听是否手动旋转*********************

    private OrientationEventListener orientationEventListener;
    private ContentObserver rotationObserver;

    private void initOrientationListener() {
        // The Handler is created on the calling thread, so onChange runs on the main looper when
        // initPlayers is called from onCreate.
        rotationObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                super.onChange(selfChange, uri);
                // When the user turns auto-rotate on, the orientation from
                // getScreenOrientationAllow is requested (sensor by default). When it is turned
                // off, the screen is locked to whichever of portrait or landscape isLandscape
                // currently records.
                if (Settings.System.ACCELEROMETER_ROTATION.equals(uri.getLastPathSegment())) {
                    if (DisplayUtils.isAutoRotationEnabled(BaseActivity.this)) {
                        setRequestedOrientation(getScreenOrientationAllow());
                    } else {
                        setRequestedOrientation(!isLandscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            }
        };
        // With notifyForDescendants false, only this exact setting URI triggers the observer.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, rotationObserver);
    }

    /**
     * 是否是录屏页面
     *
     * @return
     */
    protected boolean isScreenRecorderClass() {
        // Subclasses that record the screen return true, which keeps the fullscreen toggle
        // disabled.
        return false;
    }

    protected int getScreenOrientationAllow() {
        // The orientation requested when auto-rotate is switched on. Override to restrict it.
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }

    protected void addFragment(int container, Fragment fragment, boolean cancelBack, String tag) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A null tag adds the fragment untagged. cancelBack is accepted but not read in this
        // method.
        if (tag == null) {
            transaction.add(container, fragment);
        } else {
            transaction.add(container, fragment, tag);
        }
        // commitAllowingStateLoss does not throw after state has been saved, but such a commit can
        // be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    protected void addFragment(int container, Fragment fragment, boolean cancelBack) {
        addFragment(container, fragment, cancelBack, null);
    }

    protected void addFragment(int container, Fragment fragment, String tag) {
        addFragment(container, fragment, false, tag);
    }

    protected void addFragment(int container, Fragment fragment) {
        addFragment(container, fragment, false);
    }

    /**
     * A null fragment is ignored.
     */
    protected void removeFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    protected void showDialogFragment(BaseDialogFragment dialogFragment) {
        // Appending hashCode gives two instances of the same dialog class different tags, so the
        // dismiss handler removes the right one.
        String tag = dialogFragment.getClass().getSimpleName() + dialogFragment.hashCode();
        dialogFragment.show(getSupportFragmentManager(), tag);
        // Executing the pending show makes getDialog return the created dialog, so the dismiss
        // listener can be attached.
        getSupportFragmentManager().executePendingTransactions();
        if (dialogFragment.getDialog() != null) {
            // This replaces any dismiss listener already on the dialog. Removal is skipped while
            // the activity is finishing.
            dialogFragment.getDialog().setOnDismissListener(dialog -> {
                if (isFinishing()) {
                    return;
                }
                androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag(dialogFragment.getClass().getSimpleName() + dialogFragment.hashCode());
                if (fragment != null) {
                    transaction.remove(fragment);
                }
                transaction.commitAllowingStateLoss();
            });
        }
    }

    //=====================设置后台播放===================================

    /**
     * 检查或者创建一个新的 {@link NotificationChannel}，用于显示媒体播放的通知。
     * <p>
     * 如果在 Android O 或更高版本的设备上，需要通过此方法检查通知渠道的状态，如果渠道不存在则创建。此外，
     * 对于所有 Android 版本，都要检查通知功能是否开启，如果未开启，则显示对话框提示用户开启。
     */
    protected void checkOrCreateNotificationChannel() {
        NotificationManagerCompat authCompat = NotificationManagerCompat.from(this);
        // 检查通知功能是否开启
        boolean notificationEnable = authCompat.areNotificationsEnabled();
        // 如果是 Android O 或更高版本的设备，需要检查通知渠道的状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取当前通知渠道
            NotificationChannel channel = authCompat.getNotificationChannel(channelId);
            // 如果通知渠道不存在，则创建一个新的通知渠道
            if (channel == null) {
                // 创建通知渠道的时候，需要指定一个唯一的名字来标识它
                String name = "后台播放";
                // 设置通知渠道的重要程度，这里使用低重要级别
                int importance = NotificationManager.IMPORTANCE_LOW;
                // Once the channel exists, later runs find it and skip creation. Android does not
                // let the app change a channel's importance after it has been created.
                channel = new NotificationChannel(channelId, name, importance);
                // 获取 NotificationManager，用于创建通知渠道
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // 将新创建的通知渠道注册到 NotificationManager 中
                manager.createNotificationChannel(channel);
            }
        }
        // 如果通知功能未开启，则显示对话框提示用户开启
        if (!notificationEnable) {
            showNotificationDialog();
        }
    }

    /**
     * @param contentTitle    内容题目
     * @param contentText     内容
     * @param maxDuration     最大时长
     * @param currentDuration 当前播放时长
     * @param largeIcon       大图标 R.mipmap.XXX
     * @param smallIcon       小图标 R.mipmap.XXX
     * @param playIcon        正在播放图标 R.mipmap.XXX
     * @param toActivity      通知栏消息点击，跳转的Activity
     */
    protected void createNotification(String contentTitle, String contentText, long maxDuration, long currentDuration, int largeIcon, int smallIcon, int playIcon, Class toActivity) {
        this.mContentTitle = contentTitle;
        this.mContentText = contentText;
        this.maxDuration = maxDuration;
        this.currentDuration = currentDuration;
        this.largeIcon = largeIcon;
        this.smallIcon = smallIcon;
        this.playIcon = playIcon;
        this.toActivity = toActivity;
        if (mediaSession != null) mediaSession.release();
        mediaSession = new MediaSessionCompat(this, "bjyplayer");
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onSeekTo(long pos) {
                notificationSeekTo(pos);
            }
        });
        // 设置媒体会话为活动状态
        mediaSession.setActive(true);
        createNotification();
    }

    /**
     * 显示通知开关弹框
     */
    private void showNotificationDialog() {
        // The dialog cannot be dismissed by touching outside it. Both buttons finish the activity,
        // the positive one after opening the app's notification settings.
        AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(false).setMessage(getString(R.string.bjy_player_background_play_dialog_text)).setPositiveButton(getString(R.string.bjy_player_background_play_dialog_positive_text), (dialog1, which) -> {
            Intent intent = new Intent();
            // On Android O and later, the package goes in EXTRA_APP_PACKAGE; earlier versions use
            // the app_package and app_uid extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            startActivity(intent);
            finish();
        }).setNegativeButton(getString(R.string.bjy_player_background_play_dialog_negative_text), (dialog12, which) -> finish()).create();
        dialog.show();
    }

    /**
     * 创建通知
     */
    private void createNotification() {
        // Rebuilds everything from the cached fields on each call. The session state is always
        // reported as playing, at position currentDuration and speed 1, whichever icon is shown.
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO).setState(PlaybackStateCompat.STATE_PLAYING, currentDuration, 1, 0);
        mediaSession.setPlaybackState(builder.build());

        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder().putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, BitmapFactory.decodeResource(getResources(), largeIcon)).putString(MediaMetadataCompat.METADATA_KEY_TITLE, mContentTitle).putLong(MediaMetadataCompat.METADATA_KEY_DURATION, maxDuration).build();
        mediaSession.setMetadata(metadata);

        // 点击通知栏打开 APP
        Intent contentIntent = new Intent(BaseActivity.this, toActivity);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is passed
        // there and 0 below.
        PendingIntent pendingIntent = PendingIntent.getActivity(BaseActivity.this,
                0, contentIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_IMMUTABLE : 0);
        // 播放 / 暂停 按钮点击的广播
        Intent playPauseIntent = new Intent("action_notification_control_play");
        // Limiting the broadcast to this package means only this app's receivers get the
        // play/pause tap.
        playPauseIntent.setPackage(getPackageName());
        PendingIntent playPausePendingIntent = PendingIntent.getBroadcast(BaseActivity.this,
                0, playPauseIntent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 0 : PendingIntent.FLAG_IMMUTABLE);

        // The only action is play/pause, so compact view index 0 refers to it.
        notification = new androidx.core.app.NotificationCompat.Builder(BaseActivity.this, channelId).setContentTitle(mContentTitle)
                .setContentText(mContentText)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIcon))
                .setSmallIcon(smallIcon)
                .setContentIntent(pendingIntent)
                .addAction(new androidx.core.app.NotificationCompat.Action(playIcon, "pause_or_play",
                        playPausePendingIntent))
                .setStyle(new NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0))
                .setAutoCancel(false)
                .setShowWhen(false)
                .build();
        // The assignment makes the notification non-clearable, and it replaces the whole flags
        // field rather than adding one bit to it.
        notification.flags = Notification.FLAG_NO_CLEAR;
        NotificationManagerCompat.from(BaseActivity.this).notify(notificationId, notification);
    }

    /**
     * 更新通知栏当前播放时间
     *
     * @param currentDuration 当前时间
     * @param maxDuration     最大时间
     */
    protected void updatePlayTime(long currentDuration, long maxDuration) {
        // Does nothing until the first full createNotification has run, so calls made before the
        // prepared state are ignored.
        if (notification == null) {
            return;
        }
        this.currentDuration = currentDuration;
        this.maxDuration = maxDuration;
        createNotification();
    }

    /**
     * 更新通知栏图标
     *
     * @param playIcon 播放状态图标
     */
    protected void updatePlayState(int playIcon) {
        // Called with the pause icon when playback starts and the play icon for other states. It
        // rebuilds the notification only after it first exists.
        if (notification == null) {
            return;
        }
        this.playIcon = playIcon;
        createNotification();
    }

    /**
     * 更新通知栏文字
     *
     * @param contentTitle 内容标题
     * @param contentText  内容
     */
    protected void updateNotificationContent(String contentTitle, String contentText) {
        // The new text is only stored. It appears on the next rebuild, triggered by updatePlayTime
        // or updatePlayState.
        if (notification == null) {
            return;
        }
        this.mContentTitle = contentTitle;
        this.mContentText = contentText;
    }

    /**
     * 子类重写处理seekTo事件
     *
     * @param pos 进度位置
     */
    protected void notificationSeekTo(long pos) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            isLandscape = true;
            requestLayout(true);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            isLandscape = false;
            requestLayout(false);
        }
        changeWifiAnim();
    }

    @Override
    public void onBackPressed() {
        // On a phone in landscape, outside multi-window mode, Back rotates to portrait instead of
        // leaving. Tablets, and any screen in portrait, leave right away.
        if (isLandscape && !DisplayUtils.isPad(this) && !isInMultiMode()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    protected boolean isInMultiMode() {
        if (isInMultiWindowMode()) {
            return true;
        }
        return false;
    }

    protected void onBackPressedExitImmediately() {
        // Skips the rotate-first behaviour of onBackPressed.
        super.onBackPressed();
    }

    /**
     * Called from onConfigurationChanged with the new orientation, after isLandscape has been
     * updated.
     */
    protected void requestLayout(boolean isLandscape) {

    }

    /**
     * Set by requestedOrientation to pause sensor following. currentOrientation holds the bucket
     * the device was in when following last applied.
     */
    private boolean isHandleOrientation = false;
    private int currentOrientation = 0;

    /**
     * 横竖屏切换监听
     */
    protected void initOrientationEventListener() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Nothing is requested while the system auto-rotate setting is off.
                if (!DisplayUtils.isAutoRotationEnabled(BaseActivity.this)) {
                    return;
                }
                boolean isPortrait = (orientation >= 0 && orientation <= 20) || (orientation >= 340);
                boolean isReversePortrait = (orientation >= 160 && orientation <= 200);
                boolean isLandscapeReverse = (orientation >= 250 && orientation <= 290);
                boolean isLandscape = (orientation >= 70 && orientation <= 110);
                // After a manual change made at, say, 10 degrees (bucket 0), further readings in
                // bucket 0 or in no bucket are ignored. The first reading in another bucket only
                // clears the pause, and the following reading applies.
                if (isHandleOrientation) {
                    // 手动切换方向后，等设备转到其他方向时才恢复自动跟随
                    int temp = getCurrentOrientation(orientation);
                    if (currentOrientation == temp || temp == -1) {
                        return;
                    }
                    isHandleOrientation = false;
                    return;
                }
                currentOrientation = getCurrentOrientation(orientation);
                if (isPortrait) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (isReversePortrait) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                } else if (isLandscapeReverse) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (isLandscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }

        };
        orientationEventListener.enable();
    }

    protected void requestedOrientation(int orientation) {
        // The flag is raised before the orientation is set, so the sensor listener will not
        // immediately override the manual choice.
        isHandleOrientation = true;
        setRequestedOrientation(orientation);
    }

    /**
     * 根据传感器角度返回方向编号：0、1、2、3 对应四个方向区间，-1 表示不在任何区间内
     */
    private int getCurrentOrientation(int orientation) {
        boolean isPortrait = (orientation >= 0 && orientation <= 20) || (orientation >= 340);
        if (isPortrait) {
            return 0;
        }
        boolean isLandscape = (orientation >= 250 && orientation <= 290);
        if (isLandscape) {
            return 1;
        }
        boolean isReversePortrait = (orientation >= 160 && orientation <= 200);
        if (isReversePortrait) {
            return 2;
        }
        boolean isLandscapeReverse = (orientation >= 70 && orientation <= 110);
        if (isLandscapeReverse) {
            return 3;
        }
        return -1;
    }

    /**
     * Playback screens return true, which raises the wifi tip to 108dp in landscape.
     */
    protected boolean isPlayback() {
        return false;
    }

    /**
     * 截屏请求广播
     */
    private BroadcastReceiver screenshotReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered in onCreate for every subclass. Each broadcast starts a full screenshot
            // attempt through takeScreenshot.
            if (intent.getAction().equals("com.bjy.screenshot")) {
                takeScreenshot();
            }
        }
    };


    // androidx.core 1.6 (the newest whose resources Debian's aapt reads) has no
    // ContextCompat.registerReceiver with flags: the framework call, where the flag exists.
    private void registerAppReceiver(BroadcastReceiver r, IntentFilter filter) {
        // Android 13 and later register the receiver as not exported, so broadcasts from other
        // apps do not reach it. Below that, the two-argument framework overload is used.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(r, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(r, filter);
        }
    }
}
