/*
 * Connects a MineFragment to its layout. The constructor binds text, image and layout views from
 * source into the fragment's fields and attaches a debounced click handler to a set of views that
 * all route into target.doubleClickFilter. The click-target views are remembered in private fields
 * so that unbind can strip their listeners. Construction calls the BaseFragment_ViewBinding
 * constructor first, and unbind calls the base unbind last. unbind may run only once per instance.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null between construction and unbind. unbind treats null here as the sign that the
   * bindings are already gone.
   */
  private MineFragment target;

  /**
   * These views hold a listener set by the constructor and are retained only so unbind can clear
   * it.
   */
  private View rtvDctView;
  private View rtvKrDescView;
  private View rlBackView;
  private View rcKnowledgeView;
  private View rcYqView;
  private View rcTaocanView;
  private View liJxSpjxView;
  private View rlHuodongView;
  private View ivVipStatusView;
  private View liKckdView;
  private View rcNewsView;
  private View rlTucengView;
  private View rtvSdView;
  private View rlMoreZlView;
  private View rlYuceView;
  private View rtvReturnView;
  private View rcPhbView;

  /**
   * Every lookup is required. If the inflated layout lacks one of these ids, ButterKnife throws
   * IllegalStateException naming the field or method from the description string, so the layout
   * and this binding must change together.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    super(target, source);

    this.target = target;

    // These views are only displayed, so they are found and cast in one call and given no
    // listener.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_create_gif, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_mine_phone'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_exam_change, "field 'tv_money'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_definition, "field 'tv_jifen'", TextView.class);
    target.tv_yhq = Utils.findRequiredViewAsType(source, R.id.tv_shuati, "field 'tv_yhq'", TextView.class);
    target.tv_yaoqing = Utils.findRequiredViewAsType(source, R.id.tv_second_subtitle, "field 'tv_yaoqing'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    // rtv_mine_choose is both a field and a click target. The view is looked up once, cast to
    // RelativeLayout for the field and also kept in rtvDctView. The cast throws if the view at
    // this id is not a RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.rtv_dct, "field 'rtv_mine_choose' and method 'doubleClickFilter'");
    target.rtv_mine_choose = Utils.castView(view, R.id.rtv_dct, "field 'rtv_mine_choose'", RelativeLayout.class);
    rtvDctView = view;
    // Rapid repeat clicks are dropped. DebouncingOnClickListener ignores clicks until the
    // re-enable it posts to the main thread after the first one has run, and that gate is shared
    // across all listeners of its kind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // This view is bound to a field but given no listener, so unbind only nulls it.
    target.rtv_vip_desc = Utils.findRequiredViewAsType(source, R.id.rtv_kr_title, "field 'rtv_vip_desc'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_kr_desc, "field 'rtv_vip' and method 'doubleClickFilter'");
    target.rtv_vip = Utils.castView(view, R.id.rtv_kr_desc, "field 'rtv_vip'", RTextView.class);
    rtvKrDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // The remaining views get listeners but no fragment field. Each one forwards to
    // doubleClickFilter, which receives the clicked View as its only clue to the source.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'doubleClickFilter'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_knowledge, "method 'doubleClickFilter'");
    rcKnowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_yq, "method 'doubleClickFilter'");
    rcYqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_taocan, "method 'doubleClickFilter'");
    rcTaocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jx_spjx, "method 'doubleClickFilter'");
    liJxSpjxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huodong, "method 'doubleClickFilter'");
    rlHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_status, "method 'doubleClickFilter'");
    ivVipStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_kckd, "method 'doubleClickFilter'");
    liKckdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_news, "method 'doubleClickFilter'");
    rcNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng, "method 'doubleClickFilter'");
    rlTucengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_sd, "method 'doubleClickFilter'");
    rtvSdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_zl, "method 'doubleClickFilter'");
    rlMoreZlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yuce, "method 'doubleClickFilter'");
    rlYuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_return, "method 'doubleClickFilter'");
    rtvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // This is the last listener. Any clickable view added here needs a private field and a
    // matching pair of lines in unbind, so the set bound here and the set cleared there stay the
    // same.
    view = Utils.findRequiredView(source, R.id.rc_phb, "method 'doubleClickFilter'");
    rcPhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  /**
   * Undoes the constructor's work and throws if the bindings were already cleared.
   */
  @Override
  public void unbind() {
    // target is taken into a local and the field is nulled before any clearing. A repeated call
    // therefore fails with IllegalStateException rather than a NullPointerException on the
    // already-nulled view fields below.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so fragment code must not read them once
    // unbind has run.
    target.iv_my_head = null;
    target.tv_mine_title = null;
    target.tv_mine_phone = null;
    target.tv_money = null;
    target.tv_jifen = null;
    target.tv_yhq = null;
    target.tv_yaoqing = null;
    target.rtv_km = null;
    target.rtv_mine_choose = null;
    target.rtv_vip_desc = null;
    target.rtv_vip = null;

    // Each listener is removed before the reference is dropped. The listeners capture the
    // fragment, so leaving them on views would keep the fragment reachable from those views.
    rtvDctView.setOnClickListener(null);
    rtvDctView = null;
    rtvKrDescView.setOnClickListener(null);
    rtvKrDescView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rcKnowledgeView.setOnClickListener(null);
    rcKnowledgeView = null;
    rcYqView.setOnClickListener(null);
    rcYqView = null;
    rcTaocanView.setOnClickListener(null);
    rcTaocanView = null;
    liJxSpjxView.setOnClickListener(null);
    liJxSpjxView = null;
    rlHuodongView.setOnClickListener(null);
    rlHuodongView = null;
    ivVipStatusView.setOnClickListener(null);
    ivVipStatusView = null;
    liKckdView.setOnClickListener(null);
    liKckdView = null;
    rcNewsView.setOnClickListener(null);
    rcNewsView = null;
    rlTucengView.setOnClickListener(null);
    rlTucengView = null;
    rtvSdView.setOnClickListener(null);
    rtvSdView = null;
    rlMoreZlView.setOnClickListener(null);
    rlMoreZlView = null;
    rlYuceView.setOnClickListener(null);
    rlYuceView = null;
    rtvReturnView.setOnClickListener(null);
    rtvReturnView = null;
    rcPhbView.setOnClickListener(null);
    rcPhbView = null;

    // Base-class cleanup runs after this class's own, the reverse of the constructor's order.
    super.unbind();
  }
}
