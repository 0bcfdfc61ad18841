/*
 * Wraps an inflated divider layout whose root is a FrameLayout and exposes that root through
 * getRoot. Both inflate overloads end in bind, which only checks for null and casts, because there
 * are no child views to look up.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainItemStorageFileDetailParameterDividerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public MainItemStorageFileDetailParameterDividerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemStorageFileDetailParameterDividerBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageFileDetailParameterDividerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the parent supply layout parameters while
        // the view is added separately below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.main_item_storage_file_detail_parameter_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageFileDetailParameterDividerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout fails here with ClassCastException.
        return new MainItemStorageFileDetailParameterDividerBinding((FrameLayout) rootView);
    }
}
