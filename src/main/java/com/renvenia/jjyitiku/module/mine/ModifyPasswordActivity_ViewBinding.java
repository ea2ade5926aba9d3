/*
 * Finds each view of ModifyPasswordActivity by id under the given root and stores it in the
 * activity's fields, failing at once if a required view is missing or has the wrong type. The save
 * button, the SMS code button and the image code view get debouncing listeners that call the
 * activity's doubleClickFilter. Those three views are kept so unbind can detach them. unbind
 * clears every field it set, detaches the listeners, then lets the base binding clear its own
 * fields, and it may run only once.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.common.base.widget.CustomEditText;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;

/**
 * Ids written without a package resolve to com.common.base.R through the import. The others name
 * com.renvenia.yitiku.R, matching the ids in the activity's annotations.
 */
public class ModifyPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ModifyPasswordActivity target;

  /**
   * These three views are held only so unbind can remove their listeners.
   */
  private View tvSaveView;
  private View tvCodeView;
  private View ivCodeView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    // The base binding runs first, so its fields are set before this class's fields.
    super(target, source);

    this.target = target;

    target.li_mima = Utils.findRequiredViewAsType(source, R.id.left, "field 'li_mima'", LinearLayout.class);
    target.ct_old_mima = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.count_down_view, "field 'ct_old_mima'", CustomEditText.class);
    target.ct_new_mima = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'ct_new_mima'", CustomEditText.class);
    target.ct_new_mima1 = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'ct_new_mima1'", CustomEditText.class);
    target.li_nick = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.left_to_right, "field 'li_nick'", LinearLayout.class);
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.end, "field 'et_nick'", CustomEditText.class);
    // The third argument only names the field and method in the error raised when the view is
    // absent.
    View view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_mj, "field 'tv_save' and method 'doubleClickFilter'");
    target.tv_save = Utils.castView(view, com.renvenia.yitiku.R.id.tv_mj, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable step, posted to
    // the main thread, has run. This keeps a fast double tap from reaching doubleClickFilter
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.li_phone = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.li_bottom, "field 'li_phone'", LinearLayout.class);
    target.ct_phone = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.cq_iv_header, "field 'ct_phone'", CustomEditText.class);
    target.ct_tuxing_code = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.crad_view, "field 'ct_tuxing_code'", CustomEditText.class);
    target.ct_code = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.content_container, "field 'ct_code'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.transition_current_scene, "field 'tv_code' and method 'doubleClickFilter'");
    target.tv_code = Utils.castView(view, R.id.transition_current_scene, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.item_xiazai, "field 'iv_code' and method 'doubleClickFilter'");
    target.iv_code = Utils.castView(view, com.renvenia.yitiku.R.id.item_xiazai, "field 'iv_code'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_gufen_count, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_permission_description_message, "field 'tv_two'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind throws here instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_mima = null;
    target.ct_old_mima = null;
    target.ct_new_mima = null;
    target.ct_new_mima1 = null;
    target.li_nick = null;
    target.et_nick = null;
    target.tv_save = null;
    target.li_phone = null;
    target.ct_phone = null;
    target.ct_tuxing_code = null;
    target.ct_code = null;
    target.tv_code = null;
    target.iv_code = null;
    target.tv_one = null;
    target.tv_two = null;

    // Each anonymous listener holds target, so detaching it drops the views' hold on the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
