/*
 * Shows a weekly study report: summary counts for the selected week, plus a combined chart of
 * seven daily values drawn as a line on the left axis and bars on the right axis. The arrow taps
 * move weekOffset and request the report again for the new date range. The two tab pairs switch
 * the report type and switch the chart between accuracy mode and minutes mode. Responses arrive
 * through the View callbacks reportQuestion and getLine. getLine copies the series into xdata and
 * data, rescales the axes and rebuilds the chart through setData, so setupCombinedChart must
 * already have assigned the axis fields.
 */
package com.renvenia.yitiku.module.home;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ReportBean;
import com.renvenia.yitiku.bean.ReportChatBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.contract.StudyReportContract;
import com.renvenia.yitiku.module.home.presenter.StudyReportPresenter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.SimpleDateUtils;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.CustomLinearLayout;
import com.renvenia.yitiku.widget.RTextView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public class StudyReportActivity extends BaseActivity<StudyReportPresenter> implements StudyReportContract.View {

    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.img_right_date)
    ImageView img_right_date;
    @BindView(R.id.tv_shuati_desc)
    TextView tv_shuati_desc;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_one_1)
    TextView tv_one_1;
    @BindView(R.id.tv_two_1)
    TextView tv_two_1;
    @BindView(R.id.tv_three_1)
    TextView tv_three_1;
    @BindView(R.id.chart1)
    CombinedChart combinedChart;
    @BindView(R.id.img_header)
    ImageView img_header;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.li_left)
    CustomLinearLayout li_left;
    @BindView(R.id.li_right)
    CustomLinearLayout li_right;
    @BindView(R.id.line_left)
    RTextView line_left;
    @BindView(R.id.line_right)
    RTextView line_right;
    @BindView(R.id.text_left)
    TextView text_left;
    @BindView(R.id.text_right)
    TextView text_right;

    @BindView(R.id.li_left_1)
    CustomLinearLayout li_left_1;
    @BindView(R.id.li_right_1)
    CustomLinearLayout li_right_1;
    @BindView(R.id.line_left_1)
    RTextView line_left_1;
    @BindView(R.id.line_right_1)
    RTextView line_right_1;
    @BindView(R.id.text_left_1)
    TextView text_left_1;
    @BindView(R.id.text_right_1)
    TextView text_right_1;
    @BindView(R.id.tv_left)
    TextView tv_left;
    /**
     * Date range of the shown week; element 0 and element 1 are passed as the two range arguments
     * of every reportQuestion request.
     */
    private String[] mDate;

    @Override
    public void initPresenter() {
        // Hands the presenter this activity as its view.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        setTitle("学习报告");
        setBlueTitle();
        // The chart is configured before setData fills it; because xdata and data start as zeros,
        // the first render shows an empty week.
        setupCombinedChart();
        setData();

    }

    @Override
    protected void initData() {
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this, "headImgUrl"), img_header, R.mipmap.img_default_head);
        tv_phone.setText(SPUtil.getString(this, "phone"));
        // Starts on the current week, which matches weekOffset 0.
        mDate = SimpleDateUtils.getCurrentWeek();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to the foreground, using the current week, the selected report
        // tab and the selected chart mode, so the screen reflects study done elsewhere; it relies
        // on mDate having been set in initData.
        mPresenter.reportQuestion(mDate[0], mDate[1], type);
        mPresenter.getLine(isLookCourse ? "1" : "0");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_layout;
    }

    /**
     * Report type sent with each report request: "0" when the li_left tab is selected, "1" when
     * li_right is.
     */
    private String type = "0";
    /**
     * Never rises above 0, because the next-week tap returns early at 0.
     */
    private int weekOffset = 0; // 当前偏移，0=本周，-1=上周

    /**
     * ButterKnife binds taps on the seven listed views here; the method only defers to the base
     * implementation.
     */
    @Override
    @OnClick({R.id.img_left_date, R.id.li_qushuati, R.id.img_right_date, R.id.li_right, R.id.li_left, R.id.li_left_1, R.id.li_right_1})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.img_left_date: // 上一周
                // For example, offset 0 becomes -1, and getWeekByOffsetSafe(-1) gives the previous
                // week's range for the request.
                weekOffset--;
                mDate = SimpleDateUtils.getWeekByOffsetSafe(weekOffset);
                mPresenter.reportQuestion(mDate[0], mDate[1], type);
                break;
            case R.id.li_qushuati: // 去刷题
                startAct(this, ChapterExercisesActivity.class);
                break;
            case R.id.img_right_date: // 下一周（未来不允许）
                // Blocks moving past the current week; reportQuestion also hides this arrow
                // whenever weekOffset is 0.
                if (weekOffset >= 0) return;
                weekOffset++;
                mDate = SimpleDateUtils.getWeekByOffsetSafe(weekOffset);
                mPresenter.reportQuestion(mDate[0], mDate[1], type);
                break;
            case R.id.li_right:
                // Only the report type changes; the week stays the same and the request is
                // repeated for it.
                type = "1";
                setViewStyle(false);
                mPresenter.reportQuestion(mDate[0], mDate[1], type);
                break;
            case R.id.li_left:
                type = "0";
                setViewStyle(true);
                mPresenter.reportQuestion(mDate[0], mDate[1], type);
                break;
            case R.id.li_left_1:
                setViewStyle1(true);
                // isLookCourse must be updated here, because getLine reads it when the response is
                // applied.
                isLookCourse = false;
                mPresenter.getLine("0");
                break;
            case R.id.li_right_1:
                setViewStyle1(false);
                isLookCourse = true;
                mPresenter.getLine("1");
                break;
        }
    }

    private void setViewStyle(boolean isLeft) {
        // The selected tab gets a white background, near-black text and a blue underline; the
        // other tab is greyed out.
        li_left.setBackgroundColorNormal(Color.parseColor(isLeft ? "#FFFFFF" : "#E4E5E9"));
        li_right.setBackgroundColorNormal(Color.parseColor(isLeft ? "#E4E5E9" : "#FFFFFF"));
        text_left.setTextColor(Color.parseColor(isLeft ? "#000001" : "#7D7D7D"));
        text_right.setTextColor(Color.parseColor(isLeft ? "#7D7D7D" : "#000001"));
        line_left.setBackgroundColorNormal(Color.parseColor(isLeft ? "#5579FD" : "#E4E5E9"));
        line_right.setBackgroundColorNormal(Color.parseColor(!isLeft ? "#5579FD" : "#E4E5E9"));
    }

    private void setViewStyle1(boolean isLeft) {

        // The label reads 正确率 in accuracy mode and 分钟 in minutes mode; tv_right is hidden in
        // minutes mode, where no right axis is shown.
        tv_left.setText(isLeft ? "正确率" : "分钟");
        tv_right.setVisibility(isLeft ? View.VISIBLE : View.GONE);
        li_left_1.setBackgroundColorNormal(Color.parseColor(isLeft ? "#FFFFFF" : "#E4E5E9"));
        li_right_1.setBackgroundColorNormal(Color.parseColor(isLeft ? "#E4E5E9" : "#FFFFFF"));
        text_left_1.setTextColor(Color.parseColor(isLeft ? "#000001" : "#7D7D7D"));
        text_right_1.setTextColor(Color.parseColor(isLeft ? "#7D7D7D" : "#000001"));
        line_left_1.setBackgroundColorNormal(Color.parseColor(isLeft ? "#5579FD" : "#E4E5E9"));
        line_right_1.setBackgroundColorNormal(Color.parseColor(!isLeft ? "#5579FD" : "#E4E5E9"));
    }

    @Override
    public void reportQuestion(ReportBean data) {
        // Copies the response strings straight into the summary views without any formatting.
        tv_day.setText(data.time);
        tv_one.setText(data.today);
        tv_two.setText(data.right);
        tv_three.setText(data.video);
        tv_one_1.setText(data.t_day);
        tv_two_1.setText(data.t_question);
        tv_three_1.setText(data.t_video);
        // A today value of exactly "0" shows the not-started prompt; any other value invites the
        // user to continue practising.
        tv_shuati_desc.setText(data.today.equals("0") ? "今天还未开始学习" : "继续去刷题");
        tv_desc.setText("hi~ 今天是你学习的第" + data.total + "天~");
        // The next-week arrow appears only while an earlier week is shown.
        img_right_date.setVisibility(weekOffset < 0 ? View.VISIBLE : View.GONE);
    }


    // 数据数组（周一到周日）- 正确率（%）
    float[] xdata = new float[]{0, 0, 0, 0, 0, 0, 0};
    // 右轴数据 - 刷题数量（单位：题）
    float[] data = new float[]{0, 0, 0, 0, 0, 0, 0};
    // 折线图数据点
    ArrayList<Entry> lineEntries = new ArrayList<>();
    // 柱状图数据点
    ArrayList<BarEntry> barEntries = new ArrayList<>();

    /**
     * The three axis references are assigned in setupCombinedChart and reconfigured on every
     * getLine response.
     */
    XAxis xAxis; // X轴（底部）
    YAxis leftAxis; // Y轴（左侧）
    YAxis rightAxis;// Y轴（右侧双轴）
    /**
     * false means accuracy mode and true means minutes mode; it decides the request argument, the
     * axis scaling, the label format and how the bars are styled.
     */
    private boolean isLookCourse = false;

    @Override
    public void getLine(ReportChatBean bean) {

        // Exactly seven values are read from dataX, one per day, so the response must hold at
        // least seven.
        for (int i = 0; i < 7; i++) {
            xdata[i] = Float.parseFloat(bean.dataX.get(i));
        }
        for (int i = 0; i < bean.data1.size(); i++) {
            // In minutes mode the bar values are zeroed, so no bars rise above the axis.
            data[i] = isLookCourse ? 0 : Float.parseFloat(bean.data1.get(i));
        }
        // Replaces the weekday labels set up in setupCombinedChart with "short_date\nweek" labels;
        // the custom renderer splits these on the newline and draws two lines.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = Math.round(value);
                if (index >= 0 && index < 7) {
                    return bean.json.get(index).short_date + "\n" + bean.json.get(index).week;
                }
                return "";
            }
        });
        if (!isLookCourse)

        {
            // Accuracy is a percentage, so the axis is fixed at 0 to 100.
            leftAxis.setAxisMaximum(100);
        } else

        {
            // Finds the largest daily value so the axis can be fitted to it; starting from 0 keeps
            // the maximum non-negative.
            float dataMax = 0;
            for (float v : xdata) {
                if (v > dataMax) {
                    dataMax = v;
                }
            }
            float maxValue = dataMax; // 有效数据最大值
            float axisMax; // Y轴最大值（确保顶格）
            // 计算理论上顶格的取整值（向上取整到整十）
            axisMax = (float) (Math.ceil(maxValue / 10) * 10);
            // 缓冲：若 最大值 - 有效数据最大值 ＜ 5，则加一个整十数
            if (axisMax - maxValue < 5f) {
                // Examples: a max of 37 rounds up to 40, but the gap of 3 is under 5, so the axis
                // becomes 50; a max of 32 gives 40 (gap 8); a max of 40 gives 50; a max of 0 gives
                // 10.
                axisMax += 10;
            }
            // 设置 Y 轴范围
            leftAxis.setAxisMaximum(axisMax); // 确保包含顶格的点

        }

        // isLookCourse is read when the labels are formatted, so a percent sign is shown only in
        // accuracy mode.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (!isLookCourse) {
                    return String.format("%.0f%%", value);
                } else {
                    return String.format("%.0f", value);
                }
            }
        });
        // 分钟模式下隐藏右侧轴
        rightAxis.setEnabled(!isLookCourse);

        // setData appends to both entry lists, so they must be emptied first; otherwise each
        // response would add seven more points.
        lineEntries.clear();
        barEntries.clear();
        setData(); // 重新设置数据
    }

    /**
     * 组合图配置
     */
    private void setupCombinedChart() {
        // 基础配置
        combinedChart.setDrawGridBackground(false);
        // Dragging and scaling are disabled, so the fixed seven-slot range set below always stays
        // fully visible.
        combinedChart.setDrawBarShadow(false);
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDragEnabled(false);
        combinedChart.setScaleEnabled(false);
        // 设置自定义的X轴渲染器（支持加粗）
        XAxisRenderer xAxisRenderer = new XAxisRenderer(
                combinedChart.getViewPortHandler(),
                combinedChart.getXAxis(),
                combinedChart.getTransformer(YAxis.AxisDependency.LEFT)) {

            @Override
            protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
                // Labels set by getLine have two lines, date then weekday; the startup weekday
                // labels have only one line, so only lines[0] is drawn for them.
                String[] lines = formattedLabel.split("\n"); // 根据换行符拆分日期和星期

                // 设置第一行（日期）的样式
                Paint dateLabelPaint = getPaintAxisLabels();
                dateLabelPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The label containing the string from TimeUtil.getCurTime1() is drawn in blue and
                // every other label in black, so one day's column can be highlighted.
                dateLabelPaint.setColor(Color.parseColor(formattedLabel.contains(TimeUtil.getCurTime1()) ? "#5579FD" : "#000000"));

                if (lines.length > 0) {
                    Utils.drawXAxisValue(c, lines[0], x, y, dateLabelPaint, anchor, angleDegrees);
                }

                // 设置第二行（星期）的样式
                if (lines.length > 1) {
                    Paint weekLabelPaint = getPaintAxisLabels();
                    weekLabelPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    weekLabelPaint.setColor(Color.parseColor(formattedLabel.contains(TimeUtil.getCurTime1()) ? "#5579FD" : "#000000"));
                    // The second line is drawn 12dp lower than the first, at the same x.
                    Utils.drawXAxisValue(c, lines[1], x, y + DensityUtil.dp2px(StudyReportActivity.this, 12), weekLabelPaint, anchor, angleDegrees);
                }
            }
        };
        combinedChart.setXAxisRenderer(xAxisRenderer);
        // 图例
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        // X 轴配置
        xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false); // 隐藏竖向网格线
        // A granularity of 1 with seven labels places one label at each whole index from 0 to 6.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setCenterAxisLabels(false);
        // 预留柱子宽度空间
        xAxis.setAxisMinimum(-0.5f);  // 比第一个点少0.5
        // With points at 0 to 6, the range -0.5 to 6.5 leaves half a slot at each end, so the
        // 0.4-wide bars at the edges are not clipped.
        xAxis.setAxisMaximum(6.5f);   // 比最后一个点多0.5
        // Initial labels used until the first getLine response replaces this formatter.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = Math.round(value);
                if (index >= 0 && index < 7) {
                    switch (index) {
                        case 0:
                            return "周一";
                        case 1:
                            return "周二";
                        case 2:
                            return "周三";
                        case 3:
                            return "周四";
                        case 4:
                            return "周五";
                        case 5:
                            return "周六";
                        case 6:
                            return "周日";
                    }
                }
                return "";
            }
        });

        // 左侧Y轴 - 正确率
        leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawGridLines(false); // 隐藏横向网格线
        // Both axes start at 0, so the accuracy, minute and count values all rise from the same
        // baseline.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(6);
        leftAxis.setTextColor(Color.parseColor("#EEB423")); // 黄色
        leftAxis.setAxisLineColor(Color.parseColor("#EEB423"));
        // 右侧Y轴 - 刷题数量
        rightAxis = combinedChart.getAxisRight();
        rightAxis.setDrawGridLines(false); // 隐藏横向网格线
        rightAxis.setAxisMinimum(0f);
        rightAxis.setLabelCount(6);
        rightAxis.setTextColor(Color.parseColor("#5579FD")); // 蓝色
        rightAxis.setAxisLineColor(Color.parseColor("#5579FD"));
        // 动画
        combinedChart.animateY(800);
        // 让图表在四边留出一定空间，保证顶点与边缘有距离
        combinedChart.setExtraOffsets(10, 10, 10f, 20);
    }

    /**
     * 渲染组合图数据
     */
    private void setData() {
        // Builds fresh data sets from the current contents of xdata and data, so it must be called
        // after those arrays and isLookCourse have been updated.
        CombinedData combinedData = new CombinedData();

        // 添加点数据
        for (int i = 0; i < 7; i++) {
            // The x value is the day index 0 to 6, which is what the x-axis formatters round and
            // look up.
            lineEntries.add(new Entry(i, xdata[i]));

            barEntries.add(new BarEntry(i, data[i]));
        }

        // 折线图
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "做题正确率");

        lineDataSet.setColor(Color.parseColor("#5579FD")); // 蓝色线条
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleColor(Color.parseColor("#EEB423"));
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR); // 关键：直线模式
        lineDataSet.setDrawValues(false);
        // Overrides the label given in the constructor, so the legend reads 分钟 in minutes mode.
        lineDataSet.setLabel(isLookCourse ? "分钟" : "做题正确率");
        // 数值文本
        lineDataSet.setValueTextColor(Color.parseColor("#5579FD"));
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format("%.0f%%", value);
            }
        });
        // The line is scaled by the left axis, whose maximum getLine sets for the current mode.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineData lineData = new LineData(lineDataSet);
        combinedData.setData(lineData);

        // 柱状图
        BarDataSet barDataSet = new BarDataSet(barEntries, "刷题数量");
        barDataSet.setColor(Color.parseColor("#B4D8F4"));
        barDataSet.setValueTextColor(Color.parseColor("#5579FD"));
        barDataSet.setValueTextSize(10f);
        barDataSet.setDrawValues(false);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format("%.0f题", value);
            }
        });
        // The bars are scaled by the right axis, which getLine disables in minutes mode.
        barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        BarData barData = new BarData(barDataSet);
        // Each bar covers 0.4 of the 1-unit spacing between days, leaving gaps between bars.
        barData.setBarWidth(0.4f);
        barDataSet.setLabel(isLookCourse ? "" : "刷题数量");

        // In minutes mode the bars are white with an empty legend label, so they blend into the
        // background.
        barDataSet.setColor(isLookCourse ? Color.parseColor("#FFFFFF") : Color.parseColor("#B4D8F4"));

        combinedData.setData(barData);

        combinedChart.setData(combinedData);
        // Forces a redraw so the new data appear without waiting for another layout pass.
        combinedChart.invalidate();

        Description description = combinedChart.getDescription();
        // The description stays disabled, so the text, size and position set after this line are
        // not shown.
        description.setEnabled(false); // 控制描述文本是否显示
        description.setText("一周学习数据统计"); // 设置描述文本
        description.setTextSize(12f); // 设置文本大小

        description.setPosition(150, 50); // 设置描述文本位置
    }

}
