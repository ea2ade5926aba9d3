/*
 * Binds the result screen's views into TestResultActivity's fields and wires five clickable views
 * to its doubleClickFilter method, using the window's root view unless another root is passed.
 * Each lookup is required, so a layout without one of these ids or with a view of another type
 * fails while binding rather than later. The binding keeps the target and each clickable view so
 * that unbind can null the fields and detach the listeners. unbind may run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CircularProgressView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class TestResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private TestResultActivity target;

  /**
   * Each clickable view is stored only so unbind can remove the listener that points back at the
   * target.
   */
  private View topView;

  private View rtvSskmView;

  private View tvLnztTuijianView;

  private View rlXiazaiView;

  private View rtvKrDescView;

  /**
   * Binds against the activity's decor view, so every id must be somewhere in the activity's
   * window.
   */
  public TestResultActivity_ViewBinding(TestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestResultActivity_ViewBinding(final TestResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each call looks the id up under source and casts it to the given class. The quoted field
    // name appears only in the error raised when the id is absent or the type does not match.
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
    // Five views share one handler, and the activity must tell them apart by the View it receives.
    // The method name in the quoted text is used only for error messages.
    view = Utils.findRequiredView(source, R.id.rtv_sskm, "method 'doubleClickFilter'");
    rtvSskmView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid taps do not reach doubleClickFilter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // This id comes from the common base module's R rather than the app's R, so that module's
    // layout id must be present in this screen.
    view = Utils.findRequiredView(source, com.common.base.R.id.top, "method 'doubleClickFilter'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lnzt_tuijian, "method 'doubleClickFilter'");
    tvLnztTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiazai, "method 'doubleClickFilter'");
    rlXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_kr_desc, "method 'doubleClickFilter'");
    rtvKrDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestResultActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind sees the cleared state, even if a step below
    // throws.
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

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it alive.
    rtvSskmView.setOnClickListener(null);
    rtvSskmView = null;
    topView.setOnClickListener(null);
    topView = null;
    tvLnztTuijianView.setOnClickListener(null);
    tvLnztTuijianView = null;
    rlXiazaiView.setOnClickListener(null);
    rlXiazaiView = null;
    rtvKrDescView.setOnClickListener(null);
    rtvKrDescView = null;

    // The base binding is released last, after this subclass's own fields are cleared.
    super.unbind();
  }
}
