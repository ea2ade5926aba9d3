/*
 * Assigns the activity's four view fields from a view tree and clears them on unbind. The fields
 * are written from this class, so they must stay non-private in the activity.
 */
package com.renvenia.yitiku.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

/**
 * Binds ZhaoPinKuaiBaoActivity's views (ids as its @BindView annotations give them).
 */
public class ZhaoPinKuaiBaoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhaoPinKuaiBaoActivity target;

    public ZhaoPinKuaiBaoActivity_ViewBinding(ZhaoPinKuaiBaoActivity target) {
        // Without a given root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ZhaoPinKuaiBaoActivity_ViewBinding(ZhaoPinKuaiBaoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field, when the id is absent or the view is of another
        // class.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.tv_province_name = Utils.findRequiredViewAsType(source, R.id.tv_province_name, "field 'tv_province_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhaoPinKuaiBaoActivity target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rc_view = null;
        target.tv_province_name = null;
        target.tv_time = null;

        // The base binding is released after this class's own fields.
        super.unbind();
    }
}
