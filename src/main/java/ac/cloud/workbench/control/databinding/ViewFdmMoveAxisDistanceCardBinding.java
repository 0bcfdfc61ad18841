/*
 * Gives typed access to the child views of the view_fdm_move_axis_distance_card layout, so callers
 * use fields instead of repeated id lookups. Either inflate overload inflates the layout, attaches
 * it to a parent if asked, and hands the root to bind. bind can also be called directly on a
 * hierarchy inflated elsewhere. It resolves twenty-four children by id in a fixed order and passes
 * them, with the root, to the constructor. The finished object only holds these references. If any
 * id is not found, bind throws rather than return a partly filled binding.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, and getRoot
 * exposes the root to satisfy the ViewBinding contract.
 */
public final class ViewFdmMoveAxisDistanceCardBinding implements ViewBinding {

    /**
     * The layout root. bind casts the view it receives to ConstraintLayout, so a root of another
     * type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from bt_axle_move_all_zero, the first id bind checks, so a layout lacking it is
     * reported under this name before any other.
     */
    @NonNull
    public final ImageView btAxleMoveAllZero;

    /**
     * Bound from bt_axle_move_off_machine as an ImageView.
     */
    @NonNull
    public final ImageView btAxleMoveOffMachine;

    /**
     * Bound from bt_axle_move_value_change_fifteen and declared as TextView, so the element under
     * that id must be a TextView or subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final TextView btAxleMoveValueChangeFifteen;

    /**
     * Bound from bt_axle_move_value_change_fifty, with the same TextView requirement.
     */
    @NonNull
    public final TextView btAxleMoveValueChangeFifty;

    /**
     * Bound from bt_axle_move_value_change_one, also as a TextView.
     */
    @NonNull
    public final TextView btAxleMoveValueChangeOne;

    /**
     * Bound from bt_axle_move_x_add_bg and typed as plain View, so any widget class under that id
     * is accepted.
     */
    @NonNull
    public final View btAxleMoveXAddBg;

    /**
     * Bound from bt_axle_move_x_minus_bg, likewise accepted as any View.
     */
    @NonNull
    public final View btAxleMoveXMinusBg;

    /**
     * Bound from bt_axle_move_xy_zero and typed as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView btAxleMoveXyZero;

    /**
     * Bound from bt_axle_move_y_add_bg as plain View.
     */
    @NonNull
    public final View btAxleMoveYAddBg;

    /**
     * Bound from bt_axle_move_y_minus_bg as plain View.
     */
    @NonNull
    public final View btAxleMoveYMinusBg;

    /**
     * Bound from bt_axle_move_z_add as an ImageView.
     */
    @NonNull
    public final ImageView btAxleMoveZAdd;

    /**
     * Bound from bt_axle_move_z_minus as an ImageView.
     */
    @NonNull
    public final ImageView btAxleMoveZMinus;

    /**
     * Bound from bt_axle_move_z_zero and typed as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView btAxleMoveZZero;

    /**
     * Bound from R.id.distanceSelectorLayout. This id is camel case, unlike the snake-case ids
     * above, so a rename on either side must keep the exact spelling.
     */
    @NonNull
    public final ConstraintLayout distanceSelectorLayout;

    /**
     * Bound from R.id.distanceSelectorThumb as plain View, so its widget class is not checked.
     */
    @NonNull
    public final View distanceSelectorThumb;

    /**
     * Bound from R.id.distanceTabContainer as a LinearLayout.
     */
    @NonNull
    public final LinearLayout distanceTabContainer;

    /**
     * Bound from img_axis_tips and typed as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView imgAxisTips;

    /**
     * Bound from iv_axle_move_x_add. It is a separate id from bt_axle_move_x_add_bg, and both must
     * exist.
     */
    @NonNull
    public final ImageView ivAxleMoveXAdd;

    /**
     * Bound from iv_axle_move_x_minus as an ImageView.
     */
    @NonNull
    public final ImageView ivAxleMoveXMinus;

    /**
     * Bound from iv_axle_move_y_add as an ImageView.
     */
    @NonNull
    public final ImageView ivAxleMoveYAdd;

    /**
     * Bound from iv_axle_move_y_minus as an ImageView.
     */
    @NonNull
    public final ImageView ivAxleMoveYMinus;

    /**
     * Bound from R.id.tvAxleMoveValueChangeSubtitle in camel case, while the title below uses the
     * snake-case tv_axle_move_value_change_title, so the two ids are spelled differently.
     */
    @NonNull
    public final TextView tvAxleMoveValueChangeSubtitle;

    /**
     * Bound from tv_axle_move_value_change_title as a TextView.
     */
    @NonNull
    public final TextView tvAxleMoveValueChangeTitle;

    /**
     * Bound from R.id.xyControlLayout, the last id bind checks.
     */
    @NonNull
    public final ConstraintLayout xyControlLayout;

    public ViewFdmMoveAxisDistanceCardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView btAxleMoveAllZero,
        @NonNull ImageView btAxleMoveOffMachine,
        @NonNull TextView btAxleMoveValueChangeFifteen,
        @NonNull TextView btAxleMoveValueChangeFifty,
        @NonNull TextView btAxleMoveValueChangeOne,
        @NonNull View btAxleMoveXAddBg,
        @NonNull View btAxleMoveXMinusBg,
        @NonNull AppCompatImageView btAxleMoveXyZero,
        @NonNull View btAxleMoveYAddBg,
        @NonNull View btAxleMoveYMinusBg,
        @NonNull ImageView btAxleMoveZAdd,
        @NonNull ImageView btAxleMoveZMinus,
        @NonNull AppCompatImageView btAxleMoveZZero,
        @NonNull ConstraintLayout distanceSelectorLayout,
        @NonNull View distanceSelectorThumb,
        @NonNull LinearLayout distanceTabContainer,
        @NonNull AppCompatImageView imgAxisTips,
        @NonNull ImageView ivAxleMoveXAdd,
        @NonNull ImageView ivAxleMoveXMinus,
        @NonNull ImageView ivAxleMoveYAdd,
        @NonNull ImageView ivAxleMoveYMinus,
        @NonNull TextView tvAxleMoveValueChangeSubtitle,
        @NonNull TextView tvAxleMoveValueChangeTitle,
        @NonNull ConstraintLayout xyControlLayout
    ) {
        // Each assignment keeps the reference as passed; no view is moved, re-parented or altered
        // here.
        this.rootView = rootView;
        this.btAxleMoveAllZero = btAxleMoveAllZero;
        this.btAxleMoveOffMachine = btAxleMoveOffMachine;
        this.btAxleMoveValueChangeFifteen = btAxleMoveValueChangeFifteen;
        this.btAxleMoveValueChangeFifty = btAxleMoveValueChangeFifty;
        this.btAxleMoveValueChangeOne = btAxleMoveValueChangeOne;
        this.btAxleMoveXAddBg = btAxleMoveXAddBg;
        this.btAxleMoveXMinusBg = btAxleMoveXMinusBg;
        this.btAxleMoveXyZero = btAxleMoveXyZero;
        this.btAxleMoveYAddBg = btAxleMoveYAddBg;
        this.btAxleMoveYMinusBg = btAxleMoveYMinusBg;
        this.btAxleMoveZAdd = btAxleMoveZAdd;
        this.btAxleMoveZMinus = btAxleMoveZMinus;
        this.btAxleMoveZZero = btAxleMoveZZero;
        this.distanceSelectorLayout = distanceSelectorLayout;
        this.distanceSelectorThumb = distanceSelectorThumb;
        this.distanceTabContainer = distanceTabContainer;
        this.imgAxisTips = imgAxisTips;
        this.ivAxleMoveXAdd = ivAxleMoveXAdd;
        this.ivAxleMoveXMinus = ivAxleMoveXMinus;
        this.ivAxleMoveYAdd = ivAxleMoveYAdd;
        this.ivAxleMoveYMinus = ivAxleMoveYMinus;
        this.tvAxleMoveValueChangeSubtitle = tvAxleMoveValueChangeSubtitle;
        this.tvAxleMoveValueChangeTitle = tvAxleMoveValueChangeTitle;
        this.xyControlLayout = xyControlLayout;
    }

    /**
     * Returns the same root instance bind received, already typed as ConstraintLayout. This is the
     * view a caller adds to a container when inflate did not attach it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater builds no LayoutParams for the root and nothing is
     * attached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ViewFdmMoveAxisDistanceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is optional, but when attachToParent is true it must be non-null, because addView
     * is called on it.
     */
    @NonNull
    public static ViewFdmMoveAxisDistanceCardBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the
        // root that match the parent's type. It still returns the inflated root itself, not the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.view_fdm_move_axis_distance_card, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps those LayoutParams and places the root as the parent's
            // last child.
            parent.addView(root);
        }

        // bind runs after any attach, so if a required child is missing, the exception propagates
        // while the root stays added to the parent.
        return bind(root);
    }

    /**
     * Builds the binding only if every child is found. ViewBindings.findChildViewById searches
     * beneath rootView, not rootView itself, and returns null for an absent id. Each lookup sits
     * inside the previous null check, so the first miss stops the search and falls through to the
     * throw.
     */
    @NonNull
    public static ViewFdmMoveAxisDistanceCardBinding bind(@NonNull View rootView) {
        // id always holds the most recent id tried, so after a miss it names the view that was not
        // found; the throw at the end reads it.
        int id = R.id.bt_axle_move_all_zero;
        // The generic result is cast to the declared type at this assignment, so a view of the
        // wrong class raises ClassCastException here rather than the missing-view message.
        ImageView btAxleMoveAllZero = ViewBindings.findChildViewById(rootView, id);
        if (btAxleMoveAllZero != null) {
            id = R.id.bt_axle_move_off_machine;
            ImageView btAxleMoveOffMachine = ViewBindings.findChildViewById(rootView, id);
            if (btAxleMoveOffMachine != null) {
                id = R.id.bt_axle_move_value_change_fifteen;
                TextView btAxleMoveValueChangeFifteen = ViewBindings.findChildViewById(rootView, id);
                if (btAxleMoveValueChangeFifteen != null) {
                    id = R.id.bt_axle_move_value_change_fifty;
                    TextView btAxleMoveValueChangeFifty = ViewBindings.findChildViewById(rootView, id);
                    if (btAxleMoveValueChangeFifty != null) {
                        id = R.id.bt_axle_move_value_change_one;
                        TextView btAxleMoveValueChangeOne = ViewBindings.findChildViewById(rootView, id);
                        if (btAxleMoveValueChangeOne != null) {
                            id = R.id.bt_axle_move_x_add_bg;
                            View btAxleMoveXAddBg = ViewBindings.findChildViewById(rootView, id);
                            if (btAxleMoveXAddBg != null) {
                                id = R.id.bt_axle_move_x_minus_bg;
                                View btAxleMoveXMinusBg = ViewBindings.findChildViewById(rootView, id);
                                if (btAxleMoveXMinusBg != null) {
                                    id = R.id.bt_axle_move_xy_zero;
                                    AppCompatImageView btAxleMoveXyZero = ViewBindings.findChildViewById(rootView, id);
                                    if (btAxleMoveXyZero != null) {
                                        id = R.id.bt_axle_move_y_add_bg;
                                        View btAxleMoveYAddBg = ViewBindings.findChildViewById(rootView, id);
                                        if (btAxleMoveYAddBg != null) {
                                            id = R.id.bt_axle_move_y_minus_bg;
                                            View btAxleMoveYMinusBg = ViewBindings.findChildViewById(rootView, id);
                                            if (btAxleMoveYMinusBg != null) {
                                                id = R.id.bt_axle_move_z_add;
                                                ImageView btAxleMoveZAdd = ViewBindings.findChildViewById(rootView, id);
                                                if (btAxleMoveZAdd != null) {
                                                    id = R.id.bt_axle_move_z_minus;
                                                    ImageView btAxleMoveZMinus = ViewBindings.findChildViewById(rootView, id);
                                                    if (btAxleMoveZMinus != null) {
                                                        id = R.id.bt_axle_move_z_zero;
                                                        AppCompatImageView btAxleMoveZZero = ViewBindings.findChildViewById(rootView, id);
                                                        if (btAxleMoveZZero != null) {
                                                            // Lookup order follows field order, not screen
                                                            // position, which decides which id is reported when
                                                            // several are missing.
                                                            id = R.id.distanceSelectorLayout;
                                                            ConstraintLayout distanceSelectorLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (distanceSelectorLayout != null) {
                                                                id = R.id.distanceSelectorThumb;
                                                                View distanceSelectorThumb = ViewBindings.findChildViewById(rootView, id);
                                                                if (distanceSelectorThumb != null) {
                                                                    id = R.id.distanceTabContainer;
                                                                    LinearLayout distanceTabContainer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (distanceTabContainer != null) {
                                                                        id = R.id.img_axis_tips;
                                                                        AppCompatImageView imgAxisTips = ViewBindings.findChildViewById(rootView, id);
                                                                        if (imgAxisTips != null) {
                                                                            id = R.id.iv_axle_move_x_add;
                                                                            ImageView ivAxleMoveXAdd = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivAxleMoveXAdd != null) {
                                                                                id = R.id.iv_axle_move_x_minus;
                                                                                ImageView ivAxleMoveXMinus = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivAxleMoveXMinus != null) {
                                                                                    id = R.id.iv_axle_move_y_add;
                                                                                    ImageView ivAxleMoveYAdd = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivAxleMoveYAdd != null) {
                                                                                        id = R.id.iv_axle_move_y_minus;
                                                                                        ImageView ivAxleMoveYMinus = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivAxleMoveYMinus != null) {
                                                                                            id = R.id.tvAxleMoveValueChangeSubtitle;
                                                                                            TextView tvAxleMoveValueChangeSubtitle = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvAxleMoveValueChangeSubtitle != null) {
                                                                                                id = R.id.tv_axle_move_value_change_title;
                                                                                                TextView tvAxleMoveValueChangeTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvAxleMoveValueChangeTitle != null) {
                                                                                                    // This is the last lookup; reaching the constructor
                                                                                                    // call means all twenty-four children were found.
                                                                                                    id = R.id.xyControlLayout;
                                                                                                    ConstraintLayout xyControlLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (xyControlLayout != null) {
                                                                                                        // Arguments are passed by position. The five
                                                                                                        // plain-View parameters and the repeated ImageView
                                                                                                        // and TextView runs would still compile if swapped,
                                                                                                        // yet bind the wrong views. The root cast happens
                                                                                                        // only after every lookup succeeds, so a missing
                                                                                                        // child is reported before a wrong root type.
                                                                                                        return new ViewFdmMoveAxisDistanceCardBinding(
                                                                                                            (ConstraintLayout) rootView,
                                                                                                            btAxleMoveAllZero,
                                                                                                            btAxleMoveOffMachine,
                                                                                                            btAxleMoveValueChangeFifteen,
                                                                                                            btAxleMoveValueChangeFifty,
                                                                                                            btAxleMoveValueChangeOne,
                                                                                                            btAxleMoveXAddBg,
                                                                                                            btAxleMoveXMinusBg,
                                                                                                            btAxleMoveXyZero,
                                                                                                            btAxleMoveYAddBg,
                                                                                                            btAxleMoveYMinusBg,
                                                                                                            btAxleMoveZAdd,
                                                                                                            btAxleMoveZMinus,
                                                                                                            btAxleMoveZZero,
                                                                                                            distanceSelectorLayout,
                                                                                                            distanceSelectorThumb,
                                                                                                            distanceTabContainer,
                                                                                                            imgAxisTips,
                                                                                                            ivAxleMoveXAdd,
                                                                                                            ivAxleMoveXMinus,
                                                                                                            ivAxleMoveYAdd,
                                                                                                            ivAxleMoveYMinus,
                                                                                                            tvAxleMoveValueChangeSubtitle,
                                                                                                            tvAxleMoveValueChangeTitle,
                                                                                                            xyControlLayout
                                                                                                        );
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if bt_axle_move_all_zero and bt_axle_move_off_machine are found but
        // bt_axle_move_value_change_fifteen is not, id still holds that third id. getResourceName
        // then yields its full package:id/entry name, so the message names only that view even if
        // later ones are also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
