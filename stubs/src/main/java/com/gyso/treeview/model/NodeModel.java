/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview.model;

import java.util.ArrayList;
import java.util.List;

/** One node of a tree: its value, its parent and its children in order. */
public class NodeModel<T> {

    public T value;
    NodeModel<T> parentNode;
    final List<NodeModel<T>> childNodes = new ArrayList<>();

    public NodeModel(T value) {
        this.value = value;
    }

    public NodeModel<T> getParentNode() {
        return parentNode;
    }

    public List<NodeModel<T>> getChildNodes() {
        return childNodes;
    }
}
