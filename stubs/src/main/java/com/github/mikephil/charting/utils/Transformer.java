/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code. */
package com.github.mikephil.charting.utils;

/** Maps data values of one axis pair to pixels inside the content rectangle. */
public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        // A zero range becomes 1 here; the library instead lets that scale fall to 0.
        mXRange = xRange == 0f ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange == 0f ? 1f : yRange;
    }

    public float getPixelX(float x) {
        return mViewPortHandler.contentLeft()
                + (x - mXMin) / mXRange * (mViewPortHandler.contentRight() - mViewPortHandler.contentLeft());
    }

    public float getPixelY(float y) {
        return mViewPortHandler.contentBottom()
                - (y - mYMin) / mYRange * (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop());
    }
}
