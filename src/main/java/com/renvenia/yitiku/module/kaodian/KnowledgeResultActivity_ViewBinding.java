/*
 * Connects KnowledgeResultActivity to its layout by looking up seven views by id and assigning
 * them to its fields. It also attaches debounced click listeners to the download and look-details
 * views, and both listeners call doubleClickFilter. unbind reverses this: it clears the fields and
 * listeners so the views no longer point back to the activity.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.github.mikephil.charting.charts.PieChart;

public class KnowledgeResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KnowledgeResultActivity target;

  private View pdfXiazaiView;
  private View lookDetailsView;

  public KnowledgeResultActivity_ViewBinding(KnowledgeResultActivity target) {
    // With no root given, the activity window's decor view is used, so any view in the layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeResultActivity_ViewBinding(KnowledgeResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.chart = Utils.findRequiredViewAsType(source, R.id.pc_char, "field 'chart'", PieChart.class);
    target.rtv_kr_title = Utils.findRequiredViewAsType(source, R.id.rtv_kr_title, "field 'rtv_kr_title'", RTextView.class);
    target.rtv_kr_desc = Utils.findRequiredViewAsType(source, R.id.rtv_kr_desc, "field 'rtv_kr_desc'", TextView.class);
    target.rtv_k_title = Utils.findRequiredViewAsType(source, R.id.rtv_k_title, "field 'rtv_k_title'", RTextView.class);
    target.tv_pdf_name = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tv_pdf_name'", TextView.class);
    target.tv_pdf_size = Utils.findRequiredViewAsType(source, R.id.tv_pdf_size, "field 'tv_pdf_size'", TextView.class);
    // The download view is looked up once and used both as the rtv_pdf_xiazai field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.rtv_pdf_xiazai, "field 'rtv_pdf_xiazai' and method 'doubleClickFilter'");
    target.rtv_pdf_xiazai = Utils.castView(view, R.id.rtv_pdf_xiazai, "field 'rtv_pdf_xiazai'", RTextView.class);
    pdfXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The look-details view gets only a listener and is kept in lookDetailsView so unbind can
    // remove it.
    view = Utils.findRequiredView(source, R.id.rtv_look_details, "method 'doubleClickFilter'");
    lookDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgeResultActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.rtv_kr_title = null;
    target.rtv_kr_desc = null;
    target.rtv_k_title = null;
    target.tv_pdf_name = null;
    target.tv_pdf_size = null;
    target.rtv_pdf_xiazai = null;

    // Removing the listeners lets go of their hidden references to the activity.
    pdfXiazaiView.setOnClickListener(null);
    pdfXiazaiView = null;
    lookDetailsView.setOnClickListener(null);
    lookDetailsView = null;

    super.unbind();
  }
}
