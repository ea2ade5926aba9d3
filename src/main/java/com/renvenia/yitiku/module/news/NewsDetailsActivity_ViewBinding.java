package com.renvenia.jjyitiku.module.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class NewsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewsDetailsActivity target;

    private View view7f080261;
    private View view7f080281;
    private View view7f080294;
    private View view7f080485;
    private View view7f080486;
    private View view7f080487;

    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
        // Looks views up under the decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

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
        view7f080261 = Utils.findRequiredView(source, R.id.iv_tab_icon, "method 'doubleClickFilter'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled.
        view7f080261.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view7f080281 = Utils.findRequiredView(source, R.id.li_choucang, "method 'doubleClickFilter'");
        view7f080281.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view7f080294 = Utils.findRequiredView(source, R.id.li_jxxq, "method 'doubleClickFilter'");
        view7f080294.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view7f080485 = Utils.findRequiredView(source, R.id.rtv_look_details, "method 'doubleClickFilter'");
        view7f080485.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view7f080486 = Utils.findRequiredView(source, R.id.rtv_look_more, "method 'doubleClickFilter'");
        view7f080486.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view7f080487 = Utils.findRequiredView(source, R.id.rtv_lqjf, "method 'doubleClickFilter'");
        view7f080487.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewsDetailsActivity target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding stops referencing the activity.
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

        // Removes the listeners, since each one captures target, and leaves the views holding no
        // reference to it.
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f080281.setOnClickListener(null);
        view7f080281 = null;
        view7f080294.setOnClickListener(null);
        view7f080294 = null;
        view7f080485.setOnClickListener(null);
        view7f080485 = null;
        view7f080486.setOnClickListener(null);
        view7f080486 = null;
        view7f080487.setOnClickListener(null);
        view7f080487 = null;

        // The base binding is cleared only after this class's own fields.
        super.unbind();
    }
}
