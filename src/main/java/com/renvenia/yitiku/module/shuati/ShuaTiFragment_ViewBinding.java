/*
 * Binds ShuaTiFragment's four view fields to ids found under the given source view, after the base
 * binding has run, and nulls them on unbind. There is no decor-view constructor here, so the
 * caller must pass the fragment's inflated root view. Each typed lookup throws if the id is
 * missing or the view has another type. Nulling this.target first makes a second unbind call
 * throw.
 */
package com.renvenia.yitiku.module.shuati;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ShuaTiFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ShuaTiFragment target;

    public ShuaTiFragment_ViewBinding(ShuaTiFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rc_shuati = Utils.findRequiredViewAsType(source, R.id.rc_answer_child1, "field 'rc_shuati'", RecyclerView.class);
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);

        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
    }

    @Override
    public void unbind() {
        ShuaTiFragment target = this.target;
        // The guard comes before any field is touched, so a repeated unbind leaves the fragment's
        // fields as they are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_shuati = null;
        target.rtv_title = null;
        target.rl_header = null;

        target.tv_desc = null;

        // Base-class fields are released last, after this class's own fields.
        super.unbind();
    }
}
