/*
 * Connects LiNianZhenTiFragment1's seven annotated view fields to views under the fragment's root.
 * Clicks on the subject change area go to doubleClickFilter through a debouncing listener. unbind
 * nulls the fields, detaches the listener and then releases the base binding.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.CustomRelativeLayout;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LiNianZhenTiFragment1_ViewBinding extends BaseFragment_ViewBinding {
  private LiNianZhenTiFragment1 target;

  private View rl_change_view;

  public LiNianZhenTiFragment1_ViewBinding(final LiNianZhenTiFragment1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rc_lnzk'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.view, "field 'textView'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.cus_bottom = Utils.findRequiredViewAsType(source, R.id.cus_bottom, "field 'cus_bottom'", CustomRelativeLayout.class);
    // The change area is looked up once and serves both as the rl_change field and as the click
    // target, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rl_change' and method 'doubleClickFilter'");
    target.rl_change = Utils.castView(view, R.id.rl_change, "field 'rl_change'", CustomRelativeLayout.class);
    // Held for unbind, which removes the listener from this view after the target's fields are
    // nulled.
    rl_change_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
  }

  @Override
  public void unbind() {
    LiNianZhenTiFragment1 target = this.target;
    // Throws if unbind runs twice, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_lnzk = null;
    target.textView = null;
    target.rtv_km = null;
    target.rl_back = null;
    target.cus_bottom = null;
    target.rl_change = null;
    target.rtv_change = null;

    // Removing the listener stops the view from calling into the fragment after unbinding.
    rl_change_view.setOnClickListener(null);
    rl_change_view = null;

    super.unbind();
  }
}
