/*
 * Connects YaoQingActivity to its inflated layout: the constructor finds two clickable views and
 * six typed fields inside a source view, and unbind clears all of them again. Clicks on either
 * view reach target.doubleClickFilter through a debouncing listener, and the activity's doClick
 * tells the two apart by view id. The base binding is set up first in the constructor and released
 * last in unbind. Each binding can be unbound only once.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.renvenia.yitiku.R;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.InviteDetailsBean;
import com.renvenia.yitiku.bean.ShareBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.mine.adapter.YaoQingAdapter;
import com.renvenia.yitiku.module.mine.contract.YaoQingContract;
import com.renvenia.yitiku.module.mine.presenter.YaoQingPresenter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.SpaceDecoration;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds YaoQingActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class YaoQingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private YaoQingActivity target;

    /**
     * Kept so that unbind can take off the click listeners it set here.
     */
    private View igJfdhView;
    private View rtvNameView;

    public YaoQingActivity_ViewBinding(YaoQingActivity target) {
        // This form searches the whole decor view, so the activity's layout must already be
        // inflated when it runs.
        this(target, target.getWindow().getDecorView());
    }

    public YaoQingActivity_ViewBinding(final YaoQingActivity target, View source) {
        // The base class binds its own views first, before this class touches source.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and its error text uses the
        // description string to name the member.
        view = Utils.findRequiredView(source, R.id.ig_jfdh, "method 'doubleClickFilter'");
        igJfdhView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // cannot fire the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Shares the same handler as ig_jfdh, so adding a click id here also needs a matching case
        // in the activity's doClick.
        view = Utils.findRequiredView(source, R.id.rtv_name, "method 'doubleClickFilter'");
        rtvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // findRequiredViewAsType also casts, and it throws if the view found is not of the given
        // class.
        target.yq_img = Utils.findRequiredViewAsType(source, R.id.yq_img, "field 'yq_img'", ImageView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.rc_header = Utils.findRequiredViewAsType(source, R.id.rc_header, "field 'rc_header'", RecyclerView.class);
        target.tv_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tv_shengyu'", TextView.class);
        target.yq_title = Utils.findRequiredViewAsType(source, R.id.yq_title, "field 'yq_title'", TextView.class);
        target.yq_type = Utils.findRequiredViewAsType(source, R.id.yq_type, "field 'yq_type'", TextView.class);
    }

    @Override
    public void unbind() {
        YaoQingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second call hits the guard above instead of running
        // again.
        this.target = null;

        target.yq_img = null;
        target.tv_one = null;
        target.rc_header = null;
        target.tv_shengyu = null;
        target.yq_title = null;
        target.yq_type = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbind.
        igJfdhView.setOnClickListener(null);
        igJfdhView = null;
        rtvNameView.setOnClickListener(null);
        rtvNameView = null;

        // Base bindings are released last, the reverse of the order in the constructor.
        super.unbind();
    }
}
