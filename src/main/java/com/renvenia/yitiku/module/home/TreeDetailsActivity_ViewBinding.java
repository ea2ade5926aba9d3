/*
 * Binds TreeDetailsActivity's views and click handlers by id and releases them again. The
 * constructor resolves each view, casts field views to their declared type and attaches a
 * debouncing listener that forwards to doubleClickFilter. It keeps every clicked view in its own
 * field so that unbind can detach the listeners later. unbind clears the activity's fields, then
 * the listeners, then calls the base class. It may run only once per instance.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class TreeDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so that unbind can null the activity's fields; it is set to null there to mark the
   * bindings as cleared.
   */
  private TreeDetailsActivity target;

  /**
   * Each clickable view is kept here, even when it is not also an activity field, so its listener
   * can be removed in unbind.
   */
  private View rtvZfxView;
  private View rtvJzlView;
  private View tvSize1View;
  private View tvSize2View;
  private View tvSize3View;
  private View tvPrvView;
  private View tvNextView;
  private View rlCloseView;

  /**
   * Uses the window's decor view as the search root, so every id must be present in the activity's
   * inflated layout.
   */
  public TreeDetailsActivity_ViewBinding(TreeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TreeDetailsActivity_ViewBinding(final TreeDetailsActivity target, View source) {
    // The base class binds its own views first, before this class binds the ones declared here.
    super(target, source);

    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_exam_details_web = Utils.findRequiredViewAsType(source, R.id.tv_exam_details_web, "field 'tv_exam_details_web'", WebView.class);
    // findRequiredView fails with the quoted description if the id is missing; castView then
    // checks the view against RTextView.
    view = Utils.findRequiredView(source, R.id.rtv_zfx, "field 'rtv_zfx' and method 'doubleClickFilter'");
    target.rtv_zfx = Utils.castView(view, R.id.rtv_zfx, "field 'rtv_zfx'", RTextView.class);
    rtvZfxView = view;
    // Each tap goes through DebouncingOnClickListener before reaching doubleClickFilter, which
    // then handles it by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jzl, "field 'rtv_jzl' and method 'doubleClickFilter'");
    target.rtv_jzl = Utils.castView(view, R.id.rtv_jzl, "field 'rtv_jzl'", RTextView.class);
    rtvJzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size_1, "field 'tv_size_1' and method 'doubleClickFilter'");
    target.tv_size_1 = Utils.castView(view, R.id.tv_size_1, "field 'tv_size_1'", RTextView.class);
    tvSize1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size_2, "field 'tv_size_2' and method 'doubleClickFilter'");
    target.tv_size_2 = Utils.castView(view, R.id.tv_size_2, "field 'tv_size_2'", RTextView.class);
    tvSize2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size_3, "field 'tv_size_3' and method 'doubleClickFilter'");
    target.tv_size_3 = Utils.castView(view, R.id.tv_size_3, "field 'tv_size_3'", RTextView.class);
    tvSize3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The title is bound as a field only, with no click listener.
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    // tv_prv, tv_next and rl_close get listeners but are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_prv, "method 'doubleClickFilter'");
    tvPrvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'doubleClickFilter'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'doubleClickFilter'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TreeDetailsActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_exam_details_web = null;
    target.rtv_zfx = null;
    target.rtv_jzl = null;
    target.tv_size_1 = null;
    target.tv_size_2 = null;
    target.tv_size_3 = null;
    target.rtv_title = null;

    // Listeners are removed so the views no longer refer to the activity through the anonymous
    // classes.
    rtvZfxView.setOnClickListener(null);
    rtvZfxView = null;
    rtvJzlView.setOnClickListener(null);
    rtvJzlView = null;
    tvSize1View.setOnClickListener(null);
    tvSize1View = null;
    tvSize2View.setOnClickListener(null);
    tvSize2View = null;
    tvSize3View.setOnClickListener(null);
    tvSize3View = null;
    tvPrvView.setOnClickListener(null);
    tvPrvView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;

    // The base bindings are released last, after this class's own, reversing the order used in the
    // constructor.
    super.unbind();
  }
}
