/*
 * Binds user_center_cancel_account_activity_i18n, whose LinearLayout root holds a Button under
 * R.id.next and the shared toolbar. bind treats the root itself as contentLayout, so rootLayout
 * and contentLayout are the same object. Only two child IDs are looked up before the binding is
 * built or a NullPointerException names the missing one.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCenterCancelAccountActivityI18nBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * This is the same object as rootLayout; bind assigns the root view here instead of looking
     * anything up by ID.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final CommonToolbarBinding toolbarBinding;

    public UserCenterCancelAccountActivityI18nBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout, @NonNull Button nextButton,
            @NonNull CommonToolbarBinding toolbarBinding) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.nextButton = nextButton;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserCenterCancelAccountActivityI18nBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCenterCancelAccountActivityI18nBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters. The view is attached through addView, and
        // only on request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.user_center_cancel_account_activity_i18n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCenterCancelAccountActivityI18nBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when both child IDs exist.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is tested only for presence here, then handed to
            // CommonToolbarBinding.bind, which resolves its inner views.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);

            return new UserCenterCancelAccountActivityI18nBinding((LinearLayout) rootView, contentLayout, nextButton,
                    toolbarBinding);
        }
        // id names whichever lookup failed. next is checked before toolbar, so when both are
        // absent only R.id.next appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
