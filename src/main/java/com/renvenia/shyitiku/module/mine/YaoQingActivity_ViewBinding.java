/*
 * Connects YaoQingActivity's annotated fields and click handler to views in its layout, and undoes
 * that connection on unbind. The constructor looks up each view by id, failing if one is missing
 * or of the wrong type. It also installs listeners on the two clickable views that forward to
 * doubleClickFilter. unbind clears the fields and listeners and may run only once.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class YaoQingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private YaoQingActivity target;

    /**
     * Kept so unbind can detach the listeners from the back and share views.
     */
    private View view7f08013f;
    private View view7f08048c;

    @UiThread
    public YaoQingActivity_ViewBinding(YaoQingActivity target) {
        // Uses the window's decor view as root, so lookups search the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YaoQingActivity_ViewBinding(final YaoQingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.yq_img = Utils.findRequiredViewAsType(source, R.id.view12, "field 'yq_img'", ImageView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_gufen_count, "field 'tv_one'", TextView.class);
        target.tv_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tv_shengyu'", TextView.class);
        target.yq_title = Utils.findRequiredViewAsType(source, R.id.view3, "field 'yq_title'", TextView.class);
        target.yq_type = Utils.findRequiredViewAsType(source, R.id.view7, "field 'yq_type'", TextView.class);
        // Resolved from the common base module's ids to match the annotation on rc_header in the
        // activity; the other fields use the app's ids.
        target.rc_header = Utils.findRequiredViewAsType(source, com.common.base.R.id.progress_horizontal, "field 'rc_header'", RecyclerView.class);
        view7f08013f = Utils.findRequiredView(source, R.id.ig_jfdh, "method 'doubleClickFilter'");
        // The debouncing listener drops taps that follow another too closely, so a quick double
        // tap triggers one call.
        view7f08013f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view7f08048c = Utils.findRequiredView(source, R.id.rtv_name, "method 'doubleClickFilter'");
        view7f08048c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YaoQingActivity target = this.target;
        // A second call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yq_img = null;
        target.tv_one = null;
        target.tv_shengyu = null;
        target.yq_title = null;
        target.yq_type = null;
        target.rc_header = null;

        view7f08013f.setOnClickListener(null);
        view7f08013f = null;
        view7f08048c.setOnClickListener(null);
        view7f08048c = null;

        // The base binding releases its own views last, after this class has cleared its fields
        // and listeners.
        super.unbind();
    }
}
