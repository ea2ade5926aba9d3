/*
 * Binds a home fragment's views and click handlers to its fields when the fragment is attached to
 * an inflated layout, and undoes all of it in unbind. The constructor first lets the base binding
 * run, then looks up each view by resource id with ButterKnife's Utils and either stores it in a
 * fragment field, wires a click listener, or both. Every one of the 21 listeners forwards to the
 * fragment's single doubleClickFilter method. Each clickable view is also kept in a private field
 * so unbind can detach its listener after clearing the fragment's fields, then hand over to the
 * base class.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.CustomViewFlipper;
import com.renvenia.yitiku.widget.RTextView;

public class HomeFragment6New_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind. It being null is the only signal that unbind already
   * ran.
   */
  private HomeFragment6New target;

  /**
   * Each ...Click field keeps a view that got a listener so unbind can detach it. There are 21 of
   * them, and four (rtvTiaoguoClick, ivChooseDataClick, rlLingquClick, ivCloseFuliClick) refer to
   * views the fragment has no field for.
   */
  private View rlOneClick;

  private View rlTwoClick;

  private View rlTucengClick;

  private View imgHome6OneClick;

  private View imgHome6TwoClick;

  private View imgHome6ThreeClick;

  private View rtvChangeClick;

  private View ivXindagangClick;

  private View ivSanClick;

  private View ivKqjxClick;

  private View ivXiaochaoClick;

  private View ivJikaoClick;

  private View imgHomeAdversClick;

  private View ivXinjiaocaiClick;

  private View imgBottomImageClick;

  private View rlLeftStatusClick;

  private View rlRightStatusClick;

  /**
   * The only reference to this view after binding, because the fragment stores no field for it.
   */
  private View rtvTiaoguoClick;

  private View ivChooseDataClick;

  private View rlLingquClick;

  private View ivCloseFuliClick;

  /**
   * Must run on an inflated source that contains every id below, because each lookup is a required
   * one.
   */
  public HomeFragment6New_ViewBinding(final HomeFragment6New target, View source) {
    // Runs first so the base class binds its own views before this subclass adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Looks the view up by id and casts it to the given class. If the id is missing or the type
    // differs, ButterKnife throws IllegalStateException naming the field, so a mismatched layout
    // fails here rather than as a later null pointer.
    target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.rc_pageview, "field 'rc_pageview'", RecyclerView.class);
    // Looked up once and cast separately because the same View is needed for the fragment field,
    // the listener and the unbind field.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'doubleClickFilter'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneClick = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread. Two taps in the same frame, even on different
    // views here, therefore produce only one doubleClickFilter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One method handles all 21 views, so the passed View is the only thing that tells the
        // sources apart.
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'doubleClickFilter'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    rlTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
    rlTucengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // These views only display data and get no listener, so unbind clears just their fields.
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_count_ti = Utils.findRequiredViewAsType(source, R.id.tv_count_ti, "field 'tv_count_ti'", TextView.class);
    target.tv_count_ti1 = Utils.findRequiredViewAsType(source, R.id.tv_count_ti1, "field 'tv_count_ti1'", TextView.class);
    target.tv_count_fen = Utils.findRequiredViewAsType(source, R.id.tv_count_fen, "field 'tv_count_fen'", TextView.class);
    target.tv_count_fen1 = Utils.findRequiredViewAsType(source, R.id.tv_count_fen1, "field 'tv_count_fen1'", TextView.class);
    target.home_rc_zhibo = Utils.findRequiredViewAsType(source, R.id.home_rc_zhibo, "field 'home_rc_zhibo'", RecyclerView.class);
    target.img_left_sxs = Utils.findRequiredViewAsType(source, R.id.img_left_sxs, "field 'img_left_sxs'", ImageView.class);
    target.img_left_sxc = Utils.findRequiredViewAsType(source, R.id.img_left_sxc, "field 'img_left_sxc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_home6_one, "field 'img_home6_one' and method 'doubleClickFilter'");
    target.img_home6_one = Utils.castView(view, R.id.img_home6_one, "field 'img_home6_one'", ImageView.class);
    imgHome6OneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home6_two, "field 'img_home6_two' and method 'doubleClickFilter'");
    target.img_home6_two = Utils.castView(view, R.id.img_home6_two, "field 'img_home6_two'", ImageView.class);
    imgHome6TwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home6_three, "field 'img_home6_three' and method 'doubleClickFilter'");
    target.img_home6_three = Utils.castView(view, R.id.img_home6_three, "field 'img_home6_three'", ImageView.class);
    imgHome6ThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
    // v_flipper and v_renew are bound as ViewFlipper, and v_renew_img further down as
    // CustomViewFlipper. Each fragment field must be declared with a type that accepts the class
    // given here.
    target.v_flipper = Utils.findRequiredViewAsType(source, R.id.v_flipper, "field 'v_flipper'", ViewFlipper.class);
    target.li_message = Utils.findRequiredViewAsType(source, R.id.li_message, "field 'li_message'", LinearLayout.class);
    target.v_renew = Utils.findRequiredViewAsType(source, R.id.v_renew, "field 'v_renew'", ViewFlipper.class);
    target.li_renew = Utils.findRequiredViewAsType(source, R.id.li_renew, "field 'li_renew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_change, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
    rtvChangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.li_lingqu = Utils.findRequiredViewAsType(source, R.id.li_lingqu, "field 'li_lingqu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xindagang, "field 'iv_xindagang' and method 'doubleClickFilter'");
    target.iv_xindagang = Utils.castView(view, R.id.iv_xindagang, "field 'iv_xindagang'", ImageView.class);
    ivXindagangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_san, "field 'iv_san' and method 'doubleClickFilter'");
    target.iv_san = Utils.castView(view, R.id.iv_san, "field 'iv_san'", ImageView.class);
    ivSanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // iv_one and iv_two are plain image fields with no click handling, unlike the neighbouring iv_
    // views.
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_kqjx, "field 'iv_kqjx' and method 'doubleClickFilter'");
    target.iv_kqjx = Utils.castView(view, R.id.iv_kqjx, "field 'iv_kqjx'", ImageView.class);
    ivKqjxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiaochao, "field 'iv_xiaochao' and method 'doubleClickFilter'");
    target.iv_xiaochao = Utils.castView(view, R.id.iv_xiaochao, "field 'iv_xiaochao'", ImageView.class);
    ivXiaochaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jikao, "field 'iv_jikao' and method 'doubleClickFilter'");
    target.iv_jikao = Utils.castView(view, R.id.iv_jikao, "field 'iv_jikao'", ImageView.class);
    ivJikaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home_advers, "field 'img_home_advers' and method 'doubleClickFilter'");
    target.img_home_advers = Utils.castView(view, R.id.img_home_advers, "field 'img_home_advers'", ImageView.class);
    imgHomeAdversClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xinjiaocai, "field 'iv_xinjiaocai' and method 'doubleClickFilter'");
    target.iv_xinjiaocai = Utils.castView(view, R.id.iv_xinjiaocai, "field 'iv_xinjiaocai'", ImageView.class);
    ivXinjiaocaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.v_renew_img = Utils.findRequiredViewAsType(source, R.id.v_renew_img, "field 'v_renew_img'", CustomViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.img_bottom_image, "field 'img_bottom_image' and method 'doubleClickFilter'");
    target.img_bottom_image = Utils.castView(view, R.id.img_bottom_image, "field 'img_bottom_image'", ImageView.class);
    imgBottomImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.li_status = Utils.findRequiredViewAsType(source, R.id.li_status, "field 'li_status'", LinearLayout.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left_status, "field 'rl_left_status' and method 'doubleClickFilter'");
    target.rl_left_status = Utils.castView(view, R.id.rl_left_status, "field 'rl_left_status'", RelativeLayout.class);
    rlLeftStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_status, "field 'rl_right_status' and method 'doubleClickFilter'");
    target.rl_right_status = Utils.castView(view, R.id.rl_right_status, "field 'rl_right_status'", RelativeLayout.class);
    rlRightStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // The description names only the method because this view is bound for its click alone. The
    // same pattern repeats for the next three views.
    view = Utils.findRequiredView(source, R.id.rtv_tiaoguo, "method 'doubleClickFilter'");
    rtvTiaoguoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    ivChooseDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lingqu, "method 'doubleClickFilter'");
    rlLingquClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_fuli, "method 'doubleClickFilter'");
    ivCloseFuliClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment6New target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call fails the null check above.
    this.target = null;

    // Drops the fragment's references to views of a layout it no longer uses.
    target.rc_pageview = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_tuceng = null;
    target.tv_day = null;
    target.tv_count_ti = null;
    target.tv_count_ti1 = null;
    target.tv_count_fen = null;
    target.tv_count_fen1 = null;
    target.home_rc_zhibo = null;
    target.img_left_sxs = null;
    target.img_left_sxc = null;
    target.img_home6_one = null;
    target.img_home6_two = null;
    target.img_home6_three = null;
    target.rc_topbar = null;
    target.v_flipper = null;
    target.li_message = null;
    target.v_renew = null;
    target.li_renew = null;
    target.rtv_change = null;
    target.li_lingqu = null;
    target.iv_xindagang = null;
    target.iv_san = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_kqjx = null;
    target.iv_xiaochao = null;
    target.iv_jikao = null;
    target.img_home_advers = null;
    target.iv_xinjiaocai = null;
    target.v_renew_img = null;
    target.img_bottom_image = null;
    target.li_status = null;
    target.tv_all_count = null;
    target.rl_left_status = null;
    target.rl_right_status = null;

    // Each anonymous listener captures the fragment, so removing them stops the views from keeping
    // the fragment reachable. The stored view is then released too.
    rlOneClick.setOnClickListener(null);
    rlOneClick = null;
    rlTwoClick.setOnClickListener(null);
    rlTwoClick = null;
    rlTucengClick.setOnClickListener(null);
    rlTucengClick = null;
    imgHome6OneClick.setOnClickListener(null);
    imgHome6OneClick = null;
    imgHome6TwoClick.setOnClickListener(null);
    imgHome6TwoClick = null;
    imgHome6ThreeClick.setOnClickListener(null);
    imgHome6ThreeClick = null;
    rtvChangeClick.setOnClickListener(null);
    rtvChangeClick = null;
    ivXindagangClick.setOnClickListener(null);
    ivXindagangClick = null;
    ivSanClick.setOnClickListener(null);
    ivSanClick = null;
    ivKqjxClick.setOnClickListener(null);
    ivKqjxClick = null;
    ivXiaochaoClick.setOnClickListener(null);
    ivXiaochaoClick = null;
    ivJikaoClick.setOnClickListener(null);
    ivJikaoClick = null;
    imgHomeAdversClick.setOnClickListener(null);
    imgHomeAdversClick = null;
    ivXinjiaocaiClick.setOnClickListener(null);
    ivXinjiaocaiClick = null;
    imgBottomImageClick.setOnClickListener(null);
    imgBottomImageClick = null;
    rlLeftStatusClick.setOnClickListener(null);
    rlLeftStatusClick = null;
    rlRightStatusClick.setOnClickListener(null);
    rlRightStatusClick = null;
    rtvTiaoguoClick.setOnClickListener(null);
    rtvTiaoguoClick = null;
    ivChooseDataClick.setOnClickListener(null);
    ivChooseDataClick = null;
    rlLingquClick.setOnClickListener(null);
    rlLingquClick = null;
    ivCloseFuliClick.setOnClickListener(null);
    ivCloseFuliClick = null;

    // Runs after the subclass cleanup, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
