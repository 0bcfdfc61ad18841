/*
 * Gives typed access to the views of the R.layout.task_activity_project_report layout, so callers
 * reach each view through a field instead of searching by id. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required view by id, wraps three
 * sub-sections in their own binding classes, and passes everything to the constructor. bind stops
 * at the first id it cannot find and throws, so any binding it returns has every field set.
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

/**
 * Holds references to views that already exist and creates none, so it is valid only while the
 * inflated tree it was built from is in use.
 */
public final class TaskActivityProjectReportBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout to get it.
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
   * Binding for a sub-section rather than a raw view; bind builds it from the view found under
   * R.id.fileInfo.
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
   * The same object as rootView, because bind fills both from the root view instead of looking
   * this one up by id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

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

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final ImageView sliceImage;

  /**
   * Built the same way as fileInfo and of the same binding type, but from the view under
   * R.id.sliceInfo.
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
   * Binding for the sub-section found under R.id.toolbar, built by CommonToolbarBinding.bind.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Kept as a plain View, because bind only checks that it exists and does not cast it to a
   * subtype.
   */
  @NonNull
  public final View topView;

  /**
   * Stores each argument as given and checks none of them; bind is the path that ensures none is
   * null.
   */
  public TaskActivityProjectReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endTime, @NonNull ImageView endTimeIcon, @NonNull TextView endTimeTv,
      @NonNull TextView endTimeYear, @NonNull TextView failedReason,
      @NonNull ImageView failedReasonIcon, @NonNull TextView failedReasonTv,
      @NonNull CommonDetailsListInfoBinding fileInfo, @NonNull TextView fileName,
      @NonNull TextView finishProgress, @NonNull ImageView finishProgressIcon,
      @NonNull TextView finishProgressTv, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ConstraintLayout layoutEndTime,
      @NonNull ConstraintLayout layoutFailedReason, @NonNull ConstraintLayout layoutFileName,
      @NonNull ConstraintLayout layoutFinishProgress, @NonNull ConstraintLayout layoutStartTime,
      @NonNull ConstraintLayout layoutTaskType, @NonNull LinearLayout layoutToolbar,
      @NonNull MyScrollView scrollView, @NonNull ImageView sliceImage,
      @NonNull CommonDetailsListInfoBinding sliceInfo, @NonNull TextView startTime,
      @NonNull ImageView startTimeIcon, @NonNull TextView startTimeTv,
      @NonNull TextView startTimeYear, @NonNull ImageView statusImage, @NonNull TextView taskType,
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
    this.layoutRoot = layoutRoot;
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
   * Returns the ConstraintLayout that rootView stores, which is also the object in layoutRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout attributes against,
   * and nothing is attached.
   */
  @NonNull
  public static TaskActivityProjectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityProjectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create the root's layout params from parent
    // without attaching it; the root is attached just below only when asked.
    View root = inflater.inflate(R.layout.task_activity_project_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child of rootView by id, in a fixed order, and returns a binding only when every
   * lookup succeeds.
   */
  @NonNull
  public static TaskActivityProjectReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if end_time exists but end_time_icon does not, the message names end_time_icon.
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_icon;
      ImageView endTimeIcon = rootView.findViewById(id);
      if (endTimeIcon == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.end_time_year;
      TextView endTimeYear = rootView.findViewById(id);
      if (endTimeYear == null) {
        break missingId;
      }

      id = R.id.failed_reason;
      TextView failedReason = rootView.findViewById(id);
      if (failedReason == null) {
        break missingId;
      }

      id = R.id.failed_reason_icon;
      ImageView failedReasonIcon = rootView.findViewById(id);
      if (failedReasonIcon == null) {
        break missingId;
      }

      id = R.id.failed_reason_tv;
      TextView failedReasonTv = rootView.findViewById(id);
      if (failedReasonTv == null) {
        break missingId;
      }

      id = R.id.fileInfo;
      // Looked up as a plain View, because only the nested binding below needs its concrete type.
      View fileInfo = rootView.findViewById(id);
      if (fileInfo == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what the fileInfo field stores.
      CommonDetailsListInfoBinding binding_fileInfo = CommonDetailsListInfoBinding.bind(fileInfo);

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.finish_progress;
      TextView finishProgress = rootView.findViewById(id);
      if (finishProgress == null) {
        break missingId;
      }

      id = R.id.finish_progress_icon;
      ImageView finishProgressIcon = rootView.findViewById(id);
      if (finishProgressIcon == null) {
        break missingId;
      }

      id = R.id.finish_progress_tv;
      TextView finishProgressTv = rootView.findViewById(id);
      if (finishProgressTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast directly, and a root that is not a
      // ConstraintLayout fails with ClassCastException before any later id is checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_end_time;
      ConstraintLayout layoutEndTime = rootView.findViewById(id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layout_failed_reason;
      ConstraintLayout layoutFailedReason = rootView.findViewById(id);
      if (layoutFailedReason == null) {
        break missingId;
      }

      id = R.id.layoutFileName;
      ConstraintLayout layoutFileName = rootView.findViewById(id);
      if (layoutFileName == null) {
        break missingId;
      }

      id = R.id.layout_finish_progress;
      ConstraintLayout layoutFinishProgress = rootView.findViewById(id);
      if (layoutFinishProgress == null) {
        break missingId;
      }

      id = R.id.layout_start_time;
      ConstraintLayout layoutStartTime = rootView.findViewById(id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.layout_task_type;
      ConstraintLayout layoutTaskType = rootView.findViewById(id);
      if (layoutTaskType == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliceImage;
      ImageView sliceImage = rootView.findViewById(id);
      if (sliceImage == null) {
        break missingId;
      }

      id = R.id.sliceInfo;
      View sliceInfo = rootView.findViewById(id);
      if (sliceInfo == null) {
        break missingId;
      }
      // Built like binding_fileInfo but from its own view, so the two fields are separate
      // bindings.
      CommonDetailsListInfoBinding binding_sliceInfo = CommonDetailsListInfoBinding.bind(sliceInfo);

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_icon;
      ImageView startTimeIcon = rootView.findViewById(id);
      if (startTimeIcon == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.start_time_year;
      TextView startTimeYear = rootView.findViewById(id);
      if (startTimeYear == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.task_type;
      TextView taskType = rootView.findViewById(id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.task_type_icon;
      ImageView taskTypeIcon = rootView.findViewById(id);
      if (taskTypeIcon == null) {
        break missingId;
      }

      id = R.id.task_type_tv;
      TextView taskTypeTv = rootView.findViewById(id);
      if (taskTypeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped here, and only this binding reaches the constructor.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.top_view;
      // This is the last lookup, so reaching the return means every required view was found.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and layoutRoot refer to the
      // same object.
      return new TaskActivityProjectReportBinding((ConstraintLayout) rootView, endTime,
          endTimeIcon, endTimeTv, endTimeYear, failedReason, failedReasonIcon, failedReasonTv,
          binding_fileInfo, fileName, finishProgress, finishProgressIcon, finishProgressTv,
          imageView, layoutRoot, layoutEndTime, layoutFailedReason, layoutFileName,
          layoutFinishProgress, layoutStartTime, layoutTaskType, layoutToolbar, scrollView,
          sliceImage, binding_sliceInfo, startTime, startTimeIcon, startTimeTv, startTimeYear,
          statusImage, taskType, taskTypeIcon, taskTypeTv, binding_toolbar, topView);
    }
    // Turns the failing numeric id into its resource name, in the form package:id/name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, which keeps every @NonNull field in a
    // returned binding set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
