/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie with one slice per entry, clockwise from the rotation angle, with value texts inside the
 * slices or outside on leader lines, an optional hole and a legend. No touch gestures.
 */
public class PieChart extends Chart {

    private PieData mData;
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private boolean mDrawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** When true, slices show their share of the total in percent instead of the raw value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** No centre text is ever set here, so there is nothing to draw; the choice is only recorded. */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** This chart does not rotate by touch; the choice is only recorded. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) {
            drawNoData(canvas);
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getValues();

        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(px(mExtraLeftOffset),
                px(mExtraTopOffset) + legendSpace(Legend.LegendVerticalAlignment.TOP, entries.size()),
                px(mExtraRightOffset),
                px(mExtraBottomOffset) + legendSpace(Legend.LegendVerticalAlignment.BOTTOM, entries.size()));
        RectF content = mViewPortHandler.getContentRect();
        float cx = content.centerX();
        float cy = content.centerY();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (outside) {
            radius = Math.min(content.height() / 2f / (1f + set.getValueLinePart1Length() + 0.1f),
                    content.width() / 2f / (1f + set.getValueLinePart1Length() + set.getValueLinePart2Length()));
        }
        if (radius <= 0f) {
            return;
        }

        float total = 0f;
        for (PieEntry e : entries) {
            total += Math.abs(e.getValue());
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = mRotationAngle;
        float[] midAngles = new float[entries.size()];
        float[] fractions = new float[entries.size()];
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float fraction = total == 0f ? 0f : Math.abs(entries.get(i).getValue()) / total;
            float sweep = fraction * 360f * mPhaseY;
            mRenderPaint.setColor(set.getColor(i));
            if (sweep > 0f) {
                canvas.drawArc(oval, angle, sweep, true, mRenderPaint);
            }
            fractions[i] = fraction;
            midAngles[i] = angle + sweep / 2f;
            angle += sweep;
        }

        if (mDrawHole) {
            mRenderPaint.setColor(mTransparentCircleColor);
            mRenderPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mRenderPaint);
            mRenderPaint.setAlpha(255);
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mRenderPaint);
        }

        drawSliceTexts(canvas, set, entries, total, midAngles, fractions, cx, cy, radius);

        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            labels.add(entries.get(i).getLabel());
            colors.add(set.getColor(i));
        }
        drawLegend(canvas, labels, colors);
        drawDescription(canvas);
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, List<PieEntry> entries, float total,
                                float[] midAngles, float[] fractions, float cx, float cy, float radius) {
        ValueFormatter f = set.getValueFormatter();
        float inner = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float insideRadius = inner + (radius - inner) / 2f;
        if (!mDrawHole) {
            insideRadius = radius * 0.6f;
        }
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            double rad = Math.toRadians(midAngles[i]);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            float shown = mUsePercentValues ? (total == 0f ? 0f : Math.abs(e.getValue()) / total * 100f) : e.getValue();
            String value = f != null ? f.getPieLabel(shown, e) : ValueFormatter.formatDefault(shown);
            String label = e.getLabel();
            boolean drawValue = set.isDrawValuesEnabled();
            boolean drawLabel = mDrawEntryLabels && label != null;
            boolean valueOut = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOut = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;

            if ((drawValue && valueOut) || (drawLabel && labelOut)) {
                float part1 = radius * set.getValueLinePart1Length();
                // Here a variable-length line lengthens the first segment with the slice's share;
                // the library instead scales the second segment by the sine of the slice's angle.
                if (set.isValueLineVariableLength()) {
                    part1 *= 0.5f + fractions[i];
                }
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float x0 = cx + start * cos, y0 = cy + start * sin;
                float x1 = cx + (radius + part1) * cos, y1 = cy + (radius + part1) * sin;
                boolean rightSide = cos >= 0f;
                float x2 = x1 + (rightSide ? 1f : -1f) * radius * set.getValueLinePart2Length();
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(px(set.getValueLineWidth()));
                mRenderPaint.setColor(set.getValueLineColor());
                canvas.drawLine(x0, y0, x1, y1, mRenderPaint);
                canvas.drawLine(x1, y1, x2, y1, mRenderPaint);
                mRenderPaint.setStyle(Paint.Style.FILL);
                float tx = x2 + (rightSide ? 1f : -1f) * px(3f);
                Paint.Align align = rightSide ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float ty = y1;
                if (drawValue && valueOut) {
                    ty = drawText(canvas, value, tx, ty, align, set.getValueTextSize(), set.getValueTextColor());
                }
                if (drawLabel && labelOut) {
                    drawText(canvas, label, tx, ty, align, mEntryLabelTextSize, mEntryLabelColor);
                }
            }
            float ix = cx + insideRadius * cos;
            float iy = cy + insideRadius * sin;
            if (drawValue && !valueOut) {
                iy = drawText(canvas, value, ix, iy, Paint.Align.CENTER, set.getValueTextSize(), set.getValueTextColor());
            }
            if (drawLabel && !labelOut) {
                drawText(canvas, label, ix, iy, Paint.Align.CENTER, mEntryLabelTextSize, mEntryLabelColor);
            }
        }
    }

    /** Draws text centred vertically on y and returns the y of the next line below it. */
    private float drawText(Canvas canvas, String text, float x, float y, Paint.Align align, float sizeDp, int color) {
        mTextPaint.setTextSize(px(sizeDp));
        mTextPaint.setColor(color);
        mTextPaint.setTextAlign(align);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, mTextPaint);
        return y + (fm.descent - fm.ascent);
    }
}
