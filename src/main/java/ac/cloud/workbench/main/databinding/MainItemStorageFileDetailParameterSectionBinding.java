/*
 * Wraps a section layout whose root is itself an AppCompatTextView, so the binding exposes one
 * view under two names, rootView and textView. Inflation runs from the no-parent inflate to the
 * parent inflate and then to bind, which casts the root and fills both fields with it.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class MainItemStorageFileDetailParameterSectionBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    /**
     * Same object as rootView, because bind passes the one cast view for both.
     */
    @NonNull
    public final AppCompatTextView textView;

    public MainItemStorageFileDetailParameterSectionBinding(
            @NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemStorageFileDetailParameterSectionBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageFileDetailParameterSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters here, and adding happens below, which throws
        // if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.main_item_storage_file_detail_parameter_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageFileDetailParameterSectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the inflated root is another view type.
        AppCompatTextView textView = (AppCompatTextView) rootView;
        return new MainItemStorageFileDetailParameterSectionBinding(textView, textView);
    }
}
