/*
 * Wires FreebieFragment to its inflated layout. It finds each required view in source, sets four
 * view fields on the fragment, and puts debounced click listeners on five views that forward to
 * doubleClickFilter. The clickable views are kept in fields so that unbind can detach their
 * listeners. unbind clears target first, so a second call throws.
 */
package com.renvenia.bdyitiku.module.freebie;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.bdyitiku.widget.MaxRecycleview;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class FreebieFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Stays non-null until unbind, so null means the bindings were already cleared.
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
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_four, "field 'img_two' and method 'doubleClickFilter'");
    target.img_two = Utils.castView(view, R.id.img_four, "field 'img_two'", ImageView.class);
    imgFourView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession before passing
    // one on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_circle, "field 'img_three' and method 'doubleClickFilter'");
    target.img_three = Utils.castView(view, R.id.img_circle, "field 'img_three'", ImageView.class);
    imgCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    target.rc_Jx = Utils.findRequiredViewAsType(source, R.id.pe_one, "field 'rc_Jx'", MaxRecycleview.class);
    // This view has a click binding only, with no fragment field, so only the view reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.imageselector_activity_layout, "method 'doubleClickFilter'");
    imageselectorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'doubleClickFilter'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView, "method 'doubleClickFilter'");
    imageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    FreebieFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_two = null;
    target.img_three = null;
    target.rtv_title = null;
    target.rc_Jx = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and the
    // fragment they reference, alive.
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

    // The superclass unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
