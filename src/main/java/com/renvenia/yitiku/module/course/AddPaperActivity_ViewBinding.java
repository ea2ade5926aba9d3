/*
 * Connects AddPaperActivity's four annotated fields and its click handler to views in its layout,
 * and undoes that on unbind. Each required view must exist, or the lookup fails. The city row and
 * the confirm button get debounced listeners that call doubleClickFilter, and those two views are
 * kept only so unbind can remove the listeners.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class AddPaperActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddPaperActivity target;

  private View liChooseCityView;

  private View tvConfirmView;

  public AddPaperActivity_ViewBinding(AddPaperActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddPaperActivity_ViewBinding(AddPaperActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rtv_address = Utils.findRequiredViewAsType(source, R.id.rtv_address, "field 'rtv_address'", RTextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.li_choose_city, "method 'doubleClickFilter'");
    liChooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The confirm button shares its handler with the city row, so the activity must branch on the
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'doubleClickFilter'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPaperActivity target = this.target;
    // unbind may run only once: target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields and listeners are nulled so they no longer refer to the activity's views.
    // super.unbind runs last, after this class's bindings are cleared.
    target.rtv_address = null;
    target.et_name = null;
    target.et_address = null;
    target.et_phone = null;

    liChooseCityView.setOnClickListener(null);
    liChooseCityView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
