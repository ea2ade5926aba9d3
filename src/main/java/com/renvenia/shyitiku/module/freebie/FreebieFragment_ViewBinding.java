/*
 * Wires FreebieFragment to its inflated layout. The constructor looks up each required view, fills
 * the fragment's bound fields, and gives five views a debouncing click listener that calls
 * doubleClickFilter. The clickable views are kept in fields so unbind can detach their listeners.
 * unbind clears the fragment's fields and listeners, then lets the base binding release its own.
 */
package com.renvenia.shyitiku.module.freebie;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class FreebieFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * unbind sets this to null, so a second unbind finds it null and throws.
   */
  private FreebieFragment target;

  private View imgFourView;
  private View imgCircleView;
  private View imageselectorLayoutView;
  private View refreshView;
  private View imageViewView;

  public FreebieFragment_ViewBinding(final FreebieFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This throws if the layout lacks img_four, and the quoted text names the field and method in
    // that error. The same view fills img_two and also takes clicks.
    view = Utils.findRequiredView(source, R.id.img_four, "field 'img_two' and method 'doubleClickFilter'");
    target.img_two = Utils.castView(view, R.id.img_four, "field 'img_two'", ImageView.class);
    imgFourView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a fast double tap opens one screen.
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
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    target.rc_Jx = Utils.findRequiredViewAsType(source, R.id.pe_one, "field 'rc_Jx'", MaxRecycleview.class);
    // These three views are only click targets, so they are looked up but not stored on the
    // fragment.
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
    FreebieFragment target = this.target;
    // target is read and nulled first, so a second call fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_two = null;
    target.img_three = null;
    target.rtv_title = null;
    target.rc_Jx = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the fragment.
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

    // The base binding is released last, after this subclass's views.
    super.unbind();
  }
}
