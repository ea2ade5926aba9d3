/*
 * Connects AddAddressActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view by id, casts it into the matching field, and gives iv_sj and
 * transition_position debouncing click listeners that call doubleClickFilter. unbind reverses this
 * by nulling the fields and removing the listeners.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAddressActivity target;

  private View ivSjView;

  private View transitionPositionView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // When no root view is given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // Ids must match the activity's @BindView annotations, for example rl_more to rtv_address. A
    // missing view or a wrong type fails here, and the error names the quoted field.
    target.rtv_address = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rtv_address'", RTextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.empty_view_content, "field 'et_name'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.editText, "field 'et_address'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.end_padder, "field 'et_phone'", EditText.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cb_box'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_sj, "method 'doubleClickFilter'");
    ivSjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transition_position, "method 'doubleClickFilter'");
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
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_address = null;
    target.et_name = null;
    target.et_address = null;
    target.et_phone = null;
    target.cb_box = null;

    // The listeners are cleared before the references are dropped, so the views stop calling into
    // the released activity.
    ivSjView.setOnClickListener(null);
    ivSjView = null;
    transitionPositionView.setOnClickListener(null);
    transitionPositionView = null;

    super.unbind();
  }
}
