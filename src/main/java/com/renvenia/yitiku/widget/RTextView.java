/*
 * Builds a GradientDrawable background and a sized compound icon from XML attributes in the
 * constructor, then rebuilds them whenever a setter changes a value. Background fields feed
 * applyBackground and icon fields feed applyIcon. Each setter stores its value and calls the
 * matching apply method, so it overrides any earlier setBackground or setCompoundDrawables. The
 * XML path installs the background only when a background attribute was given; any background
 * setter installs it unconditionally.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvenia.yitiku.R;

/**
 * TextView with its own rounded background (solid colour, border) and one icon beside the text
 * (left by default) whose size can be set. The colours set here are the view's normal state.
 * XML: rtv_background_normal, rtv_border_color_normal, rtv_border_width, rtv_corner_radius,
 * rtv_text_color_normal, rtv_icon_normal, rtv_icon_width, rtv_icon_height, rtv_icon_direction.
 */
public class RTextView extends AppCompatTextView {
    /**
     * These are the values expected from rtv_icon_direction and setIconDirection; any other number
     * leaves the view with no icon at all.
     */
    public static final int ICON_DIR_LEFT = 1, ICON_DIR_TOP = 2, ICON_DIR_RIGHT = 3, ICON_DIR_BOTTOM = 4;

    /**
     * A single drawable instance is reused and changed on every applyBackground call.
     */
    private final GradientDrawable background = new GradientDrawable();
    /**
     * The constructor sets this when any of these is given: a background colour, a border colour,
     * a positive border width or a positive radius. Every applyBackground call also sets it.
     */
    private boolean hasOwnBackground;
    private int backgroundColorNormal;
    private int borderColorNormal;
    private int borderWidth;
    private float cornerRadius;
    private Drawable iconNormal;
    private int iconWidth;
    private int iconHeight;
    private int iconDirection = ICON_DIR_LEFT;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RTextView);
            if (a.hasValue(R.styleable.RTextView_rtv_background_normal)) {
                backgroundColorNormal = a.getColor(R.styleable.RTextView_rtv_background_normal, 0);
                hasOwnBackground = true;
            }
            if (a.hasValue(R.styleable.RTextView_rtv_border_color_normal)) {
                borderColorNormal = a.getColor(R.styleable.RTextView_rtv_border_color_normal, 0);
                hasOwnBackground = true;
            }
            // Width and radius default to 0, which gives square corners and no border unless a
            // border colour is set.
            borderWidth = a.getDimensionPixelSize(R.styleable.RTextView_rtv_border_width, 0);
            cornerRadius = a.getDimension(R.styleable.RTextView_rtv_corner_radius, 0);
            if (borderWidth > 0 || cornerRadius > 0) {
                hasOwnBackground = true;
            }
            if (a.hasValue(R.styleable.RTextView_rtv_text_color_normal)) {
                // Text colour is applied at once and not stored, unlike the background and icon
                // values.
                setTextColor(a.getColor(R.styleable.RTextView_rtv_text_color_normal, getCurrentTextColor()));
            }
            iconNormal = a.getDrawable(R.styleable.RTextView_rtv_icon_normal);
            iconWidth = a.getDimensionPixelSize(R.styleable.RTextView_rtv_icon_width, 0);
            iconHeight = a.getDimensionPixelSize(R.styleable.RTextView_rtv_icon_height, 0);
            iconDirection = a.getInt(R.styleable.RTextView_rtv_icon_direction, ICON_DIR_LEFT);
            a.recycle();
        }
        if (hasOwnBackground) {
            applyBackground();
        }
        // Runs even without attributes. With no icon it clears all compound drawables, including
        // any the superclass constructor set from XML.
        applyIcon();
    }

    private void applyBackground() {
        hasOwnBackground = true;
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(backgroundColorNormal);
        background.setCornerRadius(cornerRadius);
        // A border colour with no width still gets a 1 px stroke. With a colour set and width 0,
        // the stroke is 1; with colour 0, the given width is kept, so width 0 draws no border.
        background.setStroke(borderColorNormal != 0 && borderWidth == 0 ? 1 : borderWidth, borderColorNormal);
        setBackground(background);
    }

    private void applyIcon() {
        if (iconNormal == null) {
            setCompoundDrawables(null, null, null, null);
            return;
        }
        // A width or height of 0 falls back to the drawable's intrinsic size. A drawable without
        // one reports -1, which Math.max below turns into 0.
        int w = iconWidth > 0 ? iconWidth : iconNormal.getIntrinsicWidth();
        int h = iconHeight > 0 ? iconHeight : iconNormal.getIntrinsicHeight();
        iconNormal.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        // setCompoundDrawables uses the bounds set above, not intrinsic bounds, so the custom size
        // takes effect.
        setCompoundDrawables(iconDirection == ICON_DIR_LEFT ? iconNormal : null,
                iconDirection == ICON_DIR_TOP ? iconNormal : null,
                iconDirection == ICON_DIR_RIGHT ? iconNormal : null,
                iconDirection == ICON_DIR_BOTTOM ? iconNormal : null);
    }

    public int getBackgroundColorNormal() {
        return backgroundColorNormal;
    }

    public void setBackgroundColorNormal(int color) {
        this.backgroundColorNormal = color;
        applyBackground();
    }

    public int getBorderColorNormal() {
        return borderColorNormal;
    }

    public void setBorderColorNormal(int color) {
        this.borderColorNormal = color;
        applyBackground();
    }

    public void setBorderWidthNormal(int width) {
        this.borderWidth = width;
        applyBackground();
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        applyBackground();
    }

    public void setTextColorNormal(int color) {
        setTextColor(color);
    }

    public Drawable getIconNormal() {
        return iconNormal;
    }

    public void setIconNormal(Drawable icon) {
        this.iconNormal = icon;
        applyIcon();
    }

    public void setIconWidth(int width) {
        this.iconWidth = width;
        applyIcon();
    }

    public void setIconHeight(int height) {
        this.iconHeight = height;
        applyIcon();
    }

    /**
     * Sets both sizes before a single applyIcon, avoiding two rebuilds.
     */
    public void setIconSize(int width, int height) {
        this.iconWidth = width;
        this.iconHeight = height;
        applyIcon();
    }

    public void setIconDirection(int direction) {
        this.iconDirection = direction;
        applyIcon();
    }

    /** Removes the icon. */
    public void setNoIcon() {
        this.iconNormal = null;
        applyIcon();
    }
}
