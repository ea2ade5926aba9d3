/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview.layout;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.gyso.treeview.line.BaseLine;
import com.gyso.treeview.model.NodeModel;

import java.util.Map;

/**
 * Places the measured node views. Spaces are given in dp: between a parent and its children, and
 * between neighbouring nodes. The base line is drawn where the adapter gives none.
 */
public abstract class TreeLayoutManager {

    protected final int spaceParentToChild;
    protected final int spacePeerToPeer;
    protected final BaseLine baseline;

    public TreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        float density = context.getResources().getDisplayMetrics().density;
        this.spaceParentToChild = Math.round(spaceParentToChild * density);
        this.spacePeerToPeer = Math.round(spacePeerToPeer * density);
        this.baseline = baseline;
    }

    public BaseLine getBaseline() {
        return baseline;
    }

    /**
     * Works out the top-left corner of each node view (into positions) from the views' measured
     * sizes, and returns the width and height the whole tree takes.
     */
    public abstract int[] performLayout(NodeModel<?> root, Map<NodeModel<?>, View> views,
                                        Map<NodeModel<?>, Point> positions);
}
