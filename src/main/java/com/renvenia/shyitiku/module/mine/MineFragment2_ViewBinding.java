/*
 * Binds the views of a MineFragment2 layout. The constructor first runs the
 * BaseFragment_ViewBinding constructor, then looks up each required view in source by resource id,
 * casts it to the target field's type and stores it on the fragment. Views that react to taps get
 * a DebouncingOnClickListener that forwards to target.doubleClickFilter, and are also kept in the
 * private view fields. unbind may run only once, after the views are no longer in use. It clears
 * every fragment field set here, detaches each listener and then hands off to the base class.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.CircleProgressView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MineFragment2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound; set in the constructor and set back to null by unbind, which uses
   * that null to detect a second unbind.
   */
  private MineFragment2 target;

  /**
   * Each of these view fields keeps one view that got a click listener, so unbind can remove it;
   * the anonymous listener holds the final target, so a listener left attached would keep the
   * fragment reachable from the view.
   */
  private View view2131232231;

  private View view2131231707;

  private View view2131231708;

  private View view2131231680;

  private View view2131232306;

  private View view2131231822;

  private View view2131231713;

  private View view2131231719;

  private View view2131231727;

  private View view2131231688;

  private View view2131231695;

  private View view2131231066;

  private View view2131231054;

  private View view2131231651;

  private View view2131231698;

  private View view2131231747;

  private View view2131231725;

  private View view2131231854;

  private View view2131231670;

  public MineFragment2_ViewBinding(final MineFragment2 target, View source) {
    // The base binding constructor runs before any of the lookups below.
    super(target, source);

    this.target = target;

    // Reused holder for each clickable view between lookup, cast, storing in its view field and
    // attaching the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, when the id is missing from source or the view has another type. The ids do not
    // follow the field names: iv_my_head is read from R.id.iv_create_gif.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_create_gif, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_mine_phone'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rc_zl, "field 'rl_login'", RelativeLayout.class);
    // Views that are both a field and a click target take two steps: findRequiredView gets the
    // plain view, castView checks its type for the field, and the same instance is kept in
    // view2131232231 and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_fourth_ping_video_server, "field 'tv_no_login' and method 'doubleClickFilter'");
    target.tv_no_login = Utils.castView(view, R.id.tv_fourth_ping_video_server, "field 'tv_no_login'", TextView.class);
    view2131232231 = view;
    // The debouncing listener drops rapid repeat taps and passes the rest to the fragment's
    // doubleClickFilter with the tapped view, so one handler serves every clickable view here and
    // must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout1, "field 'rl_tuceng_one' and method 'doubleClickFilter'");
    target.rl_tuceng_one = Utils.castView(view, R.id.rl_course_progress_child_layout1, "field 'rl_tuceng_one'", RelativeLayout.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_tuceng_two' and method 'doubleClickFilter'");
    target.rl_tuceng_two = Utils.castView(view, R.id.rl_data, "field 'rl_tuceng_two'", RelativeLayout.class);
    view2131231708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // This id comes from butterknife.R rather than the app's R; the lookup still requires a view
    // with that id inside source.
    view = Utils.findRequiredView(source, butterknife.R.id.right_icon, "field 'rl_my_tuceng' and method 'doubleClickFilter'");
    target.rl_my_tuceng = Utils.castView(view, butterknife.R.id.right_icon, "field 'rl_my_tuceng'", RelativeLayout.class);
    view2131231680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_zhengque = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_zhengque'", RTextView.class);
    // Also an id from another module's R class, com.common.base.R, resolved against the same
    // source hierarchy.
    target.tv_count = Utils.findRequiredViewAsType(source, com.common.base.R.id.transition_transform, "field 'tv_count'", RTextView.class);
    target.progress_left = Utils.findRequiredViewAsType(source, R.id.pager, "field 'progress_left'", CircleProgressView.class);
    target.p_jindu = Utils.findRequiredViewAsType(source, R.id.month_day, "field 'p_jindu'", TextView.class);
    target.tv_progress_count = Utils.findRequiredViewAsType(source, R.id.tv_lianxi_one, "field 'tv_progress_count'", RTextView.class);
    target.r_progress = Utils.findRequiredViewAsType(source, R.id.pe_guize, "field 'r_progress'", CircleProgressView.class);
    target.r_tv_count = Utils.findRequiredViewAsType(source, R.id.pe_header, "field 'r_tv_count'", TextView.class);
    // Kept as a plain View, so no cast and no type check happens for this field.
    target.location = Utils.findRequiredView(source, R.id.ll_check_network, "field 'location'");
    target.c_progress = Utils.findRequiredViewAsType(source, R.id.button_preview, "field 'c_progress'", CircleProgressView.class);
    target.tv_one_count = Utils.findRequiredViewAsType(source, R.id.tv_gufen_name, "field 'tv_one_count'", TextView.class);
    target.tv_two_count = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tv_two_count'", TextView.class);
    target.tv_change_name = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'tv_change_name'", TextView.class);
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_lnzt_img, "field 'iv_vip_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_num3, "field 'tv_start_yuce' and method 'doubleClickFilter'");
    // The cast is to ImageView, so the view with id tv_num3 must be an ImageView or a subclass,
    // otherwise castView throws.
    target.tv_start_yuce = Utils.castView(view, R.id.tv_num3, "field 'tv_start_yuce'", ImageView.class);
    view2131232306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_pre_watch_over, "field 'tv_vip'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_prv, "field 'tv_vip_time'", TextView.class);
    target.tv_vip_hot = Utils.findRequiredViewAsType(source, com.common.base.R.id.tv_progress_download, "field 'tv_vip_hot'", ImageView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_phone'", TextView.class);
    // From here on the views are click targets only: the fragment gets no field for them, so the
    // view field is the only reference this class keeps for removing the listener later.
    view = Utils.findRequiredView(source, R.id.rtv_dct, "method 'doubleClickFilter'");
    view2131231822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font, "method 'doubleClickFilter'");
    view2131231713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'doubleClickFilter'");
    view2131231719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kaoqian, "method 'doubleClickFilter'");
    view2131231727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'doubleClickFilter'");
    view2131231688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'doubleClickFilter'");
    view2131231695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_img_erjian, "method 'doubleClickFilter'");
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageselector_title_bar_layout, "method 'doubleClickFilter'");
    view2131231054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_phb, "method 'doubleClickFilter'");
    view2131231651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buchong, "method 'doubleClickFilter'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_video, "method 'doubleClickFilter'");
    view2131231747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jingxuan, "method 'doubleClickFilter'");
    view2131231725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jx1, "method 'doubleClickFilter'");
    view2131231854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_yq, "method 'doubleClickFilter'");
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the writes below still reach the fragment.
    MineFragment2 target = this.target;
    // A second call finds target already null and throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each fragment field set in the constructor, so the fragment cannot reach views of a
    // discarded layout through them; a field added to the constructor needs a matching line here.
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

    // Removing each listener before dropping the reference breaks the link from the view back to
    // the fragment held by the anonymous listener; this covers both the field-and-click views and
    // the click-only views.
    view2131232231.setOnClickListener(null);
    view2131232231 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131231708.setOnClickListener(null);
    view2131231708 = null;
    view2131231680.setOnClickListener(null);
    view2131231680 = null;
    view2131232306.setOnClickListener(null);
    view2131232306 = null;
    view2131231822.setOnClickListener(null);
    view2131231822 = null;
    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131231719.setOnClickListener(null);
    view2131231719 = null;
    view2131231727.setOnClickListener(null);
    view2131231727 = null;
    view2131231688.setOnClickListener(null);
    view2131231688 = null;
    view2131231695.setOnClickListener(null);
    view2131231695 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
    view2131231651.setOnClickListener(null);
    view2131231651 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
    view2131231747.setOnClickListener(null);
    view2131231747 = null;
    view2131231725.setOnClickListener(null);
    view2131231725 = null;
    view2131231854.setOnClickListener(null);
    view2131231854 = null;
    view2131231670.setOnClickListener(null);
    view2131231670 = null;

    // Called last, after this class has released its own references, so the base class clears its
    // part afterwards.
    super.unbind();
  }
}
