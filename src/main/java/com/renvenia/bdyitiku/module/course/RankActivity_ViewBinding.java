/*
 * Binds RankActivity's nine podium views, its ranking RecyclerView and its SwipeRefreshLayout to
 * their ids in the layout, and unbind sets them back to null. Every lookup is required and typed,
 * so a missing id or a view of the wrong type fails while the activity is being set up.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class RankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RankActivity target;

  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(RankActivity target, View source) {
    super(target, source);

    this.target = target;

    // The ids here do not match the field names. For example, iv_img1 is the view with id
    // iv_ad_full_screen, and the list and refresh layout use rc_address and rc_dati. Renaming a
    // layout id means changing it both here and in the activity's @BindView annotations.
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_ad_full_screen, "field 'iv_img1'", ImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_first_ping_bokecc, "field 'tv_name1'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_count, "field 'tv_num1'", TextView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'iv_img2'", ImageView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_first_ping_video_server, "field 'tv_name2'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_cx, "field 'tv_num2'", TextView.class);
    target.iv_img3 = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_img3'", ImageView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_first_subtitle, "field 'tv_name3'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_gfjl_jx, "field 'tv_num3'", TextView.class);
    target.rc_rank = Utils.findRequiredViewAsType(source, R.id.rc_address, "field 'rc_rank'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // Calling unbind twice throws. target is cleared before the fields, so a repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference releases the activity's views after unbinding, and any use of
    // these fields afterwards sees null.
    target.iv_img1 = null;
    target.tv_name1 = null;
    target.tv_num1 = null;
    target.iv_img2 = null;
    target.tv_name2 = null;
    target.tv_num2 = null;
    target.iv_img3 = null;
    target.tv_name3 = null;
    target.tv_num3 = null;
    target.rc_rank = null;
    target.refresh = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
