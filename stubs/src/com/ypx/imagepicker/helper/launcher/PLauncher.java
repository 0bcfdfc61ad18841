// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.helper.launcher;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts an activity for a result and hands the result to a callback, through a fragment without
 * a view that it adds to the activity.
 */
public class PLauncher {
    private static final String TAG = "PLauncher.RouterFragment";

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final Activity activity;
    private final RouterFragment fragment;

    private PLauncher(FragmentActivity activity) {
        this.activity = activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof RouterFragment) {
            fragment = (RouterFragment) existing;
        } else {
            fragment = new RouterFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
    }

    public static PLauncher init(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("PLauncher needs a FragmentActivity");
        }
        return new PLauncher((FragmentActivity) activity);
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        fragment.start(intent, callback);
    }

    public void startActivityForResult(Class<?> clazz, Callback callback) {
        startActivityForResult(new Intent(activity, clazz), callback);
    }

    /** Holds the callbacks by request code until the results come back. */
    public static class RouterFragment extends Fragment {
        private final SparseArray<Callback> callbacks = new SparseArray<>();
        private int nextRequestCode = 1;

        @SuppressWarnings("deprecation")
        void start(Intent intent, Callback callback) {
            int requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 0xFFFF + 1;
            callbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.get(requestCode);
            callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
