/*
 * Connects MyAddressActivity to its layout. The constructor looks up rc_address and the add button
 * by id and gives the button a debouncing listener that forwards taps to doubleClickFilter. unbind
 * removes that listener and clears the references.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MyAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyAddressActivity target;

    private View view7f08053a;

    public MyAddressActivity_ViewBinding(MyAddressActivity target) {
        // Searches for views from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // RecyclerView.
        target.rc_address = Utils.findRequiredViewAsType(source, R.id.pe_rl_header, "field 'rc_address'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.text2, "method 'doubleClickFilter'");
        view7f08053a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.doubleClickFilter(p1);
            }
        });
    }

    @Override
    public void unbind() {
        MyAddressActivity target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_address = null;

        // Removing the listener stops the button from keeping a reference to the activity.
        view7f08053a.setOnClickListener(null);
        view7f08053a = null;

        super.unbind();
    }
}
