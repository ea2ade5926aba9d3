/*
 * Connects KaoQianJiXunActivity to its layout after the base binding. It stores the two lists,
 * rc_xinjiaocai and rc_xinjiaocai_tab, in the activity's fields and attaches no listeners; the
 * activity sets its item clicks on the adapters itself. unbind clears the two fields and then the
 * base binding. A missing id, or a view that is not a RecyclerView, makes construction throw.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.KqjxAdapter;
import com.renvenia.yitiku.module.home.adapter.KqjxTabAdapter;
import com.renvenia.yitiku.module.home.contract.LinKaoChongGuanContract;
import com.renvenia.yitiku.module.home.presenter.LinKaoChongGuanPresenter;
import com.renvenia.yitiku.util.DownloadUtil;
import com.renvenia.yitiku.widget.SpaceDecoration;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds KaoQianJiXunActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class KaoQianJiXunActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; a null here means the binding has already been undone.
     */
    private KaoQianJiXunActivity target;


    /**
     * Searches the window's decor view, so the content view must already be set.
     */
    public KaoQianJiXunActivity_ViewBinding(KaoQianJiXunActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KaoQianJiXunActivity_ViewBinding(final KaoQianJiXunActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view is not a RecyclerView.
        target.rc_xinjiaocai = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai, "field 'rc_xinjiaocai'", RecyclerView.class);
        target.rc_xinjiaocai_tab = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai_tab, "field 'rc_xinjiaocai_tab'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        KaoQianJiXunActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_xinjiaocai = null;
        target.rc_xinjiaocai_tab = null;


        super.unbind();
    }
}
