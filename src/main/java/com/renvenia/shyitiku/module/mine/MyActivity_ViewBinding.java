/*
 * Binds the list, refresh layout and two tab views of `MyActivity` by id, and routes both tab
 * clicks through debouncing listeners into `doubleClickFilter`. `unbind` clears the fields and
 * listeners, then calls the base class's `unbind`. A missing or wrongly typed view makes the
 * ButterKnife lookup throw.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyActivity target;

  private View rtvDctView;

  private View rtvYctView;

  public MyActivity_ViewBinding(MyActivity target) {
    // Looks views up under the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyActivity_ViewBinding(final MyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    // Each tab view is kept in a field so its listener can be removed in `unbind`.
    view = Utils.findRequiredView(source, R.id.rl_top0, "field 'rtv_dct' and method 'doubleClickFilter'");
    target.rtv_dct = Utils.castView(view, R.id.rl_top0, "field 'rtv_dct'", RTextView.class);
    rtvDctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_one, "field 'rtv_yct' and method 'doubleClickFilter'");
    target.rtv_yct = Utils.castView(view, R.id.rtv_one, "field 'rtv_yct'", RTextView.class);
    rtvYctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyActivity target = this.target;
    // A second `unbind` throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;
    target.rtv_dct = null;
    target.rtv_yct = null;

    // Detaching the listeners drops the views' references back to the activity.
    rtvDctView.setOnClickListener(null);
    rtvDctView = null;
    rtvYctView.setOnClickListener(null);
    rtvYctView = null;

    super.unbind();
  }
}
