/*
 * Binds the file_lcd_start_print_params_content_item layout: a ConstraintLayout root holding one
 * LCDStartPrintParamsView under content_view. inflate builds the tree from that layout, and bind
 * resolves the single child. bind returns a binding whose two layout fields both point at the
 * root, or throws with the resource name of content_view if that child is absent.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;
import ac.cloud.workbench.onlineSlice.view.LCDStartPrintParamsView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileLcdStartPrintParamsContentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LCDStartPrintParamsView contentView;

    public FileLcdStartPrintParamsContentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull LCDStartPrintParamsView contentView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This single-argument form inflates with no parent, so the returned root is detached and has
     * no layout parameters from a container.
     */
    @NonNull
    public static FileLcdStartPrintParamsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because addView is called on it
     * directly after inflation with attachment turned off.
     */
    @NonNull
    public static FileLcdStartPrintParamsContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.file_lcd_start_print_params_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileLcdStartPrintParamsContentItemBinding bind(@NonNull View rootView) {
        // The root doubles as the second layout field.
        int id;
        missingId: {
            // Casting here, before the lookup, means a wrong root type shows up as
            // ClassCastException rather than as the missing-view exception below.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.content_view;
            LCDStartPrintParamsView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            return new FileLcdStartPrintParamsContentItemBinding((ConstraintLayout) rootView, constraintLayout,
                    contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
