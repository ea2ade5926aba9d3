/*
 * Connects KaoShiDaGangActivity's annotated fields to views in its layout and routes clicks on
 * rl_change to the activity's onClick through a debouncing listener. On unbind it nulls every
 * field and removes that listener, so the views no longer point back to the activity.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.CustomRelativeLayout;

public class KaoShiDaGangActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KaoShiDaGangActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View rlChangeView;

  public KaoShiDaGangActivity_ViewBinding(KaoShiDaGangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaoShiDaGangActivity_ViewBinding(final KaoShiDaGangActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rc_lnzk'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", TextView.class);
    View view;
    // rl_change is looked up once and serves both as the field, cast to CustomRelativeLayout, and
    // as the click source; if the view is missing, this call fails with a message naming both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rl_change' and method 'onClick'");
    target.rl_change = Utils.castView(view, R.id.rl_change, "field 'rl_change'", CustomRelativeLayout.class);
    rlChangeView = view;
    // Repeated clicks are filtered here before onClick, which also applies its own
    // DoubleClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
  }

  @Override
  public void unbind() {
    KaoShiDaGangActivity target = this.target;
    // A second unbind throws rather than touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_lnzk = null;
    target.refresh = null;
    target.rtv_km = null;
    target.rl_change = null;
    target.iv_top = null;

    rlChangeView.setOnClickListener(null);
    rlChangeView = null;

    super.unbind();
  }
}
