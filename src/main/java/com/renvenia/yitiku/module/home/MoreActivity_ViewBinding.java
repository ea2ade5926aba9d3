/*
 * Finds MoreActivity's course list in a root view, stores it in the activity's rc_more field, and
 * clears that field on unbind. The one-argument constructor uses the window's decor view as the
 * root, so it needs the activity's content view to be set already.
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.home.adapter.MoreAdapter;
import com.renvenia.yitiku.module.home.contract.MoreContract;
import com.renvenia.yitiku.module.home.presenter.MorePresenter;
import com.renvenia.yitiku.widget.RTextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds MoreActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class MoreActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MoreActivity target;


    public MoreActivity_ViewBinding(MoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Fails with an exception naming 'rc_more' if the layout lacks this id or the view is not
        // a RecyclerView.
        target.rc_more = Utils.findRequiredViewAsType(source, R.id.rc_more, "field 'rc_more'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreActivity target = this.target;
        // target is set to null on the first unbind, so calling unbind twice throws rather than
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_more = null;


        // The base binding is released after this subclass's own field.
        super.unbind();
    }
}
