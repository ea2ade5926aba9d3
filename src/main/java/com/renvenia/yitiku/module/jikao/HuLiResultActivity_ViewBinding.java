/*
 * Wires HuLiResultActivity's views from a root view. Each field is found by id with a required,
 * type-checked lookup. huli_result_look gets a debouncing click listener that calls
 * doubleClickFilter. unbind clears every field and the listener, and refuses a second call.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;

public class HuLiResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HuLiResultActivity target;

    /**
     * Kept so that unbind can detach the listener from the huli_result_look view.
     */
    private View view7f090296;

    public HuLiResultActivity_ViewBinding(HuLiResultActivity target) {
        // The one-argument form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HuLiResultActivity_ViewBinding(final HuLiResultActivity target, View source) {
        super(target, source);

        this.target = target;

        // The quoted description names the field in the error that the lookup raises when the id
        // is missing or the view has another type.
        target.rc_huli_result = Utils.findRequiredViewAsType(source, R.id.rc_huli_result, "field 'rc_huli_result'", MaxRecycleview.class);
        target.huli_kaoshishijian = Utils.findRequiredViewAsType(source, R.id.huli_kaoshishijian, "field 'huli_kaoshishijian'", TextView.class);
        target.huli_yongjuanshijian = Utils.findRequiredViewAsType(source, R.id.huli_yongjuanshijian, "field 'huli_yongjuanshijian'", TextView.class);
        target.huli_shengyushijian = Utils.findRequiredViewAsType(source, R.id.huli_shengyushijian, "field 'huli_shengyushijian'", TextView.class);
        target.huli_all_fen = Utils.findRequiredViewAsType(source, R.id.huli_all_fen, "field 'huli_all_fen'", TextView.class);
        target.huli_all_lv = Utils.findRequiredViewAsType(source, R.id.huli_all_lv, "field 'huli_all_lv'", TextView.class);
        // The description names the target method instead of a field, since this view is only
        // wired for clicks.
        view7f090296 = Utils.findRequiredView(source, R.id.huli_result_look, "method 'doubleClickFilter'");
        view7f090296.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HuLiResultActivity target = this.target;
        // target also serves as the bound flag. It is null after the first unbind, so a second
        // call throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views after unbind.
        target.rc_huli_result = null;
        target.huli_kaoshishijian = null;
        target.huli_yongjuanshijian = null;
        target.huli_shengyushijian = null;
        target.huli_all_fen = null;
        target.huli_all_lv = null;

        // The listener captures target, so it is removed before the view reference is dropped.
        // After this, the view no longer calls into the activity.
        view7f090296.setOnClickListener(null);
        view7f090296 = null;

        // The base class unbind runs after this class has released its own views.
        super.unbind();
    }
}
