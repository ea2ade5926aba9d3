/*
 * Binds PointExchangeActivity's fields to views found in a source view tree and routes clicks on
 * four views to its doubleClickFilter method; unbind undoes both. The constructor must run after
 * the activity's content view is set, because every lookup is required and fails if a view is
 * absent or of the wrong type. The four clicked views are kept in fields only so that unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.ViewsFlipper;

public class PointExchangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PointExchangeActivity target;

  /**
   * Each clicked view is held here only so unbind can clear its listener: view1 is pe_zhuli, view2
   * pe_jifen, view3 rtv_fb and view4 news_tv_title.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
    // Lets the base binding handle the fields declared for BaseActivity before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class; the message names the field.
    target.flipper = Utils.findRequiredViewAsType(source, R.id.expanded_menu, "field 'flipper'", ViewsFlipper.class);
    target.pe_header = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.news_tv_title1, "field 'pe_header'", ImageView.class);
    target.pe_rl_name = Utils.findRequiredViewAsType(source, butterknife.R.id.notification_main_column, "field 'pe_rl_name'", RTextView.class);
    target.pe_one = Utils.findRequiredViewAsType(source, R.id.none, "field 'pe_one'", TextView.class);
    target.pe_two = Utils.findRequiredViewAsType(source, R.id.off, "field 'pe_two'", TextView.class);
    target.pe_three = Utils.findRequiredViewAsType(source, butterknife.R.id.notification_main_column_container, "field 'pe_three'", TextView.class);
    target.pe_four = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.news_tv_time1, "field 'pe_four'", RTextView.class);
    target.pe_desc = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.news_rtv_sc, "field 'pe_desc'", TextView.class);
    target.pe_recycle = Utils.findRequiredViewAsType(source, butterknife.R.id.normal, "field 'pe_recycle'", RecyclerView.class);
    // pe_zhuli is both a field and a click target, so the view is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.on, "field 'pe_zhuli' and method 'doubleClickFilter'");
    target.pe_zhuli = Utils.castView(view, R.id.on, "field 'pe_zhuli'", RTextView.class);
    view1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.news_tv_type, "field 'pe_jifen' and method 'doubleClickFilter'");
    target.pe_jifen = Utils.castView(view, com.renvenia.yitiku.R.id.news_tv_type, "field 'pe_jifen'", RTextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // rtv_fb and news_tv_title have no fields; they are looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rtv_fb, "method 'doubleClickFilter'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.news_tv_title, "method 'doubleClickFilter'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PointExchangeActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipper = null;
    target.pe_header = null;
    target.pe_rl_name = null;
    target.pe_one = null;
    target.pe_two = null;
    target.pe_three = null;
    target.pe_four = null;
    target.pe_desc = null;
    target.pe_recycle = null;
    target.pe_zhuli = null;
    target.pe_jifen = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;

    super.unbind();
  }
}
