/* Stand-in for AndroidAutoSize (me.jessyan.autosize), written from this app's calls; not the library's code. */
package me.jessyan.autosize.internal;

/**
 * Marks an Activity whose sizes are not to be adapted.
 */
public interface CancelAdapt {
}
