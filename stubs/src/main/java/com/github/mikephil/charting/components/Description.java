/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

/**
 * A line of text drawn on the chart; by default at the bottom right of the content area, or at the
 * pixel position given to setPosition.
 */
public class Description extends ComponentBase {

    /**
     * Empty by default, while the library starts with the text "Description Label".
     */
    private String mText = "";
    private MPPointF mPosition;

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setPosition(float x, float y) {
        mPosition = new MPPointF(x, y);
    }

    public MPPointF getPosition() {
        return mPosition;
    }
}
