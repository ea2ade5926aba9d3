/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * What both charts share: description, legend, extra offsets (dp), the y animation phase and the
 * legend/description drawing.
 */
public abstract class Chart extends View {

    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    /** 0..1 while animateY runs; values are drawn at this share of their height. */
    protected float mPhaseY = 1f;
    protected boolean mHighlightPerTapEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Extra room, in dp, kept free on each side of the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    /** This chart does no highlighting on taps; the choice is only recorded. */
    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /** This chart does not fling; the coefficient (0..0.999) is only recorded. */
    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, newValue));
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /** Grows the values from zero to full height over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mPhaseY = 0f;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.setInterpolator(easing != null ? easing : new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mPhaseY = 1f;
        }
        super.onDetachedFromWindow();
    }

    protected static float px(float dp) {
        return Utils.convertDpToPixel(dp);
    }

    protected void drawNoData(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(px(12f));
        mTextPaint.setColor(Color.rgb(247, 189, 51));
        canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
    }

    protected float lineHeight(float textSizeDp) {
        mTextPaint.setTextSize(px(textSizeDp));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Room (pixels) the legend takes at the top or bottom edge, when drawn outside the content. */
    protected float legendSpace(Legend.LegendVerticalAlignment edge, int entries) {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || entries == 0
                || mLegend.getVerticalAlignment() != edge) {
            return 0f;
        }
        int lines = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? entries : 1;
        return lines * lineHeight(mLegend.getTextSize()) + px(mLegend.getYOffset());
    }

    /** Draws one form (circle or square) and label per entry, in a row or a column. */
    protected void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!mLegend.isEnabled() || labels.isEmpty()) {
            return;
        }
        float lineHeight = lineHeight(mLegend.getTextSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float formSize = px(8f);
        float formToText = px(5f);
        float space = px(mLegend.getXEntrySpace());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        int n = labels.size();
        float[] widths = new float[n];
        float rowWidth = 0f;
        for (int i = 0; i < n; i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            widths[i] = formSize + formToText + mTextPaint.measureText(label);
            rowWidth += widths[i] + (i > 0 ? space : 0f);
        }
        float left = mLegend.isDrawInsideEnabled() ? mViewPortHandler.contentLeft() : 0f;
        float right = mLegend.isDrawInsideEnabled() ? mViewPortHandler.contentRight() : getWidth();
        float blockHeight = vertical ? n * lineHeight : lineHeight;
        float top;
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top = (mLegend.isDrawInsideEnabled() ? mViewPortHandler.contentTop() : 0f) + px(mLegend.getYOffset());
        } else {
            top = (mLegend.isDrawInsideEnabled() ? mViewPortHandler.contentBottom() : getHeight())
                    - px(mLegend.getYOffset()) - blockHeight;
        }
        float x = 0f;
        float y = top;
        for (int i = 0; i < n; i++) {
            float width = vertical ? widths[i] : rowWidth;
            if (vertical || i == 0) {
                switch (mLegend.getHorizontalAlignment()) {
                    case CENTER:
                        x = left + (right - left - width) / 2f;
                        break;
                    case RIGHT:
                        x = right - px(5f) - width;
                        break;
                    default:
                        x = left + px(5f);
                        break;
                }
            }
            float cy = y + lineHeight / 2f;
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(colors.get(i));
            // Every form other than CIRCLE, NONE and LINE included, is drawn here as a filled
            // square; the library draws no form for NONE and a short line for LINE.
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2f, cy, formSize / 2f, mRenderPaint);
            } else {
                canvas.drawRect(x, cy - formSize / 2f, x + formSize, cy + formSize / 2f, mRenderPaint);
            }
            String label = labels.get(i) == null ? "" : labels.get(i);
            canvas.drawText(label, x + formSize + formToText, y - fm.ascent, mTextPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += widths[i] + space;
            }
        }
    }

    /** The description text, right-aligned at its position or at the content's bottom right. */
    protected void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(px(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        MPPointF position = mDescription.getPosition();
        // Always right-aligned and a fixed 5 dp in from the content's right edge here, where the
        // library uses the description's own text alignment and x offset.
        float x = position != null ? position.x : mViewPortHandler.contentRight() - px(5f);
        float y = position != null ? position.y : mViewPortHandler.contentBottom() - px(mDescription.getYOffset());
        canvas.drawText(mDescription.getText(), x, y, mTextPaint);
    }
}
