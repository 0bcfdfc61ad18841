/*
 * Gives typed access to the three TextViews of the view_notice_type layout. The inflate overloads
 * inflate it, attach it if asked, and call bind. bind finds each child by id, casts the root to
 * ConstraintLayout, and builds the binding, or throws naming the first id it could not find.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNoticeTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView noticeOnlyButton;

    @NonNull
    public final TextView pausePrintButton;

    @NonNull
    public final TextView titleText;

    /**
     * All three parameters are TextViews passed by position, so bind's argument order must match
     * this one or the fields would point at the wrong views without any compile error.
     */
    public ViewNoticeTypeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView noticeOnlyButton,
        @NonNull TextView pausePrintButton,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.noticeOnlyButton = noticeOnlyButton;
        this.pausePrintButton = pausePrintButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoticeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoticeTypeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies LayoutParams while attachToRoot stays false, and the explicit
        // addView below attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_notice_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ViewNoticeTypeBinding bind(@NonNull View rootView) {
        // Lookups run in field order; each nests in the previous null check, so the first absent
        // id ends the chain.
        int id = R.id.noticeOnlyButton;
        TextView noticeOnlyButton = ViewBindings.findChildViewById(rootView, id);
        if (noticeOnlyButton != null) {
            id = R.id.pausePrintButton;
            TextView pausePrintButton = ViewBindings.findChildViewById(rootView, id);
            if (pausePrintButton != null) {
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The root cast runs only after all three children are found, so a missing
                    // child is reported before a wrong root type.
                    return new ViewNoticeTypeBinding((ConstraintLayout) rootView, noticeOnlyButton, pausePrintButton, titleText);
                }
            }
        }
        // Example: with noticeOnlyButton present but pausePrintButton absent, id holds
        // R.id.pausePrintButton, and that name alone appears in the message even if titleText is
        // also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
