/*
 * Binds five views found under a source view onto the fields of a ShuaTiActivity, then releases
 * them on unbind. The one-argument constructor uses the activity window's decor view as the
 * source, so the activity's content must be set before it runs. unbind clears this class's fields
 * before handing over to the base binding, which handles whatever the parent class bound.
 */
package com.renvenia.jjyitiku.module.shuati;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ShuaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShuaTiActivity target;

  public ShuaTiActivity_ViewBinding(ShuaTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShuaTiActivity_ViewBinding(ShuaTiActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup names its field in the string, which labels the error ButterKnife
    // raises when the id is absent from the source view.
    target.rc_shuati = Utils.findRequiredViewAsType(source, R.id.rc_answer_child1, "field 'rc_shuati'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_desc'", TextView.class);
    // rl_top is kept as a plain View, so no type check or cast is applied to it.
    target.rl_top = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_top'");
  }

  @Override
  public void unbind() {
    ShuaTiActivity target = this.target;
    // The target is nulled right away, so a second unbind call hits this check and throws.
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
