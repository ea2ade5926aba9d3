/*
 * Binds the offline video player screen's views and click handlers to a LiXianPlayActivity through
 * ButterKnife. The constructor fills twenty-nine view fields on the activity. Six of those views
 * also get a debounced click listener, and all six forward to the same doubleClickFilter method.
 * The view passed in is therefore the only thing that tells the clicks apart. Views are looked up
 * in the source tree by id from this app's R class, plus ids from the common base and ButterKnife
 * R classes. unbind reverses everything once: fields first, then listeners, then the base binding.
 */
package com.renvenia.shyitiku.module.course;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomLogoView;
import com.renvenia.yitiku.R;

public class LiXianPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, which uses null to reject a repeated call.
   */
  private LiXianPlayActivity target;

  /**
   * These six fields hold the clickable views, so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View tvPlaySpeedView;

  private View ivBackView;

  private View ivVideoFullScreenView;

  private View ivNextVideoView;

  private View ivPlayPauseView;

  private View ivLockOrUnlockView;

  @UiThread
  public LiXianPlayActivity_ViewBinding(LiXianPlayActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiXianPlayActivity_ViewBinding(final LiXianPlayActivity target, View source) {
    // The base binding is set up before any field of this class.
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing from the source tree
    // or the view is not the requested type.
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_portrait_input_danmu, "field 'tv_video_title'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_icon, "field 'tv_current_time'", TextView.class);
    target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_video_time'", TextView.class);
    // This local is reused for each clickable view, so it is copied into its own field right after
    // each lookup.
    View view;
    // Fetched untyped first because the same view becomes both the typed tv_play_speed field and
    // the holder of a listener.
    view = Utils.findRequiredView(source, R.id.tv_kaoqian_two, "field 'tv_play_speed' and method 'doubleClickFilter'");
    target.tv_play_speed = Utils.castView(view, R.id.tv_kaoqian_two, "field 'tv_play_speed'", TextView.class);
    tvPlaySpeedView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so repeated taps reach doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Only a field is bound here; this view gets no listener from this binding.
    target.tv_play_definition = Utils.findRequiredViewAsType(source, R.id.tv_kaoqian_one, "field 'tv_play_definition'", TextView.class);
    // The id comes from the common base module's R class, but the view must still exist in this
    // activity's layout.
    view = Utils.findRequiredView(source, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back' and method 'doubleClickFilter'");
    target.iv_back = Utils.castView(view, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
    target.iv_video_full_screen = Utils.castView(view, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen'", ImageView.class);
    ivVideoFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_next_video' and method 'doubleClickFilter'");
    target.iv_next_video = Utils.castView(view, R.id.iv_delete, "field 'iv_next_video'", ImageView.class);
    ivNextVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_divider, "field 'iv_play_pause' and method 'doubleClickFilter'");
    target.iv_play_pause = Utils.castView(view, R.id.iv_divider, "field 'iv_play_pause'", ImageView.class);
    ivPlayPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.common.base.R.id.iv_close, "field 'iv_lock_or_unlock' and method 'doubleClickFilter'");
    target.iv_lock_or_unlock = Utils.castView(view, com.common.base.R.id.iv_close, "field 'iv_lock_or_unlock'", ImageView.class);
    ivLockOrUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // From here on every binding is field-only: the video surface, layout containers, progress
    // bars, seek bars and labels.
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tv_video'", TextureView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.li_shoucang, "field 'll_load_video'", LinearLayout.class);
    target.ll_progress_and_fullscreen = Utils.findRequiredViewAsType(source, R.id.li_tuceng1, "field 'll_progress_and_fullscreen'", LinearLayout.class);
    target.ll_title_and_audio = Utils.findRequiredViewAsType(source, butterknife.R.id.line1, "field 'll_title_and_audio'", LinearLayout.class);
    target.ll_speed_def_select = Utils.findRequiredViewAsType(source, R.id.li_zf, "field 'll_speed_def_select'", LinearLayout.class);
    target.ll_audio_view = Utils.findRequiredViewAsType(source, R.id.li_nick, "field 'll_audio_view'", LinearLayout.class);
    target.rl_play_video = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_play_video'", RelativeLayout.class);
    // sb_progress and sb_portrait_progress (bound below) are separate HotspotSeekBar views, each
    // found under its own id.
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'sb_progress'", HotspotSeekBar.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, com.common.base.R.id.line_space, "field 'll_volume'", LinearLayout.class);
    // Volume and brightness each get a container layout and a ProgressBar, bound as four separate
    // required views.
    target.pb_volume = Utils.findRequiredViewAsType(source, R.id.never, "field 'pb_volume'", ProgressBar.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'll_brightness'", LinearLayout.class);
    target.pb_brightness = Utils.findRequiredViewAsType(source, R.id.my_nav_host_fragment, "field 'pb_brightness'", ProgressBar.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_ds_time, "field 'tv_loading'", TextView.class);
    target.clv_logo = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clv_logo'", CustomLogoView.class);
    target.sb_portrait_progress = Utils.findRequiredViewAsType(source, R.id.rtv_tiaoguo, "field 'sb_portrait_progress'", HotspotSeekBar.class);
    target.tv_portrait_current_time = Utils.findRequiredViewAsType(source, R.id.tv_kdf, "field 'tv_portrait_current_time'", TextView.class);
    target.tv_portrait_video_time = Utils.findRequiredViewAsType(source, R.id.tv_kt, "field 'tv_portrait_video_time'", TextView.class);
    target.ll_landscape_progress = Utils.findRequiredViewAsType(source, R.id.li_shijuan, "field 'll_landscape_progress'", LinearLayout.class);
    target.ll_portrait_progress = Utils.findRequiredViewAsType(source, R.id.li_tiwen, "field 'll_portrait_progress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiXianPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked cleared before any field is released.
    this.target = null;

    // Nulling the activity's fields lets it stop holding the view hierarchy after unbinding.
    target.tv_video_title = null;
    target.tv_current_time = null;
    target.tv_video_time = null;
    target.tv_play_speed = null;
    target.tv_play_definition = null;
    target.iv_back = null;
    target.iv_video_full_screen = null;
    target.iv_next_video = null;
    target.iv_play_pause = null;
    target.iv_lock_or_unlock = null;
    target.tv_video = null;
    target.ll_load_video = null;
    target.ll_progress_and_fullscreen = null;
    target.ll_title_and_audio = null;
    target.ll_speed_def_select = null;
    target.ll_audio_view = null;
    target.rl_play_video = null;
    target.sb_progress = null;
    target.ll_volume = null;
    target.pb_volume = null;
    target.ll_brightness = null;
    target.pb_brightness = null;
    target.tv_loading = null;
    target.clv_logo = null;
    target.sb_portrait_progress = null;
    target.tv_portrait_current_time = null;
    target.tv_portrait_video_time = null;
    target.ll_landscape_progress = null;
    target.ll_portrait_progress = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    tvPlaySpeedView.setOnClickListener(null);
    tvPlaySpeedView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivVideoFullScreenView.setOnClickListener(null);
    ivVideoFullScreenView = null;
    ivNextVideoView.setOnClickListener(null);
    ivNextVideoView = null;
    ivPlayPauseView.setOnClickListener(null);
    ivPlayPauseView = null;
    ivLockOrUnlockView.setOnClickListener(null);
    ivLockOrUnlockView = null;

    // Released last, mirroring the constructor, which binds the base first.
    super.unbind();
  }
}
