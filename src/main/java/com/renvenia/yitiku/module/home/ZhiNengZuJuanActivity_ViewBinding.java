/*
 * Attaches ZhiNengZuJuanActivity's three view fields to layout views and routes clicks on the
 * submit button to its doubleClickFilter. The constructor looks the views up in a source view, by
 * default the window's decor view. unbind clears the fields and the listener and can run only
 * once.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;

public class ZhiNengZuJuanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhiNengZuJuanActivity target;

  private View rtvTijiaoView;

  public ZhiNengZuJuanActivity_ViewBinding(ZhiNengZuJuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiNengZuJuanActivity_ViewBinding(final ZhiNengZuJuanActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type.
    target.rc_tixing = Utils.findRequiredViewAsType(source, R.id.rc_tixing, "field 'rc_tixing'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.rc_record = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rc_record'", MaxRecycleview.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_tijiao, "method 'doubleClickFilter'");
    rtvTijiaoView = view;
    // A debouncing listener filters rapid repeat clicks before calling the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ZhiNengZuJuanActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_tixing = null;
    target.et_name = null;
    target.rc_record = null;

    // Removing the listener drops the button's reference to the activity.
    rtvTijiaoView.setOnClickListener(null);
    rtvTijiaoView = null;

    super.unbind();
  }
}
