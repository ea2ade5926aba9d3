/*
 * Binds a MineFragment3 to its inflated layout. The constructor looks up each required view by
 * resource id and copies thirteen of them into the fragment's fields. It also attaches a
 * debouncing click listener to nineteen views, and each listener forwards the click to the
 * fragment's doubleClickFilter. Every clickable view is also kept in a field of this binding,
 * because unbind needs it to detach the listener. The fragment's bound fields are only valid
 * between construction and unbind, and a binding can be unbound only once.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Extends the base fragment binding, so the super call in the constructor passes target and source
 * to the base class before any of this class's lookups run.
 */
public class MineFragment3_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. It is set to null by unbind, and a null value is how a second unbind
   * call is detected.
   */
  private MineFragment3 target;

  /**
   * References kept only so unbind can call setOnClickListener(null) on each view. Some of these
   * views, such as rtv_dct and rl_font, have no field in the fragment, so this binding holds the
   * only reference to them.
   */
  private View noLoginClickView;
  private View tucengOneClickView;
  private View tucengTwoClickView;
  private View myTucengClickView;
  private View vipClickView;
  private View dctClickView;
  private View fontClickView;
  private View headerClickView;
  private View kaoqianClickView;
  private View firstClickView;
  private View backClickView;
  private View jingxuanClickView;
  private View jx1ClickView;
  private View yqClickView;
  private View rl1ClickView;
  private View statusClickView;
  private View descClickView;
  private View vipTqImgClickView;
  private View switchPlayModeClickView;

  /**
   * Every lookup uses Butter Knife's required variants. These throw IllegalStateException, quoting
   * the description string, when an id is missing from source or the view is not of the requested
   * class. A layout without any of these ids therefore fails here at bind time, not later on first
   * use.
   */
  public MineFragment3_ViewBinding(final MineFragment3 target, View source) {
    super(target, source);

    this.target = target;

    // Scratch variable reused for each clickable view. The view is looked up, optionally cast into
    // a fragment field, saved in a binding field and given a listener, and then the variable is
    // overwritten by the next lookup.
    View view;
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_create_gif, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_mine_phone'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rc_zl, "field 'rl_login'", RelativeLayout.class);
    // For a view that is both a field and a click target, findRequiredView runs once and castView
    // checks the same instance. The fragment field and the stored click view are therefore the
    // same object.
    view = Utils.findRequiredView(source, R.id.tv_fourth_ping_video_server, "field 'tv_no_login' and method 'doubleClickFilter'");
    target.tv_no_login = Utils.castView(view, R.id.tv_fourth_ping_video_server, "field 'tv_no_login'", TextView.class);
    noLoginClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicking after the previous one. That flag is shared by all such listeners, so two quick
    // taps, even on two different views, reach doubleClickFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nineteen listeners call the same method with the clicked view, so the fragment has
        // to tell the click targets apart from that argument alone.
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout1, "field 'rl_tuceng_one' and method 'doubleClickFilter'");
    target.rl_tuceng_one = Utils.castView(view, R.id.rl_course_progress_child_layout1, "field 'rl_tuceng_one'", RelativeLayout.class);
    tucengOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_tuceng_two' and method 'doubleClickFilter'");
    target.rl_tuceng_two = Utils.castView(view, R.id.rl_data, "field 'rl_tuceng_two'", RelativeLayout.class);
    tucengTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, butterknife.R.id.right_icon, "field 'rl_my_tuceng' and method 'doubleClickFilter'");
    target.rl_my_tuceng = Utils.castView(view, butterknife.R.id.right_icon, "field 'rl_my_tuceng'", RelativeLayout.class);
    myTucengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    // Display-only views are bound to fields but get no listener, so unbind only has to null their
    // fields.
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_lnzt_img, "field 'iv_vip_status'", ImageView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_prv, "field 'tv_vip_time'", TextView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_kr_desc, "field 'rtv_vip' and method 'doubleClickFilter'");
    target.rtv_vip = Utils.castView(view, R.id.rtv_kr_desc, "field 'rtv_vip'", RTextView.class);
    vipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    // From here on the views are click targets only. No fragment field is assigned, and the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.rtv_dct, "method 'doubleClickFilter'");
    dctClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font, "method 'doubleClickFilter'");
    fontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'doubleClickFilter'");
    headerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kaoqian, "method 'doubleClickFilter'");
    kaoqianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'doubleClickFilter'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'doubleClickFilter'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jingxuan, "method 'doubleClickFilter'");
    jingxuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jx1, "method 'doubleClickFilter'");
    jx1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_yq, "method 'doubleClickFilter'");
    yqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "method 'doubleClickFilter'");
    rl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status, "method 'doubleClickFilter'");
    statusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_desc, "method 'doubleClickFilter'");
    descClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_tq_img, "method 'doubleClickFilter'");
    vipTqImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_play_mode, "method 'doubleClickFilter'");
    switchPlayModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  /**
   * Reads target and clears it before doing anything else. A second call therefore throws
   * IllegalStateException, instead of failing on click views that were already set to null.
   */
  @Override
  public void unbind() {
    MineFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field that the constructor assigned, so the fragment holds no view
    // references after unbinding. The click-only views never reached the fragment and need no
    // clearing here.
    target.iv_my_head = null;
    target.tv_mine_title = null;
    target.tv_mine_phone = null;
    target.rtv_km = null;
    target.rl_login = null;
    target.tv_no_login = null;
    target.rl_tuceng_one = null;
    target.rl_tuceng_two = null;
    target.rl_my_tuceng = null;
    target.iv_vip_status = null;
    target.tv_vip_time = null;
    target.rtv_phone = null;
    target.rtv_vip = null;

    // Each listener is an anonymous class that captured target. Removing it before dropping the
    // view reference stops the view from keeping the fragment reachable.
    noLoginClickView.setOnClickListener(null);
    noLoginClickView = null;
    tucengOneClickView.setOnClickListener(null);
    tucengOneClickView = null;
    tucengTwoClickView.setOnClickListener(null);
    tucengTwoClickView = null;
    myTucengClickView.setOnClickListener(null);
    myTucengClickView = null;
    vipClickView.setOnClickListener(null);
    vipClickView = null;
    dctClickView.setOnClickListener(null);
    dctClickView = null;
    fontClickView.setOnClickListener(null);
    fontClickView = null;
    headerClickView.setOnClickListener(null);
    headerClickView = null;
    kaoqianClickView.setOnClickListener(null);
    kaoqianClickView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    jingxuanClickView.setOnClickListener(null);
    jingxuanClickView = null;
    jx1ClickView.setOnClickListener(null);
    jx1ClickView = null;
    yqClickView.setOnClickListener(null);
    yqClickView = null;
    rl1ClickView.setOnClickListener(null);
    rl1ClickView = null;
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    descClickView.setOnClickListener(null);
    descClickView = null;
    vipTqImgClickView.setOnClickListener(null);
    vipTqImgClickView = null;
    switchPlayModeClickView.setOnClickListener(null);
    switchPlayModeClickView = null;

    // Runs after this class's own fields and listeners are cleared, so the base binding is
    // released last.
    super.unbind();
  }
}
