/*
 * Binds the file_model_select_color_popup_item layout: a ConstraintLayout root with a RecyclerView
 * under rv_color and a TextView under txt_box_number. inflate builds the tree, and bind resolves
 * both children, returning a binding or throwing with the name of the first one missing.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileModelSelectColorPopupItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final TextView txtBoxNumber;

    public FileModelSelectColorPopupItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvColor,
            @NonNull TextView txtBoxNumber) {
        this.rootView = rootView;
        this.rvColor = rvColor;
        this.txtBoxNumber = txtBoxNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileModelSelectColorPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to LayoutInflater only for layout parameters. Attachment is a separate
     * addView, done only when attachToParent is true, and then the parent must be non-null.
     */
    @NonNull
    public static FileModelSelectColorPopupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.file_model_select_color_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileModelSelectColorPopupItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the child being sought.
        // If rv_color is absent, the message names rv_color and txt_box_number is never looked up.
        missingId: {
            id = R.id.rv_color;
            RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
            if (rvColor == null) {
                break missingId;
            }

            id = R.id.txt_box_number;
            TextView txtBoxNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtBoxNumber == null) {
                break missingId;
            }

            // Here the root cast comes after both lookups, so a root that holds both children but
            // is not a ConstraintLayout fails with ClassCastException.
            return new FileModelSelectColorPopupItemBinding((ConstraintLayout) rootView, rvColor, txtBoxNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
