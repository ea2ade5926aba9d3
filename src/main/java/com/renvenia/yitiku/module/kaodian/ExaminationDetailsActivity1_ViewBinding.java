/*
 * Binds the views of ExaminationDetailsActivity1's layout into the activity's fields and wires the
 * click handling of its tappable views. The constructor looks each view up by id and fails fast if
 * one is missing or has the wrong type. Every click listener forwards to the same
 * target.doubleClickFilter, so that one activity method must tell the views apart. unbind reverses
 * the work: it clears the fields, detaches every listener and then lets the base binding clear its
 * own fields. It can run only once per binding.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class ExaminationDetailsActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind uses null to mean the bindings are already
   * cleared.
   */
  private ExaminationDetailsActivity1 target;

  /**
   * These View fields keep each view that has a click listener, so unbind can detach it later.
   * This includes views such as li_one or rtv_pdf_xiazai that have no field on the activity.
   */
  private View rtvZfxView;

  private View rtvJzlView;

  private View rtvBaogaoView;

  private View tvSize1View;

  private View tvSize2View;

  private View tvSize3View;

  private View liOneView;

  private View liTwoView;

  private View liThreeView;

  private View liFourView;

  private View tvPrvView;

  private View tvNextView;

  private View itemCeMuluView;

  private View rtvFenxiangView;

  private View rtvPdfXiazaiView;

  /**
   * Uses the window's decor view as the lookup root, so every id in the activity's content can be
   * found. Call it only after the content view is set, or the required-view lookups throw.
   */
  public ExaminationDetailsActivity1_ViewBinding(ExaminationDetailsActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationDetailsActivity1_ViewBinding(final ExaminationDetailsActivity1 target,
      View source) {
    // The base binding binds its own fields first; this class then adds the fields declared on
    // ExaminationDetailsActivity1.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted string names the field in that error message.
    target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_num_one, "field 'tv_num_one'", TextView.class);
    target.tv_num_two = Utils.findRequiredViewAsType(source, R.id.tv_num_two, "field 'tv_num_two'", TextView.class);
    target.tv_num_three = Utils.findRequiredViewAsType(source, R.id.tv_num_three, "field 'tv_num_three'", TextView.class);
    target.tv_num_four = Utils.findRequiredViewAsType(source, R.id.tv_num_four, "field 'tv_num_four'", TextView.class);
    target.rtv_line_one = Utils.findRequiredViewAsType(source, R.id.rtv_line_one, "field 'rtv_line_one'", RTextView.class);
    target.rtv_line_two = Utils.findRequiredViewAsType(source, R.id.rtv_line_two, "field 'rtv_line_two'", RTextView.class);
    target.rtv_line_three = Utils.findRequiredViewAsType(source, R.id.rtv_line_three, "field 'rtv_line_three'", RTextView.class);
    target.rtv_line_four = Utils.findRequiredViewAsType(source, R.id.rtv_line_four, "field 'rtv_line_four'", RTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_exam_details_web = Utils.findRequiredViewAsType(source, R.id.tv_exam_details_web, "field 'tv_exam_details_web'", WebView.class);
    target.tv_exam_details_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_details_count, "field 'tv_exam_details_count'", TextView.class);
    // One local is reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // Looked up once as a plain View, then cast for the field. The same instance becomes the click
    // source, so field and listener always refer to one view.
    view = Utils.findRequiredView(source, R.id.rtv_zfx, "field 'rtv_zfx' and method 'doubleClickFilter'");
    target.rtv_zfx = Utils.castView(view, R.id.rtv_zfx, "field 'rtv_zfx'", RTextView.class);
    rtvZfxView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the main
    // thread has re-enabled it, so a fast double tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jzl, "field 'rtv_jzl' and method 'doubleClickFilter'");
    target.rtv_jzl = Utils.castView(view, R.id.rtv_jzl, "field 'rtv_jzl'", RTextView.class);
    rtvJzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // li_top is bound for field access only and gets no click listener.
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_baogao, "field 'rtv_baogao' and method 'doubleClickFilter'");
    target.rtv_baogao = Utils.castView(view, R.id.rtv_baogao, "field 'rtv_baogao'", RTextView.class);
    rtvBaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size_1, "field 'tv_size_1' and method 'doubleClickFilter'");
    target.tv_size_1 = Utils.castView(view, R.id.tv_size_1, "field 'tv_size_1'", RTextView.class);
    tvSize1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size_2, "field 'tv_size_2' and method 'doubleClickFilter'");
    target.tv_size_2 = Utils.castView(view, R.id.tv_size_2, "field 'tv_size_2'", RTextView.class);
    tvSize2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size_3, "field 'tv_size_3' and method 'doubleClickFilter'");
    target.tv_size_3 = Utils.castView(view, R.id.tv_size_3, "field 'tv_size_3'", RTextView.class);
    tvSize3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // From here on the views have no activity field. They are bound only for clicks, and this
    // binding field is their only reference, used by unbind.
    view = Utils.findRequiredView(source, R.id.li_one, "method 'doubleClickFilter'");
    liOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_two, "method 'doubleClickFilter'");
    liTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_three, "method 'doubleClickFilter'");
    liThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_four, "method 'doubleClickFilter'");
    liFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prv, "method 'doubleClickFilter'");
    tvPrvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'doubleClickFilter'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_ce_mulu, "method 'doubleClickFilter'");
    itemCeMuluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // rtv_fenxiang and rtv_pdf_xiazai follow the same pattern: no field on the activity, clicks
    // routed to doubleClickFilter.
    view = Utils.findRequiredView(source, R.id.rtv_fenxiang, "method 'doubleClickFilter'");
    rtvFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_pdf_xiazai, "method 'doubleClickFilter'");
    rtvPdfXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationDetailsActivity1 target = this.target;
    // A second unbind throws IllegalStateException, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so the binding is marked cleared even while the rest of
    // the teardown runs.
    this.target = null;

    // Nulling the view fields keeps the activity from holding the view hierarchy after unbind.
    target.tv_num_one = null;
    target.tv_num_two = null;
    target.tv_num_three = null;
    target.tv_num_four = null;
    target.rtv_line_one = null;
    target.rtv_line_two = null;
    target.rtv_line_three = null;
    target.rtv_line_four = null;
    target.tv_title = null;
    target.tv_exam_details_web = null;
    target.tv_exam_details_count = null;
    target.rtv_zfx = null;
    target.rtv_jzl = null;
    target.li_top = null;
    target.rtv_baogao = null;
    target.tv_size_1 = null;
    target.tv_size_2 = null;
    target.tv_size_3 = null;

    // Each anonymous listener captures target, so detaching it stops the views from keeping the
    // activity reachable. The listener-only views, li_one to rtv_pdf_xiazai, are released only
    // here.
    rtvZfxView.setOnClickListener(null);
    rtvZfxView = null;
    rtvJzlView.setOnClickListener(null);
    rtvJzlView = null;
    rtvBaogaoView.setOnClickListener(null);
    rtvBaogaoView = null;
    tvSize1View.setOnClickListener(null);
    tvSize1View = null;
    tvSize2View.setOnClickListener(null);
    tvSize2View = null;
    tvSize3View.setOnClickListener(null);
    tvSize3View = null;
    liOneView.setOnClickListener(null);
    liOneView = null;
    liTwoView.setOnClickListener(null);
    liTwoView = null;
    liThreeView.setOnClickListener(null);
    liThreeView = null;
    liFourView.setOnClickListener(null);
    liFourView = null;
    tvPrvView.setOnClickListener(null);
    tvPrvView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    itemCeMuluView.setOnClickListener(null);
    itemCeMuluView = null;
    rtvFenxiangView.setOnClickListener(null);
    rtvFenxiangView = null;
    rtvPdfXiazaiView.setOnClickListener(null);
    rtvPdfXiazaiView = null;

    // The base class clears its own fields last, in the reverse order of the constructor.
    super.unbind();
  }
}
