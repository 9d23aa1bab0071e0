// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), not served on Maven
// Central: asks for runtime permissions through a headless fragment and emits one Boolean, true
// when every permission asked for is granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            Context context = mActivity != null ? mActivity : mFragment.requireContext();
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                return Observable.just(true);
            }
            RequestFragment requester = getRequestFragment();
            PublishSubject<Boolean> result = PublishSubject.create();
            // Unlike the library, which keeps one subject per permission name and reuses it for a
            // repeated request, this stub keeps a single pending subject, so a second request made
            // before the first answer replaces it and the first Observable never emits.
            requester.mResult = result;
            requester.requestPermissions(permissions, REQUEST_CODE);
            return result;
        });
    }

    private RequestFragment getRequestFragment() {
        FragmentManager manager = mActivity != null
                ? mActivity.getSupportFragmentManager() : mFragment.getChildFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that receives the permission result. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> mResult;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mResult == null) {
                return;
            }
            boolean granted = permissions.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            PublishSubject<Boolean> subject = mResult;
            mResult = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
