/*
 * Binds NewsFragment's three view fields and sends debounced clicks on the subscribe button to its
 * doubleClickFilter. The constructor calls the superclass first, and unbind undoes the binding
 * once and throws if it is called again.
 */
package com.renvenia.yitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragment target;

  /**
   * Holds the subscribe button so unbind can remove its listener.
   */
  private View rtv_kckd_view;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    // The base fragment's views are bound before this fragment's own.
    super(target, source);

    this.target = target;

    View view;
    target.rc_news_type = Utils.findRequiredViewAsType(source, R.id.rc_news_type, "field 'rc_news_type'", RecyclerView.class);
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.rc_news, "field 'rc_news'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_news_subscribe, "method 'doubleClickFilter'");
    rtv_kckd_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_news_type = null;
    target.rc_news = null;
    target.refresh = null;

    // The listener is removed before the only reference to the view is dropped.
    rtv_kckd_view.setOnClickListener(null);
    rtv_kckd_view = null;

    super.unbind();
  }
}
