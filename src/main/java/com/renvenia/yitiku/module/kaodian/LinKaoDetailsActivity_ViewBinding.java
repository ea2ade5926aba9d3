/*
 * Looks up the title TextView and the content WebView in LinKaoDetailsActivity's layout by id and
 * assigns them to its fields. unbind clears those fields, and calling it twice throws.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class LinKaoDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LinKaoDetailsActivity target;

  public LinKaoDetailsActivity_ViewBinding(LinKaoDetailsActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LinKaoDetailsActivity_ViewBinding(LinKaoDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_exam_details_web = Utils.findRequiredViewAsType(source, R.id.tv_exam_details_web, "field 'tv_exam_details_web'", WebView.class);
  }

  @Override
  public void unbind() {
    LinKaoDetailsActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_exam_details_web = null;

    super.unbind();
  }
}
