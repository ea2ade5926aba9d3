/*
 * Draws a text span on top of a background drawable, with the text in its own colour and at a
 * smaller size. The width reported for layout is the text measured with the line's paint, while
 * the background size is fixed in draw, so the two can differ. All offsets and sizes are converted
 * from sp using the application instance.
 */
package com.renvenia.yitiku.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.module.MyApp;

public class BackgroundImageSpan extends ReplacementSpan {
    private Drawable drawable;
    private int textColor;

    public BackgroundImageSpan(Drawable drawable, int textColor) {
        this.drawable = drawable;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span does not change the line's height.
        return (int) paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The background starts 2sp below the top of the line.
        int newTop = top + DensityUtil.sp2px(MyApp.getInstance(), 2f);
        // 背景固定为 42sp x 17sp
        drawable.setBounds((int) x, newTop, (int) (x + DensityUtil.sp2px(MyApp.getInstance(), 42f)), newTop + DensityUtil.sp2px(MyApp.getInstance(), 17f));
        drawable.draw(canvas);
        int color = paint.getColor();//保存原颜色，绘制后恢复
        paint.setColor(textColor);
        paint.setTextSize(DensityUtil.sp2px(MyApp.getInstance(), 11f));
        // The text starts 3sp to the right of the span and sits 2sp above the line baseline.
        canvas.drawText(text, start, end, x + DensityUtil.sp2px(MyApp.getInstance(), 3f), y + DensityUtil.sp2px(MyApp.getInstance(), -2f), paint);
        paint.setColor(color);
        // The text size is not saved: after drawing it is set to 15sp, whatever it was before.
        paint.setTextSize(DensityUtil.sp2px(MyApp.getInstance(), 15f));


    }

}
