/*
 * Wraps one list-item layout whose ConstraintLayout root contains a single StartPrintParamsView.
 * The flow is inflate building R.layout.file_start_print_params_content_item, then bind casting
 * the root and finding content_view. bind returns a holder whose layout and rootView fields refer
 * to the same object, or throws NullPointerException with the missing id's resource name. It
 * differs from the model-item binding only in the layout it inflates and the type of its content
 * view.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;
import ac.cloud.workbench.onlineSlice.view.StartPrintParamsView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileStartPrintParamsContentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind stores the one cast root in both fields.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final StartPrintParamsView contentView;

    public FileStartPrintParamsContentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull StartPrintParamsView contentView) {
        this.rootView = rootView;
        this.layout = layout;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileStartPrintParamsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileStartPrintParamsContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only to size the root's layout params; attaching
        // happens next and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.file_start_print_params_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileStartPrintParamsContentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast happens first, so a wrong root type throws ClassCastException before any
            // missing-view check runs.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.content_view;
            // The lookup result is returned as StartPrintParamsView; a child with this id but a
            // different class would throw ClassCastException here.
            StartPrintParamsView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            return new FileStartPrintParamsContentItemBinding((ConstraintLayout) rootView,
                    layout, contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
