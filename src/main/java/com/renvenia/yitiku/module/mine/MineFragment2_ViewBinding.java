/*
 * Connects a MineFragment2 instance to the views of its layout and routes their clicks. The
 * constructor lets the base binding run first. It then looks up each required view by id, casts it
 * and stores it in a target field. For the 19 clickable views it also sets a
 * DebouncingOnClickListener that calls target.doubleClickFilter, and keeps the view in a private
 * field. unbind undoes this: it clears the target reference, nulls every target field, removes
 * each stored listener and finally calls the base unbind. It may run only once per binding.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.CircleProgressView;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MineFragment2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held so that unbind can reach the fragment. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MineFragment2 target;

  /**
   * Each private View keeps a clicked view only so that unbind can remove its listener. The names
   * do not match the ids (viewDct holds rtv_mine_choose, viewYq holds rl_kf), so follow the
   * assignments in the constructor rather than the names.
   */
  private View viewNoLogin;

  private View viewTucengOne;

  private View viewTucengTwo;

  private View viewMyTuceng;

  private View viewStartYuce;

  private View viewDct;

  private View viewFont;

  private View viewHeader;

  private View viewKaoqian;

  private View viewRl1;

  private View viewBack;

  private View viewImgErjian;

  private View viewTitleBar;

  private View viewPhb;

  private View viewBuchong;

  private View viewPlayVideo;

  private View viewJingxuan;

  private View viewJx1;

  private View viewYq;

  public MineFragment2_ViewBinding(final MineFragment2 target, View source) {
    // The base binding runs first, so the fields declared for BaseFragment are bound before this
    // subclass's.
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is missing
    // from source or the view has another type, and the quoted text names the field in that
    // message. A layout change that drops or retypes one of these ids therefore fails here, when
    // binding, rather than later through a null field.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tv_mine_phone'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    // view is reused for every view that also gets a listener: looked up once, cast into its
    // field, saved for unbind, then given the listener.
    View view;
    // The description names both a field and a method because this view is stored on the fragment
    // and also forwards clicks.
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tv_no_login' and method 'doubleClickFilter'");
    target.tv_no_login = Utils.castView(view, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
    viewNoLogin = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the re-enable it
    // posted to the main thread has run. The flag it uses is shared by every instance, so a tap on
    // any of these views briefly blocks taps on all the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view unchanged, so every clickable view here ends in the one
        // doubleClickFilter method of the fragment.
        target.doubleClickFilter(v);
      }
    });
    // The three guide layers below are bound as RelativeLayout and are also clickable, so the
    // layout must keep a RelativeLayout, or a subclass, under each of these ids.
    view = Utils.findRequiredView(source, R.id.rl_tuceng_one, "field 'rl_tuceng_one' and method 'doubleClickFilter'");
    target.rl_tuceng_one = Utils.castView(view, R.id.rl_tuceng_one, "field 'rl_tuceng_one'", RelativeLayout.class);
    viewTucengOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rl_tuceng_two' and method 'doubleClickFilter'");
    target.rl_tuceng_two = Utils.castView(view, R.id.rl_tuceng_two, "field 'rl_tuceng_two'", RelativeLayout.class);
    viewTucengTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_tuceng, "field 'rl_my_tuceng' and method 'doubleClickFilter'");
    target.rl_my_tuceng = Utils.castView(view, R.id.rl_my_tuceng, "field 'rl_my_tuceng'", RelativeLayout.class);
    viewMyTuceng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // From here until tv_start_yuce, views are only stored; none gets a listener, so none needs a
    // clear step in unbind beyond nulling its field.
    target.tv_zhengque = Utils.findRequiredViewAsType(source, R.id.tv_zhengque, "field 'tv_zhengque'", RTextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", RTextView.class);
    target.progress_left = Utils.findRequiredViewAsType(source, R.id.progress_left, "field 'progress_left'", CircleProgressView.class);
    target.p_jindu = Utils.findRequiredViewAsType(source, R.id.p_jindu, "field 'p_jindu'", TextView.class);
    target.tv_progress_count = Utils.findRequiredViewAsType(source, R.id.tv_progress_count, "field 'tv_progress_count'", RTextView.class);
    target.r_progress = Utils.findRequiredViewAsType(source, R.id.r_progress, "field 'r_progress'", CircleProgressView.class);
    target.r_tv_count = Utils.findRequiredViewAsType(source, R.id.r_tv_count, "field 'r_tv_count'", TextView.class);
    // location is bound as a plain View with no cast, so any view type under that id is accepted.
    target.location = Utils.findRequiredView(source, R.id.location, "field 'location'");
    target.c_progress = Utils.findRequiredViewAsType(source, R.id.c_progress, "field 'c_progress'", CircleProgressView.class);
    target.tv_one_count = Utils.findRequiredViewAsType(source, R.id.tv_one_count, "field 'tv_one_count'", TextView.class);
    target.tv_two_count = Utils.findRequiredViewAsType(source, R.id.tv_two_count, "field 'tv_two_count'", TextView.class);
    target.tv_change_name = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'tv_change_name'", TextView.class);
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'iv_vip_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_yuce, "field 'tv_start_yuce' and method 'doubleClickFilter'");
    // tv_start_yuce is cast to ImageView; replacing it in the layout with another widget type
    // makes castView throw when binding.
    target.tv_start_yuce = Utils.castView(view, R.id.tv_start_yuce, "field 'tv_start_yuce'", ImageView.class);
    viewStartYuce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    target.tv_vip_hot = Utils.findRequiredViewAsType(source, R.id.tv_vip_hot, "field 'tv_vip_hot'", ImageView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_phone, "field 'rtv_phone'", TextView.class);
    // From here on, each view is bound only for its click: no target field is set, but
    // findRequiredView still throws if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.rtv_mine_choose, "method 'doubleClickFilter'");
    viewDct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdpt, "method 'doubleClickFilter'");
    viewFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yaoqing, "method 'doubleClickFilter'");
    viewHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "method 'doubleClickFilter'");
    viewKaoqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'doubleClickFilter'");
    viewRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'doubleClickFilter'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'doubleClickFilter'");
    viewImgErjian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Each lookup is independent of the others, so the order of these blocks does not change
    // behaviour.
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'doubleClickFilter'");
    viewTitleBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_course, "method 'doubleClickFilter'");
    viewPhb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shuati, "method 'doubleClickFilter'");
    viewBuchong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_subject, "method 'doubleClickFilter'");
    viewPlayVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuangtai, "method 'doubleClickFilter'");
    viewJingxuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // A new click-only view needs three matching pieces: a private View field, a block like this
    // one, and a listener-clear step in unbind. Missing the last leaves the listener, and with it
    // the fragment, attached to the view.
    view = Utils.findRequiredView(source, R.id.rtv_tiaoguo, "method 'doubleClickFilter'");
    viewJx1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // rl_kf is the last clickable view; its reference goes to viewYq.
    view = Utils.findRequiredView(source, R.id.rl_kf, "method 'doubleClickFilter'");
    viewYq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment2 target = this.target;
    // A second call throws IllegalStateException because the first call set target to null; each
    // binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the fragment even
    // if a later step throws.
    this.target = null;

    // Nulling these fields drops the fragment's references to its views, so the view tree can be
    // freed while the fragment lives on. Fragment code that reads these fields after unbind gets
    // null.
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

    // Each anonymous listener captures target, so it is removed from the view itself before the
    // saved reference is dropped. This stops the views from keeping the fragment reachable.
    viewNoLogin.setOnClickListener(null);
    viewNoLogin = null;
    viewTucengOne.setOnClickListener(null);
    viewTucengOne = null;
    viewTucengTwo.setOnClickListener(null);
    viewTucengTwo = null;
    viewMyTuceng.setOnClickListener(null);
    viewMyTuceng = null;
    viewStartYuce.setOnClickListener(null);
    viewStartYuce = null;
    viewDct.setOnClickListener(null);
    viewDct = null;
    viewFont.setOnClickListener(null);
    viewFont = null;
    viewHeader.setOnClickListener(null);
    viewHeader = null;
    viewKaoqian.setOnClickListener(null);
    viewKaoqian = null;
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImgErjian.setOnClickListener(null);
    viewImgErjian = null;
    viewTitleBar.setOnClickListener(null);
    viewTitleBar = null;
    viewPhb.setOnClickListener(null);
    viewPhb = null;
    viewBuchong.setOnClickListener(null);
    viewBuchong = null;
    viewPlayVideo.setOnClickListener(null);
    viewPlayVideo = null;
    viewJingxuan.setOnClickListener(null);
    viewJingxuan = null;
    viewJx1.setOnClickListener(null);
    viewJx1 = null;
    viewYq.setOnClickListener(null);
    viewYq = null;

    // The base unbind runs last, the reverse of the constructor, where the base binding ran first.
    super.unbind();
  }
}
