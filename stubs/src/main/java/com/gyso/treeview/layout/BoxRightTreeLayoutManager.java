/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview.layout;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.gyso.treeview.line.BaseLine;
import com.gyso.treeview.model.NodeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Root at the left, each level one column further right; a node sits vertically centred on the
 * block its children take.
 */
public class BoxRightTreeLayoutManager extends TreeLayoutManager {

    public BoxRightTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        super(context, spaceParentToChild, spacePeerToPeer, baseline);
    }

    @Override
    public int[] performLayout(NodeModel<?> root, Map<NodeModel<?>, View> views, Map<NodeModel<?>, Point> positions) {
        positions.clear();
        if (root == null || views.get(root) == null) {
            return new int[]{0, 0};
        }
        List<Integer> columnWidths = new ArrayList<>();
        columnWidths(root, 0, views, columnWidths);
        int[] columnX = new int[columnWidths.size()];
        int width = 0;
        for (int i = 0; i < columnWidths.size(); i++) {
            columnX[i] = width;
            width += columnWidths.get(i) + (i < columnWidths.size() - 1 ? spaceParentToChild : 0);
        }
        int height = place(root, 0, 0, views, columnX, positions);
        return new int[]{width, height};
    }

    private void columnWidths(NodeModel<?> node, int depth, Map<NodeModel<?>, View> views, List<Integer> widths) {
        View v = views.get(node);
        int w = v == null ? 0 : v.getMeasuredWidth();
        if (widths.size() <= depth) {
            widths.add(w);
        } else {
            widths.set(depth, Math.max(widths.get(depth), w));
        }
        for (NodeModel<?> child : node.getChildNodes()) {
            columnWidths(child, depth + 1, views, widths);
        }
    }

    private int blockHeight(NodeModel<?> node, Map<NodeModel<?>, View> views) {
        View v = views.get(node);
        int own = v == null ? 0 : v.getMeasuredHeight();
        int children = 0;
        List<? extends NodeModel<?>> kids = node.getChildNodes();
        for (int i = 0; i < kids.size(); i++) {
            children += blockHeight(kids.get(i), views) + (i > 0 ? spacePeerToPeer : 0);
        }
        return Math.max(own, children);
    }

    /** Places the node and its subtree in a block starting at top; returns the block height. */
    private int place(NodeModel<?> node, int depth, int top, Map<NodeModel<?>, View> views,
                      int[] columnX, Map<NodeModel<?>, Point> positions) {
        int block = blockHeight(node, views);
        View v = views.get(node);
        int own = v == null ? 0 : v.getMeasuredHeight();
        positions.put(node, new Point(columnX[depth], top + (block - own) / 2));
        List<? extends NodeModel<?>> kids = node.getChildNodes();
        int children = 0;
        for (int i = 0; i < kids.size(); i++) {
            children += blockHeight(kids.get(i), views) + (i > 0 ? spacePeerToPeer : 0);
        }
        int y = top + (block - children) / 2;
        for (NodeModel<?> child : kids) {
            y += place(child, depth + 1, y, views, columnX, positions) + spacePeerToPeer;
        }
        return block;
    }
}
