/*
 * Looks up KeFuActivity's views in a root view and stores them in the activity's fields. It also
 * wires clicks on the header, code image and jump button to the activity's doubleClickFilter. The
 * one-argument constructor uses the window's decor view as that root. unbind undoes this: it
 * clears the fields and click listeners, then lets the base binding clear its own views.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.MyTeacherBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.dayi.JingXuanActivity;
import com.renvenia.yitiku.module.home.ChapterExercisesActivity;
import com.renvenia.yitiku.module.mine.contract.TeacherContract;
import com.renvenia.yitiku.module.mine.presenter.TeacherPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Binds KeFuActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class KeFuActivity_ViewBinding extends BaseActivity_ViewBinding {
    private KeFuActivity target;

    /**
     * Kept only so unbind can remove the listener later, because iv_ic_header has no matching
     * field in the activity.
     */
    private View ivIcHeaderView;
    private View ivEwmView;
    private View tvJumpView;

    public KeFuActivity_ViewBinding(KeFuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KeFuActivity_ViewBinding(final KeFuActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the string names the
        // member in that error.
        view = Utils.findRequiredView(source, R.id.iv_ic_header, "method 'doubleClickFilter'");
        ivIcHeaderView = view;
        // DebouncingOnClickListener drops a click that comes too soon after the last one, so a
        // fast double tap reaches doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ewm, "field 'iv_ewm' and method 'doubleClickFilter'");
        // castView throws if the view found is not an ImageView.
        target.iv_ewm = Utils.castView(view, R.id.iv_ewm, "field 'iv_ewm'", ImageView.class);
        ivEwmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'doubleClickFilter'");
        target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
        tvJumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // These three views take no clicks, so only their fields are assigned.
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
        target.teacher_tv_bz = Utils.findRequiredViewAsType(source, R.id.teacher_tv_bz, "field 'teacher_tv_bz'", TextView.class);
    }

    @Override
    public void unbind() {
        KeFuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above instead of running
        // twice.
        this.target = null;

        target.tv_more = null;
        target.iv_title = null;
        target.tv_jump = null;
        target.iv_ewm = null;
        target.teacher_tv_bz = null;

        // Each listener captures target, so removing the listeners stops these views from keeping
        // the activity reachable.
        ivIcHeaderView.setOnClickListener(null);
        ivIcHeaderView = null;
        ivEwmView.setOnClickListener(null);
        ivEwmView = null;
        tvJumpView.setOnClickListener(null);
        tvJumpView = null;

        // The base binding is unbound last, after this class has released its own views.
        super.unbind();
    }
}
