/*
 * Wraps an upload-task list item: a ConstraintLayout root with a cancel icon, a progress bar, and
 * texts for the task name, progress and size. inflate builds the tree and hands it to bind, which
 * finds the five children by ID in a fixed order. It returns a binding only when all are present
 * and otherwise throws with the first missing ID's name.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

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

public final class MainItemStorageUploadTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView taskName;

    @NonNull
    public final TextView taskProgress;

    @NonNull
    public final TextView taskSize;

    public MainItemStorageUploadTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelIcon, @NonNull ProgressBar progressBar, @NonNull TextView taskName, @NonNull TextView taskProgress, @NonNull TextView taskSize) {
        this.rootView = rootView;
        this.cancelIcon = cancelIcon;
        this.progressBar = progressBar;
        this.taskName = taskName;
        this.taskProgress = taskProgress;
        this.taskSize = taskSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemStorageUploadTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageUploadTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters only; the view is attached below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.main_item_storage_upload_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageUploadTaskBinding bind(@NonNull View rootView) {
        // Holds the ID currently searched. If progress_task_upload is absent, control leaves the
        // labelled block with id still set to it, so the message names that view and the three
        // later IDs are not searched.
        int id;
        missingId:
        {
            id = R.id.iv_cancel_upload;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon != null) {
                id = R.id.progress_task_upload;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.tv_task_name;
                    TextView taskName = ViewBindings.findChildViewById(rootView, id);
                    if (taskName != null) {
                        id = R.id.tv_task_progress;
                        TextView taskProgress = ViewBindings.findChildViewById(rootView, id);
                        if (taskProgress != null) {
                            id = R.id.tv_task_size;
                            TextView taskSize = ViewBindings.findChildViewById(rootView, id);
                            if (taskSize != null) {
                                // Only reached when all five lookups succeeded; the root cast
                                // throws ClassCastException if the layout root is not a
                                // ConstraintLayout.
                                return new MainItemStorageUploadTaskBinding((ConstraintLayout) rootView, cancelIcon, progressBar, taskName, taskProgress, taskSize);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric ID into its resource name for the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
