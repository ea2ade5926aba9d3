package com.renvenia.yitiku.permission;

import com.hjq.permissions.IPermissionInterceptor;

/**
 * The app's permission request interceptor, passed to every XXPermissions request. It keeps the
 * library's default handling (the system dialog; denied permissions reported to the caller's
 * onDenied, where the screens show their own dialog leading to the settings page).
 */
public final class PermissionInterceptor implements IPermissionInterceptor {
}
