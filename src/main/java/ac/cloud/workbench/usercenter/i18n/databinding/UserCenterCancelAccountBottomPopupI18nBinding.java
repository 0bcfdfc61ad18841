/*
 * Binds the user_center_cancel_account_bottom_popup_i18n layout: a RelativeLayout holding an app
 * icon and name, bind texts, a code EditText with its label and get-code Button, a cancel Button
 * and cancel ImageView, and a divider. inflate builds the tree and passes it to bind. bind looks
 * up thirteen child views by ID in a fixed order and throws a NullPointerException naming the
 * first absent one. The root is stored twice, as rootLayout and as containerLayout, so both fields
 * refer to the same view.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCenterCancelAccountBottomPopupI18nBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView bindEmailText;

    @NonNull
    public final TextView bindText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final TextView checkText;

    /**
     * The cast to EditText happens where the lookup result is assigned. A view of another class
     * under R.id.code_input throws ClassCastException rather than the missing-ID exception.
     */
    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final Button getCodeButton;

    @NonNull
    public final RelativeLayout inputCodeLayout;

    /**
     * Not looked up by ID: bind assigns the root view itself, so this field is the same object as
     * rootLayout.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * Typed as a plain View, so any view class placed under R.id.line is accepted without a cast
     * failure.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Stores each argument unchanged. bind passes the root for both rootLayout and
     * containerLayout, and the argument order must match that call.
     */
    public UserCenterCancelAccountBottomPopupI18nBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView appIcon, @NonNull TextView appNameText, @NonNull TextView bindEmailText,
            @NonNull TextView bindText, @NonNull Button cancelButton, @NonNull ImageView cancelIcon,
            @NonNull TextView checkText, @NonNull EditText codeInput, @NonNull TextView codeText,
            @NonNull Button getCodeButton, @NonNull RelativeLayout inputCodeLayout,
            @NonNull RelativeLayout containerLayout, @NonNull View dividerLine, @NonNull RelativeLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.appIcon = appIcon;
        this.appNameText = appNameText;
        this.bindEmailText = bindEmailText;
        this.bindText = bindText;
        this.cancelButton = cancelButton;
        this.cancelIcon = cancelIcon;
        this.checkText = checkText;
        this.codeInput = codeInput;
        this.codeText = codeText;
        this.getCodeButton = getCodeButton;
        this.inputCodeLayout = inputCodeLayout;
        this.containerLayout = containerLayout;
        this.dividerLine = dividerLine;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserCenterCancelAccountBottomPopupI18nBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCenterCancelAccountBottomPopupI18nBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout parameters. Attaching is left to addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.user_center_cancel_account_bottom_popup_i18n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCenterCancelAccountBottomPopupI18nBinding bind(@NonNull View rootView) {
        // Field names differ from the IDs they come from: bindEmailText is R.id.bind_email_value,
        // cancelIcon is R.id.cancel_view, inputCodeLayout is R.id.input_code_view, dividerLine is
        // R.id.line and bottomLayout is R.id.ll. id tracks the latest of these so a break can
        // report it.
        int id;
        missingId: {
            // Lookups stop at the first null. For example, if app_icon and app_name resolve but
            // bind_email_value does not, id holds R.id.bind_email_value and the remaining ten IDs
            // are never checked.
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appNameText = ViewBindings.findChildViewById(rootView, id);
            if (appNameText == null) {
                break missingId;
            }

            id = R.id.bind_email_value;
            TextView bindEmailText = ViewBindings.findChildViewById(rootView, id);
            if (bindEmailText == null) {
                break missingId;
            }

            id = R.id.bind_text;
            TextView bindText = ViewBindings.findChildViewById(rootView, id);
            if (bindText == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.cancel_view;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.check_text;
            TextView checkText = ViewBindings.findChildViewById(rootView, id);
            if (checkText == null) {
                break missingId;
            }

            id = R.id.code_input;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.code_text;
            TextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.get_code;
            Button getCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (getCodeButton == null) {
                break missingId;
            }

            id = R.id.input_code_view;
            RelativeLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputCodeLayout == null) {
                break missingId;
            }

            // This cast cannot break the block. A root that is not a RelativeLayout throws
            // ClassCastException here, after the first eleven lookups succeeded and before
            // R.id.line and R.id.ll are checked.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.ll;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The root appears twice in this call, once cast for rootLayout and once as the
            // containerLayout taken from it above.
            return new UserCenterCancelAccountBottomPopupI18nBinding((RelativeLayout) rootView, appIcon, appNameText,
                    bindEmailText, bindText, cancelButton, cancelIcon, checkText, codeInput, codeText, getCodeButton,
                    inputCodeLayout, containerLayout, dividerLine, bottomLayout);
        }
        // Reached only through a break. For example, if every view resolves except R.id.ll, id
        // still holds R.id.ll from its last assignment, and the message ends with that ID's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
