/*
 * Binds JiHuoActiivty's EditText and sends clicks on rl_yuce to its doubleClickFilter through
 * ButterKnife's debouncing listener. unbind clears both and throws on a second call.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;

public class JiHuoActiivty_ViewBinding extends BaseActivity_ViewBinding {
  private JiHuoActiivty target;

  private View rlYuceView;

  public JiHuoActiivty_ViewBinding(JiHuoActiivty target) {
    // Searches from the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JiHuoActiivty_ViewBinding(final JiHuoActiivty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // R is imported from com.common.base here, so edit_query resolves in that package, while
    // rl_yuce is named through com.renvenia.yitiku.R.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'et_content'", EditText.class);
    // No activity field receives rl_yuce; it is stored in rlYuceView only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rl_yuce, "method 'doubleClickFilter'");
    rlYuceView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;

    // Removing the listener drops the view's reference to the released activity.
    rlYuceView.setOnClickListener(null);
    rlYuceView = null;

    super.unbind();
  }
}
