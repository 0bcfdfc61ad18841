/*
 * Holds typed references to the views of the upgrade progress layout: a progress bar with its text
 * label, a cancel text, a title, and text views for the version name and size. Instances come from
 * inflate, which builds the tree, then from bind, which resolves the six children in a fixed order
 * and throws on the first one missing. The fields are final, so a binding always points at the
 * views found when it was built.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserUpgradeProgressActivityI18nBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressBarText;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView versionName;

    @NonNull
    public final TextView versionSize;

    /**
     * Only stores the references; it does not check that the views belong to one tree, so callers
     * normally go through bind.
     */
    public UserUpgradeProgressActivityI18nBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TextView progressBarText, @NonNull TextView tvCancel,
            @NonNull TextView tvTitle, @NonNull TextView versionName, @NonNull TextView versionSize) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.versionName = versionName;
        this.versionSize = versionSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserUpgradeProgressActivityI18nBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserUpgradeProgressActivityI18nBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs; the parent
        // is still used so the root's layout params are generated for it. With attachToParent true
        // the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.user_upgrade_progress_activity_i18n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserUpgradeProgressActivityI18nBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching and breaks out on null, so after the block id
        // names the first view not found. For example, if the tv_title lookup fails, the later
        // version_name and version_size lookups never run.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_text;
            TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
            if (progressBarText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.version_name;
            TextView versionName = ViewBindings.findChildViewById(rootView, id);
            if (versionName == null) {
                break missingId;
            }

            id = R.id.version_size;
            TextView versionSize = ViewBindings.findChildViewById(rootView, id);
            if (versionSize == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root is cast to LinearLayout, so
            // binding a different root type throws ClassCastException.
            return new UserUpgradeProgressActivityI18nBinding((LinearLayout) rootView, progressBar,
                    progressBarText, tvCancel, tvTitle, versionName, versionSize);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // tells which view is absent instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
