/*
 * Binds the views of a SpeedPlayActivity layout to that activity's fields, and sends clicks from
 * 27 of them to the activity's doubleClickFilter method, in the pattern ButterKnife generates. The
 * constructor first lets BaseActivity_ViewBinding run. It then looks up each view by resource id
 * under one root view, casts it to the field's declared type and stores it on the target. Any id
 * that is not found, or a view of the wrong class, throws IllegalStateException at once. Each
 * clickable view is also kept in a private field here, so unbind can detach its listener after the
 * activity's fields are cleared. unbind may be called at most once; afterwards the binding holds
 * no reference to the activity or to any view it bound.
 */
package com.renvenia.bdyitiku.module.course;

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

import com.renvenia.bdyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.bdyitiku.ccvideo.view.SubtitleView;
import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.CustomLogoView;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Extends BaseActivity_ViewBinding, so both construction and unbind chain through the base
 * binding. The base runs first when binding and last when unbinding, so the work of this class
 * sits between the two super calls.
 */
public class SpeedPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared as the first step of unbind. A null value here is how
   * unbind detects that it has already run.
   */
  private SpeedPlayActivity target;

  /**
   * Each View field from here down keeps the view whose click listener this binding installed. It
   * is held apart from the activity's typed field, so unbind can still reach the view and remove
   * its listener after the activity field has been set to null. All of them are assigned in the
   * constructor and stay non-null until unbind.
   */
  private View tvPlaySpeedView;

  private View tvPlayDefinitionView;

  private View tvVideoSelectView;

  private View tvSkipAdView;

  private View tvKnowMoreView;

  private View ivBackView;

  private View ivVideoFullScreenView;

  private View ivNextVideoView;

  private View ivPlayPauseView;

  private View ivMoreSettingsView;

  private View ivLockOrUnlockView;

  private View ivAdFullScreenView;

  private View ivPauseAdView;

  private View ivClosePauseAdView;

  private View llRewatchView;

  private View btnConfirmView;

  private View ivImageAdView;

  private View ivResearchView;

  private View ivPlusVolumeView;

  private View ivMinusVolumeView;

  private View ivPortraitProjectionView;

  private View ivProjectionBackView;

  private View ivProjectionScreenBackView;

  private View btnCloseProjectionView;

  private View ivVideoView;

  private View rtvBuyView;

  /**
   * Has no matching field on the activity. This reference is the only handle the binding keeps to
   * that view, and it is used only to clear the view's listener.
   */
  private View yichuView;

  /**
   * Convenience form that searches the activity's whole window: the decor view becomes the root
   * for every lookup. The activity's content must already be set, or the required lookups throw
   * IllegalStateException instead of returning a binding.
   */
  public SpeedPlayActivity_ViewBinding(SpeedPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because the anonymous listeners
   * capture it and call back into it on every click, long after this constructor has returned.
   */
  public SpeedPlayActivity_ViewBinding(final SpeedPlayActivity target, View source) {
    // Java requires the base binding to run first, so whatever the base class binds is in place
    // before any lookup in this class starts.
    super(target, source);

    // Stored before any lookup so unbind can later find the activity. If a lookup below throws,
    // construction fails and no binding exists on which unbind could be called.
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class. A
    // missing view, or a view of another class, raises IllegalStateException whose message
    // includes the quoted description, so that text is what a crash report shows. The id, not the
    // field name, decides which view lands in the field.
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_portrait_input_danmu, "field 'tv_video_title'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_icon, "field 'tv_current_time'", TextView.class);
    target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_video_time'", TextView.class);
    // Reused for every clickable view. It holds each looked-up view just long enough to cast it,
    // keep it in a binding field and attach its listener.
    View view;
    // Clickable views are first found untyped. The same object can then be cast for the activity
    // field and also kept as a plain View for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_kaoqian_two, "field 'tv_play_speed' and method 'doubleClickFilter'");
    // castView only checks and casts; it throws IllegalStateException if the view found under
    // R.id.tv_kaoqian_two is not a TextView or a subclass of it.
    target.tv_play_speed = Utils.castView(view, R.id.tv_kaoqian_two, "field 'tv_play_speed'", TextView.class);
    // Kept only for unbind. The activity's field holds the same object, typed as TextView.
    tvPlaySpeedView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it with a post to the main thread. A second click on any bound view that arrives
    // before that post has run is dropped and never reaches doClick. For example, tapping
    // play/pause and then back within the same frame delivers only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to this same activity method and passes the
        // clicked view. Telling the controls apart is therefore left to doubleClickFilter, using
        // v.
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
    view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'tv_video_select' and method 'doubleClickFilter'");
    target.tv_video_select = Utils.castView(view, R.id.tv_play_speed, "field 'tv_video_select'", TextView.class);
    tvVideoSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Views bound only as fields, with no listener, are found and cast in a single call. This
    // binding does not handle their clicks.
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tv_error_info'", TextView.class);
    target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_income_1, "field 'tv_operation'", TextView.class);
    // This id comes from com.common.base.R rather than the app's R, but it is still resolved under
    // the same source root. The inflated layout must contain a view with that id, and the view
    // must be a TextView.
    target.gifCancel = Utils.findRequiredViewAsType(source, com.common.base.R.id.fixed, "field 'gifCancel'", TextView.class);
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
    // Another id from com.common.base.R. As with every lookup here, failing to find it aborts
    // binding before any later view is bound, and the activity is left with only the fields
    // assigned so far.
    view = Utils.findRequiredView(source, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back' and method 'doubleClickFilter'");
    target.iv_back = Utils.castView(view, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_pre_watch_over'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
    target.iv_video_full_screen = Utils.castView(view, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen'", ImageView.class);
    ivVideoFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_next_video' and method 'doubleClickFilter'");
    target.iv_next_video = Utils.castView(view, R.id.iv_delete, "field 'iv_next_video'", ImageView.class);
    ivNextVideoView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_more_settings' and method 'doubleClickFilter'");
    target.iv_more_settings = Utils.castView(view, R.id.iv_code, "field 'iv_more_settings'", ImageView.class);
    ivMoreSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Four ImageView fields bound without listeners. Each lookup is independent, so reordering
    // these lines changes only which failure is reported first when several ids are missing.
    target.iv_create_gif = Utils.findRequiredViewAsType(source, R.id.item_yhq_money, "field 'iv_create_gif'", ImageView.class);
    target.iv_save_gif = Utils.findRequiredViewAsType(source, R.id.iv_ic_name, "field 'iv_save_gif'", ImageView.class);
    target.ivGifShow = Utils.findRequiredViewAsType(source, R.id.folder_image, "field 'ivGifShow'", ImageView.class);
    target.ivGifStop = Utils.findRequiredViewAsType(source, R.id.item_zl_look, "field 'ivGifStop'", ImageView.class);
    view = Utils.findRequiredView(source, com.common.base.R.id.iv_close, "field 'iv_lock_or_unlock' and method 'doubleClickFilter'");
    target.iv_lock_or_unlock = Utils.castView(view, com.common.base.R.id.iv_close, "field 'iv_lock_or_unlock'", ImageView.class);
    ivLockOrUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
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
    // tv_video is typed as TextureView, so the view under R.id.tv_play_mode must be a TextureView
    // or a subclass; any other view fails the cast check.
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tv_video'", TextureView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.li_shoucang, "field 'll_load_video'", LinearLayout.class);
    target.ll_progress_and_fullscreen = Utils.findRequiredViewAsType(source, R.id.li_tuceng1, "field 'll_progress_and_fullscreen'", LinearLayout.class);
    // The id here is taken from butterknife.R, a third resource class. It is still resolved
    // against the same inflated hierarchy as the others.
    target.ll_title_and_audio = Utils.findRequiredViewAsType(source, butterknife.R.id.line1, "field 'll_title_and_audio'", LinearLayout.class);
    target.ll_speed_def_select = Utils.findRequiredViewAsType(source, R.id.li_zf, "field 'll_speed_def_select'", LinearLayout.class);
    target.ll_play_error = Utils.findRequiredViewAsType(source, R.id.li_tg, "field 'll_play_error'", LinearLayout.class);
    target.ll_audio_view = Utils.findRequiredViewAsType(source, R.id.li_nick, "field 'll_audio_view'", LinearLayout.class);
    target.ll_confirm_or_cancel = Utils.findRequiredViewAsType(source, R.id.li_order, "field 'll_confirm_or_cancel'", LinearLayout.class);
    target.ll_show_gif = Utils.findRequiredViewAsType(source, R.id.li_yq, "field 'll_show_gif'", LinearLayout.class);
    target.ll_ad = Utils.findRequiredViewAsType(source, R.id.li_mima, "field 'll_ad'", LinearLayout.class);
    target.ll_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'll_pre_watch_over'", LinearLayout.class);
    // ll_rewatch is a LinearLayout that is also clickable. Android's setOnClickListener marks the
    // view clickable, so taps anywhere on the container reach doubleClickFilter.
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
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'doubleClickFilter'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // btn_cancel is bound only as a field. Unlike btn_confirm just above, it gets no listener
    // here, and unbind keeps no View copy of it to clear.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    // sb_progress, and later sb_portrait_progress, must be a HotspotSeekBar; the cast check
    // accepts that class or any subclass of it.
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'sb_progress'", HotspotSeekBar.class);
    target.iv_landscape_screenshot = Utils.findRequiredViewAsType(source, R.id.iv_circle_dl_header, "field 'iv_landscape_screenshot'", ImageView.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, com.common.base.R.id.line_space, "field 'll_volume'", LinearLayout.class);
    // pb_volume and pb_brightness must be ProgressBar or a subclass of it, whatever container
    // their ids sit in.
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
    target.tv_current_wifi = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_root, "field 'tv_current_wifi'", TextView.class);
    target.tv_projection_state = Utils.findRequiredViewAsType(source, R.id.tv_lingqu, "field 'tv_projection_state'", TextView.class);
    // lv_device must be a ListView or a subclass. Binding it sets no adapter; the view is only
    // stored on the activity.
    target.lv_device = Utils.findRequiredViewAsType(source, R.id.ll_download_video, "field 'lv_device'", ListView.class);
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
    target.clv_logo = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clv_logo'", CustomLogoView.class);
    target.sb_portrait_progress = Utils.findRequiredViewAsType(source, R.id.rtv_tiaoguo, "field 'sb_portrait_progress'", HotspotSeekBar.class);
    target.tv_portrait_current_time = Utils.findRequiredViewAsType(source, R.id.tv_kdf, "field 'tv_portrait_current_time'", TextView.class);
    target.tv_portrait_video_time = Utils.findRequiredViewAsType(source, R.id.tv_kt, "field 'tv_portrait_video_time'", TextView.class);
    target.ll_landscape_progress = Utils.findRequiredViewAsType(source, R.id.li_shijuan, "field 'll_landscape_progress'", LinearLayout.class);
    target.ll_portrait_progress = Utils.findRequiredViewAsType(source, R.id.li_tiwen, "field 'll_portrait_progress'", LinearLayout.class);
    target.ll_landscape_danmu = Utils.findRequiredViewAsType(source, R.id.li_sc, "field 'll_landscape_danmu'", LinearLayout.class);
    target.ll_portrait_danmu_off = Utils.findRequiredViewAsType(source, R.id.li_three, "field 'll_portrait_danmu_off'", LinearLayout.class);
    target.ll_portrait_danmu_on = Utils.findRequiredViewAsType(source, R.id.li_title, "field 'll_portrait_danmu_on'", LinearLayout.class);
    target.ll_landscape_danmu_set_send = Utils.findRequiredViewAsType(source, R.id.li_sc_dt, "field 'll_landscape_danmu_set_send'", LinearLayout.class);
    target.tv_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_input_danmu'", TextView.class);
    target.tv_portrait_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_know_more, "field 'tv_portrait_input_danmu'", TextView.class);
    // The remaining clickable views, from here to rtv_buy, each follow the same steps: find, cast,
    // keep the View copy, attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_ic_desc, "field 'iv_research' and method 'doubleClickFilter'");
    target.iv_research = Utils.castView(view, R.id.iv_ic_desc, "field 'iv_research'", ImageView.class);
    ivResearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_video, "field 'iv_plus_volume' and method 'doubleClickFilter'");
    target.iv_plus_volume = Utils.castView(view, R.id.iv_dynamic_video, "field 'iv_plus_volume'", ImageView.class);
    ivPlusVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_pause_ad, "field 'iv_minus_volume' and method 'doubleClickFilter'");
    target.iv_minus_volume = Utils.castView(view, R.id.iv_close_pause_ad, "field 'iv_minus_volume'", ImageView.class);
    ivMinusVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gif_stop, "field 'iv_portrait_projection' and method 'doubleClickFilter'");
    target.iv_portrait_projection = Utils.castView(view, R.id.iv_gif_stop, "field 'iv_portrait_projection'", ImageView.class);
    ivPortraitProjectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_projection_back' and method 'doubleClickFilter'");
    target.iv_projection_back = Utils.castView(view, R.id.iv_header, "field 'iv_projection_back'", ImageView.class);
    ivProjectionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ic_code, "field 'iv_projection_screen_back' and method 'doubleClickFilter'");
    target.iv_projection_screen_back = Utils.castView(view, R.id.iv_ic_code, "field 'iv_projection_screen_back'", ImageView.class);
    ivProjectionScreenBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_projection, "field 'btn_close_projection' and method 'doubleClickFilter'");
    target.btn_close_projection = Utils.castView(view, R.id.btn_close_projection, "field 'btn_close_projection'", Button.class);
    btnCloseProjectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_landscape_danmu_set, "field 'iv_video' and method 'doubleClickFilter'");
    target.iv_video = Utils.castView(view, R.id.iv_landscape_danmu_set, "field 'iv_video'", ImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // rtv_buy is cast to RTextView. The View kept in rtvBuyView is the same object that is
    // assigned to the activity field.
    view = Utils.findRequiredView(source, R.id.rl_pause_ad, "field 'rtv_buy' and method 'doubleClickFilter'");
    target.rtv_buy = Utils.castView(view, R.id.rl_pause_ad, "field 'rtv_buy'", RTextView.class);
    rtvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // tab_child and vp_child use the library widgets SlidingTabLayout and the AndroidX ViewPager.
    // They are bound as fields only, and any linking of the two happens outside this binding.
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", ViewPager.class);
    // This lookup stores nothing on the activity, since the description names only the method. The
    // view is kept only in yichuView, so it can receive its click listener and later lose it.
    view = Utils.findRequiredView(source, R.id.rtv_yichu, "method 'doubleClickFilter'");
    yichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  /**
   * Releases every reference this binding set up and must run at most once. After it returns, the
   * activity's bound fields are null, so activity code that reads them later gets a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // Read into a local first, so the field can be cleared before the activity's fields are.
    SpeedPlayActivity target = this.target;
    // A null target means unbind has already run. A second call fails here rather than calling
    // setOnClickListener on View fields that are already null, which would throw
    // NullPointerException part way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later call to unbind hit the check above.
    this.target = null;

    // Nulls every activity field the constructor assigned, including those with no listener, so
    // the activity no longer holds these views through its fields.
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

    // Listeners are removed through the binding's own View copies, because the activity fields
    // have just been cleared. Each removal drops an anonymous listener that captured target, so
    // these views no longer reach the activity through it.
    tvPlaySpeedView.setOnClickListener(null);
    tvPlaySpeedView = null;
    tvPlayDefinitionView.setOnClickListener(null);
    tvPlayDefinitionView = null;
    tvVideoSelectView.setOnClickListener(null);
    tvVideoSelectView = null;
    tvSkipAdView.setOnClickListener(null);
    tvSkipAdView = null;
    tvKnowMoreView.setOnClickListener(null);
    tvKnowMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivVideoFullScreenView.setOnClickListener(null);
    ivVideoFullScreenView = null;
    ivNextVideoView.setOnClickListener(null);
    ivNextVideoView = null;
    ivPlayPauseView.setOnClickListener(null);
    ivPlayPauseView = null;
    ivMoreSettingsView.setOnClickListener(null);
    ivMoreSettingsView = null;
    ivLockOrUnlockView.setOnClickListener(null);
    ivLockOrUnlockView = null;
    ivAdFullScreenView.setOnClickListener(null);
    ivAdFullScreenView = null;
    ivPauseAdView.setOnClickListener(null);
    ivPauseAdView = null;
    ivClosePauseAdView.setOnClickListener(null);
    ivClosePauseAdView = null;
    llRewatchView.setOnClickListener(null);
    llRewatchView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivImageAdView.setOnClickListener(null);
    ivImageAdView = null;
    ivResearchView.setOnClickListener(null);
    ivResearchView = null;
    ivPlusVolumeView.setOnClickListener(null);
    ivPlusVolumeView = null;
    ivMinusVolumeView.setOnClickListener(null);
    ivMinusVolumeView = null;
    ivPortraitProjectionView.setOnClickListener(null);
    ivPortraitProjectionView = null;
    ivProjectionBackView.setOnClickListener(null);
    ivProjectionBackView = null;
    ivProjectionScreenBackView.setOnClickListener(null);
    ivProjectionScreenBackView = null;
    btnCloseProjectionView.setOnClickListener(null);
    btnCloseProjectionView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    rtvBuyView.setOnClickListener(null);
    rtvBuyView = null;
    // yichuView is released like the others even though it has no activity field. Without this,
    // that view would keep a listener that still calls into the activity.
    yichuView.setOnClickListener(null);
    yichuView = null;

    // The base binding's unbind runs last, after this class has released its own references. This
    // mirrors the constructor, where the base ran first.
    super.unbind();
  }
}
