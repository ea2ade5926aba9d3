/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;

/** What a line needs to draw itself between a parent's view and a child's view. */
public class DrawInfo {

    private final Canvas canvas;
    private final Paint paint;
    private final TreeViewHolder<?> fromHolder;
    private final TreeViewHolder<?> toHolder;

    public DrawInfo(Canvas canvas, Paint paint, TreeViewHolder<?> fromHolder, TreeViewHolder<?> toHolder) {
        this.canvas = canvas;
        this.paint = paint;
        this.fromHolder = fromHolder;
        this.toHolder = toHolder;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public Paint getPaint() {
        return paint;
    }

    public TreeViewHolder<?> getFromHolder() {
        return fromHolder;
    }

    public TreeViewHolder<?> getToHolder() {
        return toHolder;
    }
}
