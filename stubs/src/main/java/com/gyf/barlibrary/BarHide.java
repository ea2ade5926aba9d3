/* Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), written from this app's calls; not the library's code. */
package com.gyf.barlibrary;

/**
 * Which system bar {@link ImmersionBar#hideBar(BarHide)} hides.
 */
public enum BarHide {
    FLAG_HIDE_STATUS_BAR
}
