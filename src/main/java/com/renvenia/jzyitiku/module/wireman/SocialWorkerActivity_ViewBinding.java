/*
 * ButterKnife binding for SocialWorkerActivity. It finds the list and the background image in a
 * root view, assigns them to the activity's fields after the base class binds its own views, and
 * clears both fields on unbind.
 */
package com.renvenia.jzyitiku.module.wireman;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.jzyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class SocialWorkerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SocialWorkerActivity target;

  @UiThread
  public SocialWorkerActivity_ViewBinding(SocialWorkerActivity target) {
    // The single-argument form binds against the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialWorkerActivity_ViewBinding(SocialWorkerActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type throws here, so the layout must contain both views
    // with these types.
    target.rc_wireman = Utils.findRequiredViewAsType(source, R.id.rc_wireman, "field 'rc_wireman'", RecyclerView.class);
    target.iv_bj = Utils.findRequiredViewAsType(source, R.id.iv_bj, "field 'iv_bj'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialWorkerActivity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_wireman = null;
    target.iv_bj = null;

    super.unbind();
  }
}
