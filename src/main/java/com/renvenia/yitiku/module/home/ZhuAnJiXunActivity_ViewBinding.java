/*
 * ButterKnife-style binding for ZhuAnJiXunActivity. The constructor looks up the two RecyclerViews
 * and assigns them to the activity's fields, then wires a debouncing click on iv_choose_data to
 * doubleClickFilter. unbind reverses this and then lets the base binding clear its own part.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class ZhuAnJiXunActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhuAnJiXunActivity target;

  private View ivChooseDataView;

  public ZhuAnJiXunActivity_ViewBinding(ZhuAnJiXunActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuAnJiXunActivity_ViewBinding(final ZhuAnJiXunActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_xinjiaocai = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai, "field 'rc_xinjiaocai'", RecyclerView.class);
    target.rc_xinjiaocai_tab = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai_tab, "field 'rc_xinjiaocai_tab'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    ivChooseDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuAnJiXunActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_xinjiaocai = null;
    target.rc_xinjiaocai_tab = null;

    // Removes the click listener so the view no longer holds the listener, which references the
    // activity.
    ivChooseDataView.setOnClickListener(null);
    ivChooseDataView = null;

    super.unbind();
  }
}
