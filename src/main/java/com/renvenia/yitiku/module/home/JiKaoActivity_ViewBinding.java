/*
 * Connects JiKaoActivity to its layout: four views are looked up by id into the activity's fields,
 * and tv_dizhi and tv_inter get debounced click listeners that forward to doubleClickFilter.
 * unbind clears the fields and both listeners once, throwing if called again.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class JiKaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JiKaoActivity target;

  /**
   * Both listener views are kept so unbind can detach them; tv_inter has no field of its own on
   * the activity.
   */
  private View viewTvDizhi;

  private View viewTvInter;

  public JiKaoActivity_ViewBinding(JiKaoActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JiKaoActivity_ViewBinding(final JiKaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // tv_dizhi is both a field and a click target, so it is found once, cast to TextView and
    // reused for the listener; a missing id or wrong type throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_dizhi, "field 'tv_dizhi' and method 'doubleClickFilter'");
    target.tv_dizhi = Utils.castView(view, R.id.tv_dizhi, "field 'tv_dizhi'", TextView.class);
    viewTvDizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rc_record = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rc_record'", RecyclerView.class);
    target.li_1 = Utils.findRequiredViewAsType(source, R.id.li_1, "field 'li_1'", LinearLayout.class);
    target.rtv_num = Utils.findRequiredViewAsType(source, R.id.rtv_num, "field 'rtv_num'", RTextView.class);
    // tv_inter is only a click target, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.tv_inter, "method 'doubleClickFilter'");
    viewTvInter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    JiKaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail the check above.
    this.target = null;

    target.tv_dizhi = null;
    target.rc_record = null;
    target.li_1 = null;
    target.rtv_num = null;

    // Detaching the listeners drops the views' references back to the activity.
    viewTvDizhi.setOnClickListener(null);
    viewTvDizhi = null;
    viewTvInter.setOnClickListener(null);
    viewTvInter = null;

    super.unbind();
  }
}
