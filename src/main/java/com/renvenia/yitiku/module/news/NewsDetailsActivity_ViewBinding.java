/*
 * Connects the activity's bound fields and click handlers to the views in a given root, and undoes
 * both in unbind. The constructor finds the six clickable views by id and keeps them. It gives
 * each one a debouncing listener that forwards the click to the activity's doubleClickFilter,
 * which passes it on to doClick. It then assigns the twelve view fields on the activity. unbind
 * clears the fields and detaches the listeners, and it works only once per binding.
 */
package com.renvenia.yitiku.module.news;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.NewsDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.news.contract.NewsDetailsContract;
import com.renvenia.yitiku.module.news.presenter.NewsDetailsPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import java.util.List;

/**
 * Binds NewsDetailsActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class NewsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can reach the activity's fields, and set to null there to mark the binding as
     * spent.
     */
    private NewsDetailsActivity target;

    /**
     * Only the clickable views are stored here, because unbind needs them to remove their
     * listeners, while the other views live in the activity's own fields.
     */
    private View ivTabIconView;
    private View liChoucangView;
    private View liJxxqView;
    private View rtvLookDetailsView;
    private View rtvLookMoreView;
    private View rtvLqjfView;

    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole window,
        // and the activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
        // The base binding runs first and binds the views that BaseActivity declares.
        super(target, source);

        this.target = target;

        View view;
        // The third argument is the text used in the error when the id is not found, since
        // findRequiredView throws instead of returning null.
        view = Utils.findRequiredView(source, R.id.iv_tab_icon, "method 'doubleClickFilter'");
        ivTabIconView = view;
        // The debouncing listener drops further clicks that arrive before it re-enables itself, so
        // a quick double tap reaches doubleClickFilter once.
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
        // findRequiredViewAsType also casts the view, so a layout view of another class with this
        // id fails here rather than at first use.
        target.news_tv_title = Utils.findRequiredViewAsType(source, R.id.news_tv_title, "field 'news_tv_title'", TextView.class);
        target.news_tv_time = Utils.findRequiredViewAsType(source, R.id.news_tv_time, "field 'news_tv_time'", TextView.class);
        target.web_news = Utils.findRequiredViewAsType(source, R.id.web_news, "field 'web_news'", WebView.class);
        target.news_rtv_dz = Utils.findRequiredViewAsType(source, R.id.news_rtv_dz, "field 'news_rtv_dz'", RTextView.class);
        target.news_rtv_sc = Utils.findRequiredViewAsType(source, R.id.news_rtv_sc, "field 'news_rtv_sc'", RTextView.class);
        target.news_tv_type = Utils.findRequiredViewAsType(source, R.id.news_tv_type, "field 'news_tv_type'", TextView.class);
        target.news_tv_title1 = Utils.findRequiredViewAsType(source, R.id.news_tv_title1, "field 'news_tv_title1'", TextView.class);
        target.news_tv_time1 = Utils.findRequiredViewAsType(source, R.id.news_tv_time1, "field 'news_tv_time1'", TextView.class);
        target.web_news1 = Utils.findRequiredViewAsType(source, R.id.web_news1, "field 'web_news1'", WebView.class);
        target.iv_ewm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'iv_ewm'", ImageView.class);
        // rl_img and scroll are the views the activity draws into bitmaps when it saves and
        // previews the share image.
        target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    }

    @Override
    public void unbind() {
        NewsDetailsActivity target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even a call that fails partway through still counts as
        // unbound.
        this.target = null;

        // Setting the fields to null releases the activity's references to the views after unbind.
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

        // Each listener holds the activity, so it is detached before the view reference is
        // dropped, and later clicks no longer reach doubleClickFilter.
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

        // The base bindings are released last, which reverses the order they were set up in the
        // constructor.
        super.unbind();
    }
}
