/*
 * Binds ZyExamBaoGaoActivity's eight views by id into its fields, checking each against its
 * declared class; there are no click listeners. unbind clears target, nulls all eight fields and
 * then calls the base unbind. Calling unbind twice throws.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;

public class ZyExamBaoGaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZyExamBaoGaoActivity target;

  public ZyExamBaoGaoActivity_ViewBinding(ZyExamBaoGaoActivity target) {
    // The decor view as root covers the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZyExamBaoGaoActivity_ViewBinding(ZyExamBaoGaoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_fenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tv_fenshu'", TextView.class);
    target.tv_zhengquelv = Utils.findRequiredViewAsType(source, R.id.tv_zhengquelv, "field 'tv_zhengquelv'", TextView.class);
    target.tv_haoshi = Utils.findRequiredViewAsType(source, R.id.tv_haoshi, "field 'tv_haoshi'", TextView.class);
    target.tv_ztbg_title = Utils.findRequiredViewAsType(source, R.id.tv_ztbg_title, "field 'tv_ztbg_title'", TextView.class);
    // The view under rc_dtk must be a MaxRecycleview, and tv_allcount, tv_dui and tv_cuo must be
    // RTextView, or binding throws.
    target.rc_dtk = Utils.findRequiredViewAsType(source, R.id.rc_dtk, "field 'rc_dtk'", MaxRecycleview.class);
    target.tv_allcount = Utils.findRequiredViewAsType(source, R.id.tv_allcount, "field 'tv_allcount'", RTextView.class);
    target.tv_dui = Utils.findRequiredViewAsType(source, R.id.tv_dui, "field 'tv_dui'", RTextView.class);
    target.tv_cuo = Utils.findRequiredViewAsType(source, R.id.tv_cuo, "field 'tv_cuo'", RTextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable, so its fields can still be nulled after
    // this.target is reset.
    ZyExamBaoGaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so a getPaperResult call arriving later
    // would throw on tv_fenshu.
    target.tv_fenshu = null;
    target.tv_zhengquelv = null;
    target.tv_haoshi = null;
    target.tv_ztbg_title = null;
    target.rc_dtk = null;
    target.tv_allcount = null;
    target.tv_dui = null;
    target.tv_cuo = null;

    super.unbind();
  }
}
