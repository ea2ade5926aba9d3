/*
 * Attaches CommonAnswerActivity1's views to its fields and its clickable views to
 * doubleClickFilter, and undoes both on unbind. The constructor looks up each id under source and
 * casts it to the field type. For clickable ids it also installs a DebouncingOnClickListener. The
 * views that got listeners are kept in this object's own fields, because unbind must remove the
 * listeners after the activity fields are nulled. Every handler passes the clicked view to the
 * same doubleClickFilter method.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.JiaoJuanBean1;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.AiAnswerResolutionActivity;
import com.renvenia.yitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.yitiku.module.home.adapter.CommonAnswerAdapter1;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract1;
import com.renvenia.yitiku.module.home.presenter.CommonAnswerPresenter1;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.SpeechUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Binds CommonAnswerActivity1's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class CommonAnswerActivity1_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity; null after unbind, which makes a second unbind throw.
     */
    private CommonAnswerActivity1 target;

    /**
     * Views with a click listener, kept here so unbind can detach the listeners, including those
     * on rl_xia and rl_shang, which have no activity field.
     */
    private View rlCloseView;
    private View rlFontView;
    private View imgChangeView;
    private View imgTiwenView;
    private View rlXiaView;
    private View rlShangView;
    private View liTuceng1View;
    private View liTuceng2View;
    private View rtvShoucangView;
    private View rtvJiucuoView;
    private View rtvJiexiView;
    private View rtvDtkView;
    private View rtvBijiView;
    private View rlTucengView;
    private View rlTuceng2View;

    public CommonAnswerActivity1_ViewBinding(CommonAnswerActivity1 target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; target is final so the anonymous listeners can
     * call it.
     */
    public CommonAnswerActivity1_ViewBinding(final CommonAnswerActivity1 target, View source) {
        super(target, source);

        this.target = target;

        // view is reused for each clickable id: it holds the found view while that view is cast,
        // saved and given a listener.
        View view;
        // findRequiredView throws if rl_close is missing, and the description string, which names
        // both the field and the method, goes into that exception's message.
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'doubleClickFilter'");
        // castView checks the found view's type against RelativeLayout before assigning it to the
        // activity field.
        target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
        rlCloseView = view;
        // DebouncingOnClickListener drops further clicks, on this or any other debounced view,
        // until the main thread has run the re-enable it posts after a click, so a quick double
        // tap calls doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // rl_font follows the same pattern as rl_close: a required view, a typed field and a
        // forwarding listener.
        view = Utils.findRequiredView(source, R.id.rl_font, "field 'rl_font' and method 'doubleClickFilter'");
        target.rl_font = Utils.castView(view, R.id.rl_font, "field 'rl_font'", RelativeLayout.class);
        rlFontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // img_change and img_tiwen are cast to ImageView; a layout that gives these ids another
        // view type fails here.
        view = Utils.findRequiredView(source, R.id.img_change, "field 'img_change' and method 'doubleClickFilter'");
        target.img_change = Utils.castView(view, R.id.img_change, "field 'img_change'", ImageView.class);
        imgChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tiwen, "field 'img_tiwen' and method 'doubleClickFilter'");
        target.img_tiwen = Utils.castView(view, R.id.img_tiwen, "field 'img_tiwen'", ImageView.class);
        imgTiwenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // rl_xia gets only a listener and no activity field is assigned, so the activity meets it
        // only through clicks.
        view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
        rlXiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // rl_shang, like rl_xia, is listened to but not stored on the activity.
        view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
        rlShangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // li_tuceng1 and li_tuceng2 must be LinearLayouts, while rl_tuceng and rl_tuceng2 below
        // must be RelativeLayouts.
        view = Utils.findRequiredView(source, R.id.li_tuceng1, "field 'li_tuceng1' and method 'doubleClickFilter'");
        target.li_tuceng1 = Utils.castView(view, R.id.li_tuceng1, "field 'li_tuceng1'", LinearLayout.class);
        liTuceng1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_tuceng2, "field 'li_tuceng2' and method 'doubleClickFilter'");
        target.li_tuceng2 = Utils.castView(view, R.id.li_tuceng2, "field 'li_tuceng2'", LinearLayout.class);
        liTuceng2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // rtv_shoucang, rtv_jiucuo, rtv_jiexi, rtv_dtk and rtv_biji are cast to RTextView, and all
        // of them use the single doubleClickFilter entry point.
        view = Utils.findRequiredView(source, R.id.rtv_shoucang, "field 'rtv_shoucang' and method 'doubleClickFilter'");
        target.rtv_shoucang = Utils.castView(view, R.id.rtv_shoucang, "field 'rtv_shoucang'", RTextView.class);
        rtvShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_jiucuo, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
        target.rtv_jiucuo = Utils.castView(view, R.id.rtv_jiucuo, "field 'rtv_jiucuo'", RTextView.class);
        rtvJiucuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_jiexi, "field 'rtv_jiexi' and method 'doubleClickFilter'");
        target.rtv_jiexi = Utils.castView(view, R.id.rtv_jiexi, "field 'rtv_jiexi'", RTextView.class);
        rtvJiexiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_dtk, "field 'rtv_dtk' and method 'doubleClickFilter'");
        target.rtv_dtk = Utils.castView(view, R.id.rtv_dtk, "field 'rtv_dtk'", RTextView.class);
        rtvDtkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_biji, "field 'rtv_biji' and method 'doubleClickFilter'");
        target.rtv_biji = Utils.castView(view, R.id.rtv_biji, "field 'rtv_biji'", RTextView.class);
        rtvBijiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
        target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
        rlTucengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // rl_tuceng2 is the last clickable binding; fifteen views in all get listeners, matching
        // the fifteen View fields above.
        view = Utils.findRequiredView(source, R.id.rl_tuceng2, "field 'rl_tuceng2' and method 'doubleClickFilter'");
        target.rl_tuceng2 = Utils.castView(view, R.id.rl_tuceng2, "field 'rl_tuceng2'", RelativeLayout.class);
        rlTuceng2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // The remaining views get no listeners. findRequiredViewAsType looks up and casts in one
        // call and throws on a missing or mistyped view.
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
        target.p_progress = Utils.findRequiredViewAsType(source, R.id.p_progress, "field 'p_progress'", ProgressBar.class);
        target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_progress, "field 'li_progress'", LinearLayout.class);
        target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_yz_count, "field 'tv_yz_count'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
        // Once this constructor returns, every listed field is non-null, since any failed lookup
        // throws before it is assigned.
        target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommonAnswerActivity1 target = this.target;
        // Guards against a double unbind: target is taken into a local, and the field is cleared
        // before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are nulled first, so the activity no longer holds the views after
        // unbind.
        target.rtv_title = null;
        target.p_progress = null;
        target.rc_answer = null;
        target.iv_close = null;
        target.tv_right = null;
        target.tv_left = null;
        target.rtv_shoucang = null;
        target.rtv_jiexi = null;
        target.rtv_jiucuo = null;
        target.rtv_biji = null;
        target.li_progress = null;
        target.rtv_dtk = null;
        target.tv_yz_count = null;
        target.tv_all_count = null;
        target.rl_header = null;
        target.rl_back = null;
        target.li_bottom = null;
        target.rl_close = null;
        target.rl_tuceng = null;
        target.rl_tuceng2 = null;
        target.li_tuceng1 = null;
        target.li_tuceng2 = null;
        target.img_change = null;
        target.rl_font = null;
        // The nulled fields cover both kinds: views bound only as fields, such as rl_djs, and
        // clickable views that also have fields, such as img_tiwen.
        target.rl_djs = null;
        target.img_tiwen = null;

        // Listeners are removed through this object's own view references, which still point at
        // the views after the activity fields were nulled; each reference is then dropped.
        rlCloseView.setOnClickListener(null);
        rlCloseView = null;
        rlFontView.setOnClickListener(null);
        rlFontView = null;
        imgChangeView.setOnClickListener(null);
        imgChangeView = null;
        imgTiwenView.setOnClickListener(null);
        imgTiwenView = null;
        // rl_xia and rl_shang are reachable here only through rlXiaView and rlShangView.
        rlXiaView.setOnClickListener(null);
        rlXiaView = null;
        rlShangView.setOnClickListener(null);
        rlShangView = null;
        liTuceng1View.setOnClickListener(null);
        liTuceng1View = null;
        liTuceng2View.setOnClickListener(null);
        liTuceng2View = null;
        rtvShoucangView.setOnClickListener(null);
        rtvShoucangView = null;
        rtvJiucuoView.setOnClickListener(null);
        rtvJiucuoView = null;
        rtvJiexiView.setOnClickListener(null);
        rtvJiexiView = null;
        rtvDtkView.setOnClickListener(null);
        rtvDtkView = null;
        rtvBijiView.setOnClickListener(null);
        rtvBijiView = null;
        rlTucengView.setOnClickListener(null);
        rlTucengView = null;
        rlTuceng2View.setOnClickListener(null);
        rlTuceng2View = null;

        // The superclass unbinds its own bindings last.
        super.unbind();
    }
}
