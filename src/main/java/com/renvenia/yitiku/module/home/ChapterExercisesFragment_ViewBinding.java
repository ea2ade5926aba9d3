/*
 * Connects each @BindView field of ChapterExercisesFragment to its view in the inflated layout,
 * and clears those fields again on unbind.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.CircleProgressView;
import com.renvenia.yitiku.R;

public class ChapterExercisesFragment_ViewBinding  extends BaseFragment_ViewBinding {

    private ChapterExercisesFragment target;

    public ChapterExercisesFragment_ViewBinding(final ChapterExercisesFragment target, View source) {
        super(target, source);
        this.target = target;
        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type, and the exception message names the field.
        target.rc_view= Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.tv_xd = Utils.findRequiredView(source, R.id.tv_xd, "field 'tv_xd'");
        target.c_progress= Utils.findRequiredViewAsType(source,R.id.c_progress,"field 'c_progress'", CircleProgressView.class);
        target.tv_yz= Utils.findRequiredViewAsType(source,R.id.tv_yz,"field 'tv_yz'", TextView.class);
        target.tv_cts= Utils.findRequiredViewAsType(source,R.id.tv_cts,"field 'tv_cts'", TextView.class);
        target.tv_all_count= Utils.findRequiredViewAsType(source,R.id.tv_all_count,"field 'tv_all_count'", TextView.class);
        target.item_chapter_progress= Utils.findRequiredViewAsType(source,R.id.item_chapter_progress,"field 'item_chapter_progress'", TextView.class);
    }

    @Override
    public void unbind() {
        ChapterExercisesFragment target=this.target;
        // A second unbind fails here, because the first call already nulled target.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        // Nulling the fields stops the fragment from holding views after they are gone;
        // super.unbind then clears the base class bindings.
        target.rc_view=null;
        target.tv_xd=null;
        target.c_progress=null;
        target.tv_yz=null;
        target.tv_cts=null;
        target.tv_all_count=null;
        target.item_chapter_progress=null;

        super.unbind();
    }
}
