/*
 * Binds the refresh layout, the list and the two header text views by id from the source view, or
 * from the window's decor view by default. unbind nulls all four fields and the target reference,
 * so calling it a second time throws IllegalStateException.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MyIncomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyIncomeActivity target;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_city, "field 'rc_yq'", RecyclerView.class);
    target.tv_income_1 = Utils.findRequiredViewAsType(source, R.id.tv_cuo, "field 'tv_income_1'", TextView.class);
    target.tv_income_2 = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_income_2'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;
    target.tv_income_1 = null;
    target.tv_income_2 = null;

    super.unbind();
  }
}
