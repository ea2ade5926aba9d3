/*
 * Binds MyInviteActivity's four view fields and the close icon's click to the activity, and undoes
 * both in unbind. Views are looked up in a source view, by default the window's decor view. A
 * missing or wrongly typed view throws at bind time with the field name in the message.
 */
package com.renvenia.yitiku.module.mine.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class MyInviteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInviteActivity target;

  private View closeView;

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteActivity_ViewBinding(final MyInviteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_yq, "field 'rc_yq'", RecyclerView.class);
    target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tv_count_yq, "field 'tv_count_yq'", TextView.class);
    target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_title_header_yq, "field 'tv_title_header_yq'", TextView.class);
    // Clicks on the close icon pass through a debouncing listener to doubleClickFilter; the string
    // only names the target in the error raised if the view is missing.
    closeView = Utils.findRequiredView(source, R.id.iv_yq_close, "method 'doubleClickFilter'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInviteActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;
    target.tv_count_yq = null;
    target.tv_title_header_yq = null;

    // The listener captures the activity, so removing it drops the view's reference back to the
    // activity.
    closeView.setOnClickListener(null);
    closeView = null;

    // Superclass bindings are released last, after this class's own fields.
    super.unbind();
  }
}
