/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview.adapter;

import android.view.ViewGroup;

import com.gyso.treeview.line.BaseLine;
import com.gyso.treeview.model.NodeModel;
import com.gyso.treeview.model.TreeModel;

/**
 * Makes and fills the view of each node and may pick the line drawn to it (null: the layout
 * manager's line). notifyDataSetChange rebuilds the tree view from the model.
 */
public abstract class TreeViewAdapter<T> {

    /** Told when the model is replaced or changed. */
    public interface OnDataChangeListener {
        void onDataChange();
    }

    private TreeModel<T> treeModel;
    private OnDataChangeListener listener;

    public abstract TreeViewHolder<T> onCreateViewHolder(ViewGroup viewGroup, NodeModel<T> model);

    public abstract void onBindViewHolder(TreeViewHolder<T> holder);

    public abstract BaseLine onDrawLine(DrawInfo drawInfo);

    public void setTreeModel(TreeModel<T> treeModel) {
        this.treeModel = treeModel;
        notifyDataSetChange();
    }

    public TreeModel<T> getTreeModel() {
        return treeModel;
    }

    public void notifyDataSetChange() {
        if (listener != null) {
            listener.onDataChange();
        }
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.listener = listener;
    }
}
