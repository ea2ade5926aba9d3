/*
 * Connects JiuCuoActivity to its layout after the base binding. tv_tijiao gets a debounced click
 * listener that passes the view to the activity's doubleClickFilter, and the list rc_jiucuo and
 * the text field et_content are stored in the activity's fields. unbind, which may be called only
 * once, clears both fields, detaches the listener and then clears the base binding. A missing id
 * or a wrong view type makes construction throw.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.widget.EditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.JiuCuoAdapter;
import com.renvenia.yitiku.module.home.contract.JiuCuoContract;
import com.renvenia.yitiku.module.home.presenter.JiuCuoPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds JiuCuoActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class JiuCuoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private JiuCuoActivity target;

    /**
     * tv_tijiao has no field on the activity, so this is the only reference unbind has for
     * detaching its listener.
     */
    private View tvTijiaoView;

    /**
     * Searches the window's decor view, so the content view must already be set.
     */
    public JiuCuoActivity_ViewBinding(JiuCuoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JiuCuoActivity_ViewBinding(final JiuCuoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws IllegalStateException if tv_tijiao is not in the layout; the quoted text names
        // the handler in the error.
        view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'doubleClickFilter'");
        tvTijiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rc_jiucuo = Utils.findRequiredViewAsType(source, R.id.rc_jiucuo, "field 'rc_jiucuo'", RecyclerView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    }

    @Override
    public void unbind() {
        JiuCuoActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_jiucuo = null;
        target.et_content = null;

        tvTijiaoView.setOnClickListener(null);
        tvTijiaoView = null;

        super.unbind();
    }
}
