/*
 * Draws a ring in onDraw from one stored percentage. setProgress clamps the value and invalidates,
 * so each change repaints. Both paints use the same 3 dp stroke.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a percentage (0-100): a grey track and a coloured arc from the top, clockwise.
 */
public class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 3 dp in pixels, for example 9 px on a density-3 screen.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E6E9F4"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Round caps give the coloured arc rounded ends; the track is a full circle and needs
        // none.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#496FFE"));
    }

    public int getProgress() {
        return progress;
    }

    /** Clamped to 0..100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both strokes straddle the oval's edge, so the oval is inset by half a stroke to keep
        // them inside the view. A 100 px size and a 9 px stroke give an oval from 4.5 to 95.5.
        float half = progressPaint.getStrokeWidth() / 2;
        // The smaller side keeps the ring round; in a view that is not square, the ring sits at
        // the top-left.
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Start -90 is twelve o'clock, and progress 25 sweeps 90 degrees to three o'clock. Float
        // maths keeps small values visible: progress 1 gives 3.6 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
