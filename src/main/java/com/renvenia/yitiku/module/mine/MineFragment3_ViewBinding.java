/*
 * The constructor works in two passes. First it finds fourteen view fields by id and class. Then
 * it fetches twenty-four clickable views, each given its own debounced listener that forwards the
 * view to doubleClickFilter; five of them are also stored in fragment fields. unbind may run once:
 * it nulls the nineteen fragment fields, then detaches and drops all twenty-four listeners, and
 * only then unbinds the base binding.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

/**
 * Binds MineFragment3's @BindView fields and routes the ids its doClick handles to
 * doubleClickFilter, as butterknife's generated binding would; written from the fragment's own code.
 */
public class MineFragment3_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind, which is how a second unbind is caught.
   */
  private MineFragment3 target;

  /**
   * Every ...ClickView field holds one clickable view only so unbind can take its listener off
   * again; nothing else reads them.
   */
  private View rlZslsClickView;

  private View liHuodongClickView;

  private View rlYaoqingClickView;

  private View liCourseClickView;

  private View liAnswerClickView;

  private View liJiluClickView;

  private View liCuotiClickView;

  private View liShoucangClickView;

  private View liTaocanClickView;

  private View rlDuihuanmaClickView;

  private View rlWdptClickView;

  private View rlPhoneClickView;

  private View rlGwClickView;

  private View rlOrderClickView;

  /**
   * Same view as the fragment's tv_no_login field; unbind clears both references.
   */
  private View tvNoLoginClickView;

  private View rlKfClickView;

  /**
   * Same view as the fragment's rl_vip; rl_plus below likewise.
   */
  private View rlVipClickView;

  private View rlPlusClickView;

  private View rlSettingClickView;

  private View rlZhuangtaiClickView;

  private View rtvMineChooseClickView;

  /**
   * Same view as the fragment's rl_tuceng_two, as rlTucengOneClickView is for rl_tuceng_one.
   */
  private View rlTucengTwoClickView;

  private View rtvTiaoguoClickView;

  private View rlTucengOneClickView;

  /**
   * source must be the fragment's inflated root. There is no single-argument form, since a
   * fragment has no window whose decor view could be searched.
   */
  public MineFragment3_ViewBinding(MineFragment3 target, View source) {
    // The base binding runs first, so whatever it binds is set before these fields.
    super(target, source);

    this.target = target;

    // Reused for each clickable view, which is copied into its own field before the next lookup
    // overwrites it.
    View view;
    // Each lookup throws, naming the field, when the id is missing from the layout or the view is
    // of another class.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tv_mine_phone'", TextView.class);
    // Checked as RTextView, so the layout must hold that widget at rtv_vip.
    target.rtv_vip = Utils.findRequiredViewAsType(source, R.id.rtv_vip, "field 'rtv_vip'", RTextView.class);
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_phone, "field 'rtv_phone'", TextView.class);
    target.img_plus_status = Utils.findRequiredViewAsType(source, R.id.img_plus_status, "field 'img_plus_status'", ImageView.class);
    target.li_vip_top = Utils.findRequiredViewAsType(source, R.id.li_vip_top, "field 'li_vip_top'", LinearLayout.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    target.tv_vip_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_time_1, "field 'tv_vip_time_1'", TextView.class);
    target.tv_xufei = Utils.findRequiredViewAsType(source, R.id.tv_xufei, "field 'tv_xufei'", TextView.class);
    // iv_vip_status is checked as RTextView despite its prefix; the check follows the class given,
    // not the name.
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'iv_vip_status'", RTextView.class);
    // A field only; unlike rl_tuceng_one and rl_tuceng_two, it gets no listener.
    target.rl_my_tuceng = Utils.findRequiredViewAsType(source, R.id.rl_my_tuceng, "field 'rl_my_tuceng'", RelativeLayout.class);
    // Click-only views are fetched without a class, so their type is never checked; the message
    // names the method that needs them.
    view = Utils.findRequiredView(source, R.id.rl_zsls, "method 'doubleClickFilter'");
    // Stored before the listener is attached, so unbind can reach it.
    rlZslsClickView = view;
    // Debounced, so repeated taps in quick succession are dropped before reaching the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view itself is passed on, so doubleClickFilter must tell the twenty-four
        // apart by id. The listener keeps a reference to target until unbind removes it.
        target.doubleClickFilter(v);
      }
    });
    // Like most click targets here, li_huodong has no fragment field; the fragment sees it only
    // through the view given to doubleClickFilter.
    view = Utils.findRequiredView(source, R.id.li_huodong, "method 'doubleClickFilter'");
    liHuodongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // rl_yaoqing through rl_order below repeat the same three steps for one view each: look up,
    // keep, attach.
    view = Utils.findRequiredView(source, R.id.rl_yaoqing, "method 'doubleClickFilter'");
    rlYaoqingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_course, "method 'doubleClickFilter'");
    liCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_answer, "method 'doubleClickFilter'");
    liAnswerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jilu, "method 'doubleClickFilter'");
    liJiluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_cuoti, "method 'doubleClickFilter'");
    liCuotiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_shoucang, "method 'doubleClickFilter'");
    liShoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_taocan, "method 'doubleClickFilter'");
    liTaocanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_duihuanma, "method 'doubleClickFilter'");
    rlDuihuanmaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdpt, "method 'doubleClickFilter'");
    rlWdptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'doubleClickFilter'");
    rlPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gw, "method 'doubleClickFilter'");
    rlGwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'doubleClickFilter'");
    rlOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Field and method share one lookup: the view is found once, cast to TextView for the field,
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tv_no_login' and method 'doubleClickFilter'");
    target.tv_no_login = Utils.castView(view, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
    tvNoLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kf, "method 'doubleClickFilter'");
    rlKfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rl_vip' and method 'doubleClickFilter'");
    // Checked as RelativeLayout, so a different container at rl_vip in the layout fails here.
    target.rl_vip = Utils.castView(view, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    rlVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_plus, "field 'rl_plus' and method 'doubleClickFilter'");
    // rl_plus is checked as LinearLayout despite its prefix.
    target.rl_plus = Utils.castView(view, R.id.rl_plus, "field 'rl_plus'", LinearLayout.class);
    rlPlusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'doubleClickFilter'");
    rlSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuangtai, "method 'doubleClickFilter'");
    rlZhuangtaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Only clicked, so whatever widget rtv_mine_choose is in the layout is accepted.
    view = Utils.findRequiredView(source, R.id.rtv_mine_choose, "method 'doubleClickFilter'");
    rtvMineChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rl_tuceng_two' and method 'doubleClickFilter'");
    target.rl_tuceng_two = Utils.castView(view, R.id.rl_tuceng_two, "field 'rl_tuceng_two'", RelativeLayout.class);
    rlTucengTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_tiaoguo, "method 'doubleClickFilter'");
    rtvTiaoguoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // The fifth view that is both a fragment field and a click target, after tv_no_login, rl_vip,
    // rl_plus and rl_tuceng_two.
    view = Utils.findRequiredView(source, R.id.rl_tuceng_one, "field 'rl_tuceng_one' and method 'doubleClickFilter'");
    target.rl_tuceng_one = Utils.castView(view, R.id.rl_tuceng_one, "field 'rl_tuceng_one'", RelativeLayout.class);
    rlTucengOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment3 target = this.target;
    // A second call throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view work, so even an unbind that fails part-way cannot be repeated.
    this.target = null;

    // All nineteen fragment fields are nulled; the views themselves are left as they are.
    target.iv_my_head = null;
    target.tv_mine_title = null;
    target.tv_mine_phone = null;
    // The five field-and-click views are dropped here as fields and again below as listener
    // holders.
    target.rl_vip = null;
    target.rtv_vip = null;
    target.rl_login = null;
    target.tv_no_login = null;
    target.rtv_km = null;
    target.rtv_phone = null;
    target.img_plus_status = null;
    target.li_vip_top = null;
    target.tv_vip_time = null;
    target.tv_vip_time_1 = null;
    target.tv_xufei = null;
    target.iv_vip_status = null;
    target.rl_plus = null;
    target.rl_my_tuceng = null;
    target.rl_tuceng_one = null;
    target.rl_tuceng_two = null;

    // Removing each listener drops the view's reference to the anonymous class, and through it to
    // the fragment.
    rlZslsClickView.setOnClickListener(null);
    rlZslsClickView = null;
    liHuodongClickView.setOnClickListener(null);
    liHuodongClickView = null;
    rlYaoqingClickView.setOnClickListener(null);
    rlYaoqingClickView = null;
    liCourseClickView.setOnClickListener(null);
    liCourseClickView = null;
    liAnswerClickView.setOnClickListener(null);
    liAnswerClickView = null;
    liJiluClickView.setOnClickListener(null);
    liJiluClickView = null;
    liCuotiClickView.setOnClickListener(null);
    liCuotiClickView = null;
    liShoucangClickView.setOnClickListener(null);
    liShoucangClickView = null;
    liTaocanClickView.setOnClickListener(null);
    liTaocanClickView = null;
    rlDuihuanmaClickView.setOnClickListener(null);
    rlDuihuanmaClickView = null;
    rlWdptClickView.setOnClickListener(null);
    rlWdptClickView = null;
    rlPhoneClickView.setOnClickListener(null);
    rlPhoneClickView = null;
    rlGwClickView.setOnClickListener(null);
    rlGwClickView = null;
    rlOrderClickView.setOnClickListener(null);
    rlOrderClickView = null;
    // The fragment's tv_no_login was nulled above; this private copy still reaches the view, so
    // its listener can be removed.
    tvNoLoginClickView.setOnClickListener(null);
    tvNoLoginClickView = null;
    rlKfClickView.setOnClickListener(null);
    rlKfClickView = null;
    rlVipClickView.setOnClickListener(null);
    rlVipClickView = null;
    rlPlusClickView.setOnClickListener(null);
    rlPlusClickView = null;
    rlSettingClickView.setOnClickListener(null);
    rlSettingClickView = null;
    rlZhuangtaiClickView.setOnClickListener(null);
    rlZhuangtaiClickView = null;
    rtvMineChooseClickView.setOnClickListener(null);
    rtvMineChooseClickView = null;
    rlTucengTwoClickView.setOnClickListener(null);
    rlTucengTwoClickView = null;
    rtvTiaoguoClickView.setOnClickListener(null);
    rtvTiaoguoClickView = null;
    // The order of removal does not matter: each listener and field is independent of the others.
    rlTucengOneClickView.setOnClickListener(null);
    rlTucengOneClickView = null;

    // The base binding is released last, after every view of this class.
    super.unbind();
  }
}
