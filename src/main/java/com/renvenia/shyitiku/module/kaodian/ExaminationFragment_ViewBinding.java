/*
 * Finds ExaminationFragment's two list views, the refresh layout and the RecyclerView, and nulls
 * both on unbind. The base binding runs first on setup and last on release. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.R;

public class ExaminationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ExaminationFragment target;

  public ExaminationFragment_ViewBinding(ExaminationFragment target, View source) {
    super(target, source);

    this.target = target;

    // refresh is bound to the rc_dati id and must be a SwipeRefreshLayout, and rc_examination to
    // progress_bar as a RecyclerView. Either mismatch throws.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_examination = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'rc_examination'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExaminationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_examination = null;

    super.unbind();
  }
}
