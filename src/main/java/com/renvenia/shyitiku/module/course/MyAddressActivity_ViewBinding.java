/*
 * Connects a MyAddressActivity to its layout. It looks up the RecyclerView for rc_address and the
 * text2 view under the given root, and sends taps on text2 through a debouncing listener to the
 * activity's doubleClickFilter. unbind undoes this, then lets the base binding clear its own part.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MyAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAddressActivity target;

  private View text2View;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    super(target,source);
    this.target = target;

    target.rc_address = Utils.findRequiredViewAsType(source, R.id.pe_rl_header, "field 'rc_address'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, butterknife.R.id.text2, "method 'doubleClickFilter'");
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind call fails here instead of quietly working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_address = null;

    text2View.setOnClickListener(null);
    text2View = null;

    super.unbind();
  }
}
