/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<IBarDataSet> getDataSets() {
        return mDataSets;
    }

    /** Bar width in x-axis units. */
    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
