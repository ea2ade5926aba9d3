/*
 * Extends the header binding to the AI answer screen. super first binds the shared header, then
 * six clickable views are looked up and wired to the activity's doubleClickFilter, and the content
 * views are bound as fields. Every lookup here is required, so a missing id or a wrong view type
 * stops the binding with an exception instead of leaving a field null. unbind clears this class's
 * fields and listeners before handing over to the header's unbind.
 */
package com.renvenia.yitiku.module.ai;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.SimpleAutoScrollView;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Binds AiAnswerResolutionActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class AiAnswerResolutionActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Separate from the base class's private target; both point at the same activity, and each
     * unbind clears its own.
     */
    private AiAnswerResolutionActivity target;

    private View imgCloseView;
    private View imgSendView;
    private View tvCancelView;
    private View rtvPhotoView;
    private View tvRotateView;
    private View tvSaveView;

    public AiAnswerResolutionActivity_ViewBinding(AiAnswerResolutionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AiAnswerResolutionActivity_ViewBinding(final AiAnswerResolutionActivity target, View source) {
        // Java makes this the first statement; it binds the header fields and their click handlers
        // before this screen's views.
        super(target, source);

        this.target = target;

        View view;
        // A required view kept only for its click; the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'doubleClickFilter'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // img_send is both a field and a click target, so it is looked up once and used for both.
        view = Utils.findRequiredView(source, R.id.img_send, "field 'img_send' and method 'doubleClickFilter'");
        target.img_send = Utils.castView(view, R.id.img_send, "field 'img_send'", ImageView.class);
        imgSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'doubleClickFilter'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_photo, "method 'doubleClickFilter'");
        rtvPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'doubleClickFilter'");
        tvRotateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'doubleClickFilter'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Views with no click handler are bound as typed fields only; a view of another type fails
        // the cast.
        target.auto_scroll_view = Utils.findRequiredViewAsType(source, R.id.auto_scroll_view, "field 'auto_scroll_view'", SimpleAutoScrollView.class);
        target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
        target.img_ai = Utils.findRequiredViewAsType(source, R.id.img_ai, "field 'img_ai'", ImageView.class);
        target.rc_ai_chat = Utils.findRequiredViewAsType(source, R.id.rc_ai_chat, "field 'rc_ai_chat'", MaxRecycleview.class);
        target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
        target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        // Read into a local and cleared first, so a second unbind throws before any field is
        // touched.
        AiAnswerResolutionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.auto_scroll_view = null;
        target.et_text = null;
        target.img_ai = null;
        target.img_send = null;
        target.rc_ai_chat = null;
        target.rl_img = null;
        target.cropImageView = null;
        target.rl_layout = null;
        target.webView = null;

        // There are no null checks here, unlike in the header binding, because required lookups
        // never leave these views null.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        imgSendView.setOnClickListener(null);
        imgSendView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        rtvPhotoView.setOnClickListener(null);
        rtvPhotoView = null;
        tvRotateView.setOnClickListener(null);
        tvRotateView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;

        // Called last, so the header fields and listeners are cleared as well.
        super.unbind();
    }
}
