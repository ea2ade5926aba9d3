/*
 * Binds InvitationActivity's refresh layout, list and two TextViews to views found under a source
 * view. Clicks on iv_ml_jiesuo go to the activity's doubleClickFilter through ButterKnife's
 * debouncing listener. unbind clears the fields, detaches that listener and throws if called
 * twice.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class InvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvitationActivity target;

  /**
   * Holds the close view only so unbind can remove its listener.
   */
  private View ivMlJiesuoView;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_city, "field 'rc_yq'", RecyclerView.class);
    target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_size, "field 'tv_count_yq'", TextView.class);
    target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tv_title_header_yq'", TextView.class);
    // Only a listener is attached to iv_ml_jiesuo; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_ml_jiesuo, "method 'doubleClickFilter'");
    ivMlJiesuoView = view;
    // The debouncing listener ignores a repeat click that follows the previous one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;
    target.tv_count_yq = null;
    target.tv_title_header_yq = null;

    // Detaching the listener drops the view's reference to the released activity.
    ivMlJiesuoView.setOnClickListener(null);
    ivMlJiesuoView = null;

    super.unbind();
  }
}
