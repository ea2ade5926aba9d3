/*
 * Connects ChooseTestActivity3's fields and clicks to its layout, and undoes that on unbind. The
 * constructor looks up the recycler and title by id and fails if either is absent. It gives both
 * buttons a debouncing listener that forwards to doubleClickFilter. unbind clears the fields and
 * listeners, and it may run only once.
 */
package com.renvenia.yitiku.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class ChooseTestActivity3_ViewBinding extends BaseActivity_ViewBinding {
    private ChooseTestActivity3 target;
    /**
     * Kept so that unbind can remove the listeners set in the constructor.
     */
    private View view7f09081e;
    private View view7f090a3e;

    public ChooseTestActivity3_ViewBinding(ChooseTestActivity3 target) {
        // With no explicit root, views are looked up from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseTestActivity3_ViewBinding(final ChooseTestActivity3 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecy'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_choose_ok, "method 'doubleClickFilter'");
        view7f09081e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_column_change, "method 'doubleClickFilter'");
        view7f090a3e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

    }

    @Override
    public void unbind() {
        ChooseTestActivity3 target = this.target;
        // A second unbind throws here, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecy = null;
        target.tv_title = null;

        view7f09081e.setOnClickListener(null);
        view7f09081e = null;
        view7f090a3e.setOnClickListener(null);
        view7f090a3e = null;


        super.unbind();
    }
}
