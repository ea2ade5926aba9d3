/*
 * Binds the views of VipActivity's layout onto its fields, sends clicks on two of them to its
 * doubleClickFilter method, and undoes all of it in unbind. The constructor finds each view by id
 * in the source tree, casts it and stores it in the activity. The two clickable views are also
 * kept here so their listeners can be removed later. A binding can be unbound once; a second call
 * throws.
 */
package com.renvenia.bdyitiku.module.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.MaxRecycleview;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class VipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VipActivity target;

  /**
   * Kept only so unbind can clear the click listener set on the rtv_kr_desc view.
   */
  private View rtvKrDescView;

  private View tvDoubleSubtitlesView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(VipActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source tree or the view has another
    // type, and the message names the field.
    target.rc_vip = Utils.findRequiredViewAsType(source, R.id.rc_circle, "field 'rc_vip'", MaxRecycleview.class);
    target.rc_vip_tq = Utils.findRequiredViewAsType(source, R.id.rc_circle1, "field 'rc_vip_tq'", MaxRecycleview.class);
    target.iv_vip_head = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'iv_vip_head'", ImageView.class);
    target.rtv_vip_time = Utils.findRequiredViewAsType(source, R.id.rtv_ksms, "field 'rtv_vip_time'", RTextView.class);
    target.tv_vip_count = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_vip_count'", TextView.class);
    target.rtv_vip_tk = Utils.findRequiredViewAsType(source, R.id.rtv_ksnf, "field 'rtv_vip_tk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_kr_desc, "field 'rtv_vip' and method 'doubleClickFilter'");
    target.rtv_vip = Utils.castView(view, R.id.rtv_kr_desc, "field 'rtv_vip'", RTextView.class);
    rtvKrDescView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so
    // doubleClickFilter gets one call per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_double_subtitles, "field 'tv_kt' and method 'doubleClickFilter'");
    target.tv_kt = Utils.castView(view, R.id.tv_double_subtitles, "field 'tv_kt'", TextView.class);
    tvDoubleSubtitlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rtv_vip_name = Utils.findRequiredViewAsType(source, R.id.rtv_kslx, "field 'rtv_vip_name'", RTextView.class);
    // This id comes from the com.common.base module's R class, not the app's.
    target.cb_box = Utils.findRequiredViewAsType(source, com.common.base.R.id.cancel_action, "field 'cb_box'", CheckBox.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_vip = null;
    target.rc_vip_tq = null;
    target.iv_vip_head = null;
    target.rtv_vip_time = null;
    target.tv_vip_count = null;
    target.rtv_vip_tk = null;
    target.rtv_vip = null;
    target.tv_kt = null;
    target.rtv_vip_name = null;
    target.cb_box = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbinding.
    rtvKrDescView.setOnClickListener(null);
    rtvKrDescView = null;
    tvDoubleSubtitlesView.setOnClickListener(null);
    tvDoubleSubtitlesView = null;

    super.unbind();
  }
}
