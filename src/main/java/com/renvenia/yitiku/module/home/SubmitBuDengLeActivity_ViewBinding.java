/*
 * Binds SubmitBuDengLeActivity to its layout: the constructor stores eight views in the activity's
 * fields and gives et_address and tv_submit debouncing click listeners that call
 * doubleClickFilter. unbind later nulls those fields, detaches both listeners and then calls the
 * base unbind, and it succeeds only once.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class SubmitBuDengLeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitBuDengLeActivity target;

  /**
   * Kept so unbind can remove the listeners; tv_submit has no activity field and is held only
   * here.
   */
  private View etAddressClick;

  private View tvSubmitClick;

  public SubmitBuDengLeActivity_ViewBinding(SubmitBuDengLeActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitBuDengLeActivity_ViewBinding(final SubmitBuDengLeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // et_address is found once, and that same view is both cast into the field and given the
    // listener; a missing id or wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'et_address' and method 'doubleClickFilter'");
    target.et_address = Utils.castView(view, R.id.et_address, "field 'et_address'", TextView.class);
    etAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.item_budeng_title = Utils.findRequiredViewAsType(source, R.id.item_budeng_title, "field 'item_budeng_title'", TextView.class);
    target.item_budeng_img = Utils.findRequiredViewAsType(source, R.id.item_budeng_img, "field 'item_budeng_img'", ImageView.class);
    target.rc_km = Utils.findRequiredViewAsType(source, R.id.rc_km, "field 'rc_km'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.et_details_address = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'et_details_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'doubleClickFilter'");
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitBuDengLeActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_address = null;
    target.item_budeng_title = null;
    target.item_budeng_img = null;
    target.rc_km = null;
    target.et_name = null;
    target.et_phone = null;
    target.iv_img = null;
    target.et_details_address = null;

    etAddressClick.setOnClickListener(null);
    etAddressClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;

    // The base binding is cleared after this class's fields and listeners.
    super.unbind();
  }
}
