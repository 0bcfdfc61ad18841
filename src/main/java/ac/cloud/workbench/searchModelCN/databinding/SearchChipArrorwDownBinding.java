/*
 * Binds a layout whose top view is a single Chip with no looked-up children. inflate creates the
 * layout and passes the root to bind, which only checks that the root is not null and casts it to
 * Chip; getRoot returns that Chip.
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

public final class SearchChipArrorwDownBinding implements ViewBinding {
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
    public static SearchChipArrorwDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_chip_arrorw_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchChipArrorwDownBinding bind(@NonNull View rootView) {
        // With no child lookups there is no id to report, so a null root is rejected by name
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SearchChipArrorwDownBinding((Chip) rootView);
    }
}
