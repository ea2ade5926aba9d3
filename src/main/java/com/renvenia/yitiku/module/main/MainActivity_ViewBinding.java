/*
 * Looks up MainActivity's tab host, main image and bottom layout in the given root view and
 * assigns them to the activity's fields; unbind clears them and the parent binding.
 */
package com.renvenia.yitiku.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.common.base.widget.MyFragmentTabHost;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, citing the field description, when the id is absent or the
    // view has another type.
    target.fragmentTabHost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'fragmentTabHost'", MyFragmentTabHost.class);
    target.img_main = Utils.findRequiredViewAsType(source, R.id.img_main, "field 'img_main'", ImageView.class);
    target.rl_bottom_layout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rl_bottom_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentTabHost = null;
    target.img_main = null;
    target.rl_bottom_layout = null;

    // Fields are cleared before the parent binding unbinds its own.
    super.unbind();
  }
}
