/*
 * Binds JiuCuoActivity's grid and edit box by id and sends clicks on tv_one_point_zero to its
 * doubleClickFilter through a debouncing listener. unbind clears both fields, removes that
 * listener and then lets the base binding clear its own views.
 */
package com.renvenia.bdyitiku.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class JiuCuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JiuCuoActivity target;

  private View onePointZeroView;

  public JiuCuoActivity_ViewBinding(JiuCuoActivity target) {
    // Uses the decor view, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public JiuCuoActivity_ViewBinding(final JiuCuoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_jiucuo = Utils.findRequiredViewAsType(source, R.id.promotion_bj, "field 'rc_jiucuo'", RecyclerView.class);
    // Throws if the edit_query view is missing or is not an EditText.
    target.et_content = Utils.findRequiredViewAsType(source, com.common.base.R.id.edit_query, "field 'et_content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_one_point_zero, "method 'doubleClickFilter'");
    onePointZeroView = view;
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
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_jiucuo = null;
    target.et_content = null;

    // Removing the listener makes the view drop its reference to the activity held by the
    // anonymous listener.
    onePointZeroView.setOnClickListener(null);
    onePointZeroView = null;

    super.unbind();
  }
}
