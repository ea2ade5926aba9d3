/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars and lines over one x axis, each data set on the left or the right y axis. Draws the data it
 * was given in onDraw; no touch gestures.
 */
public class CombinedChart extends Chart {

    private CombinedData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private boolean mDrawGridBackground = false;
    private boolean mDrawBarShadow = false;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** This chart does not pan; the choice is only recorded. */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** This chart does not zoom; the choice is only recorded. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setData(CombinedData data) {
        mData = data;
        invalidate();
    }

    public CombinedData getData() {
        return mData;
    }

    private List<ILineDataSet> lineSets() {
        LineData d = mData.getLineData();
        return d == null ? new ArrayList<ILineDataSet>() : d.getDataSets();
    }

    private List<IBarDataSet> barSets() {
        BarData d = mData.getBarData();
        return d == null ? new ArrayList<IBarDataSet>() : d.getDataSets();
    }

    private float barWidth() {
        return mData.getBarData() == null ? 0f : mData.getBarData().getBarWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            drawNoData(canvas);
            return;
        }
        computeAxes();
        computeContentRect();

        float xMin = mXAxis.mAxisMinimum;
        float xRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xRange, mAxisLeft.mAxisMinimum,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xRange, mAxisRight.mAxisMinimum,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum);

        float left = mViewPortHandler.contentLeft();
        float top = mViewPortHandler.contentTop();
        float right = mViewPortHandler.contentRight();
        float bottom = mViewPortHandler.contentBottom();

        if (mDrawGridBackground) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), mRenderPaint);
        }
        drawGridLines(canvas);

        canvas.save();
        canvas.clipRect(left, top - px(6f), right, bottom);
        drawBars(canvas);
        drawLines(canvas);
        canvas.restore();

        drawAxisLines(canvas);
        drawYLabels(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYLabels(canvas, mAxisRight, mRightAxisTransformer, false);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawValues(canvas);

        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (IBarDataSet set : barSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
        for (ILineDataSet set : lineSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
        drawLegend(canvas, labels, colors);
        drawDescription(canvas);
    }

    /** Ranges from the data (bars widen x by half a bar; y gets 10% room), then label values. */
    private void computeAxes() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] leftRange = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] rightRange = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float half = barWidth() / 2f;
        for (IBarDataSet set : barSets()) {
            float[] r = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
            for (BarEntry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                r[0] = Math.min(r[0], Math.min(0f, e.getY()));
                r[1] = Math.max(r[1], e.getY());
            }
        }
        for (ILineDataSet set : lineSets()) {
            float[] r = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                r[0] = Math.min(r[0], e.getY());
                r[1] = Math.max(r[1], e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 1f;
        }
        if (leftRange[0] > leftRange[1]) {
            leftRange = rightRange;
        }
        if (rightRange[0] > rightRange[1]) {
            rightRange = leftRange;
        }
        mXAxis.computeAxis(xMin, xMax);
        computeY(mAxisLeft, leftRange);
        computeY(mAxisRight, rightRange);
    }

    private void computeY(YAxis axis, float[] range) {
        float min = range[0], max = range[1];
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        float room = (max - min) * 0.1f;
        axis.computeAxis(min < 0 ? min - room : min, max + room);
    }

    private float maxLabelWidth(YAxis axis) {
        mTextPaint.setTextSize(px(axis.getTextSize()));
        float w = 0f;
        for (float v : axis.mEntries) {
            w = Math.max(w, mTextPaint.measureText(axis.getFormattedLabel(v)));
        }
        return w;
    }

    private void computeContentRect() {
        int legendEntries = lineSets().size() + barSets().size();
        float xLabelSpace = mXAxis.isEnabled() ? lineHeight(mXAxis.getTextSize()) + px(mXAxis.getYOffset()) : 0f;
        float yLabelHalf = lineHeight(mAxisLeft.getTextSize()) / 2f;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float offLeft = px(mExtraLeftOffset) + (mAxisLeft.isEnabled() ? maxLabelWidth(mAxisLeft) + px(10f) : 0f);
        float offRight = px(mExtraRightOffset) + (mAxisRight.isEnabled() ? maxLabelWidth(mAxisRight) + px(10f) : 0f);
        float offTop = px(mExtraTopOffset) + Math.max(yLabelHalf, xBottom ? 0f : xLabelSpace)
                + legendSpace(Legend.LegendVerticalAlignment.TOP, legendEntries);
        float offBottom = px(mExtraBottomOffset) + Math.max(yLabelHalf, xBottom ? xLabelSpace : 0f)
                + legendSpace(Legend.LegendVerticalAlignment.BOTTOM, legendEntries);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(offLeft, offTop, offRight, offBottom);
    }

    private void drawGridLines(Canvas canvas) {
        // Grid lines here always use light grey at 0.5 dp, whatever the axes were given; the
        // library takes each axis's own grid colour and grid line width.
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(px(0.5f));
        mRenderPaint.setColor(Color.LTGRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float v : mXAxis.mEntries) {
                float x = mLeftAxisTransformer.getPixelX(v);
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mRenderPaint);
            }
        }
        drawYGrid(canvas, mAxisLeft, mLeftAxisTransformer);
        drawYGrid(canvas, mAxisRight, mRightAxisTransformer);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, Transformer t) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        for (float v : axis.mEntries) {
            float y = t.getPixelY(v);
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mRenderPaint);
        }
    }

    private void drawBars(Canvas canvas) {
        float half = barWidth() / 2f;
        for (IBarDataSet set : barSets()) {
            Transformer t = getTransformer(set.getAxisDependency());
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
            float base = Math.max(axis.mAxisMinimum, Math.min(axis.mAxisMaximum, 0f));
            List<BarEntry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                float l = t.getPixelX(e.getX() - half);
                float r = t.getPixelX(e.getX() + half);
                mRenderPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    // The shadow here is always this fixed grey; the library takes the bar shadow
                    // colour set on each bar data set.
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(l, mViewPortHandler.contentTop(), r, mViewPortHandler.contentBottom(), mRenderPaint);
                }
                float yTop = t.getPixelY(base + (e.getY() - base) * mPhaseY);
                float yBase = t.getPixelY(base);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(l, Math.min(yTop, yBase), r, Math.max(yTop, yBase), mRenderPaint);
            }
        }
    }

    private void drawLines(Canvas canvas) {
        for (ILineDataSet set : lineSets()) {
            Transformer t = getTransformer(set.getAxisDependency());
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path path = new Path();
            // Points are always joined by straight segments here; the library also offers cubic
            // and stepped line modes on the line data set.
            for (int i = 0; i < values.size(); i++) {
                float x = t.getPixelX(values.get(i).getX());
                float y = t.getPixelY(values.get(i).getY() * mPhaseY);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            // The fill here uses the line's own colour at a fixed alpha of 85; the library uses
            // the data set's separate fill colour and fill alpha.
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                float base = t.getPixelY(Math.max(axis.mAxisMinimum, 0f));
                fill.lineTo(t.getPixelX(values.get(values.size() - 1).getX()), base);
                fill.lineTo(t.getPixelX(values.get(0).getX()), base);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setAlpha(85);
                canvas.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(px(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            // Circles are always drawn here, solid with no hole; the library skips them when the
            // data set turns them off and by default draws a hole in each.
            mRenderPaint.setColor(set.getCircleColor());
            for (Entry e : values) {
                canvas.drawCircle(t.getPixelX(e.getX()), t.getPixelY(e.getY() * mPhaseY),
                        px(set.getCircleRadius()), mRenderPaint);
            }
        }
    }

    private void drawAxisLines(Canvas canvas) {
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(px(1f));
        // Axis lines are drawn here whenever the axis is enabled, always 1 dp wide; the library
        // also obeys each axis's draw-axis-line switch and axis line width.
        if (mXAxis.isEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
            mRenderPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mRenderPaint);
        }
        if (mAxisLeft.isEnabled()) {
            mRenderPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mRenderPaint);
        }
        if (mAxisRight.isEnabled()) {
            mRenderPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mRenderPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Transformer t, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(px(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float x = leftSide ? mViewPortHandler.contentLeft() - px(5f) : mViewPortHandler.contentRight() + px(5f);
        for (float v : axis.mEntries) {
            float y = t.getPixelY(v) - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(axis.getFormattedLabel(v), x, y, mTextPaint);
        }
    }

    private void drawValues(Canvas canvas) {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        sets.addAll(barSets());
        sets.addAll(lineSets());
        for (IDataSet<? extends Entry> set : sets) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            mTextPaint.setTextSize(px(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            ValueFormatter f = set.getValueFormatter();
            for (Entry e : set.getValues()) {
                String text = f != null ? f.getFormattedValue(e.getY()) : ValueFormatter.formatDefault(e.getY());
                canvas.drawText(text, t.getPixelX(e.getX()), t.getPixelY(e.getY() * mPhaseY) - px(5f), mTextPaint);
            }
        }
    }
}
