/*
 * Connects the download-video activity's fields and clickable views after the base activity
 * bindings. The video list and the confirm button are stored into the activity, and the confirm
 * button plus five header views each get a debouncing listener that calls doubleClickFilter with
 * the clicked view. unbind, which is allowed only once, nulls the fields, detaches every listener
 * and then runs the base unbind.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class DownLoadVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DownLoadVideoActivity target;

    /**
     * These six fields each keep one clickable view only so that unbind can detach its listener.
     */
    private View view10c8;
    private View view1160;
    private View view1126;
    private View view1186;
    private View view10c3;
    private View view1161;

    public DownLoadVideoActivity_ViewBinding(DownLoadVideoActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DownLoadVideoActivity_ViewBinding(final DownLoadVideoActivity target, View source) {
       super(target,source);
        this.target = target;

        // findRequiredView fails with the quoted description if the layout lacks the id, so every
        // id bound here must exist in the activity layout.
        target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rc_video'", RecyclerView.class);
        View tv_confirm = Utils.findRequiredView(source,R.id.tv_confirm,"field 'tv_confirm' and method 'doubleClickFilter'");
        target.tv_confirm = Utils.castView(tv_confirm, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        view10c3 = tv_confirm;
        // The debouncing listener drops a click that arrives too soon after another, so a fast
        // double tap does not confirm twice.
        tv_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        View view = Utils.findRequiredView(source, R.id.right_image, "method 'doubleClickFilter'");
        view10c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        View rl_right = Utils.findRequiredView(source,R.id.rl_right,"method 'doubleClickFilter'");
        view1161 = rl_right;
        rl_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        View tr = Utils.findRequiredView(source,R.id.tv_right_header,"method 'doubleClickFilter'");
        view1160 = tr;
        tr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        View btn_back= Utils.findRequiredView(source,R.id.btn_back_header,"method 'doubleClickFilter'");
        view1126 = btn_back;
        btn_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        View right_image1=Utils.findRequiredView(source,R.id.right_image1,"method 'doubleClickFilter'");
        view1186=right_image1;
        // The listener is set through the stored field, which points at the same view as the
        // local.
        view1186.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        DownLoadVideoActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is set to null before anything else, so a second unbind fails at the check above.
        this.target = null;

        target.rc_video = null;
        target.tv_confirm = null;

        this.view10c3.setOnClickListener(null);
        this.view10c3 = null;

        this.view10c8.setOnClickListener(null);
        this.view10c8 = null;

        this.view1126.setOnClickListener(null);
        this.view1126 = null;

        this.view1160.setOnClickListener(null);
        this.view1160 = null;

        this.view1161.setOnClickListener(null);
        this.view1161 = null;

        this.view1186.setOnClickListener(null);
        this.view1186 = null;

        // The base unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
