/*
 * Binds CommentActivity's three view fields by id from a root view, defaulting to the window's
 * decor view, and clears them on unbind before the base class clears its own bindings.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class CommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.labels = Utils.findRequiredViewAsType(source, R.id.iv_next_video, "field 'labels'", LabelsView.class);
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labels = null;
    target.rc_view = null;
    target.refresh = null;

    // This class's fields are cleared before the base bindings.
    super.unbind();
  }
}
