/*
 * Butter Knife binding for the income screen. It finds the swipe-refresh layout, the record list
 * and the two amount text views by id under the decor view or a given root, and assigns them to
 * the activity's fields. unbind nulls all four fields and may run only once.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MyIncomeActivity_ViewBinding extends BaseActivity_ViewBinding {

  private MyIncomeActivity target;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout missing any of these ids fails while binding instead of
    // leaving a null field.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_city, "field 'rc_yq'", RecyclerView.class);
    target.tv_income_1 = Utils.findRequiredViewAsType(source, R.id.tv_cuo, "field 'tv_income_1'", TextView.class);
    target.tv_income_2 = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_income_2'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;
    target.tv_income_1 = null;
    target.tv_income_2 = null;

    super.unbind();
  }
}
