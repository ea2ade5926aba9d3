/*
 * Looks up the player screen's views in a layout, stores them into the activity's fields, and
 * sends clicks on thirteen of those views to the activity's single doubleClickFilter handler. The
 * constructor does all the lookups at once and fails at the first view that is missing or has the
 * wrong type. It also keeps its own reference to each clickable view, so unbind can later detach
 * the listeners after the activity's fields have been cleared. unbind is the counterpart: it may
 * run only once, it nulls every field it set, and it finishes with the base class.
 */
package com.renvenia.bdyitiku.module.assessment;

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
import com.renvenia.bdyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.bdyitiku.ccvideo.view.SubtitleView;
import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.CustomLogoView;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Adds this screen's bindings on top of those made by BaseActivity_ViewBinding, which the
 * superclass constructor and unbind handle.
 */
public class ShipinJieXiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set once in the constructor and nulled by unbind; a null value is how unbind detects a second
   * call.
   */
  private ShipinJieXiActivity target;

  /**
   * This field and the twelve after it hold the views that got click listeners. They are separate
   * from the activity's fields because unbind nulls those first and then still needs the views to
   * remove the listeners.
   */
  private View tvPlaySpeedView;

  private View tvPlayDefinitionView;

  private View tvSkipAdView;

  private View tvKnowMoreView;

  private View ivBackView;

  private View ivVideoFullScreenView;

  private View ivPlayPauseView;

  private View ivAdFullScreenView;

  private View ivPauseAdView;

  private View ivClosePauseAdView;

  private View llRewatchView;

  private View ivImageAdView;

  private View ivClickView;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * window. The content view must already be set, or the first required lookup fails.
   */
  public ShipinJieXiActivity_ViewBinding(ShipinJieXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous click listener below captures it and
   * calls back into it.
   */
  public ShipinJieXiActivity_ViewBinding(final ShipinJieXiActivity target, View source) {
    // Base bindings run first, so if a base lookup throws, none of this class's fields are
    // assigned.
    super(target, source);

    this.target = target;

    // Scratch variable reused by every click-bound view: it holds the uncast View long enough to
    // store it, cast it and attach the listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. If the ID is absent or the view is not a
    // TextView, it throws IllegalStateException with the quoted description, so the message names
    // the field that failed.
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_icon, "field 'tv_current_time'", TextView.class);
    target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_video_time'", TextView.class);
    // Click-bound views are found as plain Views first. The description names both the field and
    // the method, so an error shows that the handler binding failed along with the field.
    view = Utils.findRequiredView(source, R.id.tv_kaoqian_two, "field 'tv_play_speed' and method 'doubleClickFilter'");
    // castView checks the found view against TextView and throws with the field name on a
    // mismatch. The same object is then kept in tvPlaySpeedView for unbind.
    target.tv_play_speed = Utils.castView(view, R.id.tv_kaoqian_two, "field 'tv_play_speed'", TextView.class);
    tvPlaySpeedView = view;
    // The debouncing listener drops a click if another debounced click already fired and the main
    // thread has not yet re-enabled clicks. Two quick taps, even on two different views here,
    // therefore reach doubleClickFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method. The activity tells them apart only by
        // the View passed in.
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaoqian_one, "field 'tv_play_definition' and method 'doubleClickFilter'");
    target.tv_play_definition = Utils.castView(view, R.id.tv_kaoqian_one, "field 'tv_play_definition'", TextView.class);
    tvPlayDefinitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Plain display views get no listener and no stored copy. unbind only nulls their activity
    // fields.
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tv_error_info'", TextView.class);
    target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_income_1, "field 'tv_operation'", TextView.class);
    target.tv_ad_countdown = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tv_ad_countdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_network, "field 'tv_skip_ad' and method 'doubleClickFilter'");
    target.tv_skip_ad = Utils.castView(view, R.id.tv_network, "field 'tv_skip_ad'", TextView.class);
    tvSkipAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do, "field 'tv_know_more' and method 'doubleClickFilter'");
    target.tv_know_more = Utils.castView(view, R.id.tv_do, "field 'tv_know_more'", TextView.class);
    tvKnowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_watch_tip = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_watch_tip'", TextView.class);
    target.tv_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_pre_watch_over'", TextView.class);
    // This ID comes from another module's R class. The inflated layout must still contain a view
    // with exactly this ID, or binding stops here with an exception.
    view = Utils.findRequiredView(source, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back' and method 'doubleClickFilter'");
    target.iv_back = Utils.castView(view, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // The same four steps repeat for each clickable view: find, cast into the activity field,
    // store the View, attach a listener that forwards to doubleClickFilter.
    view = Utils.findRequiredView(source, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
    target.iv_video_full_screen = Utils.castView(view, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen'", ImageView.class);
    ivVideoFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_divider, "field 'iv_play_pause' and method 'doubleClickFilter'");
    target.iv_play_pause = Utils.castView(view, R.id.iv_divider, "field 'iv_play_pause'", ImageView.class);
    ivPlayPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.iv_save_gif = Utils.findRequiredViewAsType(source, R.id.iv_ic_name, "field 'iv_save_gif'", ImageView.class);
    target.ivGifShow = Utils.findRequiredViewAsType(source, R.id.folder_image, "field 'ivGifShow'", ImageView.class);
    target.ivGifStop = Utils.findRequiredViewAsType(source, R.id.item_zl_look, "field 'ivGifStop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_total_answer_name, "field 'iv_ad_full_screen' and method 'doubleClickFilter'");
    target.iv_ad_full_screen = Utils.castView(view, R.id.item_total_answer_name, "field 'iv_ad_full_screen'", ImageView.class);
    ivAdFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'iv_pause_ad' and method 'doubleClickFilter'");
    target.iv_pause_ad = Utils.castView(view, R.id.iv_dismiss, "field 'iv_pause_ad'", ImageView.class);
    ivPauseAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_type, "field 'iv_close_pause_ad' and method 'doubleClickFilter'");
    target.iv_close_pause_ad = Utils.castView(view, R.id.item_type, "field 'iv_close_pause_ad'", ImageView.class);
    ivClosePauseAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Bound as TextureView. Any other view type under this ID makes the cast fail during
    // construction.
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tv_video'", TextureView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.li_shoucang, "field 'll_load_video'", LinearLayout.class);
    target.ll_progress_and_fullscreen = Utils.findRequiredViewAsType(source, R.id.li_tuceng1, "field 'll_progress_and_fullscreen'", LinearLayout.class);
    // The ID here is taken from the butterknife library's R class, not the app's. The lookup rule
    // is unchanged: it is a required match in the source tree.
    target.ll_title_and_audio = Utils.findRequiredViewAsType(source, butterknife.R.id.line1, "field 'll_title_and_audio'", LinearLayout.class);
    target.ll_speed_def_select = Utils.findRequiredViewAsType(source, R.id.li_zf, "field 'll_speed_def_select'", LinearLayout.class);
    target.ll_play_error = Utils.findRequiredViewAsType(source, R.id.li_tg, "field 'll_play_error'", LinearLayout.class);
    target.ll_audio_view = Utils.findRequiredViewAsType(source, R.id.li_nick, "field 'll_audio_view'", LinearLayout.class);
    target.ll_show_gif = Utils.findRequiredViewAsType(source, R.id.li_yq, "field 'll_show_gif'", LinearLayout.class);
    target.ll_ad = Utils.findRequiredViewAsType(source, R.id.li_mima, "field 'll_ad'", LinearLayout.class);
    target.ll_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'll_pre_watch_over'", LinearLayout.class);
    // A LinearLayout is made clickable here, not just a button-like view. Its click goes through
    // the same debounced handler.
    view = Utils.findRequiredView(source, R.id.li_wydy, "field 'll_rewatch' and method 'doubleClickFilter'");
    target.ll_rewatch = Utils.castView(view, R.id.li_wydy, "field 'll_rewatch'", LinearLayout.class);
    llRewatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rl_play_video = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_play_video'", RelativeLayout.class);
    target.rl_pause_ad = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl_pause_ad'", RelativeLayout.class);
    // Bound as the project's HotspotSeekBar type, so a plain SeekBar under this ID would fail the
    // cast.
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'sb_progress'", HotspotSeekBar.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, com.common.base.R.id.line_space, "field 'll_volume'", LinearLayout.class);
    target.pb_volume = Utils.findRequiredViewAsType(source, R.id.never, "field 'pb_volume'", ProgressBar.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'll_brightness'", LinearLayout.class);
    target.pb_brightness = Utils.findRequiredViewAsType(source, R.id.my_nav_host_fragment, "field 'pb_brightness'", ProgressBar.class);
    target.sv_subtitle = Utils.findRequiredViewAsType(source, R.id.save_overlay_view, "field 'sv_subtitle'", SubtitleView.class);
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv_image_ad' and method 'doubleClickFilter'");
    target.iv_image_ad = Utils.castView(view, R.id.iv3, "field 'iv_image_ad'", ImageView.class);
    ivImageAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.ll_image_ad = Utils.findRequiredViewAsType(source, R.id.li_qiehuan, "field 'll_image_ad'", LinearLayout.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_ds_time, "field 'tv_loading'", TextView.class);
    target.tv_slide_progress = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_slide_progress'", TextView.class);
    // Bound as MarqueeView from the playback SDK. The layout must declare that exact class or a
    // subclass for the cast to pass.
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
    // Another cross-module ID, this time from the com.mobile.auth R class. The view found must be
    // a RecyclerView.
    target.rc_content = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.pns_nav_title, "field 'rc_content'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
    target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
    // The only field bound with no type check. Any view with this ID is accepted as a plain View.
    target.view1 = Utils.findRequiredView(source, R.id.tv_unread_tab_home, "field 'view1'");
    // The last of the thirteen click-bound views. ivClickView completes the set of stored views
    // that unbind detaches.
    view = Utils.findRequiredView(source, R.id.item_tv_order_title, "field 'iv_click' and method 'doubleClickFilter'");
    target.iv_click = Utils.castView(view, R.id.item_tv_order_title, "field 'iv_click'", ImageView.class);
    ivClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Final lookup. If it throws, the listeners attached above stay on their views, because no
    // unbind can run for a binding whose constructor failed.
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.item_tv_from, "field 'iv_bottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is nulled on the next lines.
    // Field clearing below goes through it.
    ShipinJieXiActivity target = this.target;
    // A second call throws instead of silently doing nothing. Callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later call hits the check above even if clearing partway
    // through throws.
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any code in the activity
    // that touches these fields after unbind sees null.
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

    // The listeners capture the activity. Setting each one to null drops that reference from the
    // view. The stored fields are then cleared too, so this binding no longer holds the views.
    tvPlaySpeedView.setOnClickListener(null);
    tvPlaySpeedView = null;
    tvPlayDefinitionView.setOnClickListener(null);
    tvPlayDefinitionView = null;
    tvSkipAdView.setOnClickListener(null);
    tvSkipAdView = null;
    tvKnowMoreView.setOnClickListener(null);
    tvKnowMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivVideoFullScreenView.setOnClickListener(null);
    ivVideoFullScreenView = null;
    ivPlayPauseView.setOnClickListener(null);
    ivPlayPauseView = null;
    ivAdFullScreenView.setOnClickListener(null);
    ivAdFullScreenView = null;
    ivPauseAdView.setOnClickListener(null);
    ivPauseAdView = null;
    ivClosePauseAdView.setOnClickListener(null);
    ivClosePauseAdView = null;
    llRewatchView.setOnClickListener(null);
    llRewatchView = null;
    ivImageAdView.setOnClickListener(null);
    ivImageAdView = null;
    ivClickView.setOnClickListener(null);
    ivClickView = null;

    // The base bindings are released last, after this class's, the reverse of the order in the
    // constructor.
    super.unbind();
  }
}
