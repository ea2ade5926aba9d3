/*
 * Binds the image, description, progress list, title and tv_chongxiu views of
 * CourseProgressActivity's layout to its fields. Only tv_chongxiu also gets a debounced click
 * listener that calls doubleClickFilter. The base binding runs before the lookups. unbind clears
 * the fields and the listener before it releases the base binding, and it throws if called a
 * second time.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class CourseProgressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseProgressActivity target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View tvChongxiuView;

  public CourseProgressActivity_ViewBinding(CourseProgressActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CourseProgressActivity_ViewBinding(final CourseProgressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tao_can_img = Utils.findRequiredViewAsType(source, R.id.tao_can_img, "field 'tao_can_img'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rc_taocan_progress = Utils.findRequiredViewAsType(source, R.id.rc_taocan_progress, "field 'rc_taocan_progress'", RecyclerView.class);
    target.tao_can_title = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tao_can_title'", TextView.class);
    // A single lookup both fills the field after a type check and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_chongxiu, "field 'tv_chongxiu' and method 'doubleClickFilter'");
    target.tv_chongxiu = Utils.castView(view, R.id.tv_chongxiu, "field 'tv_chongxiu'", TextView.class);
    tvChongxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseProgressActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tao_can_img = null;
    target.tv_desc = null;
    target.rc_taocan_progress = null;
    target.tao_can_title = null;
    target.tv_chongxiu = null;

    tvChongxiuView.setOnClickListener(null);
    tvChongxiuView = null;

    // Base cleanup runs after this class's own fields are cleared.
    super.unbind();
  }
}
