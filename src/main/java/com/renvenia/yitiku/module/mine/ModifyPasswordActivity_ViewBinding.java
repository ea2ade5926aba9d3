package com.renvenia.bdyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.common.base.widget.CustomEditText;
import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;

public class ModifyPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyPasswordActivity target;

  private View tvSaveView;
  private View tvCodeView;
  private View ivCodeView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. A layout
    // without one of these views therefore fails here, not later with a null field.
    target.li_mima = Utils.findRequiredViewAsType(source, R.id.left, "field 'li_mima'", LinearLayout.class);
    target.ct_old_mima = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.count_down_view, "field 'ct_old_mima'", CustomEditText.class);
    target.ct_new_mima = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'ct_new_mima'", CustomEditText.class);
    target.ct_new_mima1 = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'ct_new_mima1'", CustomEditText.class);
    target.li_nick = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.left_to_right, "field 'li_nick'", LinearLayout.class);
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.end, "field 'et_nick'", CustomEditText.class);
    // This view is both a field and a click target, so it is found once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_mj, "field 'tv_save' and method 'doubleClickFilter'");
    target.tv_save = Utils.castView(view, com.renvenia.yitiku.R.id.tv_mj, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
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
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.item_xiazai, "field 'iv_code' and method 'doubleClickFilter'");
    target.iv_code = Utils.castView(view, com.renvenia.yitiku.R.id.item_xiazai, "field 'iv_code'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_gufen_count, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_permission_description_message, "field 'tv_two'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity holds no views after unbinding.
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

    // The listeners capture target, so they are detached before the view references are dropped.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;

    // The parent clears its own bindings last.
    super.unbind();
  }
}
