/* Stand-in for LabelsView (com.donkingliang.labels), written from this app's calls; not the library's code. */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out text labels left to right, wrapping into rows. A click reports the label, its text
 * and position; once {@link #setSelects(int...)} has been used, a click also moves the (single)
 * selection to the clicked label. Selected labels are drawn in the selected state.
 */
public class LabelsView extends ViewGroup {

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private final int hSpace;
    private final int vSpace;
    private final List<String> labels = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;
    private Drawable labelBackground;
    private boolean selectable;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs reach only the superclass, so spacing is always 8dp and createLabel fixes the
        // label text size, colors and padding. The library's LabelsView reads these, and its
        // select type, from XML attributes.
        hSpace = dp(8);
        vSpace = dp(8);
    }

    public void setLabels(List<String> list) {
        removeAllViews();
        labels.clear();
        if (list != null) {
            labels.addAll(list);
        }
        for (int i = 0; i < labels.size(); i++) {
            addView(createLabel(labels.get(i), i));
        }
    }

    public void setSelects(int... positions) {
        // Any call here turns on single selection by click. In the library, clicks select
        // according to the selectType attribute, and this method does nothing while that type is
        // NONE.
        selectable = true;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        if (positions != null) {
            for (int p : positions) {
                if (p >= 0 && p < getChildCount()) {
                    getChildAt(p).setSelected(true);
                }
            }
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        onLabelClickListener = l;
    }

    public void setLabelBackgroundDrawable(Drawable drawable) {
        labelBackground = drawable;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackground(newBackground());
        }
    }

    private TextView createLabel(String text, int position) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{Color.parseColor("#4C72FE"), Color.parseColor("#333333")}));
        tv.setPadding(dp(10), dp(5), dp(10), dp(5));
        tv.setBackground(newBackground());
        tv.setOnClickListener(v -> {
            if (selectable) {
                setSelects(position);
            }
            if (onLabelClickListener != null) {
                onLabelClickListener.onLabelClick(tv, text, position);
            }
        });
        return tv;
    }

    private Drawable newBackground() {
        if (labelBackground != null) {
            Drawable.ConstantState state = labelBackground.getConstantState();
            return state != null ? state.newDrawable(getResources()).mutate() : labelBackground;
        }
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(dp(4));
        normal.setStroke(dp(1), Color.parseColor("#DDDDDD"));
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(dp(4));
        selected.setStroke(dp(1), Color.parseColor("#4C72FE"));
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_selected}, selected);
        d.addState(new int[0], normal);
        return d;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (rowWidth > 0 && rowWidth + hSpace + w > maxWidth) {
                height += rowHeight + vSpace;
                usedWidth = Math.max(usedWidth, rowWidth);
                rowWidth = w;
                rowHeight = h;
            } else {
                rowWidth += (rowWidth > 0 ? hSpace : 0) + w;
                rowHeight = Math.max(rowHeight, h);
            }
        }
        height += rowHeight;
        usedWidth = Math.max(usedWidth, rowWidth);
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + vSpace;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + hSpace;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
