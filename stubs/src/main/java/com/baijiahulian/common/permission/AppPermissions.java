/* Plain stand-in for the BaijiaYun SDK's permission helper (com.baijiahulian.common.permission), written from this app's calls; not the SDK's code. */
package com.baijiahulian.common.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Asks for a runtime permission and reports, once, whether it is granted. */
public class AppPermissions {
    private static final String TAG = "AppPermissionsFragment";
    private final FragmentActivity activity;

    private AppPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static AppPermissions newPermissions(FragmentActivity activity) {
        return new AppPermissions(activity);
    }

    /** Emits true at once if already granted; otherwise asks the system and emits its answer. */
    public Observable<Boolean> request(String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return Observable.just(true);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment.ask(permission);
    }

    /** A fragment with no view that receives the system's answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0xB1;
        private PublishSubject<Boolean> result;

        Observable<Boolean> ask(String permission) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            return subject.doOnSubscribe(d -> {
                result = subject;
                requestPermissions(new String[]{permission}, REQUEST_CODE);
            });
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || result == null) {
                return;
            }
            PublishSubject<Boolean> subject = result;
            result = null;
            subject.onNext(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            subject.onComplete();
        }
    }
}
