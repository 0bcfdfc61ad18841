/*
 * Binds a layout made of one Chip as its top view. Both inflate methods end in bind, which rejects
 * a null root, casts the root to Chip and keeps it as the only field.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class SearchChipArrorwUpBinding implements ViewBinding {
    @NonNull
    public final Chip rootView;

    public SearchChipArrorwUpBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchChipArrorwUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchChipArrorwUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_chip_arrorw_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchChipArrorwUpBinding bind(@NonNull View rootView) {
        // There is no child lookup here, so this null check is the only validation before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException if the layout's top view is not a Chip.
        return new SearchChipArrorwUpBinding((Chip) rootView);
    }
}
