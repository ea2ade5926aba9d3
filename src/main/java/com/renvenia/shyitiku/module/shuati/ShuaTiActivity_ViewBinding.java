/*
 * Binds ShuaTiActivity's view fields to views found by resource id under a root view, and clears
 * them again on unbind. Each lookup is required and type-checked, so a missing id or a wrong view
 * type fails at bind time rather than later when the field is used. The base class binding runs
 * first, and its unbind runs last.
 */
package com.renvenia.shyitiku.module.shuati;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ShuaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShuaTiActivity target;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public ShuaTiActivity_ViewBinding(ShuaTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShuaTiActivity_ViewBinding(ShuaTiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_shuati = Utils.findRequiredViewAsType(source, R.id.rc_answer_child1, "field 'rc_shuati'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
    target.rl_top = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_top'");
  }

  @Override
  public void unbind() {
    ShuaTiActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_shuati = null;
    target.rtv_title = null;
    target.rl_header = null;
    target.tv_desc = null;
    target.rl_top = null;

    super.unbind();
  }
}
