/*
 * Binds the views of a WanRenMoKaoActivity1 screen into the activity's fields, wires click
 * handling, and later tears both down. The constructor looks up each view by id under a source
 * view, casts it to the field's declared type and stores it on the target. Fourteen clickable
 * views also get a DebouncingOnClickListener that forwards to target.doubleClickFilter(v), and are
 * kept in this class's own fields. unbind() may run only once after construction: it nulls every
 * field it assigned, detaches those fourteen listeners and then lets BaseActivity_ViewBinding
 * clean up its share.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bokecc.sdk.mobile.play.MarqueeView;
import com.renvenia.jjyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.jjyitiku.ccvideo.view.SubtitleView;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.CustomLogoView;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class WanRenMoKaoActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind(); a null here marks the binding as already
   * released, so a second unbind() throws.
   */
  private WanRenMoKaoActivity1 target;

  /**
   * Each viewNNN field below keeps one clickable view found during binding, only so unbind() can
   * detach the listener installed on it after the target's own field has been nulled.
   */
  private View view2130906326;

  private View view2130906318;

  private View view2130906340;

  private View view2130906310;

  private View view2130905718;

  private View view2130905666;

  private View view2130906323;

  private View view2130906115;

  private View view2130906112;

  private View view2130906325;

  private View view2130906114;

  private View view2130906314;

  private View view2130906171;

  private View view2130906527;

  /**
   * Binds against the activity's window decor view, so the activity's layout must already be
   * attached, for example by setContentView, or the first required lookup throws
   * IllegalStateException.
   */
  public WanRenMoKaoActivity1_ViewBinding(WanRenMoKaoActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id throws IllegalStateException naming the quoted
   * field, and a view of the wrong class fails the same way in the cast step, so the layout under
   * source must hold every id used here with a matching widget type.
   */
  public WanRenMoKaoActivity1_ViewBinding(final WanRenMoKaoActivity1 target, View source) {
    // The base binding runs first, so its fields are bound before this subclass adds its own;
    // unbind() reverses this order.
    super(target, source);

    this.target = target;

    // Field names and id names differ here (tv_current_time takes the id tt_appdownloader_icon);
    // the id, not the field name, decides which view lands in the field, so check the layout when
    // changing either.
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_icon, "field 'tv_current_time'", TextView.class);
    target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_video_time'", TextView.class);
    // One scratch variable is reused for every clickable view: it is looked up untyped, cast into
    // the target field, copied into a viewNNN field for unbind(), and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_kaoqian_two, "field 'tv_play_speed' and method 'doubleClickFilter'");
    target.tv_play_speed = Utils.castView(view, R.id.tv_kaoqian_two, "field 'tv_play_speed'", TextView.class);
    view2130906326 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, then calls doClick; the anonymous class holds the final target, which is why
    // unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen click handlers forward to this same method with the clicked view, so
        // doubleClickFilter can only tell the buttons apart through v itself, such as its id.
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaoqian_one, "field 'tv_play_definition' and method 'doubleClickFilter'");
    target.tv_play_definition = Utils.castView(view, R.id.tv_kaoqian_one, "field 'tv_play_definition'", TextView.class);
    view2130906318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Display-only views like this one get no listener and no viewNNN copy, so unbind() only nulls
    // the target field.
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tv_error_info'", TextView.class);
    target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_income_1, "field 'tv_operation'", TextView.class);
    target.tv_ad_countdown = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tv_ad_countdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_network, "field 'tv_skip_ad' and method 'doubleClickFilter'");
    target.tv_skip_ad = Utils.castView(view, R.id.tv_network, "field 'tv_skip_ad'", TextView.class);
    view2130906340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do, "field 'tv_know_more' and method 'doubleClickFilter'");
    target.tv_know_more = Utils.castView(view, R.id.tv_do, "field 'tv_know_more'", TextView.class);
    view2130906310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_watch_tip = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_watch_tip'", TextView.class);
    target.tv_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_pre_watch_over'", TextView.class);
    // iv_back and a few others (line1, line_space, pns_nav_title) take ids from R classes in other
    // packages; those ids still have to resolve to views inside this same source hierarchy.
    view = Utils.findRequiredView(source, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back' and method 'doubleClickFilter'");
    target.iv_back = Utils.castView(view, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
    view2130905718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
    target.iv_video_full_screen = Utils.castView(view, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen'", ImageView.class);
    view2130905666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_divider, "field 'iv_play_pause' and method 'doubleClickFilter'");
    target.iv_play_pause = Utils.castView(view, R.id.iv_divider, "field 'iv_play_pause'", ImageView.class);
    view2130906323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // ivGifShow and ivGifStop break the snake_case pattern of the other fields; the quoted name in
    // each call appears only in the error message when the lookup fails.
    target.iv_save_gif = Utils.findRequiredViewAsType(source, R.id.iv_ic_name, "field 'iv_save_gif'", ImageView.class);
    target.ivGifShow = Utils.findRequiredViewAsType(source, R.id.folder_image, "field 'ivGifShow'", ImageView.class);
    target.ivGifStop = Utils.findRequiredViewAsType(source, R.id.item_zl_look, "field 'ivGifStop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_total_answer_name, "field 'iv_ad_full_screen' and method 'doubleClickFilter'");
    target.iv_ad_full_screen = Utils.castView(view, R.id.item_total_answer_name, "field 'iv_ad_full_screen'", ImageView.class);
    view2130906115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'iv_pause_ad' and method 'doubleClickFilter'");
    target.iv_pause_ad = Utils.castView(view, R.id.iv_dismiss, "field 'iv_pause_ad'", ImageView.class);
    view2130906112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_type, "field 'iv_close_pause_ad' and method 'doubleClickFilter'");
    target.iv_close_pause_ad = Utils.castView(view, R.id.item_type, "field 'iv_close_pause_ad'", ImageView.class);
    view2130906325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // tv_video is a TextureView despite the tv_ prefix; the class passed to the lookup, not the
    // prefix, is what the cast checks.
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tv_video'", TextureView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.li_shoucang, "field 'll_load_video'", LinearLayout.class);
    target.ll_progress_and_fullscreen = Utils.findRequiredViewAsType(source, R.id.li_tuceng1, "field 'll_progress_and_fullscreen'", LinearLayout.class);
    target.ll_title_and_audio = Utils.findRequiredViewAsType(source, butterknife.R.id.line1, "field 'll_title_and_audio'", LinearLayout.class);
    target.ll_speed_def_select = Utils.findRequiredViewAsType(source, R.id.li_zf, "field 'll_speed_def_select'", LinearLayout.class);
    target.ll_play_error = Utils.findRequiredViewAsType(source, R.id.li_tg, "field 'll_play_error'", LinearLayout.class);
    target.ll_audio_view = Utils.findRequiredViewAsType(source, R.id.li_nick, "field 'll_audio_view'", LinearLayout.class);
    target.ll_show_gif = Utils.findRequiredViewAsType(source, R.id.li_yq, "field 'll_show_gif'", LinearLayout.class);
    target.ll_ad = Utils.findRequiredViewAsType(source, R.id.li_mima, "field 'll_ad'", LinearLayout.class);
    target.ll_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'll_pre_watch_over'", LinearLayout.class);
    // ll_rewatch is the only LinearLayout given a click listener; the other ll_ containers are
    // bound for display only.
    view = Utils.findRequiredView(source, R.id.li_wydy, "field 'll_rewatch' and method 'doubleClickFilter'");
    target.ll_rewatch = Utils.castView(view, R.id.li_wydy, "field 'll_rewatch'", LinearLayout.class);
    view2130906114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rl_play_video = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_play_video'", RelativeLayout.class);
    target.rl_pause_ad = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl_pause_ad'", RelativeLayout.class);
    // Two HotspotSeekBar fields exist, sb_progress here and sb_portrait_progress further down,
    // each bound to its own id; neither gets a listener in this class.
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'sb_progress'", HotspotSeekBar.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, com.common.base.R.id.line_space, "field 'll_volume'", LinearLayout.class);
    target.pb_volume = Utils.findRequiredViewAsType(source, R.id.never, "field 'pb_volume'", ProgressBar.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'll_brightness'", LinearLayout.class);
    target.pb_brightness = Utils.findRequiredViewAsType(source, R.id.my_nav_host_fragment, "field 'pb_brightness'", ProgressBar.class);
    target.sv_subtitle = Utils.findRequiredViewAsType(source, R.id.save_overlay_view, "field 'sv_subtitle'", SubtitleView.class);
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv_image_ad' and method 'doubleClickFilter'");
    target.iv_image_ad = Utils.castView(view, R.id.iv3, "field 'iv_image_ad'", ImageView.class);
    view2130906314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.ll_image_ad = Utils.findRequiredViewAsType(source, R.id.li_qiehuan, "field 'll_image_ad'", LinearLayout.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_ds_time, "field 'tv_loading'", TextView.class);
    target.tv_slide_progress = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_slide_progress'", TextView.class);
    // mv_video is bound to the id named ll_show_gif, while the field ll_show_gif uses li_yq; the
    // id constant alone picks the view.
    target.mv_video = Utils.findRequiredViewAsType(source, R.id.ll_show_gif, "field 'mv_video'", MarqueeView.class);
    target.iv_landscape_danmu_set = Utils.findRequiredViewAsType(source, R.id.iv_bofang_no, "field 'iv_landscape_danmu_set'", ImageView.class);
    target.iv_landscape_danmu_switch = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_landscape_danmu_switch'", ImageView.class);
    target.clv_logo = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clv_logo'", CustomLogoView.class);
    target.sb_portrait_progress = Utils.findRequiredViewAsType(source, R.id.rtv_tiaoguo, "field 'sb_portrait_progress'", HotspotSeekBar.class);
    target.tv_portrait_current_time = Utils.findRequiredViewAsType(source, R.id.tv_kdf, "field 'tv_portrait_current_time'", TextView.class);
    target.tv_portrait_video_time = Utils.findRequiredViewAsType(source, R.id.tv_kt, "field 'tv_portrait_video_time'", TextView.class);
    target.ll_landscape_progress = Utils.findRequiredViewAsType(source, R.id.li_shijuan, "field 'll_landscape_progress'", LinearLayout.class);
    target.ll_portrait_progress = Utils.findRequiredViewAsType(source, R.id.li_tiwen, "field 'll_portrait_progress'", LinearLayout.class);
    target.ll_landscape_danmu = Utils.findRequiredViewAsType(source, R.id.li_sc, "field 'll_landscape_danmu'", LinearLayout.class);
    target.ll_landscape_danmu_set_send = Utils.findRequiredViewAsType(source, R.id.li_sc_dt, "field 'll_landscape_danmu_set_send'", LinearLayout.class);
    target.tv_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_input_danmu'", TextView.class);
    // From here, rc_content, iv_img, rtv_change, view1 and iv_click use the same ids as in
    // WanRenMoKaoActivity_ViewBinding, though rc_content is cast to RecyclerView instead of
    // MaxRecycleview.
    target.rc_content = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.pns_nav_title, "field 'rc_content'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
    // rtv_change must be an RTextView at the id rl_play_video; the target's field rl_play_video is
    // a separate RelativeLayout bound to rl_2.
    view = Utils.findRequiredView(source, R.id.rl_play_video, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
    view2130906527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // view1 keeps the plain View type, so no cast check happens and any widget at this id is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.tv_unread_tab_home, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.item_tv_order_title, "field 'iv_click' and method 'doubleClickFilter'");
    target.iv_click = Utils.castView(view, R.id.item_tv_order_title, "field 'iv_click'", ImageView.class);
    view2130906171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // A throw anywhere above leaves the target partly bound, with earlier fields and listeners set
    // and later ones not.
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.item_tv_from, "field 'iv_bottom'", ImageView.class);
  }

  /**
   * Releases the views so the activity no longer holds them and they no longer reach the activity
   * through listeners; it can be called once, after which this binding does nothing but throw.
   */
  @Override
  public void unbind() {
    // Reading this.target into a local before clearing it lets the method still reach the fields,
    // while any second call fails at the check below.
    WanRenMoKaoActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order; a field added to
    // the binding needs a matching line here.
    target.tv_current_time = null;
    target.tv_video_time = null;
    target.tv_play_speed = null;
    target.tv_play_definition = null;
    target.tv_error_info = null;
    target.tv_operation = null;
    target.tv_ad_countdown = null;
    target.tv_skip_ad = null;
    target.tv_know_more = null;
    target.tv_watch_tip = null;
    target.tv_pre_watch_over = null;
    target.iv_back = null;
    target.iv_video_full_screen = null;
    target.iv_play_pause = null;
    target.iv_save_gif = null;
    target.ivGifShow = null;
    target.ivGifStop = null;
    target.iv_ad_full_screen = null;
    target.iv_pause_ad = null;
    target.iv_close_pause_ad = null;
    target.tv_video = null;
    target.ll_load_video = null;
    target.ll_progress_and_fullscreen = null;
    target.ll_title_and_audio = null;
    target.ll_speed_def_select = null;
    target.ll_play_error = null;
    target.ll_audio_view = null;
    target.ll_show_gif = null;
    target.ll_ad = null;
    target.ll_pre_watch_over = null;
    target.ll_rewatch = null;
    target.rl_play_video = null;
    target.rl_pause_ad = null;
    target.sb_progress = null;
    target.ll_volume = null;
    target.pb_volume = null;
    target.ll_brightness = null;
    target.pb_brightness = null;
    target.sv_subtitle = null;
    target.iv_image_ad = null;
    target.ll_image_ad = null;
    target.tv_loading = null;
    target.tv_slide_progress = null;
    target.mv_video = null;
    target.iv_landscape_danmu_set = null;
    target.iv_landscape_danmu_switch = null;
    target.clv_logo = null;
    target.sb_portrait_progress = null;
    target.tv_portrait_current_time = null;
    target.tv_portrait_video_time = null;
    target.ll_landscape_progress = null;
    target.ll_portrait_progress = null;
    target.ll_landscape_danmu = null;
    target.ll_landscape_danmu_set_send = null;
    target.tv_input_danmu = null;
    target.rc_content = null;
    target.iv_img = null;
    target.rtv_change = null;
    target.view1 = null;
    target.iv_click = null;
    target.iv_bottom = null;

    // Listeners are removed through the viewNNN copies rather than the target fields, which were
    // just nulled; each removal is followed by dropping the copy.
    view2130906326.setOnClickListener(null);
    view2130906326 = null;
    view2130906318.setOnClickListener(null);
    view2130906318 = null;
    view2130906340.setOnClickListener(null);
    view2130906340 = null;
    view2130906310.setOnClickListener(null);
    view2130906310 = null;
    view2130905718.setOnClickListener(null);
    view2130905718 = null;
    view2130905666.setOnClickListener(null);
    view2130905666 = null;
    view2130906323.setOnClickListener(null);
    view2130906323 = null;
    view2130906115.setOnClickListener(null);
    view2130906115 = null;
    view2130906112.setOnClickListener(null);
    view2130906112 = null;
    view2130906325.setOnClickListener(null);
    view2130906325 = null;
    view2130906114.setOnClickListener(null);
    view2130906114 = null;
    view2130906314.setOnClickListener(null);
    view2130906314 = null;
    view2130906527.setOnClickListener(null);
    view2130906527 = null;
    view2130906171.setOnClickListener(null);
    view2130906171 = null;

    // Base cleanup runs last, mirroring super(target, source) running first in the constructor.
    super.unbind();
  }
}
