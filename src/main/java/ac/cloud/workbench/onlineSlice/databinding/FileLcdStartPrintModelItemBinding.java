/*
 * Binds the file_lcd_start_print_model_item layout, whose root is a ConstraintLayout holding one
 * LCDStartPrintHeaderView under content_view. inflate creates the tree and passes its root to
 * bind. bind checks for that single child and returns the binding, or throws naming the missing
 * id.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;
import ac.cloud.workbench.onlineSlice.view.LCDStartPrintHeaderView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileLcdStartPrintModelItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LCDStartPrintHeaderView contentView;

    /**
     * bind passes the same object as rootView and constraintLayout, so either field reaches the
     * layout root.
     */
    public FileLcdStartPrintModelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull LCDStartPrintHeaderView contentView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileLcdStartPrintModelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileLcdStartPrintModelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The root is attached afterwards by
        // addView, and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.file_lcd_start_print_model_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileLcdStartPrintModelItemBinding bind(@NonNull View rootView) {
        // The root doubles as the second layout field.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.content_view;
            LCDStartPrintHeaderView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            return new FileLcdStartPrintModelItemBinding((ConstraintLayout) rootView, constraintLayout, contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
