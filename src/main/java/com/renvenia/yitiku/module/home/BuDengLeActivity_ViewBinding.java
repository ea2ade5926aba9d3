/*
 * Binds rc_budengle of BuDengLeActivity to the view with that id and clears it again on unbind.
 * The one-argument constructor looks the view up under the activity window's decor view.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.BudengleBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.BudengAdapter;
import com.renvenia.yitiku.module.home.contract.BuDengLeContract;
import com.renvenia.yitiku.module.home.presenter.BuDengLePresenter;
import com.renvenia.yitiku.widget.RTextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds BuDengLeActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class BuDengLeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BuDengLeActivity target;


    public BuDengLeActivity_ViewBinding(BuDengLeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BuDengLeActivity_ViewBinding(final BuDengLeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so
        // a wrong layout fails at bind time rather than later.
        target.rc_budengle = Utils.findRequiredViewAsType(source, R.id.rc_budengle, "field 'rc_budengle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BuDengLeActivity target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_budengle = null;


        // The field is cleared before the superclass unbinds its own bindings.
        super.unbind();
    }
}
