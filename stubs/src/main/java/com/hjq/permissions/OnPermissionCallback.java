/* Stand-in for XXPermissions (com.hjq.permissions), written from this app's calls; not the library's code. */
package com.hjq.permissions;

import java.util.List;

/** Result of XXPermissions.request. */
public interface OnPermissionCallback {

    /** @param all true when every asked permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when the user chose not to be asked again */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
