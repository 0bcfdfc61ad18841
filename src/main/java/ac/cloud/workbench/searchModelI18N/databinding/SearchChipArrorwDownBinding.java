/*
 * Wraps R.layout.search_chip_arrorw_down, whose root is itself a Material Chip; no children are
 * looked up, so the binding holds only that root.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class SearchChipArrorwDownBinding implements ViewBinding {

/**
 * The inflated root itself; getRoot returns this same Chip.
 */
@NonNull
public final Chip rootView;

public SearchChipArrorwDownBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
}

@Override
@NonNull
public Chip getRoot() {
    return rootView;
}

@NonNull
public static SearchChipArrorwDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static SearchChipArrorwDownBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_chip_arrorw_down, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static SearchChipArrorwDownBinding bind(@NonNull View rootView) {
    // Checked by hand despite the NonNull annotation, so a null root fails with the message
    // rootView.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a Chip.
    return new SearchChipArrorwDownBinding((Chip) rootView);
}
}
