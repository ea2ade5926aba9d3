/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview;

import com.gyso.treeview.model.NodeModel;
import com.gyso.treeview.model.TreeModel;

/** Changes the tree shown by a GysoTreeView and redraws it. */
public class TreeViewEditor {

    private final GysoTreeView treeView;

    TreeViewEditor(GysoTreeView treeView) {
        this.treeView = treeView;
    }

    @SafeVarargs
    public final <T> void addChildNodes(NodeModel<T> parent, NodeModel<T>... children) {
        TreeModel<T> model = treeModel();
        if (model == null) {
            return;
        }
        model.addNode(parent, children);
        treeView.rebuild();
    }

    public <T> void removeNodeChildren(NodeModel<T> node) {
        TreeModel<T> model = treeModel();
        if (model == null) {
            return;
        }
        model.removeChildren(node);
        treeView.rebuild();
    }

    @SuppressWarnings("unchecked")
    private <T> TreeModel<T> treeModel() {
        return treeView.getAdapter() == null ? null : (TreeModel<T>) treeView.getAdapter().getTreeModel();
    }
}
