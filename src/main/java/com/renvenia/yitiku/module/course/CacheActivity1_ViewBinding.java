/*
 * Binds CacheActivity1's recycler view and confirm text view by id with ButterKnife, and attaches
 * a debounced click listener to right_image that calls doubleClickFilter. unbind clears the fields
 * and the listener, and it can run only once.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class CacheActivity1_ViewBinding extends BaseActivity_ViewBinding {
  private CacheActivity1 target;

  private View viewRightImage;

  public CacheActivity1_ViewBinding(CacheActivity1 target) {
    // Uses the window's decor view as the root to search, so an activity can be bound directly.
    this(target, target.getWindow().getDecorView());
  }

  public CacheActivity1_ViewBinding(final CacheActivity1 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the view is missing or has
    // another type.
    target.rc_huancun = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rc_huancun'", RecyclerView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_image, "method 'doubleClickFilter'");
    viewRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    CacheActivity1 target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_huancun = null;
    target.tv_confirm = null;

    // Detaching the listener drops its reference to the activity.
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;

    super.unbind();
  }
}
