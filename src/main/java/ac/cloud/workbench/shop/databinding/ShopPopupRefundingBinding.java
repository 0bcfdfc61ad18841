/*
 * Inflates the refunding popup layout and keeps typed references to its root and four children: a
 * close button, a content list and two plain views. Both inflate overloads lead into bind, which
 * checks each child in turn and fails with the name of the first one missing.
 */
package ac.cloud.workbench.shop.databinding;

import ac.cloud.workbench.shop.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopPopupRefundingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final View closeView;

    @NonNull
    public final View topView;

    public ShopPopupRefundingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parentLayout, @NonNull ImageView closeButton, @NonNull RecyclerView contentList, @NonNull View closeView, @NonNull View topView) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.closeButton = closeButton;
        this.contentList = contentList;
        this.closeView = closeView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopPopupRefundingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopPopupRefundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself, then
        // adds it by hand. parent must be non-null whenever attachToParent is true, or addView
        // fails with a NullPointerException.
        View root = inflater.inflate(R.layout.shop_popup_refunding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopPopupRefundingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root must be a ConstraintLayout or this cast throws ClassCastException. It is
            // stored both as rootView and as parentLayout, so those two fields are the same
            // object.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            // Children are checked in this order and the first missing one ends the search, so id
            // names that child in the exception.
            id = R.id.iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.view_close;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.view_top;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new ShopPopupRefundingBinding((ConstraintLayout) rootView, parentLayout, closeButton, contentList, closeView, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
