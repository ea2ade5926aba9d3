/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls; not the library's code. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

import java.util.Locale;

/**
 * Turns values into the text drawn for axis labels and data values. Subclasses override
 * getFormattedValue, or getPieLabel for pie slices (which by default uses getFormattedValue).
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        // The library returns String.valueOf(value) here, so 3 prints as "3.0", while this stub
        // gives "3".
        return formatDefault(value);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }

    /** Whole numbers without decimals, others with one. */
    public static String formatDefault(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.US, "%.1f", value);
    }
}
