/*
 * Connects NewsDetailsActivity's fields and click handling to views found under a root view. Each
 * field is looked up by id with a type check. Six views get a debouncing click listener that
 * forwards to doubleClickFilter. unbind reverses this work: it clears the target's fields,
 * detaches the listeners and then calls the base unbind.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class NewsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private NewsDetailsActivity target;

  /**
   * Each clickable view is kept only so unbind can detach its listener.
   */
  private View ivTabIconView;

  private View liChoucangView;

  private View liJxxqView;

  private View rtvLookDetailsView;

  private View rtvLookMoreView;

  private View rtvLqjfView;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    // The base binding runs first, before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.news_tv_title = Utils.findRequiredViewAsType(source, R.id.loading, "field 'news_tv_title'", TextView.class);
    target.news_tv_time = Utils.findRequiredViewAsType(source, com.common.base.R.id.load_more_load_fail_view, "field 'news_tv_time'", TextView.class);
    target.web_news = Utils.findRequiredViewAsType(source, R.id.tv_yati_one, "field 'web_news'", WebView.class);
    target.news_rtv_dz = Utils.findRequiredViewAsType(source, R.id.ll_volume, "field 'news_rtv_dz'", RTextView.class);
    target.news_rtv_sc = Utils.findRequiredViewAsType(source, com.common.base.R.id.load_more_load_end_view, "field 'news_rtv_sc'", RTextView.class);
    target.news_tv_type = Utils.findRequiredViewAsType(source, com.common.base.R.id.loading_text, "field 'news_tv_type'", TextView.class);
    target.news_tv_title1 = Utils.findRequiredViewAsType(source, com.common.base.R.id.loading_progress, "field 'news_tv_title1'", TextView.class);
    target.news_tv_time1 = Utils.findRequiredViewAsType(source, com.common.base.R.id.load_more_loading_view, "field 'news_tv_time1'", TextView.class);
    target.web_news1 = Utils.findRequiredViewAsType(source, R.id.tv_yati_three, "field 'web_news1'", WebView.class);
    target.iv_ewm = Utils.findRequiredViewAsType(source, R.id.item_zishen, "field 'iv_ewm'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rc_vip, "field 'rl_img'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.rtv_tj, "field 'scroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_tab_icon, "method 'doubleClickFilter'");
    ivTabIconView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_choucang, "method 'doubleClickFilter'");
    liChoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jxxq, "method 'doubleClickFilter'");
    liJxxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_look_details, "method 'doubleClickFilter'");
    rtvLookDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_look_more, "method 'doubleClickFilter'");
    rtvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_lqjf, "method 'doubleClickFilter'");
    rtvLqjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeat call hits the check above.
    this.target = null;

    target.news_tv_title = null;
    target.news_tv_time = null;
    target.web_news = null;
    target.news_rtv_dz = null;
    target.news_rtv_sc = null;
    target.news_tv_type = null;
    target.news_tv_title1 = null;
    target.news_tv_time1 = null;
    target.web_news1 = null;
    target.iv_ewm = null;
    target.rl_img = null;
    target.scroll = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the activity through them.
    ivTabIconView.setOnClickListener(null);
    ivTabIconView = null;
    liChoucangView.setOnClickListener(null);
    liChoucangView = null;
    liJxxqView.setOnClickListener(null);
    liJxxqView = null;
    rtvLookDetailsView.setOnClickListener(null);
    rtvLookDetailsView = null;
    rtvLookMoreView.setOnClickListener(null);
    rtvLookMoreView = null;
    rtvLqjfView.setOnClickListener(null);
    rtvLqjfView = null;

    // The base unbind runs last, after this class's own cleanup.
    super.unbind();
  }
}
