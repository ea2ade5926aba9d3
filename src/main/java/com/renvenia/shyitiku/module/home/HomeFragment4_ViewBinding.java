/*
 * Wires HomeFragment4's annotated views and clicks to its layout. The constructor finds each view
 * by id in the inflated source, casts it into the fragment's field, and gives clickable views a
 * debouncing listener that forwards to doubleClickFilter, which in turn reaches the fragment's
 * doClick. Each clickable view is also kept here so unbind can detach its listener. unbind must
 * run once, after the constructor: it nulls the fragment's fields, removes the listeners, then
 * lets the base class clear its own bindings.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.shyitiku.widget.CustomViewPager;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class HomeFragment4_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings are already
   * cleared.
   */
  private HomeFragment4 target;

  /**
   * This field and the click-view fields below exist only so unbind can remove their listeners.
   */
  private View rtvChangeClickView;

  private View rlOneClickView;

  private View rlTwoClickView;

  private View rlTucengClickView;

  private View imgHomeAdversClickView;

  private View rtvJx1ClickView;

  public HomeFragment4_ViewBinding(final HomeFragment4 target, View source) {
    // The base class binds its own views first, before this subclass adds its fields.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Fails with an error naming the field if the id is missing from the layout or the view is not
    // of the given type.
    target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.r_tv_count, "field 'rc_pageview'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    // Found and cast in two steps because the same View object is also needed for the listener and
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_play_video, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
    rtvChangeClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.right_to_left, "field 'rl_one' and method 'doubleClickFilter'");
    target.rl_one = Utils.castView(view, R.id.right_to_left, "field 'rl_one'", RelativeLayout.class);
    rlOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "field 'rl_two' and method 'doubleClickFilter'");
    target.rl_two = Utils.castView(view, R.id.rl_dialog, "field 'rl_two'", RelativeLayout.class);
    rlTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
    rlTucengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv_day'", TextView.class);
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", CustomSlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", CustomViewPager.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    target.tv_count_ti = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_progress, "field 'tv_count_ti'", TextView.class);
    target.tv_count_ti1 = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_progress_new, "field 'tv_count_ti1'", TextView.class);
    target.tv_count_fen = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_action, "field 'tv_count_fen'", TextView.class);
    target.tv_count_fen1 = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_desc, "field 'tv_count_fen1'", TextView.class);
    target.zj_progress = Utils.findRequiredViewAsType(source, R.id.view8, "field 'zj_progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'img_home_advers' and method 'doubleClickFilter'");
    target.img_home_advers = Utils.castView(view, R.id.imageView5, "field 'img_home_advers'", ImageView.class);
    imgHomeAdversClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rtv_jx1 has no field in the fragment. It is bound only for its click.
    view = Utils.findRequiredView(source, R.id.rtv_jx1, "method 'doubleClickFilter'");
    rtvJx1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is used so the fields can still be cleared after this.target is set to null.
    HomeFragment4 target = this.target;
    // A second unbind call fails here instead of dereferencing null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_pageview = null;
    target.rtv_title = null;
    target.rtv_change = null;
    target.rl_header = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_tuceng = null;
    target.tv_day = null;
    target.tab_child = null;
    target.vp_child = null;
    target.rtv_km = null;
    target.tv_count_ti = null;
    target.tv_count_ti1 = null;
    target.tv_count_fen = null;
    target.tv_count_fen1 = null;
    target.zj_progress = null;
    target.img_home_advers = null;

    // Each click view was set in the constructor, so none is null on the first unbind.
    rtvChangeClickView.setOnClickListener(null);
    rtvChangeClickView = null;
    rlOneClickView.setOnClickListener(null);
    rlOneClickView = null;
    rlTwoClickView.setOnClickListener(null);
    rlTwoClickView = null;
    rlTucengClickView.setOnClickListener(null);
    rlTucengClickView = null;
    imgHomeAdversClickView.setOnClickListener(null);
    imgHomeAdversClickView = null;
    rtvJx1ClickView.setOnClickListener(null);
    rtvJx1ClickView = null;

    // The base class is cleared last, mirroring the constructor order.
    super.unbind();
  }
}
