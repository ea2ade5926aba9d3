/*
 * Fills the report activity's eight view fields from a root view when constructed and clears them
 * all on unbind, after which the base binding unbinds its part.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.bean.ThousandResultBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ZuoTiSheetAdapter;
import com.renvenia.yitiku.module.home.contract.ZuoTiBaoGaoContract;
import com.renvenia.yitiku.module.home.presenter.CommonAnswerPresenter3;
import com.renvenia.yitiku.module.home.presenter.ZuoTiBaoGaoPresenter;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds ZuoTiBaoGaoActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class ZuoTiBaoGaoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZuoTiBaoGaoActivity target;


    public ZuoTiBaoGaoActivity_ViewBinding(ZuoTiBaoGaoActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public ZuoTiBaoGaoActivity_ViewBinding(final ZuoTiBaoGaoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if source has no view with that id or the view is not of the class
        // given; the quoted field name goes into the error.
        target.tv_fenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tv_fenshu'", TextView.class);
        target.tv_zhengquelv = Utils.findRequiredViewAsType(source, R.id.tv_zhengquelv, "field 'tv_zhengquelv'", TextView.class);
        target.tv_haoshi = Utils.findRequiredViewAsType(source, R.id.tv_haoshi, "field 'tv_haoshi'", TextView.class);
        target.tv_ztbg_title = Utils.findRequiredViewAsType(source, R.id.tv_ztbg_title, "field 'tv_ztbg_title'", TextView.class);
        // rc_dtk must be a MaxRecycleview, not just any RecyclerView, or this lookup fails.
        target.rc_dtk = Utils.findRequiredViewAsType(source, R.id.rc_dtk, "field 'rc_dtk'", MaxRecycleview.class);
        // The three counters must be RTextView instances; a plain TextView would fail the type
        // check.
        target.tv_allcount = Utils.findRequiredViewAsType(source, R.id.tv_allcount, "field 'tv_allcount'", RTextView.class);
        target.tv_dui = Utils.findRequiredViewAsType(source, R.id.tv_dui, "field 'tv_dui'", RTextView.class);
        target.tv_cuo = Utils.findRequiredViewAsType(source, R.id.tv_cuo, "field 'tv_cuo'", RTextView.class);
    }

    @Override
    public void unbind() {
        ZuoTiBaoGaoActivity target = this.target;
        // unbind works once; a second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference marks the binding as cleared for the check above.
        this.target = null;

        // Every view field is set back to null, so getThousandResult must not run on this activity
        // after unbind.
        target.tv_fenshu = null;
        target.tv_zhengquelv = null;
        target.tv_haoshi = null;
        target.tv_ztbg_title = null;
        target.rc_dtk = null;
        target.tv_allcount = null;
        target.tv_dui = null;
        target.tv_cuo = null;


        // The base binding clears its own fields last.
        super.unbind();
    }
}
