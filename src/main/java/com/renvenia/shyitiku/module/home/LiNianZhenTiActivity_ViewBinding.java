/*
 * Connects LiNianZhenTiActivity's annotated fields to views found under a root view, and hooks the
 * two chooser views to the activity's doubleClickFilter through a debouncing click listener. The
 * constructor does all lookups at once. unbind nulls the fields, detaches the listeners and may
 * run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LiNianZhenTiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LiNianZhenTiActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view9d7;
    private View view9d3;

    /**
     * Without an explicit root, views are looked up under the activity window's decor view.
     */
    public LiNianZhenTiActivity_ViewBinding(LiNianZhenTiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiNianZhenTiActivity_ViewBinding(final LiNianZhenTiActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, with a
        // message naming the field.
        target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.promotion_img, "field 'rc_lnzk'", RecyclerView.class);
        
        // Each clickable view is looked up once, cast for its field and kept for unbind before its
        // listener is attached.
        View view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tv_exam_change' and method 'doubleClickFilter'");
        target.tv_exam_change = Utils.castView(view, R.id.tv_btn_two, "field 'tv_exam_change'", RTextView.class);
        view9d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_unread_tab_home, "field 'textView'", TextView.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_img_two, "field 'iv_top'", ImageView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rl_back'", RelativeLayout.class);

        target.cus_bottom
                = Utils.findRequiredViewAsType(source, R.id.ct_new_mima, "field 'cus_bottom'", CustomRelativeLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.rc_news_type, "field 'rl_change' and method 'doubleClickFilter'");
        target.rl_change = Utils.castView(view1, R.id.rc_news_type, "field 'rl_change'", CustomRelativeLayout.class);
        view9d3 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
    }

    @Override
    public void unbind() {
        LiNianZhenTiActivity target = this.target;
        // A second unbind finds target already null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_lnzk = null;
        target.tv_exam_change = null;
        target.textView = null;
        target.rtv_km = null;
        target.iv_top = null;
        target.rl_back = null;

        target.cus_bottom=null;
        target.rl_change=null;
        target.rtv_change=null;

        // Removing the listeners drops their references to the activity before the base class
        // unbinds its own fields.
        view9d7.setOnClickListener(null);
        view9d7 = null;
        view9d3.setOnClickListener(null);
        view9d3 = null;
        super.unbind();
    }
}
