/*
 * Keeps one GradientDrawable and four fields: fill, border colour, border width and corner radii.
 * apply() copies all of them into the drawable and installs it as the background. XML values are
 * read once in the constructor, and each setter changes a single field and calls apply() again, so
 * the last call wins. A colour of 0 means transparent.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvenia.yitiku.R;

/**
 * RelativeLayout with its own rounded background: solid colour, border colour and corner radius, set in
 * XML (rv_background_normal, rv_border_color_normal, rv_border_width, rv_corner_radius) or from
 * code. setCornerRadiusTopLeftAndRight rounds only the two top corners.
 */
public class CustomRelativeLayout extends RelativeLayout {
    /**
     * Reused on every apply, so the same drawable instance stays the background.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColorNormal;
    private int borderColorNormal;
    private int borderWidth;
    /**
     * Eight values, an x and a y radius per corner, ordered top-left, top-right, bottom-right,
     * bottom-left.
     */
    private float[] radii = new float[8];

    public CustomRelativeLayout(Context context) {
        this(context, null);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
            // Records whether the layout asked for its own look; with neither colour given and no
            // radius, the XML background is kept.
            boolean own = a.hasValue(R.styleable.RoundLayout_rv_background_normal)
                    || a.hasValue(R.styleable.RoundLayout_rv_border_color_normal);
            backgroundColorNormal = a.getColor(R.styleable.RoundLayout_rv_background_normal, 0);
            borderColorNormal = a.getColor(R.styleable.RoundLayout_rv_border_color_normal, 0);
            borderWidth = a.getDimensionPixelSize(R.styleable.RoundLayout_rv_border_width, 0);
            float radius = a.getDimension(R.styleable.RoundLayout_rv_corner_radius, 0);
            a.recycle();
            java.util.Arrays.fill(radii, radius);
            // A view built from code (attrs null) gets nothing applied until one of the setters
            // runs.
            if (own || radius > 0) {
                apply();
            }
        }
    }

    private void apply() {
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(backgroundColorNormal);
        background.setCornerRadii(radii);
        // A border colour with no width still gets a 1 px line, while colour 0 with width 0 draws
        // no visible border.
        background.setStroke(borderColorNormal != 0 && borderWidth == 0 ? 1 : borderWidth, borderColorNormal);
        setBackground(background);
    }

    public void setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        apply();
    }

    public void setBorderColorNormal(int color) {
        borderColorNormal = color;
        apply();
    }

    public void setCornerRadius(float radius) {
        java.util.Arrays.fill(radii, radius);
        apply();
    }

    public void setCornerRadiusTopLeftAndRight(int topLeft, int topRight) {
        // A new array replaces the old one, so a later setCornerRadius fills this one and rounds
        // every corner again.
        radii = new float[]{topLeft, topLeft, topRight, topRight, 0, 0, 0, 0};
        apply();
    }
}
