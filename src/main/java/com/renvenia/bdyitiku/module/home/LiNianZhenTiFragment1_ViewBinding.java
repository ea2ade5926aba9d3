/*
 * Butter Knife binding for LiNianZhenTiFragment1. The constructor looks up each view by id,
 * assigns it to the fragment's field, and routes clicks on the subject button through a
 * DebouncingOnClickListener to doubleClickFilter. unbind clears those fields and the listener, and
 * it may run only once per binding.
 */
package com.renvenia.bdyitiku.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.bdyitiku.widget.CustomRelativeLayout;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LiNianZhenTiFragment1_ViewBinding extends BaseFragment_ViewBinding {
  private LiNianZhenTiFragment1 target;

  private View rlChangeView;

  public LiNianZhenTiFragment1_ViewBinding(final LiNianZhenTiFragment1 target, View source) {
    // The base binding runs first, so the fields the parent class binds are set before this class
    // binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has a different type.
    target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.promotion_img, "field 'rc_lnzk'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_unread_tab_home, "field 'textView'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rl_back'", RelativeLayout.class);
    target.cus_bottom = Utils.findRequiredViewAsType(source, R.id.ct_new_mima, "field 'cus_bottom'", CustomRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rc_news_type, "field 'rl_change' and method 'doubleClickFilter'");
    target.rl_change = Utils.castView(view, R.id.rc_news_type, "field 'rl_change'", CustomRelativeLayout.class);
    // Kept so that unbind can detach the click listener.
    rlChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
  }

  @Override
  public void unbind() {
    LiNianZhenTiFragment1 target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_lnzk = null;
    target.textView = null;
    target.rtv_km = null;
    target.rl_back = null;
    target.cus_bottom = null;
    target.rl_change = null;
    target.rtv_change = null;

    // Detaching the listener stops the view from calling back into a fragment that no longer has
    // its views.
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;

    super.unbind();
  }
}
