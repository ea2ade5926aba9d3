/*
 * Binds ShuaTiActivity's view fields to views found by id under a source view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the source, and
 * both constructors let the base binding run first. Each typed lookup through
 * Utils.findRequiredViewAsType fails with an exception when the id is absent or the view has
 * another type, so the layout must hold all of these ids. unbind may be called only once per
 * binding.
 */
package com.renvenia.bdyitiku.module.shuati;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ShuaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShuaTiActivity target;

    public ShuaTiActivity_ViewBinding(ShuaTiActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public ShuaTiActivity_ViewBinding(ShuaTiActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_shuati = Utils.findRequiredViewAsType(source, R.id.rc_answer_child1, "field 'rc_shuati'", RecyclerView.class);
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);

        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
        // Untyped lookup, so rl_top accepts any kind of View found at this id.
        target.rl_top = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_top'");
    }

    @Override
    public void unbind() {
        ShuaTiActivity target = this.target;
        // Clearing this.target before the fields makes a second unbind throw here instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_shuati = null;
        target.rtv_title = null;
        target.rl_header = null;
        target.tv_desc = null;
        target.rl_top = null;

        // The base fields are released after this class's fields, the reverse of the order they
        // were bound in.
        super.unbind();
    }
}
