/*
 * Connects CacheFragment's list and text views to their layout ids; unbind clears them and then
 * calls the base unbind. No click handlers are bound here.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class CacheFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CacheFragment target;

  /**
   * Fragments have no window, so the root view must always be passed in.
   */
  public CacheFragment_ViewBinding(CacheFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_huancun = Utils.findRequiredViewAsType(source, R.id.rc_child, "field 'rc_huancun'", RecyclerView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, com.common.base.R.id.transition_position, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    CacheFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_huancun = null;
    target.tv_confirm = null;

    super.unbind();
  }
}
