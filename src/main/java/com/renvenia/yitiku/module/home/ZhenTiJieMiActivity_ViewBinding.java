/*
 * Finds the activity's rc_view in a root view when constructed and sets it back to null on unbind,
 * leaving the parent class's views to the base binding.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.os.Bundle;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.bean.VipBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ModuleExamAdapter1;
import com.renvenia.yitiku.module.home.contract.ZhenTiJieMiContract;
import com.renvenia.yitiku.module.home.presenter.ZhenTiJieMiPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds ZhenTiJieMiActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class ZhenTiJieMiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhenTiJieMiActivity target;


    public ZhenTiJieMiActivity_ViewBinding(ZhenTiJieMiActivity target) {
        // Looks in the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ZhenTiJieMiActivity_ViewBinding(final ZhenTiJieMiActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if source has no view with this id or the view is not a RecyclerView; the quoted
        // field name goes into that error message.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZhenTiJieMiActivity target = this.target;
        // A binding can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's rc_view is null until it is bound again.
        target.rc_view = null;


        super.unbind();
    }
}
