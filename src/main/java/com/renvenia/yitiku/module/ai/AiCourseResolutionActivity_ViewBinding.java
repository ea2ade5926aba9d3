/*
 * Binds the chat screen's views to the activity's fields and routes its click targets to
 * doubleClickFilter, following the ButterKnife binding pattern. The constructor looks up each
 * required view by id and stores the six clickable views so that unbind can detach their
 * listeners. unbind clears the fields and listeners before the base class unbinds, and a second
 * call throws.
 */
package com.renvenia.yitiku.module.ai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SimpleAutoScrollView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class AiCourseResolutionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AiCourseResolutionActivity target;

  private View imgSendView;

  private View rtvPhotoView;

  private View tvCancelView;

  private View tvRotateView;

  private View tvSaveView;

  private View imgCloseView;

  /**
   * Uses the window's decor view as the root to search for views.
   */
  public AiCourseResolutionActivity_ViewBinding(AiCourseResolutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiCourseResolutionActivity_ViewBinding(final AiCourseResolutionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change surfaces here at binding time.
    target.rc_ai_chat = Utils.findRequiredViewAsType(source, R.id.rc_ai_chat, "field 'rc_ai_chat'", MaxRecycleview.class);
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
    target.auto_scroll_view = Utils.findRequiredViewAsType(source, R.id.auto_scroll_view, "field 'auto_scroll_view'", SimpleAutoScrollView.class);
    View view;
    // The same view fills the field and gets the listener; it is kept in imgSendView so unbind can
    // remove that listener.
    view = Utils.findRequiredView(source, R.id.img_send, "field 'img_send' and method 'doubleClickFilter'");
    target.img_send = Utils.castView(view, R.id.img_send, "field 'img_send'", ImageView.class);
    imgSendView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, which filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.ai_course_desc = Utils.findRequiredViewAsType(source, R.id.ai_course_desc, "field 'ai_course_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_photo, "field 'rtv_photo' and method 'doubleClickFilter'");
    target.rtv_photo = Utils.castView(view, R.id.rtv_photo, "field 'rtv_photo'", RTextView.class);
    rtvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", LinearLayout.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    target.img_ai = Utils.findRequiredViewAsType(source, R.id.img_ai, "field 'img_ai'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    // tv_cancel, tv_rotate, tv_save and img_close have no field on the activity; only their
    // listeners are kept.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'doubleClickFilter'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'doubleClickFilter'");
    tvRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'doubleClickFilter'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'doubleClickFilter'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AiCourseResolutionActivity target = this.target;
    // The target is nulled next, so calling unbind twice throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_ai_chat = null;
    target.et_text = null;
    target.auto_scroll_view = null;
    target.img_send = null;
    target.ai_course_desc = null;
    target.rtv_photo = null;
    target.rl_layout = null;
    target.cropImageView = null;
    target.img_ai = null;
    target.rl_img = null;

    // Removing the listeners stops the views from holding callbacks that reach the cleared
    // activity.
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

    // The base class bindings are released last, after this class's own.
    super.unbind();
  }
}
