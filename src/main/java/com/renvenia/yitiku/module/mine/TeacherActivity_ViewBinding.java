/*
 * Connects TeacherActivity's six image and text fields to views found under a root, and sends taps
 * on its two save labels to doubleClickFilter. The constructor resolves the two click targets
 * first and the fields after them. A missing id stops binding with an exception. unbind undoes
 * this in order: it clears the fields, detaches both listeners, then lets the base binding release
 * its own.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.MyTeacherBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.contract.TeacherContract;
import com.renvenia.yitiku.module.mine.presenter.TeacherPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Binds TeacherActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class TeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind, where a null value marks the binding as already released.
     */
    private TeacherActivity target;

    /**
     * The two desc labels have no field on the activity, so these references are the only way
     * unbind can reach them to remove their listeners.
     */
    private View tvDsDesc1View;
    private View tvDsDesc2View;

    /**
     * Lookups start at the window's decor view, so the activity's content view must be set before
     * this runs.
     */
    public TeacherActivity_ViewBinding(TeacherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description string only labels the exception thrown when tv_ds_desc1 is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_ds_desc1, "method 'doubleClickFilter'");
        tvDsDesc1View = view;
        // The debouncing listener suppresses rapid repeated taps and passes the rest to the
        // activity's doubleClickFilter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ds_desc2, "method 'doubleClickFilter'");
        tvDsDesc2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Typed lookups also throw when the view exists but is not an ImageView, so a layout
        // change fails at bind time rather than at first use.
        target.img_one = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'img_one'", ImageView.class);
        target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
        target.img_header_one = Utils.findRequiredViewAsType(source, R.id.img_header_one, "field 'img_header_one'", ImageView.class);
        target.img_header_two = Utils.findRequiredViewAsType(source, R.id.img_header_two, "field 'img_header_two'", ImageView.class);
        target.img_bj = Utils.findRequiredViewAsType(source, R.id.img_bj, "field 'img_bj'", ImageView.class);
        target.teacher_tv_bz = Utils.findRequiredViewAsType(source, R.id.teacher_tv_bz, "field 'teacher_tv_bz'", TextView.class);
    }

    @Override
    public void unbind() {
        TeacherActivity target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_one = null;
        target.img_two = null;
        target.img_header_one = null;
        target.img_header_two = null;
        target.img_bj = null;
        target.teacher_tv_bz = null;

        // Detaching the listener drops the view's hold on the activity through the anonymous class
        // before the reference itself goes.
        tvDsDesc1View.setOnClickListener(null);
        tvDsDesc1View = null;
        tvDsDesc2View.setOnClickListener(null);
        tvDsDesc2View = null;

        // Runs last, so the base binding releases its fields after this class's.
        super.unbind();
    }
}
