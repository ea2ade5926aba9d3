/* Stand-in for AndroidAutoSize (me.jessyan.autosize), written from this app's calls; not the library's code. */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Rescales a Resources' density so that the screen is sizeInDp wide (or high) in dp.
 */
public class AutoSizeCompat {

    /**
     * @param sizeInDp       the design size in dp
     * @param isBaseOnWidth  true: sizeInDp is the screen width; false: the screen height
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        float density = screenSize / sizeInDp;
        float scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
        DisplayMetrics dm = resources.getDisplayMetrics();
        dm.density = density;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        dm.scaledDensity = scaledDensity;
    }
}
