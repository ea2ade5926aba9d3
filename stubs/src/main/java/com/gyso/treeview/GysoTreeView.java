/* Stand-in for GysoTreeView (com.gyso.treeview), written from this app's calls; not the library's code. */
package com.gyso.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.gyso.treeview.adapter.DrawInfo;
import com.gyso.treeview.adapter.TreeViewAdapter;
import com.gyso.treeview.adapter.TreeViewHolder;
import com.gyso.treeview.layout.TreeLayoutManager;
import com.gyso.treeview.line.BaseLine;
import com.gyso.treeview.model.NodeModel;
import com.gyso.treeview.model.TreeModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the adapter's tree: one child view per node (made and filled by the adapter), placed by the
 * layout manager, with a line from each parent to each child. A tree larger than the view can be
 * dragged around.
 */
public class GysoTreeView extends ViewGroup {

    private TreeViewAdapter<?> adapter;
    private TreeLayoutManager layoutManager;
    private final TreeViewEditor editor = new TreeViewEditor(this);
    private final Map<NodeModel<?>, TreeViewHolder<?>> holders = new LinkedHashMap<>();
    private final Map<NodeModel<?>, Point> positions = new HashMap<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int contentWidth;
    private int contentHeight;
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public GysoTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setAdapter(TreeViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangeListener(new TreeViewAdapter.OnDataChangeListener() {
            @Override
            public void onDataChange() {
                rebuild();
            }
        });
        rebuild();
    }

    public TreeViewAdapter<?> getAdapter() {
        return adapter;
    }

    public void setTreeLayoutManager(TreeLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
        invalidate();
    }

    public TreeViewEditor getEditor() {
        return editor;
    }

    /** Makes a fresh view for every node of the model. */
    void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            build(adapter);
        }
        requestLayout();
        invalidate();
    }

    private <T> void build(TreeViewAdapter<T> a) {
        TreeModel<T> model = a.getTreeModel();
        if (model == null) {
            return;
        }
        for (NodeModel<T> node : model.nodesInOrder()) {
            TreeViewHolder<T> holder = a.onCreateViewHolder(this, node);
            holders.put(node, holder);
            addView(holder.getView());
            a.onBindViewHolder(holder);
        }
    }

    private Map<NodeModel<?>, View> nodeViews() {
        Map<NodeModel<?>, View> views = new HashMap<>();
        for (Map.Entry<NodeModel<?>, TreeViewHolder<?>> e : holders.entrySet()) {
            views.put(e.getKey(), e.getValue().getView());
        }
        return views;
    }

    private NodeModel<?> root() {
        return holders.isEmpty() ? null : holders.keySet().iterator().next();
    }

    private static int childSpec(int size) {
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            child.measure(childSpec(lp == null ? -2 : lp.width), childSpec(lp == null ? -2 : lp.height));
        }
        contentWidth = 0;
        contentHeight = 0;
        if (layoutManager != null) {
            int[] size = layoutManager.performLayout(root(), nodeViews(), positions);
            contentWidth = size[0];
            contentHeight = size[1];
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (Map.Entry<NodeModel<?>, TreeViewHolder<?>> e : holders.entrySet()) {
            View v = e.getValue().getView();
            Point p = positions.get(e.getKey());
            int x = getPaddingLeft() + (p == null ? 0 : p.x);
            int y = getPaddingTop() + (p == null ? 0 : p.y);
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
        scrollTo(clamp(getScrollX(), maxScrollX()), clamp(getScrollY(), maxScrollY()));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (adapter != null) {
            for (Map.Entry<NodeModel<?>, TreeViewHolder<?>> e : holders.entrySet()) {
                NodeModel<?> parent = e.getKey().getParentNode();
                TreeViewHolder<?> from = parent == null ? null : holders.get(parent);
                if (from == null) {
                    continue;
                }
                DrawInfo info = new DrawInfo(canvas, linePaint, from, e.getValue());
                BaseLine line = adapter.onDrawLine(info);
                if (line == null && layoutManager != null) {
                    line = layoutManager.getBaseline();
                }
                if (line != null) {
                    line.draw(info);
                }
            }
        }
        super.dispatchDraw(canvas);
    }

    private int maxScrollX() {
        return Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    private int maxScrollY() {
        return Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(max, v));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    /**
     * Only one-finger dragging is handled here, panning within the content's bounds; this stub has
     * no pinch zoom, unlike GysoTreeView, which also scales the tree with two fingers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.round(lastX - ev.getX());
                int dy = Math.round(lastY - ev.getY());
                scrollTo(clamp(getScrollX() + dx, maxScrollX()), clamp(getScrollY() + dy, maxScrollY()));
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
