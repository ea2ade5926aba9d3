/*
 * ButterKnife binding for CacheFragment: it looks up the recycler view and the confirm text view
 * in the given source view. unbind nulls both fields and throws if it is called a second time.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;

public class CacheFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CacheFragment target;

  /**
   * Only a source-view constructor exists; the caller supplies the fragment's inflated view.
   */
  public CacheFragment_ViewBinding(CacheFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rcHuancun = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rcHuancun'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    CacheFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcHuancun = null;
    target.tvConfirm = null;

    super.unbind();
  }
}
