/*
 * Holds direct references to the fifty child views of the task details screen, plus its root, so
 * callers can reach each widget without their own lookups. Data flows one way: either inflate
 * overload builds the view tree from R.layout.task_activity_fdm_details and hands the root to
 * bind, and bind resolves every id before calling the constructor. No partial binding is ever
 * returned, because bind either finds all required views or throws. Instances hold no state beyond
 * these final references and keep no link back to the inflater or parent.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder that implements ViewBinding, so getRoot is the only member that interface
 * needs. Every field is assigned once in the constructor and never changes, so a binding stays
 * tied to the exact view tree it was built from. Re-inflating the layout means calling inflate or
 * bind again for a new instance.
 */
public final class TaskActivityFdmDetailsBinding implements ViewBinding {
  /**
   * The top view of the tree, not one of its looked-up children. It is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout autoOperationLayout;

  @NonNull
  public final TextView bigStatus;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView intelligentMonitoring;

  @NonNull
  public final ImageView intelligentMonitoringImage;

  @NonNull
  public final TextView intelligentMonitoringStatus;

  @NonNull
  public final ImageView intelligentMonitoringStatusArrow;

  @NonNull
  public final RelativeLayout layoutTask;

  @NonNull
  public final Button maxCancel;

  @NonNull
  public final Button minCancel;

  @NonNull
  public final RecyclerView modelInfoRecycler;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView param;

  @NonNull
  public final RecyclerView paramInfoRecycler;

  @NonNull
  public final Button pauseResume;

  @NonNull
  public final ImageView printImage;

  @NonNull
  public final ImageView printImageBg;

  @NonNull
  public final RelativeLayout printParamLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup. The same holds for
   * printerLine2, printerLine3, timeLine and topView.
   */
  @NonNull
  public final View printerLine1;

  @NonNull
  public final View printerLine2;

  @NonNull
  public final View printerLine3;

  @NonNull
  public final TextView printerName;

  @NonNull
  public final TextView printerStatus;

  @NonNull
  public final ImageView printerStatusArrow;

  @NonNull
  public final ImageView printerStatusImage;

  @NonNull
  public final RelativeLayout printerStatusLayout;

  @NonNull
  public final TextView printerStatusTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final Button report;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sliceReport;

  @NonNull
  public final TextView smallStatus;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView statusProgress;

  @NonNull
  public final TextView stopReason;

  @NonNull
  public final SwitchCompat switchVideo;

  @NonNull
  public final TextView taskLayer;

  @NonNull
  public final TextView taskMode;

  @NonNull
  public final TextView taskPrintTime;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final View timeLine;

  /**
   * A nested binding, not a widget. It wraps the view found under R.id.toolbar, so the toolbar's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final CommonToolbarBinding toolbarBinding;

  @NonNull
  public final View topView;

  @NonNull
  public final FrameLayout videoContainer;

  public TaskActivityFdmDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout autoOperationLayout, @NonNull TextView bigStatus,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView fileName,
      @NonNull TextView intelligentMonitoring, @NonNull ImageView intelligentMonitoringImage,
      @NonNull TextView intelligentMonitoringStatus,
      @NonNull ImageView intelligentMonitoringStatusArrow, @NonNull RelativeLayout layoutTask,
      @NonNull Button maxCancel, @NonNull Button minCancel,
      @NonNull RecyclerView modelInfoRecycler, @NonNull TextView name,
      @NonNull LinearLayout nameLayout, @NonNull TextView param,
      @NonNull RecyclerView paramInfoRecycler, @NonNull Button pauseResume,
      @NonNull ImageView printImage, @NonNull ImageView printImageBg,
      @NonNull RelativeLayout printParamLayout, @NonNull View printerLine1,
      @NonNull View printerLine2, @NonNull View printerLine3, @NonNull TextView printerName,
      @NonNull TextView printerStatus, @NonNull ImageView printerStatusArrow,
      @NonNull ImageView printerStatusImage, @NonNull RelativeLayout printerStatusLayout,
      @NonNull TextView printerStatusTv, @NonNull ProgressBar progressBar,
      @NonNull TextView progressNumber, @NonNull TextView remainTime, @NonNull Button report,
      @NonNull ImageView reportImage, @NonNull NestedScrollView scrollView,
      @NonNull Button sliceReport, @NonNull TextView smallStatus, @NonNull ImageView statusImage,
      @NonNull RelativeLayout statusLayout, @NonNull TextView statusProgress,
      @NonNull TextView stopReason, @NonNull SwitchCompat switchVideo,
      @NonNull TextView taskLayer, @NonNull TextView taskMode, @NonNull TextView taskPrintTime,
      @NonNull ConstraintLayout timeLayout, @NonNull View timeLine,
      @NonNull CommonToolbarBinding toolbarBinding, @NonNull View topView,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.autoOperationLayout = autoOperationLayout;
    this.bigStatus = bigStatus;
    this.buttonLayout = buttonLayout;
    this.fileName = fileName;
    this.intelligentMonitoring = intelligentMonitoring;
    this.intelligentMonitoringImage = intelligentMonitoringImage;
    this.intelligentMonitoringStatus = intelligentMonitoringStatus;
    this.intelligentMonitoringStatusArrow = intelligentMonitoringStatusArrow;
    this.layoutTask = layoutTask;
    this.maxCancel = maxCancel;
    this.minCancel = minCancel;
    this.modelInfoRecycler = modelInfoRecycler;
    this.name = name;
    this.nameLayout = nameLayout;
    this.param = param;
    this.paramInfoRecycler = paramInfoRecycler;
    this.pauseResume = pauseResume;
    this.printImage = printImage;
    this.printImageBg = printImageBg;
    this.printParamLayout = printParamLayout;
    this.printerLine1 = printerLine1;
    this.printerLine2 = printerLine2;
    this.printerLine3 = printerLine3;
    this.printerName = printerName;
    this.printerStatus = printerStatus;
    this.printerStatusArrow = printerStatusArrow;
    this.printerStatusImage = printerStatusImage;
    this.printerStatusLayout = printerStatusLayout;
    this.printerStatusTv = printerStatusTv;
    this.progressBar = progressBar;
    this.progressNumber = progressNumber;
    this.remainTime = remainTime;
    this.report = report;
    this.reportImage = reportImage;
    this.scrollView = scrollView;
    this.sliceReport = sliceReport;
    this.smallStatus = smallStatus;
    this.statusImage = statusImage;
    this.statusLayout = statusLayout;
    this.statusProgress = statusProgress;
    this.stopReason = stopReason;
    this.switchVideo = switchVideo;
    this.taskLayer = taskLayer;
    this.taskMode = taskMode;
    this.taskPrintTime = taskPrintTime;
    this.timeLayout = timeLayout;
    this.timeLine = timeLine;
    this.toolbarBinding = toolbarBinding;
    this.topView = topView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is what an activity would pass to setContentView or a caller
    // would add to a parent.
    return rootView;
  }

  @NonNull
  public static TaskActivityFdmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching. The root view is
    // created without parent layout params, and the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityFdmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent is still passed so the inflater can build layout params for the root from that
    // parent. Attaching is done by hand below, which keeps one code path for both cases.
    View root = inflater.inflate(R.layout.task_activity_fdm_details, parent, false);
    // The parameter is @Nullable, but passing true with a null parent makes the addView call throw
    // NullPointerException. Attaching is therefore only valid together with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id surfaces as an exception only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves all fifty child ids in a fixed order and stops at the first one that is missing. For
   * example, if autoOperationLayout is found but bigStatus is not, id still holds R.id.bigStatus
   * when the block is left. The already found autoOperationLayout is dropped, and the exception
   * names bigStatus. The lookups are typed by generic inference, so a view that exists but has a
   * different class fails with ClassCastException at the assignment instead of the missing-view
   * message.
   */
  @NonNull
  public static TaskActivityFdmDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block, not a loop. break missingId jumps past the return to the error path, and
    // falling off the end cannot happen because the block ends in a return.
    missingId: {
      // id is set before each lookup rather than after, so the value left in id at a break always
      // belongs to the lookup that just failed.
      id = R.id.autoOperationLayout;
      // findChildViewById returns null when no view with this id is found, which is the only
      // condition that triggers a break. It says nothing about visibility, so a view that is
      // present but gone still binds.
      RelativeLayout autoOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoOperationLayout == null) {
        break missingId;
      }

      id = R.id.bigStatus;
      TextView bigStatus = ViewBindings.findChildViewById(rootView, id);
      if (bigStatus == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.intelligentMonitoring;
      TextView intelligentMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (intelligentMonitoring == null) {
        break missingId;
      }

      id = R.id.intelligentMonitoringImage;
      ImageView intelligentMonitoringImage = ViewBindings.findChildViewById(rootView, id);
      if (intelligentMonitoringImage == null) {
        break missingId;
      }

      id = R.id.intelligentMonitoringStatus;
      TextView intelligentMonitoringStatus = ViewBindings.findChildViewById(rootView, id);
      if (intelligentMonitoringStatus == null) {
        break missingId;
      }

      id = R.id.intelligentMonitoringStatusArrow;
      ImageView intelligentMonitoringStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (intelligentMonitoringStatusArrow == null) {
        break missingId;
      }

      id = R.id.layoutTask;
      RelativeLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.maxCancel;
      Button maxCancel = ViewBindings.findChildViewById(rootView, id);
      if (maxCancel == null) {
        break missingId;
      }

      id = R.id.minCancel;
      Button minCancel = ViewBindings.findChildViewById(rootView, id);
      if (minCancel == null) {
        break missingId;
      }

      id = R.id.modelInfoRecycler;
      RecyclerView modelInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modelInfoRecycler == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The resource id here is name_layout, while the field is nameLayout. Renaming the id in the
      // layout means changing this reference, not the field.
      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.param;
      TextView param = ViewBindings.findChildViewById(rootView, id);
      if (param == null) {
        break missingId;
      }

      id = R.id.paramInfoRecycler;
      RecyclerView paramInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paramInfoRecycler == null) {
        break missingId;
      }

      id = R.id.pauseResume;
      Button pauseResume = ViewBindings.findChildViewById(rootView, id);
      if (pauseResume == null) {
        break missingId;
      }

      id = R.id.printImage;
      ImageView printImage = ViewBindings.findChildViewById(rootView, id);
      if (printImage == null) {
        break missingId;
      }

      id = R.id.printImageBg;
      ImageView printImageBg = ViewBindings.findChildViewById(rootView, id);
      if (printImageBg == null) {
        break missingId;
      }

      id = R.id.printParamLayout;
      RelativeLayout printParamLayout = ViewBindings.findChildViewById(rootView, id);
      if (printParamLayout == null) {
        break missingId;
      }

      id = R.id.printerLine1;
      View printerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (printerLine1 == null) {
        break missingId;
      }

      id = R.id.printerLine2;
      View printerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (printerLine2 == null) {
        break missingId;
      }

      id = R.id.printerLine3;
      View printerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (printerLine3 == null) {
        break missingId;
      }

      id = R.id.printerName;
      TextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.printerStatus;
      TextView printerStatus = ViewBindings.findChildViewById(rootView, id);
      if (printerStatus == null) {
        break missingId;
      }

      id = R.id.printerStatusArrow;
      ImageView printerStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusArrow == null) {
        break missingId;
      }

      id = R.id.printerStatusImage;
      ImageView printerStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusImage == null) {
        break missingId;
      }

      id = R.id.printerStatusLayout;
      RelativeLayout printerStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusLayout == null) {
        break missingId;
      }

      id = R.id.printerStatusTv;
      TextView printerStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressNumber;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.remainTime;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.report;
      Button report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.reportImage;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliceReport;
      Button sliceReport = ViewBindings.findChildViewById(rootView, id);
      if (sliceReport == null) {
        break missingId;
      }

      id = R.id.smallStatus;
      TextView smallStatus = ViewBindings.findChildViewById(rootView, id);
      if (smallStatus == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusProgress;
      TextView statusProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusProgress == null) {
        break missingId;
      }

      id = R.id.stopReason;
      TextView stopReason = ViewBindings.findChildViewById(rootView, id);
      if (stopReason == null) {
        break missingId;
      }

      // Looked up by the id switch_video and stored as switchVideo. A plain Switch or other widget
      // under this id would fail the SwitchCompat cast.
      id = R.id.switch_video;
      SwitchCompat switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.taskLayer;
      TextView taskLayer = ViewBindings.findChildViewById(rootView, id);
      if (taskLayer == null) {
        break missingId;
      }

      id = R.id.taskMode;
      TextView taskMode = ViewBindings.findChildViewById(rootView, id);
      if (taskMode == null) {
        break missingId;
      }

      id = R.id.taskPrintTime;
      TextView taskPrintTime = ViewBindings.findChildViewById(rootView, id);
      if (taskPrintTime == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeLine;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is not stored directly. Only the nested
      // binding built from it is kept.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before topView and videoContainer are checked. Any exception thrown inside
      // CommonToolbarBinding.bind leaves this method as it is, so a broken toolbar is reported
      // ahead of those two views being missing.
      CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The last required lookup. Adding a new view to the binding means adding a field, a
      // constructor parameter, an assignment and a lookup block here, all in the same relative
      // order.
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only after all fifty lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout, or it throws ClassCastException even though every child
      // was found.
      return new TaskActivityFdmDetailsBinding((ConstraintLayout) rootView, autoOperationLayout,
          bigStatus, buttonLayout, fileName, intelligentMonitoring, intelligentMonitoringImage,
          intelligentMonitoringStatus, intelligentMonitoringStatusArrow, layoutTask, maxCancel,
          minCancel, modelInfoRecycler, name, nameLayout, param, paramInfoRecycler, pauseResume,
          printImage, printImageBg, printParamLayout, printerLine1, printerLine2, printerLine3,
          printerName, printerStatus, printerStatusArrow, printerStatusImage, printerStatusLayout,
          printerStatusTv, progressBar, progressNumber, remainTime, report, reportImage, scrollView,
          sliceReport, smallStatus, statusImage, statusLayout, statusProgress, stopReason,
          switchVideo, taskLayer, taskMode, taskPrintTime, timeLayout, timeLine, toolbarBinding,
          topView, videoContainer);
    }
    // Reached only through a break, so id is always the first id that returned null.
    // getResourceName turns the integer id back into its full resource name for the message, and
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a
    // binding with an unset field. The message carries only the first missing id, so several
    // missing views are reported one per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
