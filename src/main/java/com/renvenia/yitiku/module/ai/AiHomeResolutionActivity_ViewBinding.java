/*
 * Connects the activity's view fields to the views in its layout and attaches a click listener to
 * six of them, each forwarding to doubleClickFilter. The constructor is the only place these
 * fields are assigned, so it must run before any of them is used. unbind reverses it by clearing
 * the fields and detaching the listeners, and can succeed only once.
 */
package com.renvenia.yitiku.module.ai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SimpleAutoScrollView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class AiHomeResolutionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AiHomeResolutionActivity target;

  private View imgSendView;

  private View rtvPhotoView;

  private View tvCancelView;

  private View tvRotateView;

  private View tvSaveView;

  private View imgCloseView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public AiHomeResolutionActivity_ViewBinding(AiHomeResolutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiHomeResolutionActivity_ViewBinding(final AiHomeResolutionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time rather than leaving a null field.
    target.rc_ai_chat = Utils.findRequiredViewAsType(source, R.id.rc_ai_chat, "field 'rc_ai_chat'", MaxRecycleview.class);
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
    target.auto_scroll_view = Utils.findRequiredViewAsType(source, R.id.auto_scroll_view, "field 'auto_scroll_view'", SimpleAutoScrollView.class);
    // The view is also kept in imgSendView so unbind can remove its listener after the activity's
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.img_send, "field 'img_send' and method 'doubleClickFilter'");
    target.img_send = Utils.castView(view, R.id.img_send, "field 'img_send'", ImageView.class);
    imgSendView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has run
    // again, which keeps a double tap from sending twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_photo, "field 'rtv_photo' and method 'doubleClickFilter'");
    target.rtv_photo = Utils.castView(view, R.id.rtv_photo, "field 'rtv_photo'", RTextView.class);
    rtvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", LinearLayout.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    target.img_ai = Utils.findRequiredViewAsType(source, R.id.img_ai, "field 'img_ai'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.rc_ai_content = Utils.findRequiredViewAsType(source, R.id.rc_ai_content, "field 'rc_ai_content'", MaxRecycleview.class);
    // These buttons have no field in the activity; only the saved view reference is kept, for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'doubleClickFilter'");
    tvCancelView = view;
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
    view = Utils.findRequiredView(source, R.id.img_close, "method 'doubleClickFilter'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiHomeResolutionActivity target = this.target;
    // A second unbind finds target already null and throws instead of detaching the listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_ai_chat = null;
    target.et_text = null;
    target.auto_scroll_view = null;
    target.img_send = null;
    target.rtv_photo = null;
    target.rl_layout = null;
    target.cropImageView = null;
    target.img_ai = null;
    target.rl_img = null;
    target.rc_ai_content = null;

    // The listeners hold the activity, so they are removed to keep it from staying reachable
    // through the views.
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    rtvPhotoView.setOnClickListener(null);
    rtvPhotoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvRotateView.setOnClickListener(null);
    tvRotateView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
