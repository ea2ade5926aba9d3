/*
 * LogisticsInformationActivity_ViewBinding binds the activity's single RecyclerView field and
 * clears it again on unbind.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class LogisticsInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LogisticsInformationActivity target;

  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws if the layout has no view with this id, or if that view is not a RecyclerView.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsInformationActivity target = this.target;
    // A second call throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;

    super.unbind();
  }
}
