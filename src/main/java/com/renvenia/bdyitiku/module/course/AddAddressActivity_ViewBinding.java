/*
 * Connects AddAddressActivity's annotated fields and click handlers to views found under a root
 * view. The constructor looks up five required views and stores them in the activity's fields. It
 * then attaches debouncing click listeners to iv_sj and transition_position that call the
 * activity's doubleClickFilter. unbind undoes this: it clears the fields and listeners and may run
 * only once.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAddressActivity target;

  private View view7f08025b;

  private View view7f080565;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rtv_address = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rtv_address'", RTextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.empty_view_content, "field 'et_name'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.editText, "field 'et_address'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.end_padder, "field 'et_phone'", EditText.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cb_box'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_sj, "method 'doubleClickFilter'");
    // Kept so that unbind can detach this listener later.
    view7f08025b = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transition_position, "method 'doubleClickFilter'");
    view7f080565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // target is nulled right after, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_address = null;
    target.et_name = null;
    target.et_address = null;
    target.et_phone = null;
    target.cb_box = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
    view7f080565.setOnClickListener(null);
    view7f080565 = null;

    super.unbind();
  }
}
