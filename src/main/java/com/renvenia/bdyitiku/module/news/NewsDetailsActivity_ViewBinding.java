/*
 * Binds a NewsDetailsActivity's view fields to views in its layout and sends clicks on six views
 * to the activity's doubleClickFilter, then undoes all of it on request. The one-argument
 * constructor uses the window's decor view as the lookup root and delegates to the two-argument
 * one. That constructor calls the superclass first, assigns twelve fields, then stores each
 * clickable view in its own field and gives it a debounced listener. unbind may run once after
 * construction: it nulls the activity's fields, detaches every listener and then calls the
 * superclass; a second call throws.
 */
package com.renvenia.bdyitiku.module.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class NewsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; set to null in unbind, which is how a repeated
   * unbind is detected.
   */
  private NewsDetailsActivity target;

  /**
   * Each clicked view is held in its own field so unbind can remove its listener without searching
   * the layout again.
   */
  private View iv_tab_icon_view;

  private View li_choucang_view;

  private View li_jxxq_view;

  private View rtv_look_details_view;

  private View rtv_look_more_view;

  private View rtv_lqjf_view;

  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across all of
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    // The superclass binds the base activity's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // and the quoted text names the field in that error.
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
    // The local view variable is reused for each click binding; it is copied to its field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_tab_icon, "method 'doubleClickFilter'");
    iv_tab_icon_view = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views call the same handler, which receives the clicked view so it can tell them
        // apart.
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_choucang, "method 'doubleClickFilter'");
    li_choucang_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jxxq, "method 'doubleClickFilter'");
    li_jxxq_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_look_details, "method 'doubleClickFilter'");
    rtv_look_details_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_look_more, "method 'doubleClickFilter'");
    rtv_look_more_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_lqjf, "method 'doubleClickFilter'");
    rtv_lqjf_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after the field is cleared just below.
    NewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer points at views from the unbound
    // layout.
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

    // Listeners are removed before the fields are cleared, because the field is the only reference
    // this class has to each view.
    iv_tab_icon_view.setOnClickListener(null);
    iv_tab_icon_view = null;
    li_choucang_view.setOnClickListener(null);
    li_choucang_view = null;
    li_jxxq_view.setOnClickListener(null);
    li_jxxq_view = null;
    rtv_look_details_view.setOnClickListener(null);
    rtv_look_details_view = null;
    rtv_look_more_view.setOnClickListener(null);
    rtv_look_more_view = null;
    rtv_lqjf_view.setOnClickListener(null);
    rtv_lqjf_view = null;

    // The superclass is unbound last, after this class has released everything it set up.
    super.unbind();
  }
}
