/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview.model;

import java.util.ArrayList;
import java.util.List;

/** A tree of NodeModels below one root. */
public class TreeModel<T> {

    private final NodeModel<T> rootNode;

    public TreeModel(NodeModel<T> rootNode) {
        this.rootNode = rootNode;
    }

    public NodeModel<T> getRootNode() {
        return rootNode;
    }

    /** Appends the children to the parent's child list, taking them from any former parent. */
    @SafeVarargs
    public final void addNode(NodeModel<T> parent, NodeModel<T>... children) {
        for (NodeModel<T> child : children) {
            if (child.parentNode != null) {
                child.parentNode.childNodes.remove(child);
            }
            child.parentNode = parent;
            parent.childNodes.add(child);
        }
    }

    /** Drops every child (and so every descendant) of the node. */
    public void removeChildren(NodeModel<T> node) {
        for (NodeModel<T> child : node.childNodes) {
            child.parentNode = null;
        }
        node.childNodes.clear();
    }

    /** All nodes, parents before their children. */
    public List<NodeModel<T>> nodesInOrder() {
        List<NodeModel<T>> out = new ArrayList<>();
        collect(rootNode, out);
        return out;
    }

    private void collect(NodeModel<T> node, List<NodeModel<T>> out) {
        out.add(node);
        for (NodeModel<T> child : node.childNodes) {
            collect(child, out);
        }
    }
}
