/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview.line;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.gyso.treeview.adapter.DrawInfo;

/** Right-angled line: out of the parent, down or up half way across, then into the child. */
public class AngledLine extends BaseLine {

    private final int color = Color.parseColor("#055287");
    private final int width = 3;

    @Override
    public void draw(DrawInfo drawInfo) {
        float[] a = from(drawInfo);
        float[] b = to(drawInfo);
        float midX = (a[0] + b[0]) / 2f;
        Path path = new Path();
        path.moveTo(a[0], a[1]);
        path.lineTo(midX, a[1]);
        path.lineTo(midX, b[1]);
        path.lineTo(b[0], b[1]);
        Paint paint = drawInfo.getPaint();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        drawInfo.getCanvas().drawPath(path, paint);
    }
}
