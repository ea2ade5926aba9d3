/*
 * Connects InvitationBuDengLeActivity to its layout by looking up seven views by id into the
 * activity's fields. tv_yaoqing also gets a debounced click listener that forwards to
 * doubleClickFilter. unbind clears those fields and the listener once; a second call throws.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class InvitationBuDengLeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvitationBuDengLeActivity target;

  /**
   * Kept only so unbind can detach the listener from tv_yaoqing.
   */
  private View viewTvYaoqing;

  public InvitationBuDengLeActivity_ViewBinding(InvitationBuDengLeActivity target) {
    // Searches from the window's decor view, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationBuDengLeActivity_ViewBinding(final InvitationBuDengLeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.item_budeng_img = Utils.findRequiredViewAsType(source, R.id.item_budeng_img, "field 'item_budeng_img'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rc_header = Utils.findRequiredViewAsType(source, R.id.rc_header, "field 'rc_header'", RecyclerView.class);
    target.item_budeng_title = Utils.findRequiredViewAsType(source, R.id.item_budeng_title, "field 'item_budeng_title'", TextView.class);
    target.item_budeng_desc = Utils.findRequiredViewAsType(source, R.id.item_budeng_desc, "field 'item_budeng_desc'", TextView.class);
    // tv_yaoqing is both a field and a click target, so it is found once and then cast; its
    // description names both uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tv_yaoqing' and method 'doubleClickFilter'");
    target.tv_yaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tv_yaoqing'", TextView.class);
    viewTvYaoqing = view;
    // Repeat clicks in immediate succession are dropped, so one tap reaches doubleClickFilter
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvitationBuDengLeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind throw.
    this.target = null;

    target.item_budeng_img = null;
    target.webView = null;
    target.rc_header = null;
    target.item_budeng_title = null;
    target.item_budeng_desc = null;
    target.tv_yaoqing = null;
    target.iv_img = null;

    // Detached so the view no longer references the activity through the listener.
    viewTvYaoqing.setOnClickListener(null);
    viewTvYaoqing = null;

    super.unbind();
  }
}
