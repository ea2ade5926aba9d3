/*
 * Wires MyInfoActivity to its layout. The constructor runs the base binding first, then finds
 * three clickable rows and three display views under the source view. Each row's clicks go to the
 * activity's doubleClickFilter, and the display views are stored in the activity's fields. unbind
 * undoes all of this once, then calls the base unbind.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.os.Bundle;
import android.widget.ImageView;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Binds MyInfoActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class MyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyInfoActivity target;

    /**
     * Kept only so unbind can detach the listeners it set.
     */
    private View rightImage1View;
    private View rl2View;
    private View rl1View;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's layout
     * are found.
     */
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws an error naming this binding if the id is missing, so the layout
        // must contain all six ids.
        view = Utils.findRequiredView(source, R.id.right_image1, "method 'doubleClickFilter'");
        rightImage1View = view;
        // The debouncing listener drops rapid repeat clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl2, "method 'doubleClickFilter'");
        rl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_1, "method 'doubleClickFilter'");
        rl1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Casts each found view to the field's type, so a view of another type under that id fails
        // here.
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
        target.rtv_name = Utils.findRequiredViewAsType(source, R.id.rtv_name, "field 'rtv_name'", RTextView.class);
        target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_phone, "field 'rtv_phone'", RTextView.class);
    }

    @Override
    public void unbind() {
        MyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind hit the check above instead of touching
        // cleared views.
        this.target = null;

        target.iv_header = null;
        target.rtv_name = null;
        target.rtv_phone = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        rightImage1View.setOnClickListener(null);
        rightImage1View = null;
        rl2View.setOnClickListener(null);
        rl2View = null;
        rl1View.setOnClickListener(null);
        rl1View = null;

        // The base unbind runs last, the reverse of the constructor, where super ran first.
        super.unbind();
    }
}
