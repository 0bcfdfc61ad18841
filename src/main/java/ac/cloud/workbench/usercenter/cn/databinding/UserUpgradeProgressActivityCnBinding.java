/*
 * Binds the user_upgrade_progress_activity_cn layout: a ProgressBar and five text views under a
 * LinearLayout root. The inflate overloads load the layout and hand its root to bind, which finds
 * each of the six views by ID in a fixed order and casts it to its field type. If any lookup
 * returns null, bind throws NullPointerException with that view's resource name; otherwise it
 * returns an instance whose fields stay fixed for its lifetime.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserUpgradeProgressActivityCnBinding implements ViewBinding {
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

    public UserUpgradeProgressActivityCnBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView progressBarText, @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull TextView versionName, @NonNull TextView versionSize) {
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
    public static UserUpgradeProgressActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserUpgradeProgressActivityCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the layout root for bind; the parent only supplies
        // layout parameters, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.user_upgrade_progress_activity_cn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserUpgradeProgressActivityCnBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup just attempted, so a break carries the missing ID out
        // of the block.
        int id;
        missingId: {
            id = R.id.progress_bar;
            // Order matters for reporting: when several views are missing, only the first in this
            // sequence appears in the exception.
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_text;
            TextView progressBarText = (TextView) rootView.findViewById(id);
            if (progressBarText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.version_name;
            TextView versionName = (TextView) rootView.findViewById(id);
            if (versionName == null) {
                break missingId;
            }

            id = R.id.version_size;
            TextView versionSize = (TextView) rootView.findViewById(id);
            if (versionSize == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException in the cast.
            return new UserUpgradeProgressActivityCnBinding((LinearLayout) rootView, progressBar,
                    progressBarText, tvCancel, tvTitle, versionName, versionSize);
        }
        // For example, if progress_bar and progress_bar_text are found but tv_cancel is not, id is
        // R.id.tv_cancel here and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
