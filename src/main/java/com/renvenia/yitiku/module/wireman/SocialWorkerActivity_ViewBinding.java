/*
 * Looks up rc_wireman and iv_bj by id and assigns them to the activity's fields after the base
 * class binds its own; unbind clears them before the base class does.
 */
package com.renvenia.yitiku.module.wireman;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class SocialWorkerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SocialWorkerActivity target;

  public SocialWorkerActivity_ViewBinding(SocialWorkerActivity target) {
    // Without an explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SocialWorkerActivity_ViewBinding(SocialWorkerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_wireman = Utils.findRequiredViewAsType(source, R.id.rc_wireman, "field 'rc_wireman'", RecyclerView.class);
    target.iv_bj = Utils.findRequiredViewAsType(source, R.id.iv_bj, "field 'iv_bj'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialWorkerActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_wireman = null;
    target.iv_bj = null;

    super.unbind();
  }
}
