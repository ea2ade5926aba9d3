/*
 * Binds the correction screen's grid and text field into JiuCuoActivity and sends clicks on the
 * submit view to its doubleClickFilter, then reverses all of it in unbind. The one-argument
 * constructor uses the window's decor view as root, so the layout must already be set. unbind may
 * run once: it clears the fields, removes the listener, and then defers to the superclass.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class JiuCuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JiuCuoActivity target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View tvOnePointZeroView;

  public JiuCuoActivity_ViewBinding(JiuCuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiuCuoActivity_ViewBinding(final JiuCuoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field, if the view is missing or of another class.
    target.rc_jiucuo = Utils.findRequiredViewAsType(source, R.id.promotion_bj, "field 'rc_jiucuo'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, com.common.base.R.id.edit_query, "field 'et_content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_one_point_zero, "method 'doubleClickFilter'");
    tvOnePointZeroView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // which guards against double submission from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiuCuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_jiucuo = null;
    target.et_content = null;

    // Removing the listener releases the activity reference held by the anonymous class.
    tvOnePointZeroView.setOnClickListener(null);
    tvOnePointZeroView = null;

    super.unbind();
  }
}
