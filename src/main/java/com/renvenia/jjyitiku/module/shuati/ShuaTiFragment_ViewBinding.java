/*
 * Binds four views found under a source view onto a ShuaTiFragment's fields and nulls them again
 * on unbind. Unlike the activity binding, it has only the constructor that takes an explicit
 * source view.
 */
package com.renvenia.jjyitiku.module.shuati;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ShuaTiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShuaTiFragment target;

  public ShuaTiFragment_ViewBinding(ShuaTiFragment target, View source) {
    super(target, source);

    this.target = target;

    // The lookups use the same ids as the activity binding, so both layouts must declare these ids
    // with these types.
    target.rc_shuati = Utils.findRequiredViewAsType(source, R.id.rc_answer_child1, "field 'rc_shuati'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ShuaTiFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws here instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_shuati = null;
    target.rtv_title = null;
    target.rl_header = null;
    target.tv_desc = null;

    super.unbind();
  }
}
