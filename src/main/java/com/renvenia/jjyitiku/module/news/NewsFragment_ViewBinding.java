/*
 * Binds a NewsFragment's category list, news list and swipe-refresh layout to views looked up by
 * id in the source view, and sends clicks on the rtv_kckd view through a debouncing listener to
 * the fragment's doubleClickFilter. unbind undoes this: it nulls those fields, detaches the click
 * listener and then calls the base binding's unbind. A second unbind throws because the target is
 * already cleared.
 */
package com.renvenia.jjyitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View rtvKckdView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_news_type = Utils.findRequiredViewAsType(source, R.id.promotion_yq, "field 'rc_news_type'", RecyclerView.class);
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.promotion_save, "field 'rc_news'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    // The view is required, so ButterKnife fails the bind if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rtv_kckd, "method 'doubleClickFilter'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind call hits the check above
    // and throws instead of clearing twice.
    this.target = null;

    target.rc_news_type = null;
    target.rc_news = null;
    target.refresh = null;

    rtvKckdView.setOnClickListener(null);
    rtvKckdView = null;

    super.unbind();
  }
}
