/*
 * Finds the fragment's views in the source view, stores four of them in the fragment's fields, and
 * gives five clickable views debouncing listeners that call target.doubleClickFilter. The
 * constructor must run before the fragment touches those fields. unbind undoes this: it clears the
 * fields, removes the listeners and drops its references, and it can succeed only once. The base
 * binding is set up first in the constructor and released last in unbind.
 */
package com.renvenia.yitiku.module.freebie;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;

public class FreebieFragment1_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; set to null there to mark the bindings as
   * cleared.
   */
  private FreebieFragment1 target;

  /**
   * The clickable views are held so unbind can remove their listeners, even for views that have no
   * field in the fragment.
   */
  private View imgFourView;
  private View imgCircleView;
  private View imageselectorLayoutView;
  private View refreshView;
  private View imageViewView;

  public FreebieFragment1_ViewBinding(final FreebieFragment1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with this description in its message.
    view = Utils.findRequiredView(source, R.id.img_four, "field 'img_two' and method 'doubleClickFilter'");
    target.img_two = Utils.castView(view, R.id.img_four, "field 'img_two'", ImageView.class);
    imgFourView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_circle, "field 'img_three' and method 'doubleClickFilter'");
    target.img_three = Utils.castView(view, R.id.img_circle, "field 'img_three'", ImageView.class);
    imgCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // These two views get fields only, with no click listener.
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    target.rc_Jx = Utils.findRequiredViewAsType(source, R.id.pe_one, "field 'rc_Jx'", MaxRecycleview.class);
    // This view and the two after it get a listener but no field, so the held reference is the
    // only way to reach them in unbind.
    view = Utils.findRequiredView(source, R.id.imageselector_activity_layout, "method 'doubleClickFilter'");
    imageselectorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'doubleClickFilter'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView, "method 'doubleClickFilter'");
    imageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreebieFragment1 target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_two = null;
    target.img_three = null;
    target.rtv_title = null;
    target.rc_Jx = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment.
    imgFourView.setOnClickListener(null);
    imgFourView = null;
    imgCircleView.setOnClickListener(null);
    imgCircleView = null;
    imageselectorLayoutView.setOnClickListener(null);
    imageselectorLayoutView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    imageViewView.setOnClickListener(null);
    imageViewView = null;

    super.unbind();
  }
}
