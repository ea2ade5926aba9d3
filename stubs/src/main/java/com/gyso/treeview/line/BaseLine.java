/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview.line;

import android.view.View;

import com.gyso.treeview.adapter.DrawInfo;

/** A line from a parent node's view to a child node's view. */
public abstract class BaseLine {

    public abstract void draw(DrawInfo drawInfo);

    /** Middle of the right edge of the parent view: x, y. */
    protected static float[] from(DrawInfo info) {
        View v = info.getFromHolder().getView();
        return new float[]{v.getRight(), (v.getTop() + v.getBottom()) / 2f};
    }

    /** Middle of the left edge of the child view: x, y. */
    protected static float[] to(DrawInfo info) {
        View v = info.getToHolder().getView();
        return new float[]{v.getLeft(), (v.getTop() + v.getBottom()) / 2f};
    }
}
