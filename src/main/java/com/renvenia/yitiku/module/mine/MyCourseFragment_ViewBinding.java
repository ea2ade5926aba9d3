/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout in the given source view and assigns
 * them to its fields. unbind() sets them to null and then releases the base bindings. Only the
 * two-argument constructor exists, so the caller must supply the inflated view as the source.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.course.SpeedPlayActivity;
import com.renvenia.yitiku.module.course.contract.MyCourseContract;
import com.renvenia.yitiku.module.course.presenter.MyCoursePresenter;
import com.renvenia.yitiku.module.home.MoreActivity;
import com.renvenia.yitiku.module.mine.adapter.MyCourseAdapter1;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds MyCourseFragment's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class MyCourseFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MyCourseFragment target;


    public MyCourseFragment_ViewBinding(final MyCourseFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or its view has another type, so a
        // layout without rc_view or refresh fails at bind time.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCourseFragment target = this.target;
        // Clearing target right after this check makes a second unbind() throw instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.refresh = null;


        // The base bindings are released last, after this class's own fields are cleared.
        super.unbind();
    }
}
