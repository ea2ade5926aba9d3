package com.renvenia.bdyitiku.module.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;

/**
 * Binds NewsShareActivity's seven fields and three click targets. unbind undoes each in turn.
 */
public class NewsShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsShareActivity target;

  private View rtvLookDetailsView;

  private View rtvLookMoreView;

  private View rtvLqjfView;

  public NewsShareActivity_ViewBinding(NewsShareActivity target) {
    // The window's decor view is the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewsShareActivity_ViewBinding(final NewsShareActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent or the view has another type. The ids come from two R
    // classes: the common base one and the app one.
    target.news_tv_type = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'news_tv_type'", TextView.class);
    target.news_tv_title1 = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'news_tv_title1'", TextView.class);
    target.news_tv_time1 = Utils.findRequiredViewAsType(source, R.id.load_more_loading_view, "field 'news_tv_time1'", TextView.class);
    target.web_news1 = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_yati_three, "field 'web_news1'", WebView.class);
    target.iv_ewm = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.item_zishen, "field 'iv_ewm'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.rc_vip, "field 'rl_img'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.rtv_tj, "field 'scroll'", ScrollView.class);
    View view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rtv_look_details, "method 'doubleClickFilter'");
    rtvLookDetailsView = view;
    // All three listeners funnel into doubleClickFilter and pass the clicked view along, so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rtv_look_more, "method 'doubleClickFilter'");
    rtvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rtv_lqjf, "method 'doubleClickFilter'");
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
    NewsShareActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_tv_type = null;
    target.news_tv_title1 = null;
    target.news_tv_time1 = null;
    target.web_news1 = null;
    target.iv_ewm = null;
    target.rl_img = null;
    target.scroll = null;

    // The listeners are detached so the views stop referencing the activity.
    rtvLookDetailsView.setOnClickListener(null);
    rtvLookDetailsView = null;
    rtvLookMoreView.setOnClickListener(null);
    rtvLookMoreView = null;
    rtvLqjfView.setOnClickListener(null);
    rtvLqjfView = null;

    super.unbind();
  }
}
