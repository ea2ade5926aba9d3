package com.renvenia.bdyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

/**
 * Binds four views plus iv_ml_jiesuo, whose taps go to doubleClickFilter.
 */
public class InvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvitationActivity target;

  private View jiesuoClickView;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_city, "field 'rc_yq'", RecyclerView.class);
    target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_size, "field 'tv_count_yq'", TextView.class);
    target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tv_title_header_yq'", TextView.class);
    View view;
    // This view has no field, only a listener, so its reference is kept here for unbind to detach.
    view = Utils.findRequiredView(source, R.id.iv_ml_jiesuo, "method 'doubleClickFilter'");
    jiesuoClickView = view;
    // Debounced: a second tap that arrives before the main thread re-enables clicks is dropped.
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
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;
    target.tv_count_yq = null;
    target.tv_title_header_yq = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    jiesuoClickView.setOnClickListener(null);
    jiesuoClickView = null;

    super.unbind();
  }
}
