/*
 * Connects NewsShareActivity to its layout: the constructor looks up three clickable views and
 * seven fields, and unbind later undoes each of those steps. Every click is forwarded to the
 * activity's doubleClickFilter, which routes by view id to share or save the news image. The
 * binding holds the target and the three clickable views between the two calls, so unbind can run
 * only once and only after construction.
 */
package com.renvenia.yitiku.module.news;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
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
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import java.util.List;

/**
 * Binds NewsShareActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class NewsShareActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private NewsShareActivity target;

    /**
     * Kept only so unbind can detach the listener from each clickable view.
     */
    private View rtvLookDetailsView;
    private View rtvLookMoreView;
    private View rtvLqjfView;

    public NewsShareActivity_ViewBinding(NewsShareActivity target) {
        // Uses the whole window as the search root, so every id must be somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public NewsShareActivity_ViewBinding(final NewsShareActivity target, View source) {
        super(target, source);

        this.target = target;

        // One variable is reused for the three lookups; each listener passes the clicked view on,
        // so doClick can switch on its id.
        View view;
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
        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // hold all seven.
        target.news_tv_time1 = Utils.findRequiredViewAsType(source, R.id.news_tv_time1, "field 'news_tv_time1'", TextView.class);
        target.news_tv_title1 = Utils.findRequiredViewAsType(source, R.id.news_tv_title1, "field 'news_tv_title1'", TextView.class);
        target.news_tv_type = Utils.findRequiredViewAsType(source, R.id.news_tv_type, "field 'news_tv_type'", TextView.class);
        target.web_news1 = Utils.findRequiredViewAsType(source, R.id.web_news1, "field 'web_news1'", WebView.class);
        target.iv_ewm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'iv_ewm'", ImageView.class);
        target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    }

    @Override
    public void unbind() {
        NewsShareActivity target = this.target;
        // Calling unbind a second time throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.news_tv_time1 = null;
        target.news_tv_title1 = null;
        target.news_tv_type = null;
        target.web_news1 = null;
        target.iv_ewm = null;
        target.rl_img = null;
        target.scroll = null;

        // Clearing each listener drops the anonymous class's reference to the activity; the view
        // reference itself is then dropped too.
        rtvLookDetailsView.setOnClickListener(null);
        rtvLookDetailsView = null;
        rtvLookMoreView.setOnClickListener(null);
        rtvLookMoreView = null;
        rtvLqjfView.setOnClickListener(null);
        rtvLqjfView = null;

        // The base class releases its own bindings last, after this subclass has cleared its own.
        super.unbind();
    }
}
