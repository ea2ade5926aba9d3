/*
 * Binds JiuCuoActivity's grid and text input and puts a debounced click listener on the submit
 * view that calls the activity's doubleClickFilter. unbind clears both fields, removes that
 * listener and then runs the base unbind, and it throws if called again.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class JiuCuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JiuCuoActivity target;

  private View view7f090459;

  public JiuCuoActivity_ViewBinding(JiuCuoActivity target) {
    // Views are looked up from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public JiuCuoActivity_ViewBinding(final JiuCuoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_jiucuo = Utils.findRequiredViewAsType(source, R.id.promotion_bj, "field 'rc_jiucuo'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, com.common.base.R.id.edit_query, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_one_point_zero, "method 'doubleClickFilter'");
      // Kept so unbind can detach the listener, which captures the activity.
      view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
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

      view7f090459.setOnClickListener(null);
      view7f090459 = null;

    super.unbind();
  }
}
