/*
 * Wires CourseFragment to its inflated layout through ButterKnife. The constructor fills rl_top,
 * rc_course_list and rtv_km and installs the rl_top listener. unbind, which may run only once,
 * nulls them again before handing off to BaseFragment_ViewBinding.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Looks up the fragment's views in its inflated root and wires the rl_top click. unbind undoes
 * both.
 */
public class CourseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CourseFragment target;

  /**
   * Kept so unbind can still remove the listener after target.rl_top has been nulled.
   */
  private View rlContentView;

  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description if the layout has no
    // rl_top.
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'doubleClickFilter'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    rlContentView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_course_list = Utils.findRequiredViewAsType(source, R.id.rc_course_list, "field 'rc_course_list'", RecyclerView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.rc_course_list = null;
    target.rtv_km = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;

    // The base binding is cleared last, after this class's own views and listener.
    super.unbind();
  }
}
