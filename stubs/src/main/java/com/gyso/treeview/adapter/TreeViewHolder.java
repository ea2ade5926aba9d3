/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview.adapter;

import android.view.View;

import com.gyso.treeview.model.NodeModel;

/** The view shown for one node. */
public class TreeViewHolder<T> {

    private final View view;
    private final NodeModel<T> node;

    public TreeViewHolder(View view, NodeModel<T> node) {
        this.view = view;
        this.node = node;
    }

    public View getView() {
        return view;
    }

    public NodeModel<T> getNode() {
        return node;
    }
}
