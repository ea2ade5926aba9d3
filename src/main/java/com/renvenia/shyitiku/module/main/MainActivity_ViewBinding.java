/*
 * Binds MainActivity's views for ButterKnife: the tab host from sb_volume and the image from
 * image_view, looked up in the given view or the window's decor view, failing when either is
 * missing or of the wrong type.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.common.base.widget.MyFragmentTabHost;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fragmentTabHost = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'fragmentTabHost'", MyFragmentTabHost.class);
    target.img_main = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'img_main'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws; the first call clears the target and both fields before the base
    // class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentTabHost = null;
    target.img_main = null;

    super.unbind();
  }
}
