/*
 * Gives typed access to the views of one monitor item row: a title area, a name, a description, a
 * guide text, a progress bar, and a status icon with its text. Both inflate methods funnel into
 * bind, which looks up seven required ids in a fixed order and hands the views to the constructor.
 * If an id cannot be found, bind throws a NullPointerException naming the first such id.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 描述：信息item
 *
 */
public final class TaskMonitorItemTextBinding implements ViewBinding {
    /**
     * Outer view of the row. bind casts the given root to ConstraintLayout, so the layout's root
     * must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView checkName;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView guide;
    /**
     * Found under the id progressBar and typed as ProgressBar, so a view of another type there
     * fails the cast in bind.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Stores the views unchecked. bind is the path that guarantees none of them is null.
     */
    public TaskMonitorItemTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView checkName, @NonNull TextView desc, @NonNull TextView guide,
            @NonNull ProgressBar progressBar, @NonNull ImageView statusIcon,
            @NonNull TextView statusTv, @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.checkName = checkName;
        this.desc = desc;
        this.guide = guide;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.statusTv = statusTv;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskMonitorItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflation itself never attaches, so
     * bind always receives the row's own root, and the row is then added to parent by hand.
     */
    @NonNull
    public static TaskMonitorItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_monitor_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order checkName, desc, guide, progressBar, statusIcon, statusTv,
     * titleLayout. If both guide and statusTv are absent, the error names guide because it is
     * checked first.
     */
    @NonNull
    public static TaskMonitorItemTextBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means a lookup returned null. The only other exit is the
        // return of a complete binding.
        missingId: {
            id = R.id.checkName;
            TextView checkName = ViewBindings.findChildViewById(rootView, id);
            if (checkName == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.guide;
            TextView guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.statusTv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            return new TaskMonitorItemTextBinding((ConstraintLayout) rootView, checkName, desc,
                    guide, progressBar, statusIcon, statusTv, titleLayout);
        }
        // id still holds the failed lookup's id, which is turned here into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
