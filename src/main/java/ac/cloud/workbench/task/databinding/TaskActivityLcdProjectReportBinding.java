/*
 * Gives typed access to every view of one report screen layout, so callers use final fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an existing view to bind. Both paths end in bind, which looks up each
 * required id in a fixed order and wraps the three included sub-layouts in their own binding
 * objects before passing everything to the constructor. If an id is missing, bind stops at the
 * first one and throws a NullPointerException naming it, so a binding returned by bind has every
 * field set to a found view. getRoot hands back the outer ConstraintLayout for display.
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
 * 描述：报告信息
 *
 */
public final class TaskActivityLcdProjectReportBinding implements ViewBinding {
    /**
     * Outer view of the layout. bind casts the given root to ConstraintLayout, so a root of any
     * other type fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Each view field from here on is final and set only by the constructor. bind fills every one
     * with a non-null view found under the root, so callers can use them without null checks.
     */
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
     * Wraps the included view with id fileInfo. That view is found first and then handed to
     * CommonDetailsListInfoBinding.bind, so its inner views are reached through this nested object
     * rather than directly.
     */
    @NonNull
    public final CommonDetailsListInfoBinding fileInfo;
    /**
     * Set from the constructor parameter named file, which bind fills from the id fileName.
     */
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
     * Holds the same object as rootView. bind takes it by casting the root, not by an id lookup,
     * so it can never be the cause of a missing-id error.
     */
    @NonNull
    public final ConstraintLayout layout;
    /**
     * Row containers such as this one are found by their own ids. The text and icon views shown
     * inside them are looked up from the root as well, not from the row, so moving a view between
     * rows does not change how it is found.
     */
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
    /**
     * Container typed LinearLayout under the id layoutToolbar; a separate object from the toolbar
     * binding further down.
     */
    @NonNull
    public final LinearLayout layoutToolbar;
    /**
     * Typed as the project's own MyScrollView, so the view with id scrollView must be that class
     * or a subclass of it, or the assignment in bind fails.
     */
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final ImageView sliceImage;
    /**
     * Second CommonDetailsListInfoBinding, built the same way as fileInfo but from the id
     * sliceInfo. The two are distinct objects over distinct views.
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
     * Nested binding over the view with id toolbar, giving typed access to that included layout's
     * inner views.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;
    /**
     * Held as a plain View, so any view type under the id top_view is accepted.
     */
    @NonNull
    public final View topView;

    /**
     * Stores the views as given, with no checks. Argument order must match the parameter list,
     * with the ConstraintLayout root first and the parameter file landing in fileName. A caller
     * other than bind must pass non-null views itself.
     */
    public TaskActivityLcdProjectReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView endTime, @NonNull ImageView endTimeIcon,
            @NonNull TextView endTimeTv, @NonNull TextView endTimeYear,
            @NonNull TextView failedReason, @NonNull ImageView failedReasonIcon,
            @NonNull TextView failedReasonTv, @NonNull CommonDetailsListInfoBinding fileInfo,
            @NonNull TextView file, @NonNull TextView finishProgress,
            @NonNull ImageView finishProgressIcon, @NonNull TextView finishProgressTv,
            @NonNull ImageView imageView, @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout layoutEndTime,
            @NonNull ConstraintLayout layoutFailedReason,
            @NonNull ConstraintLayout layoutFileName,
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
        this.fileName = file;
        this.finishProgress = finishProgress;
        this.finishProgressIcon = finishProgressIcon;
        this.finishProgressTv = finishProgressTv;
        this.imageView = imageView;
        this.layout = layout;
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

    /**
     * Returns the outer ConstraintLayout, the view to set as the screen content or to add to a
     * container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The caller must place the returned root into a
     * window or container itself.
     */
    @NonNull
    public static TaskActivityLcdProjectReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent must be non-null whenever attachToParent is true,
     * because the view is then added through parent.addView.
     */
    @NonNull
    public static TaskActivityLcdProjectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when a parent is given. The parent only
        // supplies layout params and the view is added by hand below. This way inflate returns the
        // layout's own root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.task_activity_lcd_project_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView in a fixed order and builds the binding. On failure
     * it throws a NullPointerException naming only the first id not found. For example, a root
     * lacking both end_time_icon and top_view fails with a message naming end_time_icon, since
     * that id is checked earlier.
     */
    @NonNull
    public static TaskActivityLcdProjectReportBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step writes it before searching, so after a
        // break it still names the view that was not found.
        int id;
        // Labeled block. Any failed lookup breaks out to the error code below it, while full
        // success returns from inside. Reaching the lines after the block therefore means some
        // view was missing.
        missingId: {
            id = R.id.end_time;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when the id is absent. Its generic result is cast by the assignment, so
            // a view of another type under this id fails with a ClassCastException rather than a
            // null.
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
            // Included layouts are first found as plain Views and wrapped by the nested binding
            // class only after the null check, so the nested bind never receives null.
            View fileInfo = ViewBindings.findChildViewById(rootView, id);
            if (fileInfo == null) {
                break missingId;
            }
            CommonDetailsListInfoBinding binding_fileInfo = CommonDetailsListInfoBinding.bind(fileInfo);

            id = R.id.fileName;
            TextView file = ViewBindings.findChildViewById(rootView, id);
            if (file == null) {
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

            // The root is cast here and again at the return, so rootView and layout end up
            // referring to the same ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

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
            // Wraps the found toolbar view the same way as fileInfo and sliceInfo, after its null
            // check has passed.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // Every lookup succeeded. Arguments go in the constructor's parameter order, with the
            // three nested bindings in place of their raw views.
            return new TaskActivityLcdProjectReportBinding((ConstraintLayout) rootView, endTime,
                    endTimeIcon, endTimeTv, endTimeYear, failedReason, failedReasonIcon,
                    failedReasonTv, binding_fileInfo, file, finishProgress, finishProgressIcon,
                    finishProgressTv, imageView, layout, layoutEndTime, layoutFailedReason,
                    layoutFileName, layoutFinishProgress, layoutStartTime, layoutTaskType,
                    layoutToolbar, scrollView, sliceImage, binding_sliceInfo, startTime,
                    startTimeIcon, startTimeTv, startTimeYear, statusImage, taskType,
                    taskTypeIcon, taskTypeTv, binding_toolbar, topView);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:id/entry, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces as a NullPointerException at bind time instead of as a
        // null field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
