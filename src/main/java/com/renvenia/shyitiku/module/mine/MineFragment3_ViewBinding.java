/*
 * Binds a MineFragment3 to the views of its inflated layout. The constructor runs the
 * BaseFragment_ViewBinding setup first, then finds each required view in source by id. It stores
 * some of those views in the fragment's fields and gives others a debouncing click listener that
 * forwards to target.doubleClickFilter. Each clicked view is also kept in a private field of this
 * class so that unbind can detach its listener. unbind may be called once per instance: it nulls
 * the fragment's view fields, removes and drops every listener, and runs the base unbind last.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MineFragment3_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as released,
   * which is how unbind rejects a second call.
   */
  private MineFragment3 target;

  /**
   * These fields hold views that received a click listener and exist only so unbind can remove
   * that listener. Views that are only stored in a fragment field are not kept here.
   */
  private View tvFourthPingVideoServerView;
  private View rlCourseProgressChildLayout1View;
  private View rlDataView;
  private View rightIconView;
  private View rtvKrDescView;
  private View rtvDctView;
  private View rlFontView;
  private View rlHeaderView;
  private View rlKaoqianView;
  private View rlOneView;
  private View rlBackView;
  private View rlJingxuanView;
  private View rtvJx1View;
  private View rcYqView;
  private View rl1View;
  private View ivStatusView;
  private View liDescView;
  private View ivVipTqImgView;
  private View ivSwitchPlayModeView;

  /**
   * Must run on a fully inflated layout, because every lookup is required. A missing id makes
   * ButterKnife's Utils throw IllegalStateException with the quoted description in its message,
   * for example "field 'iv_my_head'". A view of the wrong class fails the cast the same way.
   */
  public MineFragment3_ViewBinding(MineFragment3 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType finds and casts in one step. It is used for views the fragment only
    // reads and never listens to.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_create_gif, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_mine_phone'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rc_zl, "field 'rl_login'", RelativeLayout.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast separately. The same instance ends up in the fragment's field and in the private field
    // used by unbind.
    View view = Utils.findRequiredView(source, R.id.tv_fourth_ping_video_server, "field 'tv_no_login' and method 'doubleClickFilter'");
    target.tv_no_login = Utils.castView(view, R.id.tv_fourth_ping_video_server, "field 'tv_no_login'", TextView.class);
    tvFourthPingVideoServerView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted to the
    // main thread by the previous click has run, so a fast double tap reaches doubleClickFilter
    // once. The gate is shared by all such listeners, so a tap on another view in that window is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same fragment method, so v is the only
        // thing that tells one source view from another.
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout1, "field 'rl_tuceng_one' and method 'doubleClickFilter'");
    target.rl_tuceng_one = Utils.castView(view, R.id.rl_course_progress_child_layout1, "field 'rl_tuceng_one'", RelativeLayout.class);
    rlCourseProgressChildLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_tuceng_two' and method 'doubleClickFilter'");
    target.rl_tuceng_two = Utils.castView(view, R.id.rl_data, "field 'rl_tuceng_two'", RelativeLayout.class);
    rlDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // This id comes from butterknife.R rather than the app's R. findRequiredView still searches
    // source for it and throws if no view in the layout carries it.
    view = Utils.findRequiredView(source, butterknife.R.id.right_icon, "field 'rl_my_tuceng' and method 'doubleClickFilter'");
    target.rl_my_tuceng = Utils.castView(view, butterknife.R.id.right_icon, "field 'rl_my_tuceng'", RelativeLayout.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // These are display-only views: they are bound to fields with no listener, so unbind only
    // nulls them.
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_lnzt_img, "field 'iv_vip_status'", ImageView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_prv, "field 'tv_vip_time'", TextView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_kr_desc, "field 'rtv_vip' and method 'doubleClickFilter'");
    target.rtv_vip = Utils.castView(view, R.id.rtv_kr_desc, "field 'rtv_vip'", RTextView.class);
    rtvKrDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // From here on, each view is only a click target. The fragment gets no field for it, and the
    // reference survives only in the private field that unbind reads.
    view = Utils.findRequiredView(source, R.id.rtv_dct, "method 'doubleClickFilter'");
    rtvDctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font, "method 'doubleClickFilter'");
    rlFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'doubleClickFilter'");
    rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kaoqian, "method 'doubleClickFilter'");
    rlKaoqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'doubleClickFilter'");
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'doubleClickFilter'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jingxuan, "method 'doubleClickFilter'");
    rlJingxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jx1, "method 'doubleClickFilter'");
    rtvJx1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_yq, "method 'doubleClickFilter'");
    rcYqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "method 'doubleClickFilter'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status, "method 'doubleClickFilter'");
    ivStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_desc, "method 'doubleClickFilter'");
    liDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_tq_img, "method 'doubleClickFilter'");
    ivVipTqImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // This is the last listener. Any clickable view added to the constructor needs its own private
    // field and a matching removal in unbind, or its listener stays attached.
    view = Utils.findRequiredView(source, R.id.iv_switch_play_mode, "method 'doubleClickFilter'");
    ivSwitchPlayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up and may be called only once per binding.
   */
  @Override
  public void unbind() {
    // target is copied into a local and the field is nulled before any clearing. A repeated call
    // therefore finds null and throws IllegalStateException, instead of calling setOnClickListener
    // on view fields that are already null.
    MineFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy. Fragment
    // code that reads these fields after unbind sees null.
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

    // The anonymous listeners capture the fragment through target. Removing them stops the views
    // from keeping the fragment reachable, and nulling each field means this binding holds no view
    // either.
    tvFourthPingVideoServerView.setOnClickListener(null);
    tvFourthPingVideoServerView = null;
    rlCourseProgressChildLayout1View.setOnClickListener(null);
    rlCourseProgressChildLayout1View = null;
    rlDataView.setOnClickListener(null);
    rlDataView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    rtvKrDescView.setOnClickListener(null);
    rtvKrDescView = null;
    rtvDctView.setOnClickListener(null);
    rtvDctView = null;
    rlFontView.setOnClickListener(null);
    rlFontView = null;
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
    rlKaoqianView.setOnClickListener(null);
    rlKaoqianView = null;
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlJingxuanView.setOnClickListener(null);
    rlJingxuanView = null;
    rtvJx1View.setOnClickListener(null);
    rtvJx1View = null;
    rcYqView.setOnClickListener(null);
    rcYqView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
    liDescView.setOnClickListener(null);
    liDescView = null;
    ivVipTqImgView.setOnClickListener(null);
    ivVipTqImgView = null;
    ivSwitchPlayModeView.setOnClickListener(null);
    ivSwitchPlayModeView = null;

    // The base class is unbound last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
