/*
 * Binds the NewsFragmentjiu views by id: the two lists, the refresh layout, the time text and
 * three text views. It sends debounced clicks on rtv_kckd to the fragment's doubleClickFilter.
 * unbind nulls each of those fields, detaches the listener and calls the base unbind; calling it
 * twice throws.
 */
package com.renvenia.jjyitiku.module.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class NewsFragmentjiu_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragmentjiu target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View rtvKckdView;

  public NewsFragmentjiu_ViewBinding(final NewsFragmentjiu target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_news_type = Utils.findRequiredViewAsType(source, R.id.promotion_yq, "field 'rc_news_type'", RecyclerView.class);
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.promotion_save, "field 'rc_news'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    target.new_tv_dec = Utils.findRequiredViewAsType(source, R.id.ll_video_size, "field 'new_tv_dec'", TextView.class);
    target.rtv_one = Utils.findRequiredViewAsType(source, R.id.rtv_ds_chongci, "field 'rtv_one'", RTextView.class);
    target.rtv_two = Utils.findRequiredViewAsType(source, R.id.rtv_kl_invite, "field 'rtv_two'", RTextView.class);
    target.rtv_three = Utils.findRequiredViewAsType(source, R.id.rtv_join, "field 'rtv_three'", RTextView.class);
    // The view is required, so binding fails if the layout has no view with the rtv_kckd id.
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
    NewsFragmentjiu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat unbind fail on the null check above.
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
