/*
 * Wraps one list-item layout whose ConstraintLayout root holds a single StartPrintMaterialView.
 * inflate builds R.layout.file_start_print_model_item and passes it to bind. bind casts the root,
 * looks up content_view, and builds the holder, or throws NullPointerException naming content_view
 * when it is absent. The layout field and rootView end up as the same object.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;
import ac.cloud.workbench.onlineSlice.view.StartPrintMaterialView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileStartPrintModelItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same instance as rootView, exposed under a second name for convenience.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final StartPrintMaterialView contentView;

    public FileStartPrintModelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull StartPrintMaterialView contentView) {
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
    public static FileStartPrintModelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileStartPrintModelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout-param creation; attaching is done manually below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.file_start_print_model_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileStartPrintModelItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before content_view is ever checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.content_view;
            // The declared type StartPrintMaterialView is the result type, so a view with this id
            // of another class would fail with ClassCastException here.
            StartPrintMaterialView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            return new FileStartPrintModelItemBinding((ConstraintLayout) rootView, layout,
                    contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
