/*
 * Gives typed access to the feed-action popup, which holds enter, exit and take-out texts, a spool
 * view, brand, material name and title texts, two edit texts, and a container, divider and spacer.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves all twelve
 * children in a fixed order before building the binding, so a partial binding is never returned.
 * Once bind returns, callers read the children from the final fields, and getRoot returns the same
 * root object that was passed in.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.MaterialSpoolView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 耗材进出料 Popup 的面板视图绑定类。
 */
public final class PopupMaterialFeedActionBinding implements ViewBinding {
    /**
     * Holds the same object that bind received, cast to LinearLayout; getRoot returns this
     * reference, so adding it to a window or parent adds the whole popup.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnEnter;

    @NonNull
    public final AppCompatTextView btnExit;

    @NonNull
    public final AppCompatTextView btnTakeOut;

    /**
     * Typed as LinearLayout, so callers can change the child arrangement of this group directly;
     * bind fails with ClassCastException if the view under this id has a different type.
     */
    @NonNull
    public final LinearLayout layoutFeedActionGroup;

    @NonNull
    public final MaterialSpoolView spoolView;

    @NonNull
    public final AppCompatTextView tvBrand;

    @NonNull
    public final AppCompatTextView tvEdit;

    @NonNull
    public final AppCompatTextView tvEditLeft;

    @NonNull
    public final AppCompatTextView tvMaterialName;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The divider and spacer are kept as plain View, so only base View operations such as
     * visibility or layout parameters are available without a cast.
     */
    @NonNull
    public final View viewFeedActionDivider;

    @NonNull
    public final View viewTakeOutSpace;

    public PopupMaterialFeedActionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnEnter, @NonNull AppCompatTextView btnExit,
            @NonNull AppCompatTextView btnTakeOut, @NonNull LinearLayout layoutFeedActionGroup,
            @NonNull MaterialSpoolView spoolView, @NonNull AppCompatTextView tvBrand,
            @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvEditLeft,
            @NonNull AppCompatTextView tvMaterialName, @NonNull AppCompatTextView tvTitle,
            @NonNull View viewFeedActionDivider, @NonNull View viewTakeOutSpace) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnExit = btnExit;
        this.btnTakeOut = btnTakeOut;
        this.layoutFeedActionGroup = layoutFeedActionGroup;
        this.spoolView = spoolView;
        this.tvBrand = tvBrand;
        this.tvEdit = tvEdit;
        this.tvEditLeft = tvEditLeft;
        this.tvMaterialName = tvMaterialName;
        this.tvTitle = tvTitle;
        this.viewFeedActionDivider = viewFeedActionDivider;
        this.viewTakeOutSpace = viewTakeOutSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMaterialFeedActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMaterialFeedActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honored here rather than by the inflater, so a true flag needs a
        // non-null parent; with false, the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.popup_material_feed_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMaterialFeedActionBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the same order as the fields, and each one records its id first; if
        // tv_brand is absent, the exception names tv_brand even when later views are missing too.
        missingId: {
            id = R.id.btn_enter;
            AppCompatTextView btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            AppCompatTextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btn_take_out;
            AppCompatTextView btnTakeOut = ViewBindings.findChildViewById(rootView, id);
            if (btnTakeOut == null) {
                break missingId;
            }

            id = R.id.layout_feed_action_group;
            // findChildViewById is generic, so the declared variable type acts as the cast; a view
            // of another class under this id throws ClassCastException here rather than breaking
            // out.
            LinearLayout layoutFeedActionGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedActionGroup == null) {
                break missingId;
            }

            id = R.id.spool_view;
            MaterialSpoolView spoolView = ViewBindings.findChildViewById(rootView, id);
            if (spoolView == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_edit_left;
            AppCompatTextView tvEditLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvEditLeft == null) {
                break missingId;
            }

            id = R.id.tv_material_name;
            AppCompatTextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_feed_action_divider;
            View viewFeedActionDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewFeedActionDivider == null) {
                break missingId;
            }

            id = R.id.view_take_out_space;
            View viewTakeOutSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewTakeOutSpace == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root must itself be a
            // LinearLayout for this cast to succeed.
            return new PopupMaterialFeedActionBinding((LinearLayout) rootView, btnEnter, btnExit,
                    btnTakeOut, layoutFeedActionGroup, spoolView, tvBrand, tvEdit, tvEditLeft,
                    tvMaterialName, tvTitle, viewFeedActionDivider, viewTakeOutSpace);
        }
        // id still holds the value of the failed lookup, and getResourceName turns it into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
