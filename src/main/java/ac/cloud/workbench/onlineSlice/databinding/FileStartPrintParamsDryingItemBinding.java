/*
 * Wraps a list-item layout with a ConstraintLayout root, a title TextView and a drying-status text
 * view. inflate creates R.layout.file_start_print_params_drying_item and forwards it to bind. bind
 * casts the root, then looks up title and txt_drying_status in that order. It returns a holder
 * only when both are present, and otherwise throws NullPointerException naming the first absent
 * id. The layout field repeats the root under another name.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileStartPrintParamsDryingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the same ConstraintLayout as rootView; neither field is a child view.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatTextView txtDryingStatus;

    /**
     * Accepts already-resolved views without checking them; instances from bind are the ones known
     * to have both children present.
     */
    public FileStartPrintParamsDryingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull TextView title,
            @NonNull AppCompatTextView txtDryingStatus) {
        this.rootView = rootView;
        this.layout = layout;
        this.title = title;
        this.txtDryingStatus = txtDryingStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileStartPrintParamsDryingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, which leaves the root detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileStartPrintParamsDryingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation, so passing attachToParent as true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.file_start_print_params_drying_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileStartPrintParamsDryingItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a non-ConstraintLayout root throws ClassCastException
            // ahead of the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only if title was found; if both children are missing, the error reports
            // title because it is checked first.
            id = R.id.txt_drying_status;
            AppCompatTextView txtDryingStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtDryingStatus == null) {
                break missingId;
            }

            // rootView is cast a second time here, which yields the same object already held in
            // layout.
            return new FileStartPrintParamsDryingItemBinding((ConstraintLayout) rootView, layout,
                    title, txtDryingStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
