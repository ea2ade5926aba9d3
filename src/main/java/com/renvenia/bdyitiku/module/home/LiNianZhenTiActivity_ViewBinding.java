/*
 * Binds LiNianZhenTiActivity's view fields to views found under a root view, and routes taps on
 * the province button and the subject bar to the activity's doubleClickFilter. The click listeners
 * are ButterKnife's DebouncingOnClickListener, which ignores rapid repeat taps. unbind clears
 * every field and both listeners, and it can run only once per binding.
 */
package com.renvenia.bdyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.CustomRelativeLayout;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LiNianZhenTiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LiNianZhenTiActivity target;

    /**
     * These two views are kept so unbind can remove their click listeners.
     */
    private View tvExamChangeView;
    private View rlChangeView;

    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole activity
     * window.
     */
    public LiNianZhenTiActivity_ViewBinding(LiNianZhenTiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiNianZhenTiActivity_ViewBinding(final LiNianZhenTiActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // message names the field so the failure can be traced.
        target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.promotion_img, "field 'rc_lnzk'", RecyclerView.class);
        // One lookup serves both the field and the click handler, and the description covers both
        // uses.
        View view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tv_exam_change' and method 'doubleClickFilter'");
        target.tv_exam_change = Utils.castView(view, R.id.tv_btn_two, "field 'tv_exam_change'", RTextView.class);
        tvExamChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override  public void doClick(View clickView) {
                target.doubleClickFilter(clickView);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_unread_tab_home, "field 'textView'", TextView.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_img_two, "field 'iv_top'", ImageView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rl_back'", RelativeLayout.class);
        target.cus_bottom = Utils.findRequiredViewAsType(source, R.id.ct_new_mima, "field 'cus_bottom'", CustomRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rc_news_type, "field 'rl_change' and method 'doubleClickFilter'");
        target.rl_change = Utils.castView(view, R.id.rc_news_type, "field 'rl_change'", CustomRelativeLayout.class);
        rlChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override  public void doClick(View clickView) {
                target.doubleClickFilter(clickView);
            }
        });
        target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
    }

    @Override public void unbind() {
        LiNianZhenTiActivity target = this.target;
        // A second call to unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_lnzk = null;
        target.tv_exam_change = null;
        target.textView = null;
        target.rtv_km = null;
        target.iv_top = null;
        target.rl_back = null;
        target.cus_bottom = null;
        target.rl_change = null;
        target.rtv_change = null;

        tvExamChangeView.setOnClickListener(null);
        tvExamChangeView = null;
        rlChangeView.setOnClickListener(null);
        rlChangeView = null;

        super.unbind();
    }
}
