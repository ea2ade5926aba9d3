/*
 * Binds TeacherActivity's six views by id into its fields. It also attaches debouncing click
 * listeners to the two save buttons, tv_ds_desc1 and tv_ds_desc2, which call the activity's
 * doubleClickFilter. The two button views are kept here only so unbind can detach their listeners.
 * unbind may run once and ends by releasing the base binding.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class TeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TeacherActivity target;

    private View tvDsDesc1View;
    private View tvDsDesc2View;

    /**
     * Lookups start at the window's decor view, so the content view must already be set.
     */
    public TeacherActivity_ViewBinding(TeacherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not the requested type, with the
        // quoted text naming the field in that error.
        target.img_bj = Utils.findRequiredViewAsType(source, R.id.ig_jifen_count, "field 'img_bj'", ImageView.class);
        target.teacher_tv_bz = Utils.findRequiredViewAsType(source, com.common.base.R.id.search_plate, "field 'teacher_tv_bz'", TextView.class);
        target.img_one = Utils.findRequiredViewAsType(source, R.id.imageselector_activity_layout, "field 'img_one'", ImageView.class);
        target.img_two = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'img_two'", ImageView.class);
        target.img_header_one = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'img_header_one'", ImageView.class);
        target.img_header_two = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'img_header_two'", ImageView.class);

        // The buttons get no activity field; only this binding holds them.
        View view2 = Utils.findRequiredView(source, R.id.tv_ds_desc1, "method 'doubleClickFilter'");
        this.tvDsDesc1View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.tv_ds_desc2, "method 'doubleClickFilter'");
        this.tvDsDesc2View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });


    }

    @Override
    public void unbind() {
        TeacherActivity target = this.target;
        // A second call throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_bj = null;
        target.teacher_tv_bz = null;
        target.img_one = null;
        target.img_two = null;
        target.img_header_one = null;
        target.img_header_two = null;

        // Detaching the listener ends the view's hold on the activity through the anonymous class.
        this.tvDsDesc1View.setOnClickListener(null);
        this.tvDsDesc1View = null;

        this.tvDsDesc2View.setOnClickListener(null);
        this.tvDsDesc2View = null;

        super.unbind();
    }
}
