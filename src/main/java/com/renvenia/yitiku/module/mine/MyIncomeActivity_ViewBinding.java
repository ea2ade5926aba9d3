/*
 * ButterKnife binding for the income screen. The constructor finds the refresh layout, the list
 * and both header text views by id, throwing if any is missing, and stores them in the activity's
 * fields. The single-argument constructor searches the window's decor view. unbind nulls all four
 * fields and then runs the parent's unbind. A second call throws because the target has already
 * been cleared.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class MyIncomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyIncomeActivity target;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_yq, "field 'rc_yq'", RecyclerView.class);
    target.tv_income_1 = Utils.findRequiredViewAsType(source, R.id.tv_income_1, "field 'tv_income_1'", TextView.class);
    target.tv_income_2 = Utils.findRequiredViewAsType(source, R.id.tv_income_2, "field 'tv_income_2'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails right here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;
    target.tv_income_1 = null;
    target.tv_income_2 = null;

    super.unbind();
  }
}
