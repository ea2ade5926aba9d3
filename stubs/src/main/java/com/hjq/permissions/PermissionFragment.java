/* Stand-in for XXPermissions (com.hjq.permissions), written from this app's calls; not the library's code. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** Headless fragment that asks the system for permissions and hands the answer on. */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x3A5;

    private List<String> allPermissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    /** Asks for the permissions of the list that are not granted yet. */
    public static void launch(Activity activity, List<String> allPermissions,
                              IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        // Unlike this stub, XXPermissions itself hosts its request fragment in any Activity
        // through the framework fragment manager, so a plain Activity still gets the system dialog
        // there; here it only gets the current state reported, with skipRequest true.
        if (!(activity instanceof FragmentActivity)) {
            // Only a FragmentActivity can host the fragment that receives the answer.
            dispatchResult(activity, activity, allPermissions, interceptor, callback);
            interceptor.finishPermissionRequest(activity, allPermissions, true, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = new ArrayList<>(allPermissions);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allPermissions == null) {
            // Re-created by the system after the request was lost.
            remove();
            return;
        }
        List<String> ask = new ArrayList<>();
        for (String name : allPermissions) {
            if (!XXPermissions.isGranted(requireContext(), name)) {
                ask.add(name);
            }
        }
        requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || allPermissions == null) {
            return;
        }
        Activity activity = getActivity();
        dispatchResult(activity, activity, allPermissions, interceptor, callback);
        interceptor.finishPermissionRequest(activity, allPermissions, false, callback);
        allPermissions = null;
        remove();
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** Reports the granted part and the denied part of the list as they are now. */
    static void dispatchResult(Activity activity, Context context, List<String> allPermissions,
                               IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : allPermissions) {
            if (XXPermissions.isGranted(context, name)) {
                granted.add(name);
            } else {
                denied.add(name);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            boolean never = activity != null;
            for (String name : denied) {
                if (activity == null || ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    never = false;
                }
            }
            interceptor.deniedPermissionRequest(activity, allPermissions, denied, never, callback);
        }
    }
}
