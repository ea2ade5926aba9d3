/*
 * Binds the view fields of SpeedPlayActivity to widgets found under a root view, and sends clicks
 * on many of them to one activity method. The constructor first lets BaseActivity_ViewBinding do
 * its own binding. It then looks up each resource id, checks the widget's class and stores the
 * widget straight into the activity's field. Clickable widgets also get a
 * DebouncingOnClickListener that calls target.doubleClickFilter and are remembered in the
 * bound*View fields. unbind undoes setup in reverse: it nulls the activity's fields, detaches
 * every listener attached here, then hands over to the base class, and a second call throws.
 */
package com.renvenia.jjyitiku.module.course;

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

import com.renvenia.jjyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.jjyitiku.ccvideo.view.SubtitleView;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.CustomLogoView;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Extends the base binding so the base's lookups run before these (super is the first call in the
 * constructor) and are released after these (super.unbind is the last call in unbind).
 */
public class SpeedPlayActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The activity whose fields are filled. It is non-null from construction until unbind sets it
     * to null, and that null doubles as the "already unbound" marker.
     */
    private SpeedPlayActivity target;

    /**
     * Each bound*View field keeps the widget a click listener was put on, so unbind can remove
     * that listener later. Most of these widgets are also stored in activity fields, but the one
     * in boundYichuView is not, so that field is its only handle. All are assigned in the
     * constructor, because findRequiredView throws rather than returning null.
     */
    private View boundPlaySpeedView;
    private View boundPlayDefinitionView;
    private View boundVideoSelectView;
    private View boundSkipAdView;
    private View boundKnowMoreView;
    private View boundBackView;
    private View boundVideoFullScreenView;
    private View boundNextVideoView;
    private View boundPlayPauseView;
    private View boundMoreSettingsView;
    private View boundLockOrUnlockView;
    private View boundAdFullScreenView;
    private View boundPauseAdView;
    private View boundClosePauseAdView;
    private View boundRewatchView;
    private View boundConfirmView;
    private View boundImageAdView;
    private View boundResearchView;
    private View boundPlusVolumeView;
    private View boundMinusVolumeView;
    private View boundPortraitProjectionView;
    private View boundProjectionBackView;
    private View boundProjectionScreenBackView;
    private View boundCloseProjectionView;
    private View boundVideoView;
    private View boundBuyView;
    private View boundYichuView;

    /**
     * Binds the activity to its whole window: the decor view is the top of the window hierarchy,
     * so every id is searched across all of the window's content. It must run after the activity's
     * content view is set, or the required lookups find nothing and throw.
     */
    public SpeedPlayActivity_ViewBinding(SpeedPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing or wrongly typed widget stops construction with an IllegalStateException from
     * Butter Knife's Utils, whose message quotes the description string passed with that lookup;
     * the strings have no other use. The activity fields are written directly, so they must be
     * non-private and stay in this package. Renaming one means editing both its assignment here
     * and its null-out in unbind.
     */
    public SpeedPlayActivity_ViewBinding(SpeedPlayActivity target, View source) {
        // The base constructor runs first and gets the same root view, so its lookups see the same
        // hierarchy as the ones below.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType does the lookup and the cast in one step. The Class argument sets
        // the expected widget type, so if the element with this id is not a TextView the cast
        // fails, and the field name in the string shows which binding broke.
        target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_portrait_input_danmu, "field 'tv_video_title'", TextView.class);
        target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_icon, "field 'tv_current_time'", TextView.class);
        target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_video_time'", TextView.class);
        // Reused for each clickable widget. It holds the untyped view between the lookup, the
        // typed cast into the activity field and the listener setup.
        View view;
        // For clickable widgets the lookup and cast are split, so the same untyped view can be
        // stored in the activity field and also kept in a bound*View field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_kaoqian_two, "field 'tv_play_speed' and method 'doubleClickFilter'");
        target.tv_play_speed = Utils.castView(view, R.id.tv_kaoqian_two, "field 'tv_play_speed'", TextView.class);
        // Stored only after castView succeeds. If the cast throws, neither this field nor a
        // listener is set, while activity fields assigned earlier in the constructor stay
        // assigned.
        boundPlaySpeedView = view;
        // Butter Knife's DebouncingOnClickListener disables all such listeners app-wide after one
        // click and re-enables them with a post to the main thread. A second tap on any debounced
        // widget in the same frame is therefore dropped, and every handler in this class shares
        // that gate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the constructor parameter target, not
                // this.target, so it still reaches the activity after unbind nulls the field; that
                // is why unbind must remove the listener itself. Every clickable widget calls this
                // same method with the clicked view, so any per-widget behavior has to be decided
                // from that argument.
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kaoqian_one, "field 'tv_play_definition' and method 'doubleClickFilter'");
        target.tv_play_definition = Utils.castView(view, R.id.tv_kaoqian_one, "field 'tv_play_definition'", TextView.class);
        boundPlayDefinitionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // Same four steps as the speed and definition entries above: untyped lookup, typed cast
        // into the activity field, record in a bound field, attach the debounced listener that
        // calls doubleClickFilter.
        view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'tv_video_select' and method 'doubleClickFilter'");
        target.tv_video_select = Utils.castView(view, R.id.tv_play_speed, "field 'tv_video_select'", TextView.class);
        boundVideoSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // Display-only widgets like this one get no listener; they are only stored in the activity
        // and cleared in unbind.
        target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tv_error_info'", TextView.class);
        target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_income_1, "field 'tv_operation'", TextView.class);
        // Ids may come from resource classes other than this app's R, here com.common.base.R.
        // Android merges library resources into the app at build time, so such ids still resolve
        // within the inflated layout.
        target.gifCancel = Utils.findRequiredViewAsType(source, com.common.base.R.id.fixed, "field 'gifCancel'", TextView.class);
        target.tv_ad_countdown = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tv_ad_countdown'", TextView.class);
        // Ad controls such as this one and tv_know_more go through the same handler as the
        // playback controls, so they share the debounce gate too.
        view = Utils.findRequiredView(source, R.id.tv_network, "field 'tv_skip_ad' and method 'doubleClickFilter'");
        target.tv_skip_ad = Utils.castView(view, R.id.tv_network, "field 'tv_skip_ad'", TextView.class);
        boundSkipAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_do, "field 'tv_know_more' and method 'doubleClickFilter'");
        target.tv_know_more = Utils.castView(view, R.id.tv_do, "field 'tv_know_more'", TextView.class);
        boundKnowMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.tv_watch_tip = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_watch_tip'", TextView.class);
        // Same two-step lookup, but with an id from the com.common.base resource class and
        // ImageView as the expected type.
        view = Utils.findRequiredView(source, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back' and method 'doubleClickFilter'");
        target.iv_back = Utils.castView(view, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
        boundBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.tv_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_pre_watch_over'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
        target.iv_video_full_screen = Utils.castView(view, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen'", ImageView.class);
        boundVideoFullScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_next_video' and method 'doubleClickFilter'");
        target.iv_next_video = Utils.castView(view, R.id.iv_delete, "field 'iv_next_video'", ImageView.class);
        boundNextVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_divider, "field 'iv_play_pause' and method 'doubleClickFilter'");
        target.iv_play_pause = Utils.castView(view, R.id.iv_divider, "field 'iv_play_pause'", ImageView.class);
        boundPlayPauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_more_settings' and method 'doubleClickFilter'");
        target.iv_more_settings = Utils.castView(view, R.id.iv_code, "field 'iv_more_settings'", ImageView.class);
        boundMoreSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // The four GIF-related ImageViews bound next get no click listener here; any click
        // handling for them happens outside this class.
        target.iv_create_gif = Utils.findRequiredViewAsType(source, R.id.item_yhq_money, "field 'iv_create_gif'", ImageView.class);
        target.iv_save_gif = Utils.findRequiredViewAsType(source, R.id.iv_ic_name, "field 'iv_save_gif'", ImageView.class);
        target.ivGifShow = Utils.findRequiredViewAsType(source, R.id.folder_image, "field 'ivGifShow'", ImageView.class);
        target.ivGifStop = Utils.findRequiredViewAsType(source, R.id.item_zl_look, "field 'ivGifStop'", ImageView.class);
        view = Utils.findRequiredView(source, com.common.base.R.id.iv_close, "field 'iv_lock_or_unlock' and method 'doubleClickFilter'");
        target.iv_lock_or_unlock = Utils.castView(view, com.common.base.R.id.iv_close, "field 'iv_lock_or_unlock'", ImageView.class);
        boundLockOrUnlockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // If this element is ever changed to another widget type in the layout, the Class argument
        // here must change along with the activity field's type.
        view = Utils.findRequiredView(source, R.id.item_total_answer_name, "field 'iv_ad_full_screen' and method 'doubleClickFilter'");
        target.iv_ad_full_screen = Utils.castView(view, R.id.item_total_answer_name, "field 'iv_ad_full_screen'", ImageView.class);
        boundAdFullScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'iv_pause_ad' and method 'doubleClickFilter'");
        target.iv_pause_ad = Utils.castView(view, R.id.iv_dismiss, "field 'iv_pause_ad'", ImageView.class);
        boundPauseAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_type, "field 'iv_close_pause_ad' and method 'doubleClickFilter'");
        target.iv_close_pause_ad = Utils.castView(view, R.id.item_type, "field 'iv_close_pause_ad'", ImageView.class);
        boundClosePauseAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // A TextureView is bound into tv_video. Its type comes from the Class argument, not the
        // field prefix, so the activity field must be declared as TextureView or one of its
        // supertypes.
        target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tv_video'", TextureView.class);
        target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.li_shoucang, "field 'll_load_video'", LinearLayout.class);
        target.ll_progress_and_fullscreen = Utils.findRequiredViewAsType(source, R.id.li_tuceng1, "field 'll_progress_and_fullscreen'", LinearLayout.class);
        // This id belongs to Butter Knife's own resource class and is looked up under the same
        // root like any other.
        target.ll_title_and_audio = Utils.findRequiredViewAsType(source, butterknife.R.id.line1, "field 'll_title_and_audio'", LinearLayout.class);
        target.ll_speed_def_select = Utils.findRequiredViewAsType(source, R.id.li_zf, "field 'll_speed_def_select'", LinearLayout.class);
        target.ll_play_error = Utils.findRequiredViewAsType(source, R.id.li_tg, "field 'll_play_error'", LinearLayout.class);
        target.ll_audio_view = Utils.findRequiredViewAsType(source, R.id.li_nick, "field 'll_audio_view'", LinearLayout.class);
        target.ll_confirm_or_cancel = Utils.findRequiredViewAsType(source, R.id.li_order, "field 'll_confirm_or_cancel'", LinearLayout.class);
        target.ll_show_gif = Utils.findRequiredViewAsType(source, R.id.li_yq, "field 'll_show_gif'", LinearLayout.class);
        target.ll_ad = Utils.findRequiredViewAsType(source, R.id.li_mima, "field 'll_ad'", LinearLayout.class);
        target.ll_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'll_pre_watch_over'", LinearLayout.class);
        // ll_rewatch is a LinearLayout yet still clickable: any View accepts an OnClickListener,
        // so the whole layout area acts as the button.
        view = Utils.findRequiredView(source, R.id.li_wydy, "field 'll_rewatch' and method 'doubleClickFilter'");
        target.ll_rewatch = Utils.castView(view, R.id.li_wydy, "field 'll_rewatch'", LinearLayout.class);
        boundRewatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // RelativeLayout containers are bound plainly. The inflated element must be an instance of
        // the given class, either that exact class or a subclass of it.
        target.rl_play_video = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_play_video'", RelativeLayout.class);
        target.rl_pause_ad = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl_pause_ad'", RelativeLayout.class);
        // btn_confirm is wired to doubleClickFilter, while btn_cancel just below is stored without
        // a listener, so clicks on btn_cancel do not pass through this class.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'doubleClickFilter'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        boundConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        // HotspotSeekBar is a project class; the cast only needs the layout element to be that
        // class or a subclass of it.
        target.sb_progress = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'sb_progress'", HotspotSeekBar.class);
        target.iv_landscape_screenshot = Utils.findRequiredViewAsType(source, R.id.iv_circle_dl_header, "field 'iv_landscape_screenshot'", ImageView.class);
        target.ll_volume = Utils.findRequiredViewAsType(source, com.common.base.R.id.line_space, "field 'll_volume'", LinearLayout.class);
        target.pb_volume = Utils.findRequiredViewAsType(source, R.id.never, "field 'pb_volume'", ProgressBar.class);
        target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'll_brightness'", LinearLayout.class);
        target.pb_brightness = Utils.findRequiredViewAsType(source, R.id.my_nav_host_fragment, "field 'pb_brightness'", ProgressBar.class);
        // SubtitleView is a project widget bound here by type only; nothing in this class draws
        // subtitles on it.
        target.sv_subtitle = Utils.findRequiredViewAsType(source, R.id.save_overlay_view, "field 'sv_subtitle'", SubtitleView.class);
        // The image ad view is clickable, while its container ll_image_ad, bound next, is not.
        view = Utils.findRequiredView(source, R.id.iv3, "field 'iv_image_ad' and method 'doubleClickFilter'");
        target.iv_image_ad = Utils.castView(view, R.id.iv3, "field 'iv_image_ad'", ImageView.class);
        boundImageAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.ll_image_ad = Utils.findRequiredViewAsType(source, R.id.li_qiehuan, "field 'll_image_ad'", LinearLayout.class);
        // From here to ll_projection_screen all bindings are plain fields; the projection widgets
        // that do take clicks are wired further down.
        target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_ds_time, "field 'tv_loading'", TextView.class);
        target.tv_current_wifi = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_root, "field 'tv_current_wifi'", TextView.class);
        target.tv_projection_state = Utils.findRequiredViewAsType(source, R.id.tv_lingqu, "field 'tv_projection_state'", TextView.class);
        // lv_device is bound as a ListView; no adapter is set on it here.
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
        // CustomLogoView is another project widget; like every lookup here it is required, so the
        // layout must include it.
        target.clv_logo = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clv_logo'", CustomLogoView.class);
        // The portrait progress bar has the same HotspotSeekBar type as sb_progress. Both lookups
        // are required, so both bars must exist in the layout at once, and a layout missing either
        // one fails the whole binding.
        target.sb_portrait_progress = Utils.findRequiredViewAsType(source, R.id.rtv_tiaoguo, "field 'sb_portrait_progress'", HotspotSeekBar.class);
        target.tv_portrait_current_time = Utils.findRequiredViewAsType(source, R.id.tv_kdf, "field 'tv_portrait_current_time'", TextView.class);
        target.tv_portrait_video_time = Utils.findRequiredViewAsType(source, R.id.tv_kt, "field 'tv_portrait_video_time'", TextView.class);
        target.ll_landscape_progress = Utils.findRequiredViewAsType(source, R.id.li_shijuan, "field 'll_landscape_progress'", LinearLayout.class);
        target.ll_portrait_progress = Utils.findRequiredViewAsType(source, R.id.li_tiwen, "field 'll_portrait_progress'", LinearLayout.class);
        target.ll_landscape_danmu = Utils.findRequiredViewAsType(source, R.id.li_sc, "field 'll_landscape_danmu'", LinearLayout.class);
        target.ll_portrait_danmu_off = Utils.findRequiredViewAsType(source, R.id.li_three, "field 'll_portrait_danmu_off'", LinearLayout.class);
        target.ll_portrait_danmu_on = Utils.findRequiredViewAsType(source, R.id.li_title, "field 'll_portrait_danmu_on'", LinearLayout.class);
        target.ll_landscape_danmu_set_send = Utils.findRequiredViewAsType(source, R.id.li_sc_dt, "field 'll_landscape_danmu_set_send'", LinearLayout.class);
        // Both danmu input texts are bound as plain TextViews, and neither gets a listener in this
        // class.
        target.tv_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_input_danmu'", TextView.class);
        target.tv_portrait_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_know_more, "field 'tv_portrait_input_danmu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_ic_desc, "field 'iv_research' and method 'doubleClickFilter'");
        target.iv_research = Utils.castView(view, R.id.iv_ic_desc, "field 'iv_research'", ImageView.class);
        boundResearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // The volume plus and minus widgets are separate but call the same handler, so only the
        // passed view can tell them apart inside doubleClickFilter.
        view = Utils.findRequiredView(source, R.id.iv_dynamic_video, "field 'iv_plus_volume' and method 'doubleClickFilter'");
        target.iv_plus_volume = Utils.castView(view, R.id.iv_dynamic_video, "field 'iv_plus_volume'", ImageView.class);
        boundPlusVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_pause_ad, "field 'iv_minus_volume' and method 'doubleClickFilter'");
        target.iv_minus_volume = Utils.castView(view, R.id.iv_close_pause_ad, "field 'iv_minus_volume'", ImageView.class);
        boundMinusVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // The projection controls from here to btn_close_projection follow the same clickable
        // pattern.
        view = Utils.findRequiredView(source, R.id.iv_gif_stop, "field 'iv_portrait_projection' and method 'doubleClickFilter'");
        target.iv_portrait_projection = Utils.castView(view, R.id.iv_gif_stop, "field 'iv_portrait_projection'", ImageView.class);
        boundPortraitProjectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_projection_back' and method 'doubleClickFilter'");
        target.iv_projection_back = Utils.castView(view, R.id.iv_header, "field 'iv_projection_back'", ImageView.class);
        boundProjectionBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ic_code, "field 'iv_projection_screen_back' and method 'doubleClickFilter'");
        target.iv_projection_screen_back = Utils.castView(view, R.id.iv_ic_code, "field 'iv_projection_screen_back'", ImageView.class);
        boundProjectionScreenBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close_projection, "field 'btn_close_projection' and method 'doubleClickFilter'");
        target.btn_close_projection = Utils.castView(view, R.id.btn_close_projection, "field 'btn_close_projection'", Button.class);
        boundCloseProjectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // iv_video is a clickable ImageView, unlike the TextureView stored in tv_video.
        view = Utils.findRequiredView(source, R.id.iv_landscape_danmu_set, "field 'iv_video' and method 'doubleClickFilter'");
        target.iv_video = Utils.castView(view, R.id.iv_landscape_danmu_set, "field 'iv_video'", ImageView.class);
        boundVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // rtv_buy must be an RTextView, a widget class of this project. castView runs before
        // setOnClickListener, so a type mismatch throws before any listener is attached.
        view = Utils.findRequiredView(source, R.id.rl_pause_ad, "field 'rtv_buy' and method 'doubleClickFilter'");
        target.rtv_buy = Utils.castView(view, R.id.rl_pause_ad, "field 'rtv_buy'", RTextView.class);
        boundBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // The tab layout and the ViewPager are bound as two independent fields, and nothing here
        // connects the tabs to the pager's pages.
        target.tab_child = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'tab_child'", SlidingTabLayout.class);
        target.vp_child = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'vp_child'", ViewPager.class);
        // This widget is bound only for its click. No activity field is written, so boundYichuView
        // is its only reference and the description string names just the method.
        view = Utils.findRequiredView(source, R.id.rtv_yichu, "method 'doubleClickFilter'");
        boundYichuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    /**
     * Releases the binding and may run once per instance. Activity fields are cleared before
     * listeners are detached, and the base class is released last, the reverse of the constructor.
     */
    @Override
    public void unbind() {
        // Copies the field into a local so the activity can still be reached after this.target is
        // nulled below.
        SpeedPlayActivity target = this.target;
        // target is only null after an earlier unbind, so a second call throws
        // IllegalStateException instead of clearing twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before any other work, so the instance counts as unbound from here on.
            this.target = null;
            // Only the activity's references are dropped; the widgets stay in the view hierarchy.
            // Activity code that reads these fields after unbind gets null and throws
            // NullPointerException if it uses them.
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
            // Detaching listeners drops the views' references to the anonymous listeners, which
            // hold the activity through the captured constructor parameter. No null checks are
            // needed, because the constructor either assigns every bound*View field or throws.
            this.boundPlaySpeedView.setOnClickListener(null);
            this.boundPlaySpeedView = null;
            this.boundPlayDefinitionView.setOnClickListener(null);
            this.boundPlayDefinitionView = null;
            this.boundVideoSelectView.setOnClickListener(null);
            this.boundVideoSelectView = null;
            this.boundSkipAdView.setOnClickListener(null);
            this.boundSkipAdView = null;
            this.boundKnowMoreView.setOnClickListener(null);
            this.boundKnowMoreView = null;
            this.boundBackView.setOnClickListener(null);
            this.boundBackView = null;
            this.boundVideoFullScreenView.setOnClickListener(null);
            this.boundVideoFullScreenView = null;
            this.boundNextVideoView.setOnClickListener(null);
            this.boundNextVideoView = null;
            this.boundPlayPauseView.setOnClickListener(null);
            this.boundPlayPauseView = null;
            this.boundMoreSettingsView.setOnClickListener(null);
            this.boundMoreSettingsView = null;
            this.boundLockOrUnlockView.setOnClickListener(null);
            this.boundLockOrUnlockView = null;
            this.boundAdFullScreenView.setOnClickListener(null);
            this.boundAdFullScreenView = null;
            this.boundPauseAdView.setOnClickListener(null);
            this.boundPauseAdView = null;
            this.boundClosePauseAdView.setOnClickListener(null);
            this.boundClosePauseAdView = null;
            this.boundRewatchView.setOnClickListener(null);
            this.boundRewatchView = null;
            this.boundConfirmView.setOnClickListener(null);
            this.boundConfirmView = null;
            this.boundImageAdView.setOnClickListener(null);
            this.boundImageAdView = null;
            this.boundResearchView.setOnClickListener(null);
            this.boundResearchView = null;
            this.boundPlusVolumeView.setOnClickListener(null);
            this.boundPlusVolumeView = null;
            this.boundMinusVolumeView.setOnClickListener(null);
            this.boundMinusVolumeView = null;
            this.boundPortraitProjectionView.setOnClickListener(null);
            this.boundPortraitProjectionView = null;
            this.boundProjectionBackView.setOnClickListener(null);
            this.boundProjectionBackView = null;
            this.boundProjectionScreenBackView.setOnClickListener(null);
            this.boundProjectionScreenBackView = null;
            this.boundCloseProjectionView.setOnClickListener(null);
            this.boundCloseProjectionView = null;
            this.boundVideoView.setOnClickListener(null);
            this.boundVideoView = null;
            this.boundBuyView.setOnClickListener(null);
            this.boundBuyView = null;
            // The yichu widget has no activity field, so removing its listener is the only cleanup
            // it gets.
            this.boundYichuView.setOnClickListener(null);
            this.boundYichuView = null;
            // Called last, so the base binding is torn down after this subclass, the reverse of
            // the order used in the constructor.
            super.unbind();
        }
    }
}
