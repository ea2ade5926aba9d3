/*
 * Ties the activity's rc_view to the view with that id in a root view and detaches it on unbind.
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.SpecialBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.ZhuanXiangBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ChapterExercisesAdapter;
import com.renvenia.yitiku.module.home.adapter.TongGuanAdapter;
import com.renvenia.yitiku.module.home.contract.ZhuanXiangXunLianContract;
import com.renvenia.yitiku.module.home.presenter.ZhuanXiangXunLianPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds ZhuanXiangXunLianActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class ZhuanXiangXunLianActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhuanXiangXunLianActivity target;


    public ZhuanXiangXunLianActivity_ViewBinding(ZhuanXiangXunLianActivity target) {
        // Defaults the root to the window's decor view, which holds the views only once the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public ZhuanXiangXunLianActivity_ViewBinding(final ZhuanXiangXunLianActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Fails with an exception naming rc_view when the id is absent from source or the view is
        // not a RecyclerView.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZhuanXiangXunLianActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means any later unbind call hits the check above.
        this.target = null;

        // rc_view is null afterwards, so the activity must not use it once unbound.
        target.rc_view = null;


        super.unbind();
    }
}
