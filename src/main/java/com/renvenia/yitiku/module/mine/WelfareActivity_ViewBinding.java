/*
 * Binds WelfareActivity's five image fields, and makes each image also a tap target routed to
 * doubleClickFilter. Each id is looked up once, and that single view serves both the field, cast
 * to ImageView, and the listener. A second reference to each image is kept here, so unbind can
 * detach the listeners after the activity's fields are nulled. A second unbind throws, and the
 * base binding is released last.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.os.Bundle;
import android.widget.ImageView;
import com.renvenia.yitiku.R;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.AssessmentActivity;
import com.renvenia.yitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.yitiku.module.assessment.YaTiActivity;
import com.renvenia.yitiku.module.course.InviteFriendsActivity;
import com.renvenia.yitiku.util.ImageLoadUtil;

/**
 * Binds WelfareActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class WelfareActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared at the start of unbind, so its null state is how a repeated unbind is detected.
     */
    private WelfareActivity target;

    /**
     * These duplicate the activity's fields on purpose: unbind nulls those fields first and still
     * needs the views to remove listeners.
     */
    private View wlImg1View;
    private View wlImg2View;
    private View wlImg3View;
    private View wlImg4View;
    private View wlImg5View;

    /**
     * Uses the decor view as the root, so setContentView must already have run or every required
     * lookup throws.
     */
    public WelfareActivity_ViewBinding(WelfareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description names both the field and the method, so the exception on a missing id
        // says which bindings depend on it.
        view = Utils.findRequiredView(source, R.id.wl_img1, "field 'wl_img1' and method 'doubleClickFilter'");
        // castView throws when the found view is not an ImageView; otherwise the same object ends
        // up in the field and in wlImg1View.
        target.wl_img1 = Utils.castView(view, R.id.wl_img1, "field 'wl_img1'", ImageView.class);
        wlImg1View = view;
        // Each image gets its own listener instance, and each forwards the tapped view so the
        // activity can tell the images apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // The same pattern repeats for wl_img2 to wl_img5; these ids must match the @OnClick list
        // on WelfareActivity, or a tap would reach no case.
        view = Utils.findRequiredView(source, R.id.wl_img2, "field 'wl_img2' and method 'doubleClickFilter'");
        target.wl_img2 = Utils.castView(view, R.id.wl_img2, "field 'wl_img2'", ImageView.class);
        wlImg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wl_img3, "field 'wl_img3' and method 'doubleClickFilter'");
        target.wl_img3 = Utils.castView(view, R.id.wl_img3, "field 'wl_img3'", ImageView.class);
        wlImg3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wl_img4, "field 'wl_img4' and method 'doubleClickFilter'");
        target.wl_img4 = Utils.castView(view, R.id.wl_img4, "field 'wl_img4'", ImageView.class);
        wlImg4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wl_img5, "field 'wl_img5' and method 'doubleClickFilter'");
        target.wl_img5 = Utils.castView(view, R.id.wl_img5, "field 'wl_img5'", ImageView.class);
        wlImg5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WelfareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled before the listeners are detached; that is safe because
        // the local references still hold the views.
        target.wl_img1 = null;
        target.wl_img2 = null;
        target.wl_img3 = null;
        target.wl_img4 = null;
        target.wl_img5 = null;

        // Clearing each listener before dropping its reference stops the view from keeping the
        // activity alive through the anonymous listener.
        wlImg1View.setOnClickListener(null);
        wlImg1View = null;
        wlImg2View.setOnClickListener(null);
        wlImg2View = null;
        wlImg3View.setOnClickListener(null);
        wlImg3View = null;
        wlImg4View.setOnClickListener(null);
        wlImg4View = null;
        wlImg5View.setOnClickListener(null);
        wlImg5View = null;

        // The base binding is released only after this class's own bindings are gone.
        super.unbind();
    }
}
