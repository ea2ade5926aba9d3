/* Stand-in for XXPermissions (com.hjq.permissions), written from this app's calls; not the library's code. */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Steps of a permission request an app may take over (e.g. to explain a permission first or to
 * show a toast on denial). The defaults ask the system and pass the result to the callback.
 */
public interface IPermissionInterceptor {

    /** Asks the system for the permissions that are not granted yet. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                         OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean allGranted,
                                          OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean doNotAskAgain,
                                         OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }

    /** Called last; skipRequest is true when nothing had to be asked. */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions,
                                         boolean skipRequest, OnPermissionCallback callback) {
    }
}
