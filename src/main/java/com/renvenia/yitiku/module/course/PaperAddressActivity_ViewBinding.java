/*
 * Finds PaperAddressActivity's RecyclerView and order-description TextView under the root view and
 * assigns them to the activity, failing when an id is missing or has the wrong type. Unbind
 * refuses a second call, clears both fields and the target, then runs the base unbind.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class PaperAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaperAddressActivity target;

  public PaperAddressActivity_ViewBinding(PaperAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaperAddressActivity_ViewBinding(PaperAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_address = Utils.findRequiredViewAsType(source, R.id.rc_address, "field 'rc_address'", RecyclerView.class);
    target.paper_address_name = Utils.findRequiredViewAsType(source, R.id.paper_address_name, "field 'paper_address_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PaperAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_address = null;
    target.paper_address_name = null;

    super.unbind();
  }
}
