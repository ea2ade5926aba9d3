/*
 * Binds the download-finished fragment's video list and confirm button to its fields after the
 * base fragment bindings, and sends confirm clicks through a debouncing listener to
 * doubleClickFilter; unbind undoes this and may run only once.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;

public class DownLoadFinishFragment_ViewBinding extends BaseFragment_ViewBinding {
    private DownLoadFinishFragment target;

    /**
     * Kept only so that unbind can detach the click listener from the confirm button.
     */
    private View view10d4;

    public DownLoadFinishFragment_ViewBinding(final DownLoadFinishFragment target, View source) {
        super(target,source);

        this.target = target;
        target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rc_video'", RecyclerView.class);
        View tv_confirm = Utils.findRequiredView(source,R.id.tv_confirm,"field 'tv_confirm' and method 'doubleClickFilter'");
        target.tv_confirm = Utils.castView(tv_confirm, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        view10d4 = tv_confirm;
        tv_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        DownLoadFinishFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is set to null first, so a second unbind fails at the check above instead of
        // clearing the fields twice.
        this.target = null;

        target.rc_video = null;
        target.tv_confirm = null;

        this.view10d4.setOnClickListener(null);
        this.view10d4 = null;

        // The fragment's own references are released before the base binding clears its own.
        super.unbind();
    }
}
