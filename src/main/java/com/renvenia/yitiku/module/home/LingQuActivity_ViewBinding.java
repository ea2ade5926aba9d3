/*
 * Looks up LingQuActivity's status text and course list inside a root view, assigns them to the
 * activity's fields, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root, so it needs the activity's content view to be set already.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.FuLiBean;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.home.adapter.MoreAdapter;
import com.renvenia.yitiku.module.home.contract.LingQuContract;
import com.renvenia.yitiku.module.home.presenter.LingQuPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds LingQuActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class LingQuActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LingQuActivity target;


    public LingQuActivity_ViewBinding(LingQuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LingQuActivity_ViewBinding(final LingQuActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or is not of the
        // given type; the quoted text names the field in that error.
        target.tv_lingqu_status = Utils.findRequiredViewAsType(source, R.id.tv_lingqu_status, "field 'tv_lingqu_status'", TextView.class);
        target.rc_lingqu = Utils.findRequiredViewAsType(source, R.id.rc_lingqu, "field 'rc_lingqu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LingQuActivity target = this.target;
        // target was set to null by the first unbind, so a second call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_lingqu_status = null;
        target.rc_lingqu = null;


        // The base binding is released last, after this class's own fields have been cleared.
        super.unbind();
    }
}
