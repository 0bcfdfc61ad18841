/*
 * Binds a detail info row: inflate builds main_item_storage_file_detail_info and bind resolves a
 * BaseFlowLayout and two AppCompatTextViews by id, throwing with the first missing one's name. The
 * binding stores them with the ConstraintLayout root as final fields for callers to populate.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.BaseFlowLayout;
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

public final class MainItemStorageFileDetailInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Its type comes from ac.cloud.uikit, so the layout element under flow_color must be that
     * class or a subclass.
     */
    @NonNull
    public final BaseFlowLayout flowColor;

    @NonNull
    public final AppCompatTextView txtContent;

    @NonNull
    public final AppCompatTextView txtTitle;

    public MainItemStorageFileDetailInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseFlowLayout flowColor, @NonNull AppCompatTextView txtContent,
            @NonNull AppCompatTextView txtTitle) {
        this.root = rootView;
        this.flowColor = flowColor;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainItemStorageFileDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageFileDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach forced false so the returned view is this layout's root; parent only affects
        // layout params.
        View root = inflater.inflate(R.layout.main_item_storage_file_detail_info, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; null throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageFileDetailInfoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId: {
            id = R.id.flow_color;
            // If the element under flow_color is not a BaseFlowLayout, the assignment throws
            // ClassCastException rather than breaking out.
            BaseFlowLayout flowColor = ViewBindings.findChildViewById(rootView, id);
            if (flowColor == null) {
                break missingId;
            }

            id = R.id.txt_content;
            AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new MainItemStorageFileDetailInfoBinding((ConstraintLayout) rootView, flowColor, txtContent,
                    txtTitle);
        }
        // Example: with txt_content absent the search stops before txt_title, and the message ends
        // in id/txt_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
