/*
 * Binds the user_center_about_us_i18n layout: a RelativeLayout root whose children include a logo,
 * app name and version text, a LinearLayout under R.id.topview, four groups of views (agreement,
 * comment, email, policy) and the shared toolbar. inflate creates the view tree and hands it to
 * bind. bind looks up seventeen child views by ID in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first one not found. The toolbar is wrapped in its
 * own CommonToolbarBinding, so its inner views are reached through toolbarBinding rather than
 * through fields here.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCenterAboutUsI18nBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The agreement, comment and policy groups each store a left TextView, a right ImageView and a
     * RelativeLayout container, found under the IDs ending in _left, _right and _view.
     */
    @NonNull
    public final TextView agreementLeftText;

    @NonNull
    public final ImageView agreementRightIcon;

    @NonNull
    public final RelativeLayout agreementLayout;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView commentLeftText;

    @NonNull
    public final ImageView commentRightIcon;

    @NonNull
    public final RelativeLayout commentLayout;

    @NonNull
    public final TextView emailLeftText;

    /**
     * Unlike the other three groups, the email group's right-hand view is a TextView rather than
     * an ImageView, so it carries text instead of an icon.
     */
    @NonNull
    public final TextView emailRightText;

    @NonNull
    public final RelativeLayout emailLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView policyLeftText;

    @NonNull
    public final ImageView policyRightIcon;

    @NonNull
    public final RelativeLayout policyLayout;

    /**
     * This is a nested binding, not a view, built from the view found under R.id.toolbar. The
     * toolbar's children are reached through it.
     */
    @NonNull
    public final CommonToolbarBinding toolbarBinding;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView versionText;

    /**
     * Stores each argument unchanged. The order follows the lookups in bind, which run
     * alphabetically by ID name; keep the constructor and that call in step when adding a view.
     */
    public UserCenterAboutUsI18nBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView agreementLeftText,
            @NonNull ImageView agreementRightIcon, @NonNull RelativeLayout agreementLayout,
            @NonNull TextView appNameText, @NonNull TextView commentLeftText, @NonNull ImageView commentRightIcon,
            @NonNull RelativeLayout commentLayout, @NonNull TextView emailLeftText, @NonNull TextView emailRightText,
            @NonNull RelativeLayout emailLayout, @NonNull ImageView logoImage, @NonNull TextView policyLeftText,
            @NonNull ImageView policyRightIcon, @NonNull RelativeLayout policyLayout,
            @NonNull CommonToolbarBinding toolbarBinding, @NonNull LinearLayout topLayout,
            @NonNull TextView versionText) {
        this.rootLayout = rootLayout;
        this.agreementLeftText = agreementLeftText;
        this.agreementRightIcon = agreementRightIcon;
        this.agreementLayout = agreementLayout;
        this.appNameText = appNameText;
        this.commentLeftText = commentLeftText;
        this.commentRightIcon = commentRightIcon;
        this.commentLayout = commentLayout;
        this.emailLeftText = emailLeftText;
        this.emailRightText = emailRightText;
        this.emailLayout = emailLayout;
        this.logoImage = logoImage;
        this.policyLeftText = policyLeftText;
        this.policyRightIcon = policyRightIcon;
        this.policyLayout = policyLayout;
        this.toolbarBinding = toolbarBinding;
        this.topLayout = topLayout;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserCenterAboutUsI18nBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's XML layout parameters are not applied and the view is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCenterAboutUsI18nBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets it supply layout parameters.
        // Attachment happens only through addView below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.user_center_about_us_i18n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCenterAboutUsI18nBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break out of the block below, the code
        // following the block knows which view was missing.
        int id;
        missingId: {
            // Lookups stop at the first absent view. For example, with agreement_left and
            // agreement_right present but agreement_view missing, the block exits with id equal to
            // R.id.agreement_view, and logo, toolbar and the later IDs are never checked.
            id = R.id.agreement_left;
            TextView agreementLeftText = ViewBindings.findChildViewById(rootView, id);
            if (agreementLeftText == null) {
                break missingId;
            }

            id = R.id.agreement_right;
            ImageView agreementRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (agreementRightIcon == null) {
                break missingId;
            }

            id = R.id.agreement_view;
            RelativeLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementLayout == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appNameText = ViewBindings.findChildViewById(rootView, id);
            if (appNameText == null) {
                break missingId;
            }

            id = R.id.comment_left;
            TextView commentLeftText = ViewBindings.findChildViewById(rootView, id);
            if (commentLeftText == null) {
                break missingId;
            }

            id = R.id.comment_right;
            ImageView commentRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentRightIcon == null) {
                break missingId;
            }

            id = R.id.comment_view;
            RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.email_left;
            TextView emailLeftText = ViewBindings.findChildViewById(rootView, id);
            if (emailLeftText == null) {
                break missingId;
            }

            id = R.id.email_right;
            TextView emailRightText = ViewBindings.findChildViewById(rootView, id);
            if (emailRightText == null) {
                break missingId;
            }

            id = R.id.email_view;
            RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.policy_left;
            TextView policyLeftText = ViewBindings.findChildViewById(rootView, id);
            if (policyLeftText == null) {
                break missingId;
            }

            id = R.id.policy_right;
            ImageView policyRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (policyRightIcon == null) {
                break missingId;
            }

            id = R.id.policy_view;
            RelativeLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
            if (policyLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because only its presence is tested here. Its typed children
            // are resolved afterwards by CommonToolbarBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any exception thrown while binding the toolbar's own children passes straight out of
            // this method, bypassing the missing-ID message below.
            CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);

            id = R.id.topview;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.version;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // The cast of the root to RelativeLayout happens only after all seventeen lookups
            // succeed, so a missing ID is reported before a wrong root type would throw
            // ClassCastException.
            return new UserCenterAboutUsI18nBinding((RelativeLayout) rootView, agreementLeftText, agreementRightIcon,
                    agreementLayout, appNameText, commentLeftText, commentRightIcon, commentLayout, emailLeftText,
                    emailRightText, emailLayout, logoImage, policyLeftText, policyRightIcon, policyLayout,
                    toolbarBinding, topLayout, versionText);
        }
        // Reached only through a break. The integer ID left by the last lookup is converted to its
        // full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
