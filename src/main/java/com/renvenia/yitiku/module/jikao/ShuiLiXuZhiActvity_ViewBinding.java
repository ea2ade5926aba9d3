/*
 * Connects the notice screen's title, checkbox, enter button and countdown text to their views.
 * Clicks on the checkbox and the enter button go through debouncing listeners into the activity's
 * doubleClickFilter, and unbind undoes all of it.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class ShuiLiXuZhiActvity_ViewBinding extends BaseActivity_ViewBinding {
  private ShuiLiXuZhiActvity target;

  /**
   * The two click targets are kept so unbind can detach their listeners.
   */
  private View viewCbBox;

  private View viewShuiliRtvEnter;

  public ShuiLiXuZhiActvity_ViewBinding(ShuiLiXuZhiActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShuiLiXuZhiActvity_ViewBinding(final ShuiLiXuZhiActvity target, View source) {
    // The base bindings are made first; unbind reverses this, clearing its own fields before
    // calling super.unbind.
    super(target, source);

    this.target = target;

    View view;
    target.shuili_tv_title = Utils.findRequiredViewAsType(source, R.id.shuili_tv_title, "field 'shuili_tv_title'", TextView.class);
    // The description string appears in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.cb_box, "field 'cb_box' and method 'doubleClickFilter'");
    target.cb_box = Utils.castView(view, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    viewCbBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuili_rtv_enter, "field 'shuili_rtv_enter' and method 'doubleClickFilter'");
    target.shuili_rtv_enter = Utils.castView(view, R.id.shuili_rtv_enter, "field 'shuili_rtv_enter'", RTextView.class);
    viewShuiliRtvEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_djs = Utils.findRequiredViewAsType(source, R.id.tv_djs, "field 'tv_djs'", TextView.class);
  }

  @Override
  public void unbind() {
    ShuiLiXuZhiActvity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shuili_tv_title = null;
    target.cb_box = null;
    target.shuili_rtv_enter = null;
    target.tv_djs = null;

    // Listeners are removed so the views no longer hold the activity through them.
    viewCbBox.setOnClickListener(null);
    viewCbBox = null;
    viewShuiliRtvEnter.setOnClickListener(null);
    viewShuiliRtvEnter = null;

    super.unbind();
  }
}
