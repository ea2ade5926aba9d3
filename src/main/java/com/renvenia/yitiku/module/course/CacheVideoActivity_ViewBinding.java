/*
 * ButterKnife binding for CacheVideoActivity: it finds the tab layout, the view pager and the back
 * header text view, and routes clicks on the back header and right_delete views through debounced
 * listeners to doubleClickFilter. unbind nulls the fields, detaches both listeners and throws if
 * it is called again.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class CacheVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CacheVideoActivity target;

  private View viewBackHeader;

  private View viewRightDelete;

  public CacheVideoActivity_ViewBinding(CacheVideoActivity target) {
    // Binds against the decor view so the activity can be bound directly.
    this(target, target.getWindow().getDecorView());
  }

  public CacheVideoActivity_ViewBinding(final CacheVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", ViewPager.class);
    View view;
    // The back header is both a bound field and a click source, so the view is found once, cast to
    // TextView for the field, and kept in viewBackHeader for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btn_back_header' and method 'doubleClickFilter'");
    target.btn_back_header = Utils.castView(view, R.id.btn_back_header, "field 'btn_back_header'", TextView.class);
    viewBackHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // right_delete is only a click source; no field receives it.
    view = Utils.findRequiredView(source, R.id.right_delete, "method 'doubleClickFilter'");
    viewRightDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    CacheVideoActivity target = this.target;
    // Throws on a second unbind because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;
    target.btn_back_header = null;

    // Both listeners are removed so the views no longer reference the activity.
    viewBackHeader.setOnClickListener(null);
    viewBackHeader = null;
    viewRightDelete.setOnClickListener(null);
    viewRightDelete = null;

    super.unbind();
  }
}
