package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Connects CacheVideoActivity's tab layout, pager and back-header text view to their layout ids,
 * and routes clicks on btn_back_header and rc_estimate through debouncing listeners to
 * doubleClickFilter. Both clickable views are kept in fields so unbind can remove their listeners
 * before clearing the activity's fields and calling the base unbind.
 */
public class CacheVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CacheVideoActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View view7f080079;

  private View view7f08038b;

  public CacheVideoActivity_ViewBinding(CacheVideoActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CacheVideoActivity_ViewBinding(final CacheVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", ViewPager.class);
    // btn_back_header is both an injected field and a click source, so it is looked up once and
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btn_back_header' and method 'doubleClickFilter'");
    target.btn_back_header = Utils.castView(view, R.id.btn_back_header, "field 'btn_back_header'", TextView.class);
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rc_estimate is bound only for clicks and has no matching field.
    view = Utils.findRequiredView(source, R.id.rc_estimate, "method 'doubleClickFilter'");
    view7f08038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CacheVideoActivity target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;
    target.btn_back_header = null;

    // Detaching both listeners stops the views from holding the activity after unbind.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f08038b.setOnClickListener(null);
    view7f08038b = null;

    super.unbind();
  }
}
