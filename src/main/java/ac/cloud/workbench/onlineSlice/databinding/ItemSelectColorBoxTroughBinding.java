/*
 * Keeps typed references to a slot-item layout: a ConstraintLayout root holding a ProgressBar, a
 * BoxSlotView from ac.cloud.uikit and two text views. inflate creates
 * R.layout.item_select_color_box_trough and hands it to bind. bind resolves the four children in a
 * fixed order and builds the holder only when every one is found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.uikit.BoxSlotView;
import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectColorBoxTroughBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressMaterial;

    /**
     * Typed as the uikit BoxSlotView, so a view with this id of another class fails with
     * ClassCastException during bind.
     */
    @NonNull
    public final BoxSlotView tpvTrough;

    @NonNull
    public final TextView tvMaterialName;

    @NonNull
    public final AppCompatTextView txtAceBox;

    /**
     * Takes resolved views as given and validates none of them; bind is the path that ensures all
     * four exist.
     */
    public ItemSelectColorBoxTroughBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressMaterial, @NonNull BoxSlotView tpvTrough,
            @NonNull TextView tvMaterialName, @NonNull AppCompatTextView txtAceBox) {
        this.rootView = rootView;
        this.progressMaterial = progressMaterial;
        this.tpvTrough = tpvTrough;
        this.tvMaterialName = tvMaterialName;
        this.txtAceBox = txtAceBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectColorBoxTroughBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root has no container layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectColorBoxTroughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to build the root's layout params; when attachToParent is true,
        // addView below needs it to be non-null.
        View root = inflater.inflate(R.layout.item_select_color_box_trough, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectColorBoxTroughBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // For example, if progress_material is present but tpv_trough is not, id holds
        // R.id.tpv_trough when the break fires, and the error names that id.
        missingId: {
            id = R.id.progress_material;
            ProgressBar progressMaterial = ViewBindings.findChildViewById(rootView, id);
            if (progressMaterial == null) {
                break missingId;
            }

            id = R.id.tpv_trough;
            BoxSlotView tpvTrough = ViewBindings.findChildViewById(rootView, id);
            if (tpvTrough == null) {
                break missingId;
            }

            id = R.id.tv_material_name;
            TextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialName == null) {
                break missingId;
            }

            id = R.id.txt_ace_box;
            AppCompatTextView txtAceBox = ViewBindings.findChildViewById(rootView, id);
            if (txtAceBox == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all lookups pass, so a root of another
            // type throws ClassCastException rather than the missing-view error.
            return new ItemSelectColorBoxTroughBinding((ConstraintLayout) rootView, progressMaterial,
                    tpvTrough, tvMaterialName, txtAceBox);
        }
        // Only reached by a break, with id set to the last lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
