/*
 * Wires the views of the HomeFragment5 layout into the fragment's fields and routes their clicks
 * to it, following the ButterKnife binding pattern. The constructor first lets the base binding
 * handle its own views, then looks up 26 views by resource id and stores them on the fragment. It
 * attaches one debounced click listener to each of 13 views, and every listener calls the
 * fragment's doubleClickFilter. unbind reverses all of this and may run only once per binding.
 */
package com.renvenia.jzyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HomeFragment5_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment that receives the views; it is set to null by unbind, and a null value marks the
   * binding as already cleared.
   */
  private HomeFragment5 target;

  /**
   * References to every view that got a click listener, kept so unbind can detach the listeners
   * even for views that have no field on the fragment.
   */
  private View rtvChangeView;
  private View rlOneView;
  private View rlTwoView;
  private View rlTucengView;
  private View imgHomeAdversView;
  private View tvChangeNameView;
  private View rtvLocationView;
  private View liZhaopinView;
  private View imgKaoqingView;
  private View rtvTiaoguoView;
  private View ivChooseDataView;
  private View rlLingquView;
  private View ivCloseFuliView;

  public HomeFragment5_ViewBinding(final HomeFragment5 target, View source) {
    // The base binding runs first, so the views declared in the parent fragment class are bound
    // before this class's views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent from the layout or the view is not of the given class, so a layout change fails at
    // bind time rather than later with a null.
    target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.rc_pageview, "field 'rc_pageview'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    View view;
    // Lookup and cast are separate steps because this view serves both a field and a click method,
    // and the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.rtv_change, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
    // Stored so unbind can remove this view's listener after the fragment's field has been
    // cleared.
    rtvChangeView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // its next posted task, and that guard is shared by all such listeners. A quick double tap on
    // two of these views therefore fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 13 listeners call this same method, so doubleClickFilter has to tell the views apart
        // by the passed view, for example by its id.
        target.doubleClickFilter(v);
      }
    });
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'doubleClickFilter'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'doubleClickFilter'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
    rlTucengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", CustomSlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", CustomViewPager.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    target.tv_count_ti = Utils.findRequiredViewAsType(source, R.id.tv_count_ti, "field 'tv_count_ti'", TextView.class);
    target.tv_count_ti1 = Utils.findRequiredViewAsType(source, R.id.tv_count_ti1, "field 'tv_count_ti1'", TextView.class);
    target.tv_count_fen = Utils.findRequiredViewAsType(source, R.id.tv_count_fen, "field 'tv_count_fen'", TextView.class);
    target.tv_count_fen1 = Utils.findRequiredViewAsType(source, R.id.tv_count_fen1, "field 'tv_count_fen1'", TextView.class);
    target.zj_progress = Utils.findRequiredViewAsType(source, R.id.zj_progress, "field 'zj_progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.img_home_advers, "field 'img_home_advers' and method 'doubleClickFilter'");
    target.img_home_advers = Utils.castView(view, R.id.img_home_advers, "field 'img_home_advers'", ImageView.class);
    imgHomeAdversView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_name, "field 'tv_change_name' and method 'doubleClickFilter'");
    target.tv_change_name = Utils.castView(view, R.id.tv_change_name, "field 'tv_change_name'", RTextView.class);
    tvChangeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.li_lingqu = Utils.findRequiredViewAsType(source, R.id.li_lingqu, "field 'li_lingqu'", LinearLayout.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rtv_location, "field 'rtv_location' and method 'doubleClickFilter'");
    target.rtv_location = Utils.castView(view, R.id.rtv_location, "field 'rtv_location'", RTextView.class);
    rtvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.rc_news, "field 'rc_news'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.li_zhaopin, "field 'li_zhaopin' and method 'doubleClickFilter'");
    target.li_zhaopin = Utils.castView(view, R.id.li_zhaopin, "field 'li_zhaopin'", LinearLayout.class);
    liZhaopinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kaoqing, "field 'img_kaoqing' and method 'doubleClickFilter'");
    target.img_kaoqing = Utils.castView(view, R.id.img_kaoqing, "field 'img_kaoqing'", ImageView.class);
    imgKaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
    // These four views are clickable only: they are looked up to attach a listener, but no field
    // on the fragment receives them, so the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.rtv_tiaoguo, "method 'doubleClickFilter'");
    rtvTiaoguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    ivChooseDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lingqu, "method 'doubleClickFilter'");
    rlLingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_fuli, "method 'doubleClickFilter'");
    ivCloseFuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  /**
   * Clears every reference this binding set up. The base binding's views are released last.
   */
  @Override
  public void unbind() {
    HomeFragment5 target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once,
    // typically when the fragment's view is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a re-entrant or repeated call hits the exception
    // above instead of running the cleanup twice.
    this.target = null;

    // Nulls each bound field so the fragment no longer points at views of a layout that is being
    // torn down. A field added to the constructor needs a matching line here.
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
    target.tv_change_name = null;
    target.li_lingqu = null;
    target.iv_one = null;
    target.iv_two = null;
    target.rtv_location = null;
    target.rc_news = null;
    target.li_zhaopin = null;
    target.img_kaoqing = null;
    target.rc_topbar = null;

    // Each anonymous listener captures target, so a view that outlives the binding would otherwise
    // keep the fragment reachable through its listener. This covers all 13 views that got one,
    // including the four without a fragment field.
    rtvChangeView.setOnClickListener(null);
    rtvChangeView = null;
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    rlTucengView.setOnClickListener(null);
    rlTucengView = null;
    imgHomeAdversView.setOnClickListener(null);
    imgHomeAdversView = null;
    tvChangeNameView.setOnClickListener(null);
    tvChangeNameView = null;
    rtvLocationView.setOnClickListener(null);
    rtvLocationView = null;
    liZhaopinView.setOnClickListener(null);
    liZhaopinView = null;
    imgKaoqingView.setOnClickListener(null);
    imgKaoqingView = null;
    rtvTiaoguoView.setOnClickListener(null);
    rtvTiaoguoView = null;
    ivChooseDataView.setOnClickListener(null);
    ivChooseDataView = null;
    rlLingquView.setOnClickListener(null);
    rlLingquView = null;
    ivCloseFuliView.setOnClickListener(null);
    ivCloseFuliView = null;

    // Called last so the base class can run its own single-use check and clear the parent
    // fragment's views after this class's cleanup is done.
    super.unbind();
  }
}
