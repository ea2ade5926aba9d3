/*
 * Looks up the views of the TestResultActivity screen in a source view and stores fifteen of them
 * into the activity's fields. It wires five more views to the activity's doubleClickFilter through
 * debounced click listeners. The lookups are required, so the constructor must run after the
 * activity's content view is in place, or a missing id throws. unbind reverses the work: it clears
 * the activity fields, detaches each listener and drops the held views, then lets the base binding
 * clear its own. A second unbind throws.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.CircularProgressView;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private TestResultActivity target;

  /**
   * The clickable views are held here, not on the activity, so unbind can later remove their
   * listeners.
   */
  private View rtv_sskmView;

  private View topView;

  private View tv_lnzt_tuijianView;

  private View rl_xiazaiView;

  private View rtv_kr_descView;

  /**
   * Binds against the window's decor view, so every lookup searches the whole window content.
   */
  public TestResultActivity_ViewBinding(TestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestResultActivity_ViewBinding(final TestResultActivity target, View source) {
    // The base binding runs first, so the base activity's views are bound before this screen's.
    super(target, source);

    this.target = target;

    View view;
    target.progress_left = Utils.findRequiredViewAsType(source, R.id.pager, "field 'progress_left'", CircularProgressView.class);
    target.li_two = Utils.findRequiredViewAsType(source, R.id.li_jifen, "field 'li_two'", LinearLayout.class);
    target.li_one = Utils.findRequiredViewAsType(source, R.id.li_Zj, "field 'li_one'", LinearLayout.class);
    target.tv_two_name = Utils.findRequiredViewAsType(source, R.id.tv_personalize_prompt, "field 'tv_two_name'", TextView.class);
    target.rv_two_desc = Utils.findRequiredViewAsType(source, R.id.rtv_start, "field 'rv_two_desc'", TextView.class);
    target.rv_two_time = Utils.findRequiredViewAsType(source, R.id.rtv_status, "field 'rv_two_time'", TextView.class);
    target.rtv_fs = Utils.findRequiredViewAsType(source, R.id.rl_xiaobai, "field 'rtv_fs'", RTextView.class);
    target.rtv_all_desc = Utils.findRequiredViewAsType(source, R.id.rl_ms, "field 'rtv_all_desc'", RTextView.class);
    target.tv_zds = Utils.findRequiredViewAsType(source, R.id.tv_spjx_title, "field 'tv_zds'", TextView.class);
    target.tv_cts = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_success_size, "field 'tv_cts'", TextView.class);
    target.tv_zts = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tv_zts'", TextView.class);
    target.tv_one_title = Utils.findRequiredViewAsType(source, R.id.tv_if_nums, "field 'tv_one_title'", TextView.class);
    target.tv_one_jd = Utils.findRequiredViewAsType(source, R.id.tv_huibian, "field 'tv_one_jd'", TextView.class);
    target.tv_one_desc = Utils.findRequiredViewAsType(source, R.id.tv_haoshi, "field 'tv_one_desc'", TextView.class);
    target.tv_wds = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tv_wds'", TextView.class);
    // The description string is only used in the error raised when no view with this id is found.
    view = Utils.findRequiredView(source, R.id.rtv_sskm, "method 'doubleClickFilter'");
    rtv_sskmView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so rapid repeated taps reach doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // This id is taken from the com.common.base resource class rather than the app's own R, unlike
    // the other four.
    view = Utils.findRequiredView(source, com.common.base.R.id.top, "method 'doubleClickFilter'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lnzt_tuijian, "method 'doubleClickFilter'");
    tv_lnzt_tuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiazai, "method 'doubleClickFilter'");
    rl_xiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_kr_desc, "method 'doubleClickFilter'");
    rtv_kr_descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it before any other step makes a second call fail
    // fast with IllegalStateException instead of touching cleared views.
    TestResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_left = null;
    target.li_two = null;
    target.li_one = null;
    target.tv_two_name = null;
    target.rv_two_desc = null;
    target.rv_two_time = null;
    target.rtv_fs = null;
    target.rtv_all_desc = null;
    target.tv_zds = null;
    target.tv_cts = null;
    target.tv_zts = null;
    target.tv_one_title = null;
    target.tv_one_jd = null;
    target.tv_one_desc = null;
    target.tv_wds = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    rtv_sskmView.setOnClickListener(null);
    rtv_sskmView = null;
    topView.setOnClickListener(null);
    topView = null;
    tv_lnzt_tuijianView.setOnClickListener(null);
    tv_lnzt_tuijianView = null;
    rl_xiazaiView.setOnClickListener(null);
    rl_xiazaiView = null;
    rtv_kr_descView.setOnClickListener(null);
    rtv_kr_descView = null;

    // The base binding is cleared last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
