/*
 * Binds NewsFragmentjiu's two lists, its refresh layout, a description text and three text views
 * to views in the given source. Clicks on the subscribe view go to the fragment's
 * doubleClickFilter through a debouncing listener. No fragment field receives the subscribe view,
 * so this class holds it. unbind nulls every bound field, detaches the listener and then defers to
 * the base class; calling it twice throws.
 */
package com.renvenia.yitiku.module.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class NewsFragmentjiu_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragmentjiu target;

  /**
   * Holds the subscribe view only so unbind can remove its click listener.
   */
  private View rtvKckdView;

  public NewsFragmentjiu_ViewBinding(final NewsFragmentjiu target, View source) {
    super(target, source);

    this.target = target;

    target.rc_news_type = Utils.findRequiredViewAsType(source, R.id.rc_news_type, "field 'rc_news_type'", RecyclerView.class);
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.rc_news, "field 'rc_news'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.new_tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_news_dec, "field 'new_tv_dec'", TextView.class);
    target.rtv_one = Utils.findRequiredViewAsType(source, R.id.rtv_news_one, "field 'rtv_one'", RTextView.class);
    target.rtv_two = Utils.findRequiredViewAsType(source, R.id.rtv_news_two, "field 'rtv_two'", RTextView.class);
    target.rtv_three = Utils.findRequiredViewAsType(source, R.id.rtv_news_three, "field 'rtv_three'", RTextView.class);
    // The description names only the method because this view is bound for its click alone.
    View view = Utils.findRequiredView(source, R.id.rtv_news_subscribe, "method 'doubleClickFilter'");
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
    NewsFragmentjiu target = this.target;
    // A null target means the bindings were already cleared. This check stops a second unbind from
    // touching the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_news_type = null;
    target.rc_news = null;
    target.refresh = null;
    target.new_tv_dec = null;
    target.rtv_one = null;
    target.rtv_two = null;
    target.rtv_three = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    rtvKckdView.setOnClickListener(null);
    rtvKckdView = null;

    super.unbind();
  }
}
