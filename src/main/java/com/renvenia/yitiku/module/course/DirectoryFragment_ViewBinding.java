/*
 * Binds DirectoryFragment's course list, constraint layout, teacher text, label view and two text
 * views to its fields. Debounced click listeners on five views call the fragment's
 * doubleClickFilter. Only the constructor that takes a source view exists, so the caller supplies
 * the fragment's root view. unbind throws on a second call; otherwise it clears the fields and
 * listeners and then releases the base binding.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;

public class DirectoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DirectoryFragment target;

  /**
   * Views that carry a click listener, held so unbind can detach it. tv_change, tv_xiazai_ziliao
   * and li_ai are held only here.
   */
  private View tvXiazaiCourseView;
  private View spZuotiView;
  private View tvChangeView;
  private View tvXiazaiZiliaoView;
  private View liAiView;

  /**
   * source must be the inflated root of the fragment, because every id is looked up under it.
   */
  public DirectoryFragment_ViewBinding(final DirectoryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.rc_course = Utils.findRequiredViewAsType(source, R.id.rc_course, "field 'rc_course'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.tv_mingshi = Utils.findRequiredViewAsType(source, R.id.tv_mingshi, "field 'tv_mingshi'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelsView.class);
    // tv_xiazai_course and sp_zuoti are both fields and click targets, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_xiazai_course, "field 'tv_xiazai_course' and method 'doubleClickFilter'");
    target.tv_xiazai_course = Utils.castView(view, R.id.tv_xiazai_course, "field 'tv_xiazai_course'", TextView.class);
    tvXiazaiCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_zuoti, "field 'sp_zuoti' and method 'doubleClickFilter'");
    target.sp_zuoti = Utils.castView(view, R.id.sp_zuoti, "field 'sp_zuoti'", TextView.class);
    spZuotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // These three views get a listener but fill no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'doubleClickFilter'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiazai_ziliao, "method 'doubleClickFilter'");
    tvXiazaiZiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_ai, "method 'doubleClickFilter'");
    liAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding's field is copied to a local so it can be cleared before the fragment's fields
    // are.
    DirectoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six views bound to fields are cleared on the fragment.
    target.rc_course = null;
    target.cl = null;
    target.tv_mingshi = null;
    target.label = null;
    target.tv_xiazai_course = null;
    target.sp_zuoti = null;

    // Each anonymous listener holds the fragment, so it is removed before the view reference is
    // dropped.
    tvXiazaiCourseView.setOnClickListener(null);
    tvXiazaiCourseView = null;
    spZuotiView.setOnClickListener(null);
    spZuotiView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvXiazaiZiliaoView.setOnClickListener(null);
    tvXiazaiZiliaoView = null;
    liAiView.setOnClickListener(null);
    liAiView = null;

    // The base binding is released after this class's own references.
    super.unbind();
  }
}
