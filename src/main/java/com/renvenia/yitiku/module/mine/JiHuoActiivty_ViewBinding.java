/*
 * Binds JiHuoActiivty's EditText field and routes clicks on rtv_jihuo through ButterKnife's
 * debouncing listener to the activity's doubleClickFilter. unbind sets the field to null, detaches
 * the listener and may run only once.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class JiHuoActiivty_ViewBinding extends BaseActivity_ViewBinding {
  private JiHuoActiivty target;

  private View yuceClickView;

  /**
   * Binds against the window decor view, which requires the activity's content view to already be
   * set.
   */
  public JiHuoActiivty_ViewBinding(JiHuoActiivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiHuoActiivty_ViewBinding(final JiHuoActiivty target, View source) {
    super(target, source);

    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    View view;
    // findRequiredView throws if it is absent.
    view = Utils.findRequiredView(source, R.id.rtv_jihuo, "method 'doubleClickFilter'");
    // The button has no field in the activity; only its listener is bound. The view is kept here
    // so unbind can remove that listener.
    yuceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    JiHuoActiivty target = this.target;
    // target is cleared before the other fields, so a repeated unbind fails at this check instead
    // of touching a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;

    yuceClickView.setOnClickListener(null);
    yuceClickView = null;

    super.unbind();
  }
}
