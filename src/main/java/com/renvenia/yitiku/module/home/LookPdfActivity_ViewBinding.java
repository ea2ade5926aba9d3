/*
 * Butter Knife binding for LookPdfActivity. The constructor looks up the PDF view, the page
 * counter, the download button and two layouts, and routes download-button clicks through a
 * DebouncingOnClickListener to doubleClickFilter. unbind clears those fields and the listener, and
 * it may run only once per binding.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.github.barteksc.pdfviewer.PDFView;

public class LookPdfActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LookPdfActivity target;

  private View rtvLxmsView;

  public LookPdfActivity_ViewBinding(LookPdfActivity target) {
    // With no root view given, the activity window's decor view is used as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LookPdfActivity_ViewBinding(final LookPdfActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has a different type.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_xiazai, "field 'rtv_xiazai' and method 'doubleClickFilter'");
    target.rtv_xiazai = Utils.castView(view, R.id.rtv_xiazai, "field 'rtv_xiazai'", RTextView.class);
    // Kept so that unbind can detach the click listener.
    rtvLxmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rl_yati_top = Utils.findRequiredViewAsType(source, R.id.rl_yati_top, "field 'rl_yati_top'", RelativeLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LookPdfActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tv_current = null;
    target.rtv_xiazai = null;
    target.rl_yati_top = null;
    target.rl_empty = null;

    // Detaching the listener stops the button from calling back into an activity whose bindings
    // are gone.
    rtvLxmsView.setOnClickListener(null);
    rtvLxmsView = null;

    super.unbind();
  }
}
