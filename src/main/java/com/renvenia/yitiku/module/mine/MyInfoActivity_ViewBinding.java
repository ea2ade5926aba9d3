package com.renvenia.bdyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Binds the three info views and wires the three rows to doubleClickFilter through butterknife's
 * DebouncingOnClickListener. That listener drops repeat clicks that arrive in quick succession.
 */
public class MyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyInfoActivity target;

    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.iv_header = Utils.findRequiredViewAsType(source, R.id.item_zl_money, "field 'iv_header'", ImageView.class);
        target.rtv_name = Utils.findRequiredViewAsType(source, R.id.rtv_dfk, "field 'rtv_name'", RTextView.class);
        target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_phone'", RTextView.class);
        // These view fields are kept only so unbind can detach the listeners set here.
        view7f0803c2 = Utils.findRequiredView(source, R.id.right_image1, "method 'doubleClickFilter'");
        view7f0803c2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view7f0803c6 = Utils.findRequiredView(source, R.id.rl2, "method 'doubleClickFilter'");
        view7f0803c6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view7f0803c8 = Utils.findRequiredView(source, R.id.rl_1, "method 'doubleClickFilter'");
        view7f0803c8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyInfoActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_header = null;
        target.rtv_name = null;
        target.rtv_phone = null;

        // Each listener is removed before its reference is dropped, so the rows stop calling into
        // the activity after unbind.
        view7f0803c2.setOnClickListener(null);
        view7f0803c2 = null;
        view7f0803c6.setOnClickListener(null);
        view7f0803c6 = null;
        view7f0803c8.setOnClickListener(null);
        view7f0803c8 = null;

        super.unbind();
    }

    private View view7f0803c2;
    private View view7f0803c6;
    private View view7f0803c8;
}
