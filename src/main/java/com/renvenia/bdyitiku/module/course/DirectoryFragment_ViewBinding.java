/*
 * Connects DirectoryFragment's four view fields and two click targets to the inflated layout, and
 * releases them in unbind. Each click passes through a DebouncingOnClickListener to
 * doubleClickFilter, so both views share one handler. unbind nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.renvenia.bdyitiku.component.BaseFragment_ViewBinding;
import com.mobile.auth.R;

public class DirectoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DirectoryFragment target;

  private View view7f080557;

  private View view7f080668;

  public DirectoryFragment_ViewBinding(final DirectoryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view has another type,
    // so a layout change surfaces here at bind time.
    target.rc_course = Utils.findRequiredViewAsType(source, R.id.pns_optional_layer_container, "field 'rc_course'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, com.common.base.R.id.checkbox, "field 'cl'", ConstraintLayout.class);
    target.tv_mingshi = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_empty_desc, "field 'tv_mingshi'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.iv_my_head, "field 'label'", LabelsView.class);
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.title_bar, "method 'doubleClickFilter'");
    // The clickable views are kept in fields so unbind can detach their listeners.
    view7f080557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_second_ping_bokecc, "method 'doubleClickFilter'");
    view7f080668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DirectoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_course = null;
    target.cl = null;
    target.tv_mingshi = null;
    target.label = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a released fragment.
    view7f080557.setOnClickListener(null);
    view7f080557 = null;
    view7f080668.setOnClickListener(null);
    view7f080668 = null;

    super.unbind();
  }
}
