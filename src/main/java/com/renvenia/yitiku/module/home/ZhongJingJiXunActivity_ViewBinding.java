/*
 * Binds the activity's two RecyclerView fields and routes taps on iv_choose_data to
 * doubleClickFilter; unbind clears these bindings.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class ZhongJingJiXunActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhongJingJiXunActivity target;

  /**
   * The view is kept so unbind can remove its click listener.
   */
  private View ivChooseData;

  public ZhongJingJiXunActivity_ViewBinding(ZhongJingJiXunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhongJingJiXunActivity_ViewBinding(final ZhongJingJiXunActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_xinjiaocai = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai, "field 'rc_xinjiaocai'", RecyclerView.class);
    target.rc_xinjiaocai_tab = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai_tab, "field 'rc_xinjiaocai_tab'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    ivChooseData = view;
    // DebouncingOnClickListener passes the tap to doClick, which hands the tapped view to
    // doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhongJingJiXunActivity target = this.target;
    // The first unbind clears target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_xinjiaocai = null;
    target.rc_xinjiaocai_tab = null;

    ivChooseData.setOnClickListener(null);
    ivChooseData = null;

    // The base class is unbound last, after this class's fields and listener are released.
    super.unbind();
  }
}
