/*
 * Connects IntegralActivity to its layout. The constructor looks up nine views by id and stores
 * them in the activity's fields, then attaches click listeners to four container views that all
 * forward to target.doubleClickFilter. Any missing id or wrong view type throws during
 * construction. unbind reverses this exactly once, clearing the fields and listeners before
 * handing off to the base binding.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class IntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; once it is null the binding counts as cleared, and a second unbind
   * call throws.
   */
  private IntegralActivity target;

  /**
   * The four listener views are kept here only so unbind can detach their listeners; the activity
   * has no fields for them.
   */
  private View viewLiJfdh;

  private View viewLiPeople;

  private View viewLiKefu;

  private View viewLiShouye;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout that drops an id fails here rather than later on a null field.
    target.ig_img = Utils.findRequiredViewAsType(source, R.id.ig_img, "field 'ig_img'", ImageView.class);
    target.ig_title = Utils.findRequiredViewAsType(source, R.id.ig_title, "field 'ig_title'", TextView.class);
    target.ig_jifen = Utils.findRequiredViewAsType(source, R.id.ig_jifen, "field 'ig_jifen'", TextView.class);
    target.ig_count = Utils.findRequiredViewAsType(source, R.id.ig_count, "field 'ig_count'", TextView.class);
    target.ig_jifen_count = Utils.findRequiredViewAsType(source, R.id.ig_jifen_count, "field 'ig_jifen_count'", TextView.class);
    target.ig_web = Utils.findRequiredViewAsType(source, R.id.ig_web, "field 'ig_web'", WebView.class);
    target.ig_img_title = Utils.findRequiredViewAsType(source, R.id.ig_img_title, "field 'ig_img_title'", TextView.class);
    target.ig_jfdh = Utils.findRequiredViewAsType(source, R.id.ig_jfdh, "field 'ig_jfdh'", TextView.class);
    target.ig_people = Utils.findRequiredViewAsType(source, R.id.ig_people, "field 'ig_people'", TextView.class);
    // li_jfdh, li_people, li_kefu and li_shouye all share one handler; the activity tells them
    // apart by the view passed to doubleClickFilter.
    view = Utils.findRequiredView(source, R.id.li_jfdh, "method 'doubleClickFilter'");
    viewLiJfdh = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in immediate succession, so a
    // quick double tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_people, "method 'doubleClickFilter'");
    viewLiPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_kefu, "method 'doubleClickFilter'");
    viewLiKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_shouye, "method 'doubleClickFilter'");
    viewLiShouye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a later unbind call fail the null check
    // above.
    this.target = null;

    target.ig_img = null;
    target.ig_title = null;
    target.ig_jifen = null;
    target.ig_count = null;
    target.ig_jifen_count = null;
    target.ig_web = null;
    target.ig_img_title = null;
    target.ig_jfdh = null;
    target.ig_people = null;

    // Removing the listeners drops the references the views hold back to the activity through the
    // anonymous classes.
    viewLiJfdh.setOnClickListener(null);
    viewLiJfdh = null;
    viewLiPeople.setOnClickListener(null);
    viewLiPeople = null;
    viewLiKefu.setOnClickListener(null);
    viewLiKefu = null;
    viewLiShouye.setOnClickListener(null);
    viewLiShouye = null;

    // Base-class bindings are released last, after this class's own.
    super.unbind();
  }
}
