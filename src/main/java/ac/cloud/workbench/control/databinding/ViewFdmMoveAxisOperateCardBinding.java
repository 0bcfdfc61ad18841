/*
 * Gives typed access to the child views of the view_fdm_move_axis_operate_card layout. The inflate
 * overloads inflate it, attach it to a parent if asked, and pass the root to bind. bind can also
 * be called directly on a hierarchy inflated elsewhere. It resolves eight children by id in a
 * fixed order and hands them, with the root, to the constructor. If any id is missing, it throws
 * and names that id, so a binding is never returned with gaps.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;
import ac.cloud.workbench.control.widget.FdmMoveAxisDampingSelectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFdmMoveAxisOperateCardBinding implements ViewBinding {

    /**
     * The layout root. bind casts it to ConstraintLayout, so a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btAxleMoveEAdd;

    @NonNull
    public final ImageView btAxleMoveEMinus;

    @NonNull
    public final LinearLayout extruderActionLayout;

    /**
     * Bound from R.id.extruderSelector as FdmMoveAxisDampingSelectorView, so the element under
     * that id must be that class or a subclass.
     */
    @NonNull
    public final FdmMoveAxisDampingSelectorView extruderSelector;

    @NonNull
    public final AppCompatImageView imgNozzleIndex;

    @NonNull
    public final ImageView ivNozzlePlaceholder;

    @NonNull
    public final TextView tvExtruderTitle;

    /**
     * Bound from txt_status_controlling and typed as AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView txtStatusControlling;

    public ViewFdmMoveAxisOperateCardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView btAxleMoveEAdd,
        @NonNull ImageView btAxleMoveEMinus,
        @NonNull LinearLayout extruderActionLayout,
        @NonNull FdmMoveAxisDampingSelectorView extruderSelector,
        @NonNull AppCompatImageView imgNozzleIndex,
        @NonNull ImageView ivNozzlePlaceholder,
        @NonNull TextView tvExtruderTitle,
        @NonNull AppCompatTextView txtStatusControlling
    ) {
        this.rootView = rootView;
        this.btAxleMoveEAdd = btAxleMoveEAdd;
        this.btAxleMoveEMinus = btAxleMoveEMinus;
        this.extruderActionLayout = extruderActionLayout;
        this.extruderSelector = extruderSelector;
        this.imgNozzleIndex = imgNozzleIndex;
        this.ivNozzlePlaceholder = ivNozzlePlaceholder;
        this.tvExtruderTitle = tvExtruderTitle;
        this.txtStatusControlling = txtStatusControlling;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFdmMoveAxisOperateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFdmMoveAxisOperateCardBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing the parent with attachToRoot false builds parent-typed LayoutParams but returns
        // the root itself for bind.
        View root = inflater.inflate(R.layout.view_fdm_move_axis_operate_card, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it;
        // if bind then throws, the root remains attached.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ViewFdmMoveAxisOperateCardBinding bind(@NonNull View rootView) {
        int id = R.id.bt_axle_move_e_add;
        ImageView btAxleMoveEAdd = ViewBindings.findChildViewById(rootView, id);
        if (btAxleMoveEAdd != null) {
            id = R.id.bt_axle_move_e_minus;
            ImageView btAxleMoveEMinus = ViewBindings.findChildViewById(rootView, id);
            if (btAxleMoveEMinus != null) {
                id = R.id.extruderActionLayout;
                LinearLayout extruderActionLayout = ViewBindings.findChildViewById(rootView, id);
                if (extruderActionLayout != null) {
                    id = R.id.extruderSelector;
                    // The cast to the custom widget type happens at this assignment, so a
                    // mismatched element gives ClassCastException, not the missing-view message.
                    FdmMoveAxisDampingSelectorView extruderSelector = ViewBindings.findChildViewById(rootView, id);
                    if (extruderSelector != null) {
                        id = R.id.img_nozzle_index;
                        AppCompatImageView imgNozzleIndex = ViewBindings.findChildViewById(rootView, id);
                        if (imgNozzleIndex != null) {
                            id = R.id.ivNozzlePlaceholder;
                            ImageView ivNozzlePlaceholder = ViewBindings.findChildViewById(rootView, id);
                            if (ivNozzlePlaceholder != null) {
                                id = R.id.tvExtruderTitle;
                                TextView tvExtruderTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvExtruderTitle != null) {
                                    id = R.id.txt_status_controlling;
                                    AppCompatTextView txtStatusControlling = ViewBindings.findChildViewById(rootView, id);
                                    if (txtStatusControlling != null) {
                                        // Arguments are positional, and the two adjacent ImageView
                                        // parameters would compile if swapped but bind the wrong
                                        // buttons.
                                        return new ViewFdmMoveAxisOperateCardBinding(
                                            (ConstraintLayout) rootView,
                                            btAxleMoveEAdd,
                                            btAxleMoveEMinus,
                                            extruderActionLayout,
                                            extruderSelector,
                                            imgNozzleIndex,
                                            ivNozzlePlaceholder,
                                            tvExtruderTitle,
                                            txtStatusControlling
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only R.id.tvExtruderTitle is absent, the six earlier lookups succeed, id
        // holds tvExtruderTitle when the nesting falls through, and the message carries its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
