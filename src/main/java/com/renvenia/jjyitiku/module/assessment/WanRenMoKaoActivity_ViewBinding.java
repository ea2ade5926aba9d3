/*
 * Binds five views of a WanRenMoKaoActivity into its fields and sends clicks on two of them to
 * target.doubleClickFilter(v) through debouncing listeners, keeping those two views in its own
 * fields. unbind() clears the fields, detaches both listeners and then runs the base cleanup; a
 * second call throws IllegalStateException.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.mobile.auth.R;

public class WanRenMoKaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null exactly between construction and unbind().
   */
  private WanRenMoKaoActivity target;

  private View view2130906179;

  private View view2130906167;

  /**
   * Uses the window decor view, so the content layout must be set before this runs.
   */
  public WanRenMoKaoActivity_ViewBinding(WanRenMoKaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WanRenMoKaoActivity_ViewBinding(final WanRenMoKaoActivity target, View source) {
    super(target, source);

    this.target = target;

    // The unqualified R here is com.mobile.auth.R, while the other ids come from
    // com.renvenia.yitiku.R. All of them must be present under source, or IllegalStateException
    // stops binding.
    target.rc_content = Utils.findRequiredViewAsType(source, R.id.pns_nav_title, "field 'rc_content'", MaxRecycleview.class);
    target.iv_img = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.iv_ad, "field 'iv_img'", ImageView.class);
    // Each clickable view follows the same steps: untyped lookup, cast into the field, keep a copy
    // for unbind(), then attach the listener.
    View view;
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rl_play_video, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, com.renvenia.yitiku.R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
    view2130906179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // view1 is not cast, so any view type at this id is accepted.
    target.view1 = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_unread_tab_home, "field 'view1'");
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.item_tv_order_title, "field 'iv_click' and method 'doubleClickFilter'");
    target.iv_click = Utils.castView(view, com.renvenia.yitiku.R.id.item_tv_order_title, "field 'iv_click'", ImageView.class);
    view2130906167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    WanRenMoKaoActivity target = this.target;
    // The local copy keeps the target reachable for the nulling below after this.target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_content = null;
    target.iv_img = null;
    target.rtv_change = null;
    target.view1 = null;
    target.iv_click = null;

    // Listener removal goes through the kept copies, since the target's fields are null by now.
    view2130906179.setOnClickListener(null);
    view2130906179 = null;
    view2130906167.setOnClickListener(null);
    view2130906167 = null;

    super.unbind();
  }
}
