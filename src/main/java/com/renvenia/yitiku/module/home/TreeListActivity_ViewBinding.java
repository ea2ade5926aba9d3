/*
 * Binds TreeListActivity's views by id and releases them in unbind. Six views become typed fields.
 * Only rl_close also gets a debouncing click listener that forwards to doubleClickFilter, and its
 * view is kept so that listener can be removed. unbind throws if it is called twice, clears the
 * fields and the listener, then releases the base bindings.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class TreeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TreeListActivity target;

  private View rlCloseView;

  public TreeListActivity_ViewBinding(TreeListActivity target) {
    // Searches the window's decor view, so every id must exist in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public TreeListActivity_ViewBinding(final TreeListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_tree = Utils.findRequiredViewAsType(source, R.id.rc_tree, "field 'rc_tree'", RecyclerView.class);
    // findRequiredView fails with the quoted description if rl_close is missing; castView then
    // checks it against RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    target.tree_desc = Utils.findRequiredViewAsType(source, R.id.tree_desc, "field 'tree_desc'", TextView.class);
    // The progress bar must be a LinearLayout, because getTreeContent resizes it through its
    // layout params.
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", LinearLayout.class);
    target.tree_progress = Utils.findRequiredViewAsType(source, R.id.tree_progress, "field 'tree_progress'", TextView.class);
  }

  @Override
  public void unbind() {
    TreeListActivity target = this.target;
    // Nulling target marks the bindings as cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_tree = null;
    target.rl_close = null;
    target.rtv_title = null;
    target.tree_desc = null;
    target.rl_progress = null;
    target.tree_progress = null;

    // Removing the listener drops the close view's reference to the activity.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;

    super.unbind();
  }
}
