/*
 * Finds MyActivity's list, refresh layout and two tab views by id under the given root, stores
 * them in its fields, and sends tab clicks through debouncing listeners to doubleClickFilter. The
 * two tab views are kept so unbind can detach their listeners after clearing the fields. unbind
 * may run only once.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyActivity target;

  private View rtvDctView;
  private View rtvYctView;

  public MyActivity_ViewBinding(MyActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyActivity_ViewBinding(final MyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.rl_top0, "field 'rtv_dct' and method 'doubleClickFilter'");
    target.rtv_dct = Utils.castView(view, R.id.rl_top0, "field 'rtv_dct'", RTextView.class);
    rtvDctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_one, "field 'rtv_yct' and method 'doubleClickFilter'");
    target.rtv_yct = Utils.castView(view, R.id.rtv_one, "field 'rtv_yct'", RTextView.class);
    rtvYctView = view;
    // The second tab shares the same entry point, and doClick tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;
    target.rtv_dct = null;
    target.rtv_yct = null;

    // Detaching the listeners drops their hold on the activity.
    rtvDctView.setOnClickListener(null);
    rtvDctView = null;
    rtvYctView.setOnClickListener(null);
    rtvYctView = null;

    super.unbind();
  }
}
