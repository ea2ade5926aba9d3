/*
 * Connects PaperMailActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields and attaches debounced click listeners to the two clickable
 * views, both of which call doubleClickFilter. unbind reverses this, clearing the fields and
 * listeners before the base binding unbinds its own part.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class PaperMailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaperMailActivity target;

  private View clClickView;
  private View tvEditAddressView;

  public PaperMailActivity_ViewBinding(PaperMailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaperMailActivity_ViewBinding(final PaperMailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rtv_no_address = Utils.findRequiredViewAsType(source, R.id.rtv_no_address, "field 'rtv_no_address'", RTextView.class);
    target.li_layout = Utils.findRequiredViewAsType(source, R.id.li_layout, "field 'li_layout'", LinearLayout.class);
    target.paper_name = Utils.findRequiredViewAsType(source, R.id.paper_name, "field 'paper_name'", TextView.class);
    target.paper_address = Utils.findRequiredViewAsType(source, R.id.paper_address, "field 'paper_address'", TextView.class);
    target.rc_paper = Utils.findRequiredViewAsType(source, R.id.rc_paper, "field 'rc_paper'", RecyclerView.class);
    // The activity field rtv_btn is bound to the view whose id is tv_btn.
    target.rtv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'rtv_btn'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    clClickView = Utils.findRequiredView(source, R.id.cl_click, "method 'doubleClickFilter'");
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a double tap triggers doubleClickFilter once.
    clClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    tvEditAddressView = Utils.findRequiredView(source, R.id.tv_edit_address, "method 'doubleClickFilter'");
    tvEditAddressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaperMailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_no_address = null;
    target.li_layout = null;
    target.paper_name = null;
    target.paper_address = null;
    target.rc_paper = null;
    target.rtv_btn = null;
    target.img_status = null;

    // The listeners are removed from the views so clicks no longer reach the activity after
    // unbinding.
    clClickView.setOnClickListener(null);
    clClickView = null;
    tvEditAddressView.setOnClickListener(null);
    tvEditAddressView = null;

    super.unbind();
  }
}
