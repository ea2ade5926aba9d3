/*
 * Binds HomeFragment4's annotated fields to views in the inflated layout and wires their clicks,
 * then reverses it all in unbind. The constructor looks up each id in source, casts the view to
 * the field's type and assigns it into the target. Six views get a DebouncingOnClickListener that
 * forwards to target.doubleClickFilter, and those views are kept in fields so unbind can detach
 * the listeners. unbind can run successfully only once, because a second call finds target already
 * null and throws.
 */
package com.renvenia.jzyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jzyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jzyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.jzyitiku.widget.CustomViewPager;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class HomeFragment4_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; it is cleared in unbind and serves as the guard against a second unbind.
   */
  private HomeFragment4 target;

  /**
   * This field and the five below hold each view that got a click listener, so unbind can remove
   * them.
   */
  private View view7f080403;

  private View view7f0803c4;

  private View view7f0803dd;

  private View view7f0803d9;

  private View view7f080149;

  private View view7f08046e;

  /**
   * Each lookup is required, so a layout without one of these ids fails here rather than leaving a
   * field null.
   */
  public HomeFragment4_ViewBinding(final HomeFragment4 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.r_tv_count, "field 'rc_pageview'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", RTextView.class);
    // One lookup serves both the field and the click handler, and the description names both in
    // any failure message.
    view = Utils.findRequiredView(source, R.id.rl_play_video, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
    view7f080403 = view;
    // The debouncing listener drops rapid repeat taps before the call reaches doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.right_to_left, "field 'rl_one' and method 'doubleClickFilter'");
    target.rl_one = Utils.castView(view, R.id.right_to_left, "field 'rl_one'", RelativeLayout.class);
    view7f0803c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "field 'rl_two' and method 'doubleClickFilter'");
    target.rl_two = Utils.castView(view, R.id.rl_dialog, "field 'rl_two'", RelativeLayout.class);
    view7f0803dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
    view7f0803d9 = view;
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
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // This view has no field in the fragment; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.rtv_jx1, "method 'doubleClickFilter'");
    view7f08046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the fragment holds no views after its view is destroyed.
   */
  @Override
  public void unbind() {
    HomeFragment4 target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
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

    // Detaches each stored listener so the views no longer hold the anonymous listeners, which
    // capture the fragment.
    view7f080403.setOnClickListener(null);
    view7f080403 = null;
    view7f0803c4.setOnClickListener(null);
    view7f0803c4 = null;
    view7f0803dd.setOnClickListener(null);
    view7f0803dd = null;
    view7f0803d9.setOnClickListener(null);
    view7f0803d9 = null;
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f08046e.setOnClickListener(null);
    view7f08046e = null;

    // The superclass releases its own bindings last, after this class has cleared its fields.
    super.unbind();
  }
}
