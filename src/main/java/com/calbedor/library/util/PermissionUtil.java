package com.calbedor.library.util;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Runs an action once the user has granted the permissions it needs, asking for the missing ones.
 */
public class PermissionUtil {

    private static final String FRAGMENT_TAG = "PermissionUtil";

    public interface OnGrantedAction {
        void onAction();
    }

    /**
     * Runs action at once when every permission is granted; else asks for them with requestCode
     * and runs action only if the user grants them all.
     */
    public static void grantPermission(FragmentActivity activity, OnGrantedAction action, int requestCode, String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            action.onAction();
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        fragment.request(action, requestCode, permissions);
    }

    /**
     * Asks for the permissions and hands the answer on to the waiting action.
     */
    public static class RequestFragment extends Fragment {
        private final java.util.Map<Integer, OnGrantedAction> actions = new java.util.HashMap<>();

        void request(OnGrantedAction action, int requestCode, String[] permissions) {
            actions.put(requestCode, action);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            OnGrantedAction action = actions.remove(requestCode);
            if (action == null) {
                return;
            }
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            if (grantResults.length > 0) {
                action.onAction();
            }
        }
    }
}
