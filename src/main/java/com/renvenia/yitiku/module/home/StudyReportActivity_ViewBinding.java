/*
 * Connects a StudyReportActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity field of the matching type. It also gives
 * seven of those views a debouncing click listener that forwards to the activity's
 * doubleClickFilter. Clicked views are also kept in this object's own fields so unbind can later
 * detach their listeners. unbind reverses the work: it nulls every field it set on the activity,
 * removes the seven listeners and then calls the base binding's unbind, and it may succeed only
 * once per instance.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.CustomLinearLayout;
import com.renvenia.yitiku.widget.RTextView;
import com.github.mikephil.charting.charts.CombinedChart;

public class StudyReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; set in the constructor and cleared by unbind, which treats null here
   * as a sign that the bindings were already cleared.
   */
  private StudyReportActivity target;

  /**
   * Each of these seven View fields holds a clicked view so unbind can remove its listener;
   * li_qushuati and img_left_date are held only here, since the activity gets no field for them.
   */
  private View liLeftView;

  private View liLeft1View;

  private View liRightView;

  private View liRight1View;

  private View imgRightDateView;

  private View liQushuatiView;

  private View imgLeftDateView;

  public StudyReportActivity_ViewBinding(StudyReportActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public StudyReportActivity_ViewBinding(final StudyReportActivity target, View source) {
    // The base binding runs first, so fields declared by the base activity are bound before the
    // ones below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the given
    // description, if the id is absent from source or the view is not of the requested class.
    target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", ImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_one_1 = Utils.findRequiredViewAsType(source, R.id.tv_one_1, "field 'tv_one_1'", TextView.class);
    target.tv_two_1 = Utils.findRequiredViewAsType(source, R.id.tv_two_1, "field 'tv_two_1'", TextView.class);
    target.tv_three_1 = Utils.findRequiredViewAsType(source, R.id.tv_three_1, "field 'tv_three_1'", TextView.class);
    View view;
    // Views that need both a field and a click handler are fetched once and then cast, so the same
    // instance ends up in the activity field, in liLeftView and under the listener.
    view = Utils.findRequiredView(source, R.id.li_left, "field 'li_left' and method 'doubleClickFilter'");
    target.li_left = Utils.castView(view, R.id.li_left, "field 'li_left'", CustomLinearLayout.class);
    liLeftView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has handled
    // its re-enable post, so a quick double tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_left_1, "field 'li_left_1' and method 'doubleClickFilter'");
    target.li_left_1 = Utils.castView(view, R.id.li_left_1, "field 'li_left_1'", CustomLinearLayout.class);
    liLeft1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.text_left = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'text_left'", TextView.class);
    target.text_left_1 = Utils.findRequiredViewAsType(source, R.id.text_left_1, "field 'text_left_1'", TextView.class);
    target.line_left = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'line_left'", RTextView.class);
    target.line_left_1 = Utils.findRequiredViewAsType(source, R.id.line_left_1, "field 'line_left_1'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.li_right, "field 'li_right' and method 'doubleClickFilter'");
    target.li_right = Utils.castView(view, R.id.li_right, "field 'li_right'", CustomLinearLayout.class);
    liRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_right_1, "field 'li_right_1' and method 'doubleClickFilter'");
    target.li_right_1 = Utils.castView(view, R.id.li_right_1, "field 'li_right_1'", CustomLinearLayout.class);
    liRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
    target.text_right_1 = Utils.findRequiredViewAsType(source, R.id.text_right_1, "field 'text_right_1'", TextView.class);
    target.line_right = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'line_right'", RTextView.class);
    target.line_right_1 = Utils.findRequiredViewAsType(source, R.id.line_right_1, "field 'line_right_1'", RTextView.class);
    // The chart's id is chart1 but it is stored in the field combinedChart; the description names
    // the field so a failed lookup points at it.
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'combinedChart'", CombinedChart.class);
    target.tv_shuati_desc = Utils.findRequiredViewAsType(source, R.id.tv_shuati_desc, "field 'tv_shuati_desc'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_right_date, "field 'img_right_date' and method 'doubleClickFilter'");
    target.img_right_date = Utils.castView(view, R.id.img_right_date, "field 'img_right_date'", ImageView.class);
    imgRightDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // li_qushuati and img_left_date get a listener but no activity field, so their descriptions
    // mention only the method.
    view = Utils.findRequiredView(source, R.id.li_qushuati, "method 'doubleClickFilter'");
    liQushuatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left_date, "method 'doubleClickFilter'");
    imgLeftDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    StudyReportActivity target = this.target;
    // Guards against a second unbind, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the resets below means any later call fails at the guard even if a
    // later step throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views.
    target.img_header = null;
    target.tv_phone = null;
    target.tv_desc = null;
    target.tv_day = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_one_1 = null;
    target.tv_two_1 = null;
    target.tv_three_1 = null;
    target.li_left = null;
    target.li_left_1 = null;
    target.text_left = null;
    target.text_left_1 = null;
    target.line_left = null;
    target.line_left_1 = null;
    target.li_right = null;
    target.li_right_1 = null;
    target.text_right = null;
    target.text_right_1 = null;
    target.line_right = null;
    target.line_right_1 = null;
    target.combinedChart = null;
    target.tv_shuati_desc = null;
    target.tv_right = null;
    target.tv_left = null;
    target.img_right_date = null;

    // Each anonymous listener holds the activity, so removing it stops the view from reaching the
    // activity through it.
    liLeftView.setOnClickListener(null);
    liLeftView = null;
    liLeft1View.setOnClickListener(null);
    liLeft1View = null;
    liRightView.setOnClickListener(null);
    liRightView = null;
    liRight1View.setOnClickListener(null);
    liRight1View = null;
    imgRightDateView.setOnClickListener(null);
    imgRightDateView = null;
    liQushuatiView.setOnClickListener(null);
    liQushuatiView = null;
    imgLeftDateView.setOnClickListener(null);
    imgLeftDateView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
