/*
 * Binds views from an inflated activity layout to ShipinJieXiActivity's view fields, and later
 * releases them. The constructor looks up each view by resource id in the given root view, casts
 * it to the field's declared type, and stores it on the activity. Thirteen of those views also get
 * a click listener that forwards to the activity's doubleClickFilter, so one method handles every
 * click. Those views are kept in fields of this binding, so that unbind can detach the listeners
 * after clearing the activity's fields. The order is constructor first and unbind once; a second
 * unbind throws.
 */
package com.renvenia.shyitiku.module.assessment;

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
import com.renvenia.shyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.shyitiku.ccvideo.view.SubtitleView;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomLogoView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Extends the base activity binding, so the parent binds its own views first and this class adds
 * only the fields declared on ShipinJieXiActivity. The binding holds the target and the clickable
 * views from construction until unbind.
 */
public class ShipinJieXiActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind. unbind checks for null here to detect a repeated
     * call.
     */
    private ShipinJieXiActivity target;

    /**
     * These references exist only so unbind can remove the listeners. The activity's matching
     * fields are nulled first, so without these the binding could not reach the clickable views
     * again.
     */
    private View playSpeedClickView;
    private View playDefinitionClickView;
    private View skipAdClickView;
    private View knowMoreClickView;
    private View backClickView;
    private View fullScreenClickView;
    private View playPauseClickView;
    private View adFullScreenClickView;
    private View pauseAdClickView;
    private View closePauseAdClickView;
    private View rewatchClickView;
    private View imageAdClickView;
    private View clickView;

    /**
     * Uses the window's decor view as the search root, so every view in the window is reachable.
     * This only works after the activity has set its content view; otherwise the required lookups
     * fail and throw.
     */
    public ShipinJieXiActivity_ViewBinding(ShipinJieXiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root view, for cases where the views live under a view other than the
     * window's decor view.
     */
    public ShipinJieXiActivity_ViewBinding(ShipinJieXiActivity target, View source) {
        // The parent constructor must run first, because Java requires it. This also means the
        // base class's bindings are in place before any of this class's lookups.
        super(target, source);

        // Kept so unbind can reach the activity. The click listeners below do not use this field;
        // they capture the constructor parameter instead.
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts the result in one step. If
        // the id is missing, or the view has a different class, it throws IllegalStateException.
        // The quoted description names the field in that message.
        target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_icon, "field 'tv_current_time'", TextView.class);
        target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_video_time'", TextView.class);
        // One local is reused for every view that needs both a field and a listener. Each block
        // overwrites it before use.
        View view;
        // Clickable views are looked up and cast in two separate steps. The uncast View is still
        // needed afterwards, both for setOnClickListener and for the field that unbind uses.
        view = Utils.findRequiredView(source, R.id.tv_kaoqian_two, "field 'tv_play_speed' and method 'doubleClickFilter'");
        target.tv_play_speed = Utils.castView(view, R.id.tv_kaoqian_two, "field 'tv_play_speed'", TextView.class);
        // Saved before the listener is attached, so that unbind can detach exactly this view's
        // listener later.
        playSpeedClickView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been handled. Its enabled flag is shared across all instances, so rapid taps on
        // two different bound views also count as one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener calls into the captured constructor parameter. It would keep the
                // activity reachable from the view until unbind sets the listener to null.
                target.doubleClickFilter(v);
            }
        });
        // Same pattern as the speed view: look up, cast to TextView, remember the view, then route
        // its clicks to the same activity method.
        view = Utils.findRequiredView(source, R.id.tv_kaoqian_one, "field 'tv_play_definition' and method 'doubleClickFilter'");
        target.tv_play_definition = Utils.castView(view, R.id.tv_kaoqian_one, "field 'tv_play_definition'", TextView.class);
        playDefinitionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // Views that are only displayed and never clicked get a field but no listener. Because of
        // that, unbind only needs to null them.
        target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tv_error_info'", TextView.class);
        target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_income_1, "field 'tv_operation'", TextView.class);
        target.tv_ad_countdown = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tv_ad_countdown'", TextView.class);
        // The view stored in skipAdClickView is passed to doubleClickFilter as v. The activity can
        // therefore tell which control was tapped by comparing v against its own fields.
        view = Utils.findRequiredView(source, R.id.tv_network, "field 'tv_skip_ad' and method 'doubleClickFilter'");
        target.tv_skip_ad = Utils.castView(view, R.id.tv_network, "field 'tv_skip_ad'", TextView.class);
        skipAdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_do, "field 'tv_know_more' and method 'doubleClickFilter'");
        target.tv_know_more = Utils.castView(view, R.id.tv_do, "field 'tv_know_more'", TextView.class);
        knowMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.tv_watch_tip = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_watch_tip'", TextView.class);
        target.tv_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_pre_watch_over'", TextView.class);
        // This id comes from the com.common.base module's R class rather than the app's. The
        // lookup searches the same source hierarchy either way, so the view must still be present
        // in this layout.
        view = Utils.findRequiredView(source, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back' and method 'doubleClickFilter'");
        target.iv_back = Utils.castView(view, com.common.base.R.id.item_touch_helper_previous_elevation, "field 'iv_back'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // The cast target is ImageView here. If the layout declared a different widget class for
        // this id, castView would throw IllegalStateException.
        view = Utils.findRequiredView(source, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
        target.iv_video_full_screen = Utils.castView(view, R.id.iv_landscape_screenshot, "field 'iv_video_full_screen'", ImageView.class);
        fullScreenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_divider, "field 'iv_play_pause' and method 'doubleClickFilter'");
        target.iv_play_pause = Utils.castView(view, R.id.iv_divider, "field 'iv_play_pause'", ImageView.class);
        playPauseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // These three views are bound in a row with no click handling. They remain plain fields on
        // the activity.
        target.iv_save_gif = Utils.findRequiredViewAsType(source, R.id.iv_ic_name, "field 'iv_save_gif'", ImageView.class);
        target.ivGifShow = Utils.findRequiredViewAsType(source, R.id.folder_image, "field 'ivGifShow'", ImageView.class);
        target.ivGifStop = Utils.findRequiredViewAsType(source, R.id.item_zl_look, "field 'ivGifStop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.item_total_answer_name, "field 'iv_ad_full_screen' and method 'doubleClickFilter'");
        target.iv_ad_full_screen = Utils.castView(view, R.id.item_total_answer_name, "field 'iv_ad_full_screen'", ImageView.class);
        adFullScreenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'iv_pause_ad' and method 'doubleClickFilter'");
        target.iv_pause_ad = Utils.castView(view, R.id.iv_dismiss, "field 'iv_pause_ad'", ImageView.class);
        pauseAdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_type, "field 'iv_close_pause_ad' and method 'doubleClickFilter'");
        target.iv_close_pause_ad = Utils.castView(view, R.id.item_type, "field 'iv_close_pause_ad'", ImageView.class);
        closePauseAdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // Bound as TextureView. Any TextureView subclass in the layout also passes the cast.
        target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tv_video'", TextureView.class);
        target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.li_shoucang, "field 'll_load_video'", LinearLayout.class);
        target.ll_progress_and_fullscreen = Utils.findRequiredViewAsType(source, R.id.li_tuceng1, "field 'll_progress_and_fullscreen'", LinearLayout.class);
        // This id is taken from butterknife's own R class. The lookup still happens under source,
        // like every other lookup in this constructor.
        target.ll_title_and_audio = Utils.findRequiredViewAsType(source, butterknife.R.id.line1, "field 'll_title_and_audio'", LinearLayout.class);
        target.ll_speed_def_select = Utils.findRequiredViewAsType(source, R.id.li_zf, "field 'll_speed_def_select'", LinearLayout.class);
        target.ll_play_error = Utils.findRequiredViewAsType(source, R.id.li_tg, "field 'll_play_error'", LinearLayout.class);
        target.ll_audio_view = Utils.findRequiredViewAsType(source, R.id.li_nick, "field 'll_audio_view'", LinearLayout.class);
        target.ll_show_gif = Utils.findRequiredViewAsType(source, R.id.li_yq, "field 'll_show_gif'", LinearLayout.class);
        target.ll_ad = Utils.findRequiredViewAsType(source, R.id.li_mima, "field 'll_ad'", LinearLayout.class);
        target.ll_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'll_pre_watch_over'", LinearLayout.class);
        // The click target here is a whole LinearLayout rather than a single image or text view.
        // Taps anywhere inside it that child views do not consume reach doubleClickFilter.
        view = Utils.findRequiredView(source, R.id.li_wydy, "field 'll_rewatch' and method 'doubleClickFilter'");
        target.ll_rewatch = Utils.castView(view, R.id.li_wydy, "field 'll_rewatch'", LinearLayout.class);
        rewatchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // Container layouts from here on are bound as RelativeLayout, so any RelativeLayout
        // subclass satisfies the cast.
        target.rl_play_video = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_play_video'", RelativeLayout.class);
        target.rl_pause_ad = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl_pause_ad'", RelativeLayout.class);
        // HotspotSeekBar is an app view class, and the cast checks the class of the inflated
        // instance. A layout using a plain SeekBar at this id would fail with
        // IllegalStateException.
        target.sb_progress = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'sb_progress'", HotspotSeekBar.class);
        target.ll_volume = Utils.findRequiredViewAsType(source, com.common.base.R.id.line_space, "field 'll_volume'", LinearLayout.class);
        // Bound as ProgressBar. Any ProgressBar subclass, including SeekBar, is accepted.
        target.pb_volume = Utils.findRequiredViewAsType(source, R.id.never, "field 'pb_volume'", ProgressBar.class);
        target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'll_brightness'", LinearLayout.class);
        target.pb_brightness = Utils.findRequiredViewAsType(source, R.id.my_nav_host_fragment, "field 'pb_brightness'", ProgressBar.class);
        target.sv_subtitle = Utils.findRequiredViewAsType(source, R.id.save_overlay_view, "field 'sv_subtitle'", SubtitleView.class);
        view = Utils.findRequiredView(source, R.id.iv3, "field 'iv_image_ad' and method 'doubleClickFilter'");
        target.iv_image_ad = Utils.castView(view, R.id.iv3, "field 'iv_image_ad'", ImageView.class);
        imageAdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.ll_image_ad = Utils.findRequiredViewAsType(source, R.id.li_qiehuan, "field 'll_image_ad'", LinearLayout.class);
        target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_ds_time, "field 'tv_loading'", TextView.class);
        target.tv_slide_progress = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_slide_progress'", TextView.class);
        // MarqueeView is a class from the com.bokecc play SDK. The inflated view must be of that
        // class or a subclass.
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
        // The id belongs to com.mobile.auth's R class, and the result is cast to a RecyclerView.
        target.rc_content = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.pns_nav_title, "field 'rc_content'", RecyclerView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_img'", ImageView.class);
        target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rl_play_video, "field 'rtv_change'", RTextView.class);
        // No type is given here, so the lookup only checks that the view exists. The field
        // receives it as a plain View.
        target.view1 = Utils.findRequiredView(source, R.id.tv_unread_tab_home, "field 'view1'");
        // This is the last clickable view. It follows the same find, cast, remember and listen
        // steps as the others.
        view = Utils.findRequiredView(source, R.id.item_tv_order_title, "field 'iv_click' and method 'doubleClickFilter'");
        target.iv_click = Utils.castView(view, R.id.item_tv_order_title, "field 'iv_click'", ImageView.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // This final lookup completes the constructor. If any required view is missing or of the
        // wrong type, the constructor throws part-way, and the fields assigned before the failure
        // stay set on the activity.
        target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.item_tv_from, "field 'iv_bottom'", ImageView.class);
    }

    /**
     * Call once, when the activity's views are being released. It clears this class's fields,
     * detaches its listeners, then delegates to the parent.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled right away while the method still works on
        // the activity.
        ShipinJieXiActivity target = this.target;
        // A repeated call finds the field already null and throws. This makes a double unbind fail
        // loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other work. If a later step throws, a retry still reports the bindings
        // as cleared.
        this.target = null;

        // Clearing every view field means the activity no longer holds references to the views it
        // had bound. Any use of these fields after this point sees null.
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

        // Each clickable view gets a null listener. This drops the anonymous listener, and with it
        // that listener's captured reference to the activity. The view field is then nulled so the
        // binding itself holds nothing.
        playSpeedClickView.setOnClickListener(null);
        playSpeedClickView = null;
        playDefinitionClickView.setOnClickListener(null);
        playDefinitionClickView = null;
        skipAdClickView.setOnClickListener(null);
        skipAdClickView = null;
        knowMoreClickView.setOnClickListener(null);
        knowMoreClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        fullScreenClickView.setOnClickListener(null);
        fullScreenClickView = null;
        playPauseClickView.setOnClickListener(null);
        playPauseClickView = null;
        adFullScreenClickView.setOnClickListener(null);
        adFullScreenClickView = null;
        pauseAdClickView.setOnClickListener(null);
        pauseAdClickView = null;
        closePauseAdClickView.setOnClickListener(null);
        closePauseAdClickView = null;
        rewatchClickView.setOnClickListener(null);
        rewatchClickView = null;
        imageAdClickView.setOnClickListener(null);
        imageAdClickView = null;
        // The last of the thirteen clickable views. Every view with a listener in the constructor
        // has a matching pair of lines in this block.
        clickView.setOnClickListener(null);
        clickView = null;

        // The parent's unbind runs only after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
