/*
 * Looks up LiveActiivty's RecyclerView and LabelsView under the given root view and stores them in
 * the activity's fields, failing if either id is missing or has the wrong type. Unbind clears
 * those fields and the target, then lets the base binding clear its own.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class LiveActiivty_ViewBinding extends BaseActivity_ViewBinding {
  private LiveActiivty target;

  public LiveActiivty_ViewBinding(LiveActiivty target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LiveActiivty_ViewBinding(LiveActiivty target, View source) {
    super(target, source);

    this.target = target;

    target.rc_live = Utils.findRequiredViewAsType(source, R.id.rc_live, "field 'rc_live'", RecyclerView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelsView.class);
  }

  @Override
  public void unbind() {
    LiveActiivty target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_live = null;
    target.label = null;

    super.unbind();
  }
}
