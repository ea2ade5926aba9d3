/*
 * Connects LiNianZhenTiActivity's annotated fields to views found by resource id under a source
 * view. It routes clicks on the province and subject switches to the activity's doubleClickFilter.
 * Every lookup is required, so a missing or wrongly typed view makes binding fail at once. unbind
 * reverses all of it, nulling the fields and removing both listeners, and may run only once.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.CustomRelativeLayout;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LiNianZhenTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiNianZhenTiActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View tvBtnTwoView;
  private View rcNewsTypeView;

  public LiNianZhenTiActivity_ViewBinding(LiNianZhenTiActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiNianZhenTiActivity_ViewBinding(final LiNianZhenTiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.promotion_img, "field 'rc_lnzk'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_two, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_btn_two, "field 'tv_exam_change'", RTextView.class);
    tvBtnTwoView = view;
    // ButterKnife's debouncing listener drops a click that comes in quick succession, before the
    // main thread re-enables it.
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
    target.cus_bottom = Utils.findRequiredViewAsType(source, R.id.ct_new_mima, "field 'cus_bottom'", CustomRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rc_news_type, "field 'rl_change' and method 'doubleClickFilter'");
    target.rl_change = Utils.castView(view, R.id.rc_news_type, "field 'rl_change'", CustomRelativeLayout.class);
    rcNewsTypeView = view;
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
    LiNianZhenTiActivity target = this.target;
    // A second unbind finds target null and throws.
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

    // Removing the listeners stops the views from holding a reference back to the activity.
    tvBtnTwoView.setOnClickListener(null);
    tvBtnTwoView = null;
    rcNewsTypeView.setOnClickListener(null);
    rcNewsTypeView = null;

    // Base bindings are cleared last.
    super.unbind();
  }
}
