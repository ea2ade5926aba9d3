/*
 * Binds a MineFragment to its inflated layout. The constructor resolves each required view by id
 * and assigns eleven of them to fragment fields. It also registers seventeen debouncing click
 * listeners, and every one of them forwards the clicked view to the fragment's doubleClickFilter.
 * The clickable views are remembered here, so unbind can clear the fragment fields, detach every
 * listener and then release the base binding. After one unbind call the binding is finished, and a
 * second call throws.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Adds this fragment's views and click targets on top of whatever the base binding handles through
 * the super call.
 */
public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to reject a
   * repeated call.
   */
  private MineFragment target;

  /**
   * Holders for the seventeen views that got a listener. Most, for example rc_knowledge and
   * rl_more_zl, are not stored in the fragment, so these fields are the only way unbind can reach
   * them.
   */
  private View dctClickView;
  private View vipClickView;
  private View backClickView;
  private View knowledgeClickView;
  private View yqClickView;
  private View taocanClickView;
  private View jxSpjxClickView;
  private View huodongClickView;
  private View vipStatusClickView;
  private View kckdClickView;
  private View newsClickView;
  private View tucengClickView;
  private View sdClickView;
  private View moreZlClickView;
  private View yuceClickView;
  private View rtvReturnClickView;
  private View phbClickView;

  /**
   * Each required lookup or cast throws IllegalStateException with its description string if the
   * id is absent or the view has another class. That way a mismatched layout is reported when the
   * binding is created.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_create_gif, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_mine_phone'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_exam_change, "field 'tv_money'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_definition, "field 'tv_jifen'", TextView.class);
    target.tv_yhq = Utils.findRequiredViewAsType(source, R.id.tv_shuati, "field 'tv_yhq'", TextView.class);
    target.tv_yaoqing = Utils.findRequiredViewAsType(source, R.id.tv_second_subtitle, "field 'tv_yaoqing'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_bottom, "field 'rtv_km'", RTextView.class);
    // rtv_dct is looked up once and cast into rtv_mine_choose. The same instance then becomes the
    // first click target, so the fragment field and dctClickView cannot diverge.
    view = Utils.findRequiredView(source, R.id.rtv_dct, "field 'rtv_mine_choose' and method 'doubleClickFilter'");
    target.rtv_mine_choose = Utils.castView(view, R.id.rtv_dct, "field 'rtv_mine_choose'", RelativeLayout.class);
    dctClickView = view;
    // The debounce state is shared across every DebouncingOnClickListener. A tap on any of these
    // views is ignored until the main thread has handled the re-enable that the previous tap
    // posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    // A display-only view placed between the two field-plus-click views. It gets no listener and
    // is cleared only as a field in unbind.
    target.rtv_vip_desc = Utils.findRequiredViewAsType(source, R.id.rtv_kr_title, "field 'rtv_vip_desc'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_kr_desc, "field 'rtv_vip' and method 'doubleClickFilter'");
    target.rtv_vip = Utils.castView(view, R.id.rtv_kr_desc, "field 'rtv_vip'", RTextView.class);
    vipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    // The remaining fifteen views are click-only, with no fragment field. Each still goes through
    // findRequiredView, so a missing id throws just like a bound field would.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'doubleClickFilter'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_knowledge, "method 'doubleClickFilter'");
    knowledgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_yq, "method 'doubleClickFilter'");
    yqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_taocan, "method 'doubleClickFilter'");
    taocanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jx_spjx, "method 'doubleClickFilter'");
    jxSpjxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huodong, "method 'doubleClickFilter'");
    huodongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_status, "method 'doubleClickFilter'");
    vipStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_kckd, "method 'doubleClickFilter'");
    kckdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_news, "method 'doubleClickFilter'");
    newsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng, "method 'doubleClickFilter'");
    tucengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_sd, "method 'doubleClickFilter'");
    sdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_zl, "method 'doubleClickFilter'");
    moreZlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yuce, "method 'doubleClickFilter'");
    yuceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_return, "method 'doubleClickFilter'");
    rtvReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_phb, "method 'doubleClickFilter'");
    phbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  /**
   * Throws IllegalStateException if called again, because target is read and then set to null
   * before any clearing starts.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the eleven fragment fields assigned in the constructor, and only those. The click-only
    // views were never written into the fragment.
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

    // Detaches each anonymous listener, which holds the captured fragment, and only then drops the
    // view reference. Otherwise a view that outlives the binding would still keep the fragment
    // reachable.
    dctClickView.setOnClickListener(null);
    dctClickView = null;
    vipClickView.setOnClickListener(null);
    vipClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    knowledgeClickView.setOnClickListener(null);
    knowledgeClickView = null;
    yqClickView.setOnClickListener(null);
    yqClickView = null;
    taocanClickView.setOnClickListener(null);
    taocanClickView = null;
    jxSpjxClickView.setOnClickListener(null);
    jxSpjxClickView = null;
    huodongClickView.setOnClickListener(null);
    huodongClickView = null;
    vipStatusClickView.setOnClickListener(null);
    vipStatusClickView = null;
    kckdClickView.setOnClickListener(null);
    kckdClickView = null;
    newsClickView.setOnClickListener(null);
    newsClickView = null;
    tucengClickView.setOnClickListener(null);
    tucengClickView = null;
    sdClickView.setOnClickListener(null);
    sdClickView = null;
    moreZlClickView.setOnClickListener(null);
    moreZlClickView = null;
    yuceClickView.setOnClickListener(null);
    yuceClickView = null;
    rtvReturnClickView.setOnClickListener(null);
    rtvReturnClickView = null;
    phbClickView.setOnClickListener(null);
    phbClickView = null;

    // The base binding is unbound only after this class's own references and listeners are gone.
    super.unbind();
  }
}
