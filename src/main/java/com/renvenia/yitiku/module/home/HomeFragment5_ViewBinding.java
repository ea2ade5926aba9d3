/*
 * Binds the views of HomeFragment5's layout to the fragment's fields and sends each tappable
 * view's clicks to one handler. The constructor calls the base binding first, then looks up each
 * view by id under the given root. It stores the found views in the fragment, or in this object's
 * own fields when a view is only clicked. Each listener is a ButterKnife DebouncingOnClickListener
 * that forwards to target.doubleClickFilter. unbind undoes all of this once, after which this
 * binding cannot be reused.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.widget.CustomViewPager;
import com.renvenia.yitiku.widget.RTextView;

/**
 * Adds this fragment's own views and click handlers on top of the ones BaseFragment_ViewBinding
 * binds for the base class.
 */
public class HomeFragment5_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind runs; unbind uses a null value to tell that a second
   * unbind was attempted.
   */
  private HomeFragment5 target;

  /**
   * Keeps a reference to each of the 17 clicked views so unbind can detach its listener, including
   * views the fragment has no field for.
   */
  private View rtvChangeClick;
  private View rlOneClick;
  private View rlTwoClick;
  private View rlTucengClick;
  private View tvChangeNameClick;
  private View rtvLocationClick;
  private View liZhaopinClick;
  private View imgKaoqingClick;
  private View ivJikaoClick;
  private View ivKqjxClick;
  private View ivXiaochaoClick;
  private View ivXinjiaocaiClick;
  private View rtvTiaoguoClick;
  private View ivChooseDataClick;
  private View rlLingquClick;
  private View ivCloseFuliClick;
  private View imgTzClick;

  /**
   * Any id missing from source makes ButterKnife's Utils throw at once, so the layout must contain
   * every id named here. A view of the wrong class makes castView or findRequiredViewAsType fail
   * before later views are bound.
   */
  public HomeFragment5_ViewBinding(final HomeFragment5 target, View source) {
    // The base bindings are made first, so fields declared in the base class are set before the
    // fragment-specific ones below.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the class check; the quoted string only names
    // the field in the error message if either fails.
    target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.rc_pageview, "field 'rc_pageview'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    // Views that are both stored and clicked are found once as a plain View and then cast. This
    // keeps one reference for the fragment field and the same one for the listener holder.
    view = Utils.findRequiredView(source, R.id.rtv_change, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
    // Stored here because unbind must clear this listener even though the fragment field is nulled
    // separately.
    rtvChangeClick = view;
    // The debouncing listener drops rapid repeat taps, so doubleClickFilter is not entered twice
    // for one quick double tap. All 17 listeners call the same method, which must tell views apart
    // by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // rl_header is only read by the fragment, so it gets no listener.
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'doubleClickFilter'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rlOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // These display-only views (counts, progress, tabs and pager) need no click holder and are
    // cleared in unbind only by nulling the field.
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", CustomSlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", CustomViewPager.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    target.tv_count_ti = Utils.findRequiredViewAsType(source, R.id.tv_count_ti, "field 'tv_count_ti'", TextView.class);
    target.tv_count_ti1 = Utils.findRequiredViewAsType(source, R.id.tv_count_ti1, "field 'tv_count_ti1'", TextView.class);
    target.tv_count_fen = Utils.findRequiredViewAsType(source, R.id.tv_count_fen, "field 'tv_count_fen'", TextView.class);
    target.tv_count_fen1 = Utils.findRequiredViewAsType(source, R.id.tv_count_fen1, "field 'tv_count_fen1'", TextView.class);
    target.zj_progress = Utils.findRequiredViewAsType(source, R.id.zj_progress, "field 'zj_progress'", ProgressBar.class);
    // Same pattern as rtv_change: the view is cast for the field and kept in tvChangeNameClick for
    // later detachment.
    view = Utils.findRequiredView(source, R.id.tv_change_name, "field 'tv_change_name' and method 'doubleClickFilter'");
    target.tv_change_name = Utils.castView(view, R.id.tv_change_name, "field 'tv_change_name'", RTextView.class);
    tvChangeNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // li_lingqu is a display field, while rl_lingqu further down is the clicked view; the two are
    // separate ids.
    target.li_lingqu = Utils.findRequiredViewAsType(source, R.id.li_lingqu, "field 'li_lingqu'", LinearLayout.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    // rtv_location is clickable and also kept as an RTextView field for the fragment to update.
    view = Utils.findRequiredView(source, R.id.rtv_location, "field 'rtv_location' and method 'doubleClickFilter'");
    target.rtv_location = Utils.castView(view, R.id.rtv_location, "field 'rtv_location'", RTextView.class);
    rtvLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.rc_news, "field 'rc_news'", RecyclerView.class);
    // li_zhaopin is bound as a LinearLayout; changing its layout type requires changing the class
    // here too.
    view = Utils.findRequiredView(source, R.id.li_zhaopin, "field 'li_zhaopin' and method 'doubleClickFilter'");
    target.li_zhaopin = Utils.castView(view, R.id.li_zhaopin, "field 'li_zhaopin'", LinearLayout.class);
    liZhaopinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Each of the five image views from here to iv_xinjiaocai follows the same find, cast, store
    // and listen steps.
    view = Utils.findRequiredView(source, R.id.img_kaoqing, "field 'img_kaoqing' and method 'doubleClickFilter'");
    target.img_kaoqing = Utils.castView(view, R.id.img_kaoqing, "field 'img_kaoqing'", ImageView.class);
    imgKaoqingClick = view;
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
    view = Utils.findRequiredView(source, R.id.iv_xinjiaocai, "field 'iv_xinjiaocai' and method 'doubleClickFilter'");
    target.iv_xinjiaocai = Utils.castView(view, R.id.iv_xinjiaocai, "field 'iv_xinjiaocai'", ImageView.class);
    ivXinjiaocaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // v_renew must be a ViewFlipper in the layout or binding fails here.
    target.v_renew = Utils.findRequiredViewAsType(source, R.id.v_renew, "field 'v_renew'", ViewFlipper.class);
    // Bound with no cast, so the fragment sees it only as a View and the layout may use any view
    // class for this id.
    target.v_city = Utils.findRequiredView(source, R.id.v_city, "field 'v_city'");
    // rc_topbar is the third RecyclerView bound, after rc_pageview and rc_news.
    target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
    // From here on, the views are bound only for clicks. The fragment has no field for them, so
    // the listener holder is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.rtv_tiaoguo, "method 'doubleClickFilter'");
    rtvTiaoguoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // iv_choose_data is handled the same way: its click goes to doubleClickFilter with no field in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    ivChooseDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // rl_lingqu's click also goes through doubleClickFilter, so that method must recognise this
    // id.
    view = Utils.findRequiredView(source, R.id.rl_lingqu, "method 'doubleClickFilter'");
    rlLingquClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // The close tap for iv_close_fuli is handled inside doubleClickFilter as well, since nothing
    // else listens here.
    view = Utils.findRequiredView(source, R.id.iv_close_fuli, "method 'doubleClickFilter'");
    ivCloseFuliClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // This is the last click-only view; unbind clears img_tz's listener in the same order as the
    // others.
    view = Utils.findRequiredView(source, R.id.img_tz, "method 'doubleClickFilter'");
    imgTzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's fields are cleared.
    HomeFragment5 target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails the check above.
    this.target = null;

    // Nulling the fragment's 31 view fields keeps it from holding views after they are released.
    // Code that touches these fields after unbind will see null.
    target.rc_pageview = null;
    target.rtv_title = null;
    target.rtv_change = null;
    target.rl_header = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_tuceng = null;
    target.tv_day = null;
    target.tab_child = null;
    target.vp_child = null;
    target.rtv_km = null;
    target.tv_count_ti = null;
    target.tv_count_ti1 = null;
    target.tv_count_fen = null;
    target.tv_count_fen1 = null;
    target.zj_progress = null;
    target.tv_change_name = null;
    target.li_lingqu = null;
    target.iv_one = null;
    target.iv_two = null;
    target.rtv_location = null;
    target.rc_news = null;
    target.li_zhaopin = null;
    target.img_kaoqing = null;
    target.iv_jikao = null;
    target.iv_kqjx = null;
    target.iv_xiaochao = null;
    target.iv_xinjiaocai = null;
    target.v_renew = null;
    target.v_city = null;
    target.rc_topbar = null;

    // Each stored view has its listener removed so it no longer calls into the fragment, then the
    // reference is dropped. This covers all 17 clicked views, including the five with no fragment
    // field.
    rtvChangeClick.setOnClickListener(null);
    rtvChangeClick = null;
    rlOneClick.setOnClickListener(null);
    rlOneClick = null;
    rlTwoClick.setOnClickListener(null);
    rlTwoClick = null;
    rlTucengClick.setOnClickListener(null);
    rlTucengClick = null;
    tvChangeNameClick.setOnClickListener(null);
    tvChangeNameClick = null;
    rtvLocationClick.setOnClickListener(null);
    rtvLocationClick = null;
    liZhaopinClick.setOnClickListener(null);
    liZhaopinClick = null;
    imgKaoqingClick.setOnClickListener(null);
    imgKaoqingClick = null;
    ivJikaoClick.setOnClickListener(null);
    ivJikaoClick = null;
    ivKqjxClick.setOnClickListener(null);
    ivKqjxClick = null;
    ivXiaochaoClick.setOnClickListener(null);
    ivXiaochaoClick = null;
    ivXinjiaocaiClick.setOnClickListener(null);
    ivXinjiaocaiClick = null;
    rtvTiaoguoClick.setOnClickListener(null);
    rtvTiaoguoClick = null;
    ivChooseDataClick.setOnClickListener(null);
    ivChooseDataClick = null;
    rlLingquClick.setOnClickListener(null);
    rlLingquClick = null;
    ivCloseFuliClick.setOnClickListener(null);
    ivCloseFuliClick = null;
    imgTzClick.setOnClickListener(null);
    imgTzClick = null;

    // The base bindings are released last, mirroring the constructor, where they were bound first.
    super.unbind();
  }
}
