/*
 * Binds ShuaTiFragment's four view fields to views found by id under the fragment's root view, and
 * clears them on unbind so the fragment no longer holds those views. Each lookup is required and
 * type-checked, so a layout that lacks one of the ids fails during binding. The base binding runs
 * before the field lookups, and its unbind runs after the fields are cleared.
 */
package com.renvenia.shyitiku.module.shuati;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ShuaTiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShuaTiFragment target;

  public ShuaTiFragment_ViewBinding(ShuaTiFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_shuati = Utils.findRequiredViewAsType(source, R.id.rc_answer_child1, "field 'rc_shuati'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ShuaTiFragment target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_shuati = null;
    target.rtv_title = null;
    target.rl_header = null;
    target.tv_desc = null;

    super.unbind();
  }
}
