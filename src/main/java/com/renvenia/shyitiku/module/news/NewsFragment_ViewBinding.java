/*
 * Binds the NewsFragment's two RecyclerViews and SwipeRefreshLayout from the inflated layout, and
 * routes clicks on rtv_kckd through a debouncing listener into target.doubleClickFilter. The
 * constructor must run on the UI thread after the layout exists, because each lookup throws if its
 * view is missing. unbind clears every reference and the listener, then hands off to the base
 * binding.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragment target;

  private View rtvKckdView;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rc_news_type = Utils.findRequiredViewAsType(source, R.id.promotion_yq, "field 'rc_news_type'", RecyclerView.class);
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.promotion_save, "field 'rc_news'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.rtv_kckd, "method 'doubleClickFilter'");
    rtvKckdView = view;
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
    // Nulling target first makes a second unbind fail here rather than clear the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_news_type = null;
    target.rc_news = null;
    target.refresh = null;

    // The anonymous listener captures the fragment, so removing it keeps the view from holding the
    // fragment after unbind.
    rtvKckdView.setOnClickListener(null);
    rtvKckdView = null;

    super.unbind();
  }
}
