/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview.line;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.gyso.treeview.adapter.DrawInfo;

/** Dashed straight line from the parent to the child. */
public class DashLine extends BaseLine {

    private final int color;
    private final int width;

    public DashLine(int color, int width) {
        this.color = color;
        this.width = width;
    }

    @Override
    public void draw(DrawInfo drawInfo) {
        float[] a = from(drawInfo);
        float[] b = to(drawInfo);
        Path path = new Path();
        path.moveTo(a[0], a[1]);
        path.lineTo(b[0], b[1]);
        Paint paint = drawInfo.getPaint();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setPathEffect(new DashPathEffect(new float[]{width * 3f, width * 2f}, 0f));
        drawInfo.getCanvas().drawPath(path, paint);
    }
}
