/*
 * Connects a MineFragment2 to its inflated layout. The constructor looks up each view by resource
 * id and stores most of them in the fragment's fields. It also attaches a debounced click listener
 * to nineteen views, and each listener forwards to target.doubleClickFilter. Those nineteen views
 * are also kept in this object's own fields so that unbind can detach them later. unbind must run
 * once, after the constructor: it clears the fragment's fields, removes the listeners, and then
 * lets BaseFragment_ViewBinding release what it bound.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.CircleProgressView;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MineFragment2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields are filled here. unbind sets it to null, which is how a second
   * unbind call is detected and rejected.
   */
  private MineFragment2 target;

  /**
   * Each view that gets a click listener is held here so unbind can call setOnClickListener(null)
   * on it. Between the constructor and unbind, none of these is null.
   */
  private View tvNoLoginView;
  private View rlTucengOneView;
  private View rlTucengTwoView;
  private View rlMyTucengView;
  private View tvStartYuceView;
  private View rtvDctView;
  private View rlFontView;
  private View rlHeaderView;
  private View rlKaoqianView;
  private View rl1View;
  private View rlBackView;
  private View imgImgErjianView;
  private View imageselectorTitleBarLayoutView;
  private View rcPhbView;
  private View rlBuchongView;
  private View rlPlayVideoView;
  private View rlJingxuanView;
  private View rtvJx1View;
  private View rcYqView;

  public MineFragment2_ViewBinding(final MineFragment2 target, View source) {
    // The base binding runs first, so whatever BaseFragment_ViewBinding binds is in place before
    // this class's own lookups.
    super(target, source);

    this.target = target;

    // Reused scratch reference. Each clickable view is found once, then cast into its field,
    // recorded in the matching *View field and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, and the message names the field from the description string.
    // A layout lacking any of these ids therefore fails here rather than later.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_create_gif, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_mine_phone'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rc_zl, "field 'rl_login'", RelativeLayout.class);
    // A view that is both a field and a click target is fetched untyped first and then cast. One
    // lookup then serves the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_fourth_ping_video_server, "field 'tv_no_login' and method 'doubleClickFilter'");
    target.tv_no_login = Utils.castView(view, R.id.tv_fourth_ping_video_server, "field 'tv_no_login'", TextView.class);
    tvNoLoginView = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the main thread has
    // handled the current one, so two fast taps reach doubleClickFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout1, "field 'rl_tuceng_one' and method 'doubleClickFilter'");
    target.rl_tuceng_one = Utils.castView(view, R.id.rl_course_progress_child_layout1, "field 'rl_tuceng_one'", RelativeLayout.class);
    rlTucengOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_tuceng_two' and method 'doubleClickFilter'");
    target.rl_tuceng_two = Utils.castView(view, R.id.rl_data, "field 'rl_tuceng_two'", RelativeLayout.class);
    rlTucengTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, butterknife.R.id.right_icon, "field 'rl_my_tuceng' and method 'doubleClickFilter'");
    target.rl_my_tuceng = Utils.castView(view, butterknife.R.id.right_icon, "field 'rl_my_tuceng'", RelativeLayout.class);
    rlMyTucengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // These views are display-only: they get a field but no listener, so unbind only nulls them.
    target.tv_zhengque = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_zhengque'", RTextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, com.common.base.R.id.transition_transform, "field 'tv_count'", RTextView.class);
    target.progress_left = Utils.findRequiredViewAsType(source, R.id.pager, "field 'progress_left'", CircleProgressView.class);
    target.p_jindu = Utils.findRequiredViewAsType(source, R.id.month_day, "field 'p_jindu'", TextView.class);
    target.tv_progress_count = Utils.findRequiredViewAsType(source, R.id.tv_lianxi_one, "field 'tv_progress_count'", RTextView.class);
    target.r_progress = Utils.findRequiredViewAsType(source, R.id.pe_guize, "field 'r_progress'", CircleProgressView.class);
    target.r_tv_count = Utils.findRequiredViewAsType(source, R.id.pe_header, "field 'r_tv_count'", TextView.class);
    // location is bound as a plain View with no type check, so any view class under this id is
    // accepted.
    target.location = Utils.findRequiredView(source, R.id.ll_check_network, "field 'location'");
    target.c_progress = Utils.findRequiredViewAsType(source, R.id.button_preview, "field 'c_progress'", CircleProgressView.class);
    target.tv_one_count = Utils.findRequiredViewAsType(source, R.id.tv_gufen_name, "field 'tv_one_count'", TextView.class);
    target.tv_two_count = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tv_two_count'", TextView.class);
    target.tv_change_name = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'tv_change_name'", TextView.class);
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_lnzt_img, "field 'iv_vip_status'", ImageView.class);
    // This id is cast to ImageView. If the layout holds another view class under this id, castView
    // throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_num3, "field 'tv_start_yuce' and method 'doubleClickFilter'");
    target.tv_start_yuce = Utils.castView(view, R.id.tv_num3, "field 'tv_start_yuce'", ImageView.class);
    tvStartYuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_pre_watch_over, "field 'tv_vip'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_prv, "field 'tv_vip_time'", TextView.class);
    target.tv_vip_hot = Utils.findRequiredViewAsType(source, com.common.base.R.id.tv_progress_download, "field 'tv_vip_hot'", ImageView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_phone'", TextView.class);
    // From here on, views are only click targets. The fragment has no field for them, so the
    // description names just the method, and only the local *View field keeps the reference.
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
    rl1View = view;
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
    view = Utils.findRequiredView(source, R.id.img_img_erjian, "method 'doubleClickFilter'");
    imgImgErjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageselector_title_bar_layout, "method 'doubleClickFilter'");
    imageselectorTitleBarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_phb, "method 'doubleClickFilter'");
    rcPhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buchong, "method 'doubleClickFilter'");
    rlBuchongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_video, "method 'doubleClickFilter'");
    rlPlayVideoView = view;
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
  }

  /**
   * Must follow the constructor and may run only once. A second call finds target null and throws
   * IllegalStateException before touching any view.
   */
  @Override
  public void unbind() {
    MineFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so this binding no longer reaches the fragment even
    // if a later step throws.
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views of a layout that has been torn
    // down.
    target.iv_my_head = null;
    target.tv_mine_title = null;
    target.tv_mine_phone = null;
    target.rtv_km = null;
    target.rl_login = null;
    target.tv_no_login = null;
    target.rl_tuceng_one = null;
    target.rl_tuceng_two = null;
    target.rl_my_tuceng = null;
    target.tv_zhengque = null;
    target.tv_count = null;
    target.progress_left = null;
    target.p_jindu = null;
    target.tv_progress_count = null;
    target.r_progress = null;
    target.r_tv_count = null;
    target.location = null;
    target.c_progress = null;
    target.tv_one_count = null;
    target.tv_two_count = null;
    target.tv_change_name = null;
    target.iv_vip_status = null;
    target.tv_start_yuce = null;
    target.tv_vip = null;
    target.tv_vip_time = null;
    target.tv_vip_hot = null;
    target.rtv_phone = null;

    // Each anonymous listener captures target, so a view that outlives this binding would keep the
    // fragment reachable. Detaching each listener breaks that chain.
    tvNoLoginView.setOnClickListener(null);
    tvNoLoginView = null;
    rlTucengOneView.setOnClickListener(null);
    rlTucengOneView = null;
    rlTucengTwoView.setOnClickListener(null);
    rlTucengTwoView = null;
    rlMyTucengView.setOnClickListener(null);
    rlMyTucengView = null;
    tvStartYuceView.setOnClickListener(null);
    tvStartYuceView = null;
    rtvDctView.setOnClickListener(null);
    rtvDctView = null;
    rlFontView.setOnClickListener(null);
    rlFontView = null;
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
    rlKaoqianView.setOnClickListener(null);
    rlKaoqianView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    imgImgErjianView.setOnClickListener(null);
    imgImgErjianView = null;
    imageselectorTitleBarLayoutView.setOnClickListener(null);
    imageselectorTitleBarLayoutView = null;
    rcPhbView.setOnClickListener(null);
    rcPhbView = null;
    rlBuchongView.setOnClickListener(null);
    rlBuchongView = null;
    rlPlayVideoView.setOnClickListener(null);
    rlPlayVideoView = null;
    rlJingxuanView.setOnClickListener(null);
    rlJingxuanView = null;
    rtvJx1View.setOnClickListener(null);
    rtvJx1View = null;
    rcYqView.setOnClickListener(null);
    rcYqView = null;

    // The base binding is released last, the reverse of the constructor, which binds the base
    // first.
    super.unbind();
  }
}
