/*
 * Connects CacheActivity1's list and text views to their layout ids and routes clicks on
 * rc_examination to doubleClickFilter; unbind releases them in reverse. The clicked view is kept
 * in a field so its listener can be removed later.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class CacheActivity1_ViewBinding extends BaseActivity_ViewBinding {
  private CacheActivity1 target;

  private View view7f08038d;

  public CacheActivity1_ViewBinding(CacheActivity1 target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CacheActivity1_ViewBinding(final CacheActivity1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_huancun = Utils.findRequiredViewAsType(source, R.id.rc_child, "field 'rc_huancun'", RecyclerView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, com.common.base.R.id.transition_position, "field 'tv_confirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rc_examination, "method 'doubleClickFilter'");
    view7f08038d = view;
    // Clicks go through a debouncing listener before reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CacheActivity1 target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_huancun = null;
    target.tv_confirm = null;

    // Detaching the listener stops the view from holding the activity after unbind.
    view7f08038d.setOnClickListener(null);
    view7f08038d = null;

    super.unbind();
  }
}
