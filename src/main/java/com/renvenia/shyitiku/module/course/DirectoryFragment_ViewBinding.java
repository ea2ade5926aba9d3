/*
 * Connects DirectoryFragment to its layout: it finds each bound view by id, stores it in the
 * fragment's field, and sends clicks on the title bar and the download control to
 * doubleClickFilter. unbind undoes this by clearing the fields and listeners, and it may run only
 * once.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.mobile.auth.R;

public class DirectoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DirectoryFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View titleBarView;

  private View tvSecondPingView;

  public DirectoryFragment_ViewBinding(final DirectoryFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the text names the field for that error.
    target.rc_course = Utils.findRequiredViewAsType(source, R.id.pns_optional_layer_container, "field 'rc_course'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, com.common.base.R.id.checkbox, "field 'cl'", ConstraintLayout.class);
    target.tv_mingshi = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_empty_desc, "field 'tv_mingshi'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.iv_my_head, "field 'label'", LabelsView.class);
    titleBarView = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.title_bar, "method 'doubleClickFilter'");
    // The debouncing listener drops rapid repeat clicks before they reach the fragment.
    titleBarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    tvSecondPingView = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_second_ping_bokecc, "method 'doubleClickFilter'");
    tvSecondPingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DirectoryFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_course = null;
    target.cl = null;
    target.tv_mingshi = null;
    target.label = null;

    titleBarView.setOnClickListener(null);
    titleBarView = null;
    tvSecondPingView.setOnClickListener(null);
    tvSecondPingView = null;

    // The subclass clears its own bindings before the base class releases its own.
    super.unbind();
  }
}
