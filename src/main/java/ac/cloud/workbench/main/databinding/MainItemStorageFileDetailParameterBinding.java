/*
 * Binds a parameter row of two AppCompatTextViews, a title and a value, under a ConstraintLayout
 * root. inflate builds main_item_storage_file_detail_parameter and passes the root to bind, which
 * resolves both by id in order and throws naming the first one missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemStorageFileDetailParameterBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView tvParameterItemTitle;

    @NonNull
    public final AppCompatTextView tvParameterItemValue;

    public MainItemStorageFileDetailParameterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvParameterItemTitle, @NonNull AppCompatTextView tvParameterItemValue) {
        this.root = rootView;
        this.tvParameterItemTitle = tvParameterItemTitle;
        this.tvParameterItemValue = tvParameterItemValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainItemStorageFileDetailParameterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: detached, without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageFileDetailParameterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return the layout's root, not parent, which bind requires;
        // parent still shapes layout params.
        View root = inflater.inflate(R.layout.main_item_storage_file_detail_parameter, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageFileDetailParameterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId: {
            id = R.id.tvParameterItemTitle;
            // findChildViewById searches rootView's descendants, so the root itself never matches
            // this id.
            AppCompatTextView tvParameterItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvParameterItemTitle == null) {
                break missingId;
            }

            id = R.id.tvParameterItemValue;
            AppCompatTextView tvParameterItemValue = ViewBindings.findChildViewById(rootView, id);
            if (tvParameterItemValue == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; other types throw ClassCastException
            // here.
            return new MainItemStorageFileDetailParameterBinding((ConstraintLayout) rootView, tvParameterItemTitle,
                    tvParameterItemValue);
        }
        // Example: if only tvParameterItemValue is absent, the title was found, id holds the
        // value's id and the message ends in id/tvParameterItemValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
