/*
 * Holds typed references to the views of the task_activity_fdm_project_report layout, so an
 * activity can reach them without repeated lookups. A caller gets an instance through inflate,
 * which builds the view tree from the layout resource, or through bind, when the tree already
 * exists. Both paths end in bind, which looks up each required child by ID, wraps the three
 * included sub-layouts in their own binding objects, and passes everything to the constructor. The
 * instance keeps no state beyond these final references, and getRoot exposes the top-level
 * ConstraintLayout for the caller to place on screen.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.common.databinding.CommonDetailsListInfoBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.uikit.MyScrollView;
import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that works with any binding can call getRoot without knowing
 * this concrete layout.
 */
public final class TaskActivityFdmProjectReportBinding implements ViewBinding {
    /**
     * Top of the inflated tree. The same object is also stored in layoutContent, so both fields
     * point to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ImageView endTimeIcon;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final TextView endTimeYear;

    @NonNull
    public final TextView failedReason;

    @NonNull
    public final ImageView failedReasonIcon;

    @NonNull
    public final TextView failedReasonTv;

    /**
     * Binding for an included sub-layout rather than a single view. Its own fields reach the views
     * inside that include, and its root is the view found under R.id.fileInfo.
     */
    @NonNull
    public final CommonDetailsListInfoBinding fileInfo;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView finishProgress;

    @NonNull
    public final ImageView finishProgressIcon;

    @NonNull
    public final TextView finishProgressTv;

    @NonNull
    public final ImageView imageView;

    /**
     * Not looked up by ID: bind fills it by casting the root view, so it is always the same object
     * as rootView.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ConstraintLayout layoutEndTime;

    @NonNull
    public final ConstraintLayout layoutFailedReason;

    @NonNull
    public final ConstraintLayout layoutFileName;

    @NonNull
    public final ConstraintLayout layoutFinishProgress;

    @NonNull
    public final ConstraintLayout layoutStartTime;

    @NonNull
    public final ConstraintLayout layoutTaskType;

    @NonNull
    public final LinearLayout layoutToolbar;

    /**
     * Typed as the custom MyScrollView, so bind throws ClassCastException if the view under this
     * ID is of any other class.
     */
    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final ImageView sliceImage;

    /**
     * Second instance of the same included layout type as fileInfo, bound separately so each keeps
     * its own child references.
     */
    @NonNull
    public final CommonDetailsListInfoBinding sliceInfo;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final ImageView startTimeIcon;

    @NonNull
    public final TextView startTimeTv;

    @NonNull
    public final TextView startTimeYear;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView taskType;

    @NonNull
    public final ImageView taskTypeIcon;

    @NonNull
    public final TextView taskTypeTv;

    /**
     * Wraps the included toolbar layout; the views inside it are reached through this binding's
     * fields.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View topView;

    /**
     * Only stores the references it is given and does no lookup or checking. The usual way in is
     * bind, which supplies every argument only after finding all of them.
     */
    public TaskActivityFdmProjectReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView endTime, @NonNull ImageView endTimeIcon, @NonNull TextView endTimeTv,
            @NonNull TextView endTimeYear, @NonNull TextView failedReason,
            @NonNull ImageView failedReasonIcon, @NonNull TextView failedReasonTv,
            @NonNull CommonDetailsListInfoBinding fileInfo, @NonNull TextView fileName,
            @NonNull TextView finishProgress, @NonNull ImageView finishProgressIcon,
            @NonNull TextView finishProgressTv, @NonNull ImageView imageView,
            @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutEndTime,
            @NonNull ConstraintLayout layoutFailedReason, @NonNull ConstraintLayout layoutFileName,
            @NonNull ConstraintLayout layoutFinishProgress,
            @NonNull ConstraintLayout layoutStartTime, @NonNull ConstraintLayout layoutTaskType,
            @NonNull LinearLayout layoutToolbar, @NonNull MyScrollView scrollView,
            @NonNull ImageView sliceImage, @NonNull CommonDetailsListInfoBinding sliceInfo,
            @NonNull TextView startTime, @NonNull ImageView startTimeIcon,
            @NonNull TextView startTimeTv, @NonNull TextView startTimeYear,
            @NonNull ImageView statusImage, @NonNull TextView taskType,
            @NonNull ImageView taskTypeIcon, @NonNull TextView taskTypeTv,
            @NonNull CommonToolbarBinding toolbar, @NonNull View topView) {
        this.rootView = rootView;
        this.endTime = endTime;
        this.endTimeIcon = endTimeIcon;
        this.endTimeTv = endTimeTv;
        this.endTimeYear = endTimeYear;
        this.failedReason = failedReason;
        this.failedReasonIcon = failedReasonIcon;
        this.failedReasonTv = failedReasonTv;
        this.fileInfo = fileInfo;
        this.fileName = fileName;
        this.finishProgress = finishProgress;
        this.finishProgressIcon = finishProgressIcon;
        this.finishProgressTv = finishProgressTv;
        this.imageView = imageView;
        this.layoutContent = layoutContent;
        this.layoutEndTime = layoutEndTime;
        this.layoutFailedReason = layoutFailedReason;
        this.layoutFileName = layoutFileName;
        this.layoutFinishProgress = layoutFinishProgress;
        this.layoutStartTime = layoutStartTime;
        this.layoutTaskType = layoutTaskType;
        this.layoutToolbar = layoutToolbar;
        this.scrollView = scrollView;
        this.sliceImage = sliceImage;
        this.sliceInfo = sliceInfo;
        this.startTime = startTime;
        this.startTimeIcon = startTimeIcon;
        this.startTimeTv = startTimeTv;
        this.startTimeYear = startTimeYear;
        this.statusImage = statusImage;
        this.taskType = taskType;
        this.taskTypeIcon = taskTypeIcon;
        this.taskTypeTv = taskTypeTv;
        this.toolbar = toolbar;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root. It is the same object as layoutContent.
        return rootView;
    }

    @NonNull
    public static TaskActivityFdmProjectReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is not attached anywhere and the top element's
        // layout params are not resolved against a parent. The caller adds getRoot to the screen
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskActivityFdmProjectReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false here. A given parent is used only to produce
        // layout params for the root. Attaching is done separately below, so the method returns
        // the layout's own root rather than the parent that LayoutInflater would return with
        // attachToRoot true.
        View root = inflater.inflate(R.layout.task_activity_fdm_project_report, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the lookups search the same tree either way.
        return bind(root);
    }

    @NonNull
    public static TaskActivityFdmProjectReportBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step assigns it before searching, so after
        // a break it names the view that was not found.
        int id;
        // Labeled block: any missing view breaks out to the throw below, and only a complete set
        // of views reaches the return inside it. The label shares its name with a later local
        // variable, which Java allows because labels and variables live in separate namespaces.
        missingId: {
            id = R.id.end_time;
            // findChildViewById searches the descendants of rootView. The result is cast by the
            // generic return type, so a view of another class under this ID throws
            // ClassCastException instead of breaking out.
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.end_time_icon;
            ImageView endTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (endTimeIcon == null) {
                break missingId;
            }

            id = R.id.end_time_tv;
            TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.end_time_year;
            TextView endTimeYear = ViewBindings.findChildViewById(rootView, id);
            if (endTimeYear == null) {
                break missingId;
            }

            id = R.id.failed_reason;
            TextView failedReason = ViewBindings.findChildViewById(rootView, id);
            if (failedReason == null) {
                break missingId;
            }

            id = R.id.failed_reason_icon;
            ImageView failedReasonIcon = ViewBindings.findChildViewById(rootView, id);
            if (failedReasonIcon == null) {
                break missingId;
            }

            id = R.id.failed_reason_tv;
            TextView failedReasonTv = ViewBindings.findChildViewById(rootView, id);
            if (failedReasonTv == null) {
                break missingId;
            }

            id = R.id.fileInfo;
            View fileInfo = ViewBindings.findChildViewById(rootView, id);
            if (fileInfo == null) {
                break missingId;
            }
            // Included layouts are found as plain Views and then handed to that layout's own bind,
            // which may itself throw if a view inside the include is missing.
            CommonDetailsListInfoBinding binding_fileInfo = CommonDetailsListInfoBinding.bind(fileInfo);

            id = R.id.fileName;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.finish_progress;
            TextView finishProgress = ViewBindings.findChildViewById(rootView, id);
            if (finishProgress == null) {
                break missingId;
            }

            id = R.id.finish_progress_icon;
            ImageView finishProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (finishProgressIcon == null) {
                break missingId;
            }

            id = R.id.finish_progress_tv;
            TextView finishProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (finishProgressTv == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root itself is reused as layoutContent. The cast throws ClassCastException if
            // the layout's top element is not a ConstraintLayout, and it does so here, only after
            // the earlier lookups have succeeded.
            ConstraintLayout layoutContent = (ConstraintLayout) rootView;

            id = R.id.layout_end_time;
            ConstraintLayout layoutEndTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutEndTime == null) {
                break missingId;
            }

            id = R.id.layout_failed_reason;
            ConstraintLayout layoutFailedReason = ViewBindings.findChildViewById(rootView, id);
            if (layoutFailedReason == null) {
                break missingId;
            }

            id = R.id.layoutFileName;
            ConstraintLayout layoutFileName = ViewBindings.findChildViewById(rootView, id);
            if (layoutFileName == null) {
                break missingId;
            }

            id = R.id.layout_finish_progress;
            ConstraintLayout layoutFinishProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutFinishProgress == null) {
                break missingId;
            }

            id = R.id.layout_start_time;
            ConstraintLayout layoutStartTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutStartTime == null) {
                break missingId;
            }

            id = R.id.layout_task_type;
            ConstraintLayout layoutTaskType = ViewBindings.findChildViewById(rootView, id);
            if (layoutTaskType == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sliceImage;
            ImageView sliceImage = ViewBindings.findChildViewById(rootView, id);
            if (sliceImage == null) {
                break missingId;
            }

            id = R.id.sliceInfo;
            View sliceInfo = ViewBindings.findChildViewById(rootView, id);
            if (sliceInfo == null) {
                break missingId;
            }
            // Bound the same way as fileInfo, giving a separate CommonDetailsListInfoBinding over
            // the second include.
            CommonDetailsListInfoBinding binding_sliceInfo = CommonDetailsListInfoBinding.bind(sliceInfo);

            id = R.id.start_time;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.start_time_icon;
            ImageView startTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (startTimeIcon == null) {
                break missingId;
            }

            id = R.id.start_time_tv;
            TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) {
                break missingId;
            }

            id = R.id.start_time_year;
            TextView startTimeYear = ViewBindings.findChildViewById(rootView, id);
            if (startTimeYear == null) {
                break missingId;
            }

            id = R.id.statusImage;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.task_type;
            TextView taskType = ViewBindings.findChildViewById(rootView, id);
            if (taskType == null) {
                break missingId;
            }

            id = R.id.task_type_icon;
            ImageView taskTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (taskTypeIcon == null) {
                break missingId;
            }

            id = R.id.task_type_tv;
            TextView taskTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (taskTypeTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar include is bound in the same way as fileInfo and sliceInfo.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = R.id.top_view;
            // Last lookup. It is not cast beyond View, so a view of any type with this ID
            // satisfies it.
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The root appears twice in the arguments: once cast here as rootView, and once
            // already cast as layoutContent.
            return new TaskActivityFdmProjectReportBinding((ConstraintLayout) rootView, endTime,
                    endTimeIcon, endTimeTv, endTimeYear, failedReason, failedReasonIcon,
                    failedReasonTv, binding_fileInfo, fileName, finishProgress, finishProgressIcon,
                    finishProgressTv, imageView, layoutContent, layoutEndTime, layoutFailedReason,
                    layoutFileName, layoutFinishProgress, layoutStartTime, layoutTaskType,
                    layoutToolbar, scrollView, sliceImage, binding_sliceInfo, startTime,
                    startTimeIcon, startTimeTv, startTimeYear, statusImage, taskType, taskTypeIcon,
                    taskTypeTv, binding_toolbar, topView);
        }
        // getResourceName turns the numeric ID into its full resource name, in the form
        // package:type/entry, so the message shows which view is absent. Example: if end_time and
        // end_time_icon exist but end_time_tv does not, id still holds R.id.end_time_tv when the
        // break happens, and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException with the name appended. Only the first
        // missing view in lookup order is named, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
