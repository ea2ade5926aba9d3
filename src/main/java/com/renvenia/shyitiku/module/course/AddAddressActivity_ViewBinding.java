/*
 * Binds AddAddressActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also routes clicks on the iv_sj and transition_position
 * views through debouncing listeners to doubleClickFilter. unbind reverses this by clearing the
 * fields and detaching the listeners, and it may run only once per binding.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAddressActivity target;

  private View ivSjView;

  private View transitionPositionView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type. A layout change that drops any of these ids therefore fails at bind time.
    target.rtv_address = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rtv_address'", RTextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, com.zhihu.matisse.R.id.empty_view_content, "field 'et_name'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.editText, "field 'et_address'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, com.common.base.R.id.end_padder, "field 'et_phone'", EditText.class);
    target.cb_box = Utils.findRequiredViewAsType(source, com.common.base.R.id.cancel_action, "field 'cb_box'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_sj, "method 'doubleClickFilter'");
    // The view is kept in a field so unbind can later detach its listener.
    ivSjView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together before forwarding
    // one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.common.base.R.id.transition_position, "method 'doubleClickFilter'");
    transitionPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_address = null;
    target.et_name = null;
    target.et_address = null;
    target.et_phone = null;
    target.cb_box = null;

    // Detaching the listeners stops a late click from calling into an activity whose fields are
    // already null.
    ivSjView.setOnClickListener(null);
    ivSjView = null;
    transitionPositionView.setOnClickListener(null);
    transitionPositionView = null;

    super.unbind();
  }
}
