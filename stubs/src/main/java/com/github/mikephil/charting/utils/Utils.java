/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code. */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Utils {

    public static float convertDpToPixel(float dp) {
        // This works without Utils.init; in the library, calling it before init logs an error and
        // returns dp unchanged.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Draws one line of text at (x, y). The anchor says which point of the text sits there:
     * (0.5, 0) is the middle of its top edge. The text is turned by angleDegrees around (x, y).
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        Paint.Align oldAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = paint.measureText(text);
        float height = fm.descent - fm.ascent;
        float ax = anchor == null ? 0f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
        }
        c.drawText(text, x - width * ax, y - height * ay - fm.ascent, paint);
        if (angleDegrees != 0f) {
            c.restore();
        }
        paint.setTextAlign(oldAlign);
    }
}
