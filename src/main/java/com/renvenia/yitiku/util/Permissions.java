/*
 * Runtime permission requests that report a single result code to a callback. If the permissions
 * are already held, the callback runs at once with PERMISSION_GRANTED. Otherwise a headless
 * PermissionRequestFragment is added to the activity; it requests the permissions in onCreate,
 * removes itself when the result arrives, and passes PERMISSION_GRANTED only if every requested
 * permission was granted, else PERMISSION_DENIED. Both request overloads just forward to request2.
 */
package com.renvenia.yitiku.util;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用: 权限管理
 */
public class Permissions {

    /**
     * Request permission.
     *
     * @param permission The permission.
     * @param callback   The callback.
     */
    public static void request(@NonNull final Activity activity, @NonNull final String permission, final Consumer<Integer> callback) {
        request2(activity, permission, callback);
    }

    /**
     * Request permissions.
     *
     * @param permissions The permissions.
     * @param callback    The callback.
     */
    public static void request(@NonNull final Activity activity, @NonNull final String[] permissions, final Consumer<Integer> callback) {
        request2(activity, permissions, callback);
    }

    /**
     * Request permission.
     *
     * @param permission The permission.
     * @param callback   The callback.
     */
    public static void request2(@NonNull final Activity activity, @NonNull final String permission, final Consumer<Integer> callback) {
        FragmentManager fm = activity.getFragmentManager();
        // The single-permission form uses has(Context, String), which asks Context.checkPermission
        // for this process id and uid.
        if (!has(activity, permission)) {
            PermissionRequestFragment fragment = new PermissionRequestFragment(new String[]{permission}, callback);
            // The fragment is added with no tag and no view; commitAllowingStateLoss lets the add
            // go through even after the activity's state has been saved.
            fm.beginTransaction().add(fragment, null).commitAllowingStateLoss();
        } else {
            callback.accept(PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Request permissions.
     *
     * @param permissions The permissions.
     * @param callback    The callback.
     */
    public static void request2(@NonNull final Activity activity, @NonNull final String[] permissions, final Consumer<Integer> callback) {
        FragmentManager fm = activity.getFragmentManager();
        // The array goes to the varargs has(), so the fragment is added only when at least one
        // entry is not granted; an empty array counts as granted.
        if (!has(activity, permissions)) {
            PermissionRequestFragment fragment = new PermissionRequestFragment(permissions, callback);
            fm.beginTransaction().add(fragment, null).commitAllowingStateLoss();
        } else {
            callback.accept(PackageManager.PERMISSION_GRANTED);
        }
    }

    private static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static class PermissionRequestFragment extends Fragment {

        private final String[] mPermissions;
        private final Consumer<Integer> mCallback;

        /**
         * No-argument form for when the system recreates the fragment; with null permissions
         * onCreate requests nothing and the result handler skips the callback.
         */
        public PermissionRequestFragment() {
            this.mPermissions = null;
            this.mCallback = null;
        }

        public PermissionRequestFragment(String[] permissions, Consumer<Integer> callback) {
            this.mPermissions = permissions;
            this.mCallback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Requesting in onCreate starts the prompt as soon as the add transaction runs;
            // request code 0 is not checked when the result arrives.
            if (null != mPermissions) requestPermissions(mPermissions, 0);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode,
                                               @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            Activity activity = getActivity();
            if (null == activity) return;
            FragmentManager fm = activity.getFragmentManager();
            // Removal comes before the early returns below, so the fragment is gone even when
            // there is no callback or grantResults is empty, in which case the callback is never
            // called.
            fm.beginTransaction().remove(this).commit();
            if (null == mCallback || grantResults.length == 0) return;
            boolean isAllGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            mCallback.accept(isAllGranted
                    ? PackageManager.PERMISSION_GRANTED
                    : PackageManager.PERMISSION_DENIED);
        }
    }

    /**
     * Single-method callback used by the request methods; callers receive a PackageManager
     * permission constant.
     */
    public interface Consumer<T> {
        void accept(T t);
    }

    /**
     * Collects every ungranted permission via ContextCompat.checkSelfPermission and returns true
     * only when none remain.
     */
    public static boolean has(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (checkPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean has(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
