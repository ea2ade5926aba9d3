/*
 * Binds the views of the speed-play screen's layout to fields of a SpeedPlayActivity and routes
 * the clickable ones to a single handler, then undoes all of it on teardown. The constructor looks
 * up each view by resource id inside a root view and casts it to the field's declared type before
 * assigning it. Clickable views also get a debouncing listener that forwards to
 * target.doubleClickFilter, and each such view is remembered in a private field of this binding.
 * unbind must be called at most once: it clears the activity's fields, detaches every listener set
 * here, then calls the base class's unbind.
 */
package com.renvenia.shyitiku.module.course;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.shyitiku.ccvideo.view.SubtitleView;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomLogoView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * The base binding is handed the same target and root first, so whatever it binds exists before
 * any field below is assigned, and it is cleared last in unbind.
 */
public class SpeedPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to reject a
   * second call.
   */
  private SpeedPlayActivity target;

  /**
   * Each field named with a Click suffix keeps the view that received a listener. unbind clears
   * the activity's fields before detaching listeners, so these private references are the only way
   * it can still reach those views at that point.
   */
  private View tvPlaySpeedClick;

  private View tvPlayDefinitionClick;

  private View tvVideoSelectClick;

  private View tvSkipAdClick;

  private View tvKnowMoreClick;

  private View ivBackClick;

  private View ivVideoFullScreenClick;

  private View ivNextVideoClick;

  private View ivPlayPauseClick;

  private View ivMoreSettingsClick;

  private View ivLockOrUnlockClick;

  private View ivAdFullScreenClick;

  private View ivPauseAdClick;

  private View ivClosePauseAdClick;

  private View llRewatchClick;

  private View btnConfirmClick;

  private View ivImageAdClick;

  private View ivResearchClick;

  private View ivPlusVolumeClick;

  private View ivMinusVolumeClick;

  private View ivPortraitProjectionClick;

  private View ivProjectionBackClick;

  private View ivProjectionScreenBackClick;

  private View btnCloseProjectionClick;

  private View ivVideoClick;

  private View rtvBuyClick;

  /**
   * Its view has no matching field on the activity, so this is the only reference that lets unbind
   * detach its listener.
   */
  private View rtvYichuClick;

  /**
   * Binds against the whole window hierarchy of the activity. Call it only after the activity's
   * layout is in the window; otherwise the first required lookup throws.
   */
  public SpeedPlayActivity_ViewBinding(SpeedPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. Those listeners call the
   * captured activity, not this.target, so they would keep reaching the activity after unbind;
   * unbind therefore removes them explicitly.
   */
  public SpeedPlayActivity_ViewBinding(final SpeedPlayActivity target, View source) {
    // Runs the base binding before this class touches any field of target.
    super(target, source);

    // Stored only so unbind can find the activity later and can tell whether it has already run.
    this.target = target;

    // Scratch variable reused for every clickable lookup; each value is copied into its Click
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds the view by id and casts it in one step, throwing if the view
    // is missing or of another type. The quoted string only appears in that exception's message;
    // the id argument alone decides which view is bound.
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_portrait_input_danmu, "field 'tv_video_title'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_icon, "field 'tv_current_time'", TextView.class);
    target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_video_time'", TextView.class);
    // Views that need both a field and a listener use the two-step form: findRequiredView returns
    // an untyped View, which can take a listener even if no field is set, and castView then
    // narrows it for the field.
    view = Utils.findRequiredView(source, R.id.tv_kaoqian_two, "field 'tv_play_speed' and method 'doubleClickFilter'");
    target.tv_play_speed = Utils.castView(view, R.id.tv_kaoqian_two, "field 'tv_play_speed'", TextView.class);
    // Saved before the listener is attached so unbind can later reach this exact view.
    tvPlaySpeedClick = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only when its debounce flag is open
    // and reopens it with a runnable posted to the view. A second tap that arrives before that
    // runnable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls this same method with itself as the argument,
        // so the View passed in is all that tells one control from another.
        target.doubleClickFilter(v);
      }
    });
    // Same pattern as the speed control: fetch, cast, remember the view, then attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_kaoqian_one, "field 'tv_play_definition' and method 'doubleClickFilter'");
    target.tv_play_definition = Utils.castView(view, R.id.tv_kaoqian_one, "field 'tv_play_definition'", TextView.class);
    tvPlayDefinitionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'tv_video_select' and method 'doubleClickFilter'");
    target.tv_video_select = Utils.castView(view, R.id.tv_play_speed, "field 'tv_video_select'", TextView.class);
    tvVideoSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Plain lookups like this get no listener and no Click field; unbind only nulls the activity's
    // field for them.
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tv_error_info'", TextView.class);
    target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_income_1, "field 'tv_operation'", TextView.class);
    // Ids here come from several R classes (this app's, com.common.base's and, further down,
    // butterknife's). Every lookup still searches the same source hierarchy, so what counts is
    // that the inflated layout contains a view with that id value.
    target.gifCancel = Utils.findRequiredViewAsType(source, com.common.base.R.id.fixed, "field 'gifCancel'", TextView.class);
    target.tv_ad_countdown = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tv_ad_countdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_network, "field 'tv_skip_ad' and method 'doubleClickFilter'");
    target.tv_skip_ad = Utils.castView(view, R.id.tv_network, "field 'tv_skip_ad'", TextView.class);
    tvSkipAdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do, "field 'tv_know_more' and method 'doubleClickFilter'");
    target.tv_know_more = Utils.castView(view, R.id.tv_do, "field 'tv_know_more'", TextView.class);
    tvKnowMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_watch_tip = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_watch_tip'", TextView.class);
    // The back control is found through a com.common.base id but is cast and wired exactly like
    // the controls that use app ids.
    view = Utils.findRequiredView(source, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back' and method 'doubleClickFilter'");
    target.iv_back = Utils.castView(view, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_pre_watch_over'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
    target.iv_video_full_screen = Utils.castView(view, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen'", ImageView.class);
    ivVideoFullScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_next_video' and method 'doubleClickFilter'");
    target.iv_next_video = Utils.castView(view, R.id.iv_delete, "field 'iv_next_video'", ImageView.class);
    ivNextVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_divider, "field 'iv_play_pause' and method 'doubleClickFilter'");
    target.iv_play_pause = Utils.castView(view, R.id.iv_divider, "field 'iv_play_pause'", ImageView.class);
    ivPlayPauseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_more_settings' and method 'doubleClickFilter'");
    target.iv_more_settings = Utils.castView(view, R.id.iv_code, "field 'iv_more_settings'", ImageView.class);
    ivMoreSettingsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Four image views bound for field access only; unlike the image controls around them, they
    // receive no listener in this binding.
    target.iv_create_gif = Utils.findRequiredViewAsType(source, R.id.item_yhq_money, "field 'iv_create_gif'", ImageView.class);
    target.iv_save_gif = Utils.findRequiredViewAsType(source, R.id.iv_ic_name, "field 'iv_save_gif'", ImageView.class);
    target.ivGifShow = Utils.findRequiredViewAsType(source, R.id.folder_image, "field 'ivGifShow'", ImageView.class);
    target.ivGifStop = Utils.findRequiredViewAsType(source, R.id.item_zl_look, "field 'ivGifStop'", ImageView.class);
    // Bound to an ImageView with the shared forwarding listener; doubleClickFilter receives this
    // view as its argument.
    view = Utils.findRequiredView(source, com.common.base.R.id.iv_close, "field 'iv_lock_or_unlock' and method 'doubleClickFilter'");
    target.iv_lock_or_unlock = Utils.castView(view, com.common.base.R.id.iv_close, "field 'iv_lock_or_unlock'", ImageView.class);
    ivLockOrUnlockClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_total_answer_name, "field 'iv_ad_full_screen' and method 'doubleClickFilter'");
    target.iv_ad_full_screen = Utils.castView(view, R.id.item_total_answer_name, "field 'iv_ad_full_screen'", ImageView.class);
    ivAdFullScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'iv_pause_ad' and method 'doubleClickFilter'");
    target.iv_pause_ad = Utils.castView(view, R.id.iv_dismiss, "field 'iv_pause_ad'", ImageView.class);
    ivPauseAdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_type, "field 'iv_close_pause_ad' and method 'doubleClickFilter'");
    target.iv_close_pause_ad = Utils.castView(view, R.id.item_type, "field 'iv_close_pause_ad'", ImageView.class);
    ivClosePauseAdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // The video surface is cast to TextureView; if the view at this id is of another class the
    // cast check throws during construction.
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tv_video'", TextureView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.li_shoucang, "field 'll_load_video'", LinearLayout.class);
    target.ll_progress_and_fullscreen = Utils.findRequiredViewAsType(source, R.id.li_tuceng1, "field 'll_progress_and_fullscreen'", LinearLayout.class);
    // Uses an id from butterknife's own R class, which is searched in the same root as all the
    // others.
    target.ll_title_and_audio = Utils.findRequiredViewAsType(source, butterknife.R.id.line1, "field 'll_title_and_audio'", LinearLayout.class);
    target.ll_speed_def_select = Utils.findRequiredViewAsType(source, R.id.li_zf, "field 'll_speed_def_select'", LinearLayout.class);
    target.ll_play_error = Utils.findRequiredViewAsType(source, R.id.li_tg, "field 'll_play_error'", LinearLayout.class);
    target.ll_audio_view = Utils.findRequiredViewAsType(source, R.id.li_nick, "field 'll_audio_view'", LinearLayout.class);
    target.ll_confirm_or_cancel = Utils.findRequiredViewAsType(source, R.id.li_order, "field 'll_confirm_or_cancel'", LinearLayout.class);
    target.ll_show_gif = Utils.findRequiredViewAsType(source, R.id.li_yq, "field 'll_show_gif'", LinearLayout.class);
    target.ll_ad = Utils.findRequiredViewAsType(source, R.id.li_mima, "field 'll_ad'", LinearLayout.class);
    target.ll_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'll_pre_watch_over'", LinearLayout.class);
    // A LinearLayout can take a click listener like any View, so this whole container acts as one
    // click target.
    view = Utils.findRequiredView(source, R.id.li_wydy, "field 'll_rewatch' and method 'doubleClickFilter'");
    target.ll_rewatch = Utils.castView(view, R.id.li_wydy, "field 'll_rewatch'", LinearLayout.class);
    llRewatchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Two RelativeLayout containers bound without listeners.
    target.rl_play_video = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_play_video'", RelativeLayout.class);
    target.rl_pause_ad = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl_pause_ad'", RelativeLayout.class);
    // btn_confirm is wired to the shared handler; btn_cancel on the next line is bound as a field
    // only, with no listener set here.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'doubleClickFilter'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    // HotspotSeekBar is a custom view type; the cast check fails construction if the layout holds
    // a different class at this id.
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'sb_progress'", HotspotSeekBar.class);
    // Bound for field access only; it gets no listener or Click field here.
    target.iv_landscape_screenshot = Utils.findRequiredViewAsType(source, R.id.iv_circle_dl_header, "field 'iv_landscape_screenshot'", ImageView.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, com.common.base.R.id.line_space, "field 'll_volume'", LinearLayout.class);
    // Two ProgressBar fields, one for volume and one for brightness, each looked up next to the
    // container that holds it.
    target.pb_volume = Utils.findRequiredViewAsType(source, R.id.never, "field 'pb_volume'", ProgressBar.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'll_brightness'", LinearLayout.class);
    target.pb_brightness = Utils.findRequiredViewAsType(source, R.id.my_nav_host_fragment, "field 'pb_brightness'", ProgressBar.class);
    // SubtitleView is another custom type verified by the cast at bind time.
    target.sv_subtitle = Utils.findRequiredViewAsType(source, R.id.save_overlay_view, "field 'sv_subtitle'", SubtitleView.class);
    // An image view wired to the shared handler; its container on the line after the listener is
    // bound separately without one.
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv_image_ad' and method 'doubleClickFilter'");
    target.iv_image_ad = Utils.castView(view, R.id.iv3, "field 'iv_image_ad'", ImageView.class);
    ivImageAdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.ll_image_ad = Utils.findRequiredViewAsType(source, R.id.li_qiehuan, "field 'll_image_ad'", LinearLayout.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_ds_time, "field 'tv_loading'", TextView.class);
    target.tv_current_wifi = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_root, "field 'tv_current_wifi'", TextView.class);
    target.tv_projection_state = Utils.findRequiredViewAsType(source, R.id.tv_lingqu, "field 'tv_projection_state'", TextView.class);
    // The device list is cast to ListView; any adapter and item handling lie outside this binding.
    target.lv_device = Utils.findRequiredViewAsType(source, R.id.ll_download_video, "field 'lv_device'", ListView.class);
    // This run of projection-related containers is bound for field access only; none of them gets
    // a listener.
    target.rl_projectioning = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_projectioning'", RelativeLayout.class);
    target.ll_select_projection_device = Utils.findRequiredViewAsType(source, R.id.li_xiaoetong, "field 'll_select_projection_device'", LinearLayout.class);
    target.ll_searching_device = Utils.findRequiredViewAsType(source, R.id.li_xcx, "field 'll_searching_device'", LinearLayout.class);
    target.ll_not_find_device = Utils.findRequiredViewAsType(source, R.id.li_shouye, "field 'll_not_find_device'", LinearLayout.class);
    target.ll_connect_projection_fail = Utils.findRequiredViewAsType(source, R.id.li_people, "field 'll_connect_projection_fail'", LinearLayout.class);
    target.ll_projection_volume = Utils.findRequiredViewAsType(source, R.id.li_two, "field 'll_projection_volume'", LinearLayout.class);
    target.ll_projection_screen = Utils.findRequiredViewAsType(source, R.id.li_tuceng2, "field 'll_projection_screen'", LinearLayout.class);
    target.tv_slide_progress = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_slide_progress'", TextView.class);
    target.iv_landscape_danmu_set = Utils.findRequiredViewAsType(source, R.id.iv_bofang_no, "field 'iv_landscape_danmu_set'", ImageView.class);
    target.iv_portrait_danmu_on = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'iv_portrait_danmu_on'", ImageView.class);
    target.iv_portrait_danmu_set = Utils.findRequiredViewAsType(source, R.id.iv_fl, "field 'iv_portrait_danmu_set'", ImageView.class);
    target.iv_landscape_danmu_switch = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_landscape_danmu_switch'", ImageView.class);
    // CustomLogoView is checked by cast like the other custom types.
    target.clv_logo = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clv_logo'", CustomLogoView.class);
    // The portrait seek bar uses the same HotspotSeekBar type as the landscape one, so both pass
    // the same cast check.
    target.sb_portrait_progress = Utils.findRequiredViewAsType(source, R.id.rtv_tiaoguo, "field 'sb_portrait_progress'", HotspotSeekBar.class);
    target.tv_portrait_current_time = Utils.findRequiredViewAsType(source, R.id.tv_kdf, "field 'tv_portrait_current_time'", TextView.class);
    target.tv_portrait_video_time = Utils.findRequiredViewAsType(source, R.id.tv_kt, "field 'tv_portrait_video_time'", TextView.class);
    target.ll_landscape_progress = Utils.findRequiredViewAsType(source, R.id.li_shijuan, "field 'll_landscape_progress'", LinearLayout.class);
    target.ll_portrait_progress = Utils.findRequiredViewAsType(source, R.id.li_tiwen, "field 'll_portrait_progress'", LinearLayout.class);
    // Danmu containers for both orientations are bound here; none of them gets a listener in this
    // binding.
    target.ll_landscape_danmu = Utils.findRequiredViewAsType(source, R.id.li_sc, "field 'll_landscape_danmu'", LinearLayout.class);
    target.ll_portrait_danmu_off = Utils.findRequiredViewAsType(source, R.id.li_three, "field 'll_portrait_danmu_off'", LinearLayout.class);
    target.ll_portrait_danmu_on = Utils.findRequiredViewAsType(source, R.id.li_title, "field 'll_portrait_danmu_on'", LinearLayout.class);
    target.ll_landscape_danmu_set_send = Utils.findRequiredViewAsType(source, R.id.li_sc_dt, "field 'll_landscape_danmu_set_send'", LinearLayout.class);
    target.tv_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_input_danmu'", TextView.class);
    target.tv_portrait_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_know_more, "field 'tv_portrait_input_danmu'", TextView.class);
    // From here to rtv_buy every lookup uses the two-step form, and each view gets the shared
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_ic_desc, "field 'iv_research' and method 'doubleClickFilter'");
    target.iv_research = Utils.castView(view, R.id.iv_ic_desc, "field 'iv_research'", ImageView.class);
    ivResearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_video, "field 'iv_plus_volume' and method 'doubleClickFilter'");
    target.iv_plus_volume = Utils.castView(view, R.id.iv_dynamic_video, "field 'iv_plus_volume'", ImageView.class);
    ivPlusVolumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Bound like the plus-volume control: ImageView cast, Click field stored, listener forwarding
    // to doubleClickFilter.
    view = Utils.findRequiredView(source, R.id.iv_close_pause_ad, "field 'iv_minus_volume' and method 'doubleClickFilter'");
    target.iv_minus_volume = Utils.castView(view, R.id.iv_close_pause_ad, "field 'iv_minus_volume'", ImageView.class);
    ivMinusVolumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // The portrait projection control uses the same two-step binding and forwarding listener as
    // the other image controls.
    view = Utils.findRequiredView(source, R.id.iv_gif_stop, "field 'iv_portrait_projection' and method 'doubleClickFilter'");
    target.iv_portrait_projection = Utils.castView(view, R.id.iv_gif_stop, "field 'iv_portrait_projection'", ImageView.class);
    ivPortraitProjectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_projection_back' and method 'doubleClickFilter'");
    target.iv_projection_back = Utils.castView(view, R.id.iv_header, "field 'iv_projection_back'", ImageView.class);
    ivProjectionBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ic_code, "field 'iv_projection_screen_back' and method 'doubleClickFilter'");
    target.iv_projection_screen_back = Utils.castView(view, R.id.iv_ic_code, "field 'iv_projection_screen_back'", ImageView.class);
    ivProjectionScreenBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // A Button also takes the two-step path; castView narrows the fetched view to Button for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_close_projection, "field 'btn_close_projection' and method 'doubleClickFilter'");
    target.btn_close_projection = Utils.castView(view, R.id.btn_close_projection, "field 'btn_close_projection'", Button.class);
    btnCloseProjectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // iv_video is an ImageView field wired to the same shared handler.
    view = Utils.findRequiredView(source, R.id.iv_landscape_danmu_set, "field 'iv_video' and method 'doubleClickFilter'");
    target.iv_video = Utils.castView(view, R.id.iv_landscape_danmu_set, "field 'iv_video'", ImageView.class);
    ivVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // rtv_buy must be an RTextView; castView throws if the view at this id is of another class.
    view = Utils.findRequiredView(source, R.id.rl_pause_ad, "field 'rtv_buy' and method 'doubleClickFilter'");
    target.rtv_buy = Utils.castView(view, R.id.rl_pause_ad, "field 'rtv_buy'", RTextView.class);
    rtvBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // SlidingTabLayout and ViewPager are bound as fields only; how they are paired with each other
    // is left to the activity.
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", ViewPager.class);
    // No cast and no field: the view is still required (a missing id throws here) but only its
    // listener and Click field are kept.
    view = Utils.findRequiredView(source, R.id.rtv_yichu, "method 'doubleClickFilter'");
    rtvYichuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  /**
   * Releases every reference this binding created; after it returns the binding cannot be used
   * again.
   */
  @Override
  public void unbind() {
    // Local copy so the activity's fields can still be cleared after this.target is set to null on
    // the next lines.
    SpeedPlayActivity target = this.target;
    // A second call fails here immediately instead of later on the Click fields, which the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call made while this unbind is still running is also
    // rejected.
    this.target = null;

    // Nulling each view field drops the activity's references into the view tree; code that reads
    // these fields after unbind gets null.
    target.tv_video_title = null;
    target.tv_current_time = null;
    target.tv_video_time = null;
    target.tv_play_speed = null;
    target.tv_play_definition = null;
    target.tv_video_select = null;
    target.tv_error_info = null;
    target.tv_operation = null;
    target.gifCancel = null;
    target.tv_ad_countdown = null;
    target.tv_skip_ad = null;
    target.tv_know_more = null;
    target.tv_watch_tip = null;
    target.iv_back = null;
    target.tv_pre_watch_over = null;
    target.iv_video_full_screen = null;
    target.iv_next_video = null;
    target.iv_play_pause = null;
    target.iv_more_settings = null;
    target.iv_create_gif = null;
    target.iv_save_gif = null;
    target.ivGifShow = null;
    target.ivGifStop = null;
    target.iv_lock_or_unlock = null;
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
    target.ll_confirm_or_cancel = null;
    target.ll_show_gif = null;
    target.ll_ad = null;
    target.ll_pre_watch_over = null;
    target.ll_rewatch = null;
    target.rl_play_video = null;
    target.rl_pause_ad = null;
    target.btn_confirm = null;
    target.btn_cancel = null;
    target.sb_progress = null;
    target.iv_landscape_screenshot = null;
    target.ll_volume = null;
    target.pb_volume = null;
    target.ll_brightness = null;
    target.pb_brightness = null;
    target.sv_subtitle = null;
    target.iv_image_ad = null;
    target.ll_image_ad = null;
    target.tv_loading = null;
    target.tv_current_wifi = null;
    target.tv_projection_state = null;
    target.lv_device = null;
    target.rl_projectioning = null;
    target.ll_select_projection_device = null;
    target.ll_searching_device = null;
    target.ll_not_find_device = null;
    target.ll_connect_projection_fail = null;
    target.ll_projection_volume = null;
    target.ll_projection_screen = null;
    target.tv_slide_progress = null;
    target.iv_landscape_danmu_set = null;
    target.iv_portrait_danmu_on = null;
    target.iv_portrait_danmu_set = null;
    target.iv_landscape_danmu_switch = null;
    target.clv_logo = null;
    target.sb_portrait_progress = null;
    target.tv_portrait_current_time = null;
    target.tv_portrait_video_time = null;
    target.ll_landscape_progress = null;
    target.ll_portrait_progress = null;
    target.ll_landscape_danmu = null;
    target.ll_portrait_danmu_off = null;
    target.ll_portrait_danmu_on = null;
    target.ll_landscape_danmu_set_send = null;
    target.tv_input_danmu = null;
    target.tv_portrait_input_danmu = null;
    target.iv_research = null;
    target.iv_plus_volume = null;
    target.iv_minus_volume = null;
    target.iv_portrait_projection = null;
    target.iv_projection_back = null;
    target.iv_projection_screen_back = null;
    target.btn_close_projection = null;
    target.iv_video = null;
    target.rtv_buy = null;
    target.tab_child = null;
    target.vp_child = null;

    // Listeners are removed because each one holds the activity through its captured target;
    // setting null detaches that link from the view.
    tvPlaySpeedClick.setOnClickListener(null);
    tvPlaySpeedClick = null;
    tvPlayDefinitionClick.setOnClickListener(null);
    tvPlayDefinitionClick = null;
    tvVideoSelectClick.setOnClickListener(null);
    tvVideoSelectClick = null;
    tvSkipAdClick.setOnClickListener(null);
    tvSkipAdClick = null;
    tvKnowMoreClick.setOnClickListener(null);
    tvKnowMoreClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivVideoFullScreenClick.setOnClickListener(null);
    ivVideoFullScreenClick = null;
    ivNextVideoClick.setOnClickListener(null);
    ivNextVideoClick = null;
    ivPlayPauseClick.setOnClickListener(null);
    ivPlayPauseClick = null;
    ivMoreSettingsClick.setOnClickListener(null);
    ivMoreSettingsClick = null;
    ivLockOrUnlockClick.setOnClickListener(null);
    ivLockOrUnlockClick = null;
    ivAdFullScreenClick.setOnClickListener(null);
    ivAdFullScreenClick = null;
    ivPauseAdClick.setOnClickListener(null);
    ivPauseAdClick = null;
    ivClosePauseAdClick.setOnClickListener(null);
    ivClosePauseAdClick = null;
    llRewatchClick.setOnClickListener(null);
    llRewatchClick = null;
    btnConfirmClick.setOnClickListener(null);
    btnConfirmClick = null;
    ivImageAdClick.setOnClickListener(null);
    ivImageAdClick = null;
    ivResearchClick.setOnClickListener(null);
    ivResearchClick = null;
    ivPlusVolumeClick.setOnClickListener(null);
    ivPlusVolumeClick = null;
    ivMinusVolumeClick.setOnClickListener(null);
    ivMinusVolumeClick = null;
    ivPortraitProjectionClick.setOnClickListener(null);
    ivPortraitProjectionClick = null;
    ivProjectionBackClick.setOnClickListener(null);
    ivProjectionBackClick = null;
    ivProjectionScreenBackClick.setOnClickListener(null);
    ivProjectionScreenBackClick = null;
    btnCloseProjectionClick.setOnClickListener(null);
    btnCloseProjectionClick = null;
    ivVideoClick.setOnClickListener(null);
    ivVideoClick = null;
    rtvBuyClick.setOnClickListener(null);
    rtvBuyClick = null;
    // This view is reachable only through its Click field, since the activity has no field for it.
    rtvYichuClick.setOnClickListener(null);
    rtvYichuClick = null;

    // The base class is unbound last, the reverse of construction, where it was bound first.
    super.unbind();
  }
}
