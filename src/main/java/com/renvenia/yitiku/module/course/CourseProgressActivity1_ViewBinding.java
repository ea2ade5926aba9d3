/*
 * Binds the views of CourseProgressActivity1's layout to its fields and sends clicks on seven
 * views to its doubleClickFilter, using ButterKnife's helpers. The constructor runs the base
 * binding first, then looks up each id in the source view. Views that get a click listener are
 * also kept in private fields so that unbind can detach them. unbind may run only once: it clears
 * the activity's fields, removes the listeners and then releases the base binding.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class CourseProgressActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private CourseProgressActivity1 target;

  /**
   * Each view here has a click listener and is held so unbind can remove it. rl_status_left and
   * iv_finish are held only here, because the activity has no field for them.
   */
  private View tvChongxiuView;
  private View rlChangeView;
  private View rlStatusRightView;
  private View rtvZzzlView;
  private View imgCourseEwmView;
  private View rlStatusLeftView;
  private View ivFinishView;

  public CourseProgressActivity1_ViewBinding(CourseProgressActivity1 target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CourseProgressActivity1_ViewBinding(final CourseProgressActivity1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the member in that error.
    target.rc_taocan_progress = Utils.findRequiredViewAsType(source, R.id.rc_taocan_progress, "field 'rc_taocan_progress'", RecyclerView.class);
    target.tao_can_title = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tao_can_title'", TextView.class);
    // The view is looked up once, then used both to fill the field (castView checks its type) and
    // to carry the listener.
    view = Utils.findRequiredView(source, R.id.tv_chongxiu, "field 'tv_chongxiu' and method 'doubleClickFilter'");
    target.tv_chongxiu = Utils.castView(view, R.id.tv_chongxiu, "field 'tv_chongxiu'", TextView.class);
    tvChongxiuView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself on the main thread, so a burst of taps reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_status = Utils.findRequiredViewAsType(source, R.id.li_status, "field 'li_status'", LinearLayout.class);
    target.tv_year_1 = Utils.findRequiredViewAsType(source, R.id.tv_year_1, "field 'tv_year_1'", TextView.class);
    target.tv_year_2 = Utils.findRequiredViewAsType(source, R.id.tv_year_2, "field 'tv_year_2'", TextView.class);
    target.tv_line_1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tv_line_1'", RTextView.class);
    target.tv_line_2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tv_line_2'", RTextView.class);
    target.tv_change_name = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'tv_change_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rl_change' and method 'doubleClickFilter'");
    target.rl_change = Utils.castView(view, R.id.rl_change, "field 'rl_change'", RelativeLayout.class);
    rlChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_status_right, "field 'rl_status_right' and method 'doubleClickFilter'");
    target.rl_status_right = Utils.castView(view, R.id.rl_status_right, "field 'rl_status_right'", RelativeLayout.class);
    rlStatusRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_zzzl, "field 'rtv_zzzl' and method 'doubleClickFilter'");
    target.rtv_zzzl = Utils.castView(view, R.id.rtv_zzzl, "field 'rtv_zzzl'", RTextView.class);
    rtvZzzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_course_ewm, "field 'img_course_ewm' and method 'doubleClickFilter'");
    target.img_course_ewm = Utils.castView(view, R.id.img_course_ewm, "field 'img_course_ewm'", ImageView.class);
    imgCourseEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Only a listener is bound here, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.rl_status_left, "method 'doubleClickFilter'");
    rlStatusLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'doubleClickFilter'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseProgressActivity1 target = this.target;
    // A second call fails here with a clear message instead of hitting null listener fields
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the layout's views.
    target.rc_taocan_progress = null;
    target.tao_can_title = null;
    target.tv_chongxiu = null;
    target.li_status = null;
    target.tv_year_1 = null;
    target.tv_year_2 = null;
    target.tv_line_1 = null;
    target.tv_line_2 = null;
    target.tv_change_name = null;
    target.rl_change = null;
    target.tv_last_time = null;
    target.rl_status_right = null;
    target.rtv_zzzl = null;
    target.img_course_ewm = null;

    // Each listener is removed before its view is dropped, because the anonymous listener holds
    // the activity.
    tvChongxiuView.setOnClickListener(null);
    tvChongxiuView = null;
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;
    rlStatusRightView.setOnClickListener(null);
    rlStatusRightView = null;
    rtvZzzlView.setOnClickListener(null);
    rtvZzzlView = null;
    imgCourseEwmView.setOnClickListener(null);
    imgCourseEwmView = null;
    rlStatusLeftView.setOnClickListener(null);
    rlStatusLeftView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;

    // The base binding is released last, after this class's own state.
    super.unbind();
  }
}
