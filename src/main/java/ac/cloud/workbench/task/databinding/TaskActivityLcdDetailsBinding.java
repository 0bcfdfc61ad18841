/*
 * Gives typed access to the views of one inflated screen layout, and writes a print report into
 * part of that screen. Callers get an instance through inflate or bind. inflate builds the view
 * tree from R.layout.task_activity_lcd_details and passes its root to bind. bind looks up each
 * required child by id, stops at the first one that is absent, and throws with that id's resource
 * name. If every lookup succeeds, it hands all the views to the constructor, which only stores
 * them. setPrintInfo keeps the last report it was given and fills the progress, layer and
 * remaining-time views from it.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.common.utils.DatetimeUtil;
import ac.cloud.workbench.task.R;
import ac.cloud.workbench.task.view.TaskModeView;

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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbenex.lib.video.widget.ACPeerVideoView;

/**
 * Each public field is final and marked non-null because bind reaches the constructor only after
 * every lookup has returned a view. The fields therefore never need null checks after
 * construction.
 */
public final class TaskActivityLcdDetailsBinding implements ViewBinding {
  /**
   * This is the layout's root, which bind casts to ConstraintLayout; getRoot returns it. The other
   * views are found beneath it.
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
  public final TextView changeParam;

  @NonNull
  public final Button clear;

  @NonNull
  public final TextView exposureTime;

  @NonNull
  public final ImageView exposureTimeImage;

  @NonNull
  public final TextView exposureTimeTv;

  @NonNull
  public final TextView intelligentMonitoring;

  @NonNull
  public final ImageView intelligentMonitoringImage;

  @NonNull
  public final TextView intelligentMonitoringStatus;

  @NonNull
  public final ImageView intelligentMonitoringStatusArrow;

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
  public final TextView offTime;

  @NonNull
  public final ImageView offTimeImage;

  @NonNull
  public final TextView offTimeTv;

  @NonNull
  public final TextView param;

  @NonNull
  public final View paramLine1;

  @NonNull
  public final View paramLine2;

  @NonNull
  public final Button pauseResume;

  /**
   * A ConstraintLayout Group is a helper that ties the visibility of the views it references
   * together. bind finds it by id like any other view.
   */
  @NonNull
  public final Group printGroup;

  @NonNull
  public final ImageView printImage;

  @NonNull
  public final RelativeLayout printParamLayout;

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

  /**
   * setPrintInfo writes the report's progress value into this bar, or 0 when no report is given.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * setPrintInfo writes the same percentage text here as into statusProgress.
   */
  @NonNull
  public final TextView progressNumber;

  /**
   * Receives the text that setPrintInfo gets from DatetimeUtil after it converts the report's
   * minutes to seconds.
   */
  @NonNull
  public final TextView remainTime;

  @NonNull
  public final Button report;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView skipHeating;

  @NonNull
  public final Button sliceReport;

  @NonNull
  public final TextView smallStatus;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final RelativeLayout statusLayout;

  /**
   * This is the second view that setPrintInfo fills with the progress percentage, so both views
   * always show the same number.
   */
  @NonNull
  public final TextView statusProgress;

  @NonNull
  public final TextView stopReason;

  @NonNull
  public final SwitchCompat switchVideo;

  /**
   * Shows the current and total layer, joined with a slash by setPrintInfo.
   */
  @NonNull
  public final TextView taskLayer;

  @NonNull
  public final TaskModeView taskMode;

  @NonNull
  public final TextView taskPrintTime;

  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * This field holds the binding of an included layout, not a view. bind builds it from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * This is a second ConstraintLayout Group, so it is found and stored like the printGroup field.
   */
  @NonNull
  public final Group waitingBtn;

  @NonNull
  public final Button waitingCancel;

  @NonNull
  public final Button waitingIgnore;

  @NonNull
  public final ACPeerVideoView printVideoView;

  @NonNull
  public final RecyclerView taskDetailStage;

  @NonNull
  public final TextView nozzleTemperature;

  @NonNull
  public final TextView nozzleTargetTemperature;

  @NonNull
  public final TextView platformTemperature;

  @NonNull
  public final TextView platformTargetTemperature;

  @NonNull
  public final TextView speedEdit;

  @NonNull
  public final TextView extrusionRatioEdit;

  @NonNull
  public final ImageView speedUpImg;

  @NonNull
  public final ImageView speedDownImg;

  @NonNull
  public final ImageView increaseImg;

  @NonNull
  public final ImageView cutDownImg;

  /**
   * The print report the screen shows (the layout's data variable).
   */
  @Nullable
  protected MqttPrintingDataBean mPrintInfo;

  /**
   * Returns the last value given to setPrintInfo, including null. It is also null if setPrintInfo
   * was never called, because nothing else assigns the field.
   */
  @Nullable
  public MqttPrintingDataBean getPrintInfo() {
    return mPrintInfo;
  }

  /**
   * Shows the report in the views that the layout binds to it: the progress bar and its
   * percentage, the layer as current/total and the remaining time (reported in minutes).
   */
  public void setPrintInfo(@Nullable MqttPrintingDataBean PrintInfo) {
    // The report is stored before any view is touched, so getPrintInfo matches the value being
    // shown even if a later setter throws.
    this.mPrintInfo = PrintInfo;
    // These defaults are the values shown when the report is null: progress 0, shown as "0%", and
    // null text, which leaves the layer and remaining-time views empty.
    int printInfoProgress = 0;
    String printInfoLayer = null;
    String printInfoRemainTime = null;
    if (PrintInfo != null) {
      printInfoProgress = PrintInfo.getProgress();
      // The layer text is built by string concatenation. For example, a current layer of 12 and a
      // total of 240 give "12/240".
      printInfoLayer = PrintInfo.getCurr_layer() + "/" + PrintInfo.getTotal_layers();
      // A null remaining time is treated as 0. The value, in minutes, is multiplied by 60L, so the
      // product is a long of seconds and cannot overflow int. For example, 90 becomes 5400 seconds
      // before it is formatted.
      printInfoRemainTime = DatetimeUtil.INSTANCE.secondToHourMinutes((PrintInfo.getRemain_time() == null ? 0 : PrintInfo.getRemain_time()) * 60L);
    }
    // ProgressBar.setProgress clamps the value to the bar's range, so an out-of-range progress
    // does not fail here. The text views below still show the raw number.
    this.progressBar.setProgress(printInfoProgress);
    // The same integer goes to both views. For example, a progress of 37 shows "37%" in both.
    this.progressNumber.setText(printInfoProgress + "%");
    this.statusProgress.setText(printInfoProgress + "%");
    this.taskLayer.setText(printInfoLayer);
    this.remainTime.setText(printInfoRemainTime);
  }

  /**
   * The constructor does no lookups, casts or checks. It trusts that every argument is non-null
   * and belongs to the same tree as rootView, which is what bind supplies.
   */
  public TaskActivityLcdDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout autoOperationLayout, @NonNull TextView bigStatus,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView changeParam, @NonNull Button clear,
      @NonNull TextView exposureTime, @NonNull ImageView exposureTimeImage,
      @NonNull TextView exposureTimeTv, @NonNull TextView intelligentMonitoring,
      @NonNull ImageView intelligentMonitoringImage,
      @NonNull TextView intelligentMonitoringStatus,
      @NonNull ImageView intelligentMonitoringStatusArrow, @NonNull Button maxCancel,
      @NonNull Button minCancel, @NonNull RecyclerView modelInfoRecycler, @NonNull TextView name,
      @NonNull LinearLayout nameLayout, @NonNull TextView offTime, @NonNull ImageView offTimeImage,
      @NonNull TextView offTimeTv, @NonNull TextView param, @NonNull View paramLine1,
      @NonNull View paramLine2, @NonNull Button pauseResume, @NonNull Group printGroup,
      @NonNull ImageView printImage, @NonNull RelativeLayout printParamLayout,
      @NonNull View printerLine1, @NonNull View printerLine2, @NonNull View printerLine3,
      @NonNull TextView printerName, @NonNull TextView printerStatus,
      @NonNull ImageView printerStatusArrow, @NonNull ImageView printerStatusImage,
      @NonNull RelativeLayout printerStatusLayout, @NonNull TextView printerStatusTv,
      @NonNull ProgressBar progressBar, @NonNull TextView progressNumber,
      @NonNull TextView remainTime, @NonNull Button report, @NonNull ImageView reportImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView skipHeating,
      @NonNull Button sliceReport, @NonNull TextView smallStatus, @NonNull ImageView statusImage,
      @NonNull RelativeLayout statusLayout, @NonNull TextView statusProgress,
      @NonNull TextView stopReason, @NonNull SwitchCompat switchVideo, @NonNull TextView taskLayer,
      @NonNull TaskModeView taskMode, @NonNull TextView taskPrintTime,
      @NonNull ConstraintLayout timeLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull FrameLayout videoContainer, @NonNull Group waitingBtn,
      @NonNull Button waitingCancel, @NonNull Button waitingIgnore, @NonNull ACPeerVideoView printVideoView, @NonNull RecyclerView taskDetailStage, @NonNull TextView nozzleTemperature, @NonNull TextView nozzleTargetTemperature, @NonNull TextView platformTemperature, @NonNull TextView platformTargetTemperature, @NonNull TextView speedEdit, @NonNull TextView extrusionRatioEdit, @NonNull ImageView speedUpImg, @NonNull ImageView speedDownImg, @NonNull ImageView increaseImg, @NonNull ImageView cutDownImg) {
    // These assignments only copy references. The views stay owned by the view hierarchy, and the
    // binding keeps them reachable for as long as it lives.
    this.rootView = rootView;
    this.autoOperationLayout = autoOperationLayout;
    this.bigStatus = bigStatus;
    this.buttonLayout = buttonLayout;
    this.changeParam = changeParam;
    this.clear = clear;
    this.exposureTime = exposureTime;
    this.exposureTimeImage = exposureTimeImage;
    this.exposureTimeTv = exposureTimeTv;
    this.intelligentMonitoring = intelligentMonitoring;
    this.intelligentMonitoringImage = intelligentMonitoringImage;
    this.intelligentMonitoringStatus = intelligentMonitoringStatus;
    this.intelligentMonitoringStatusArrow = intelligentMonitoringStatusArrow;
    this.maxCancel = maxCancel;
    this.minCancel = minCancel;
    this.modelInfoRecycler = modelInfoRecycler;
    this.name = name;
    this.nameLayout = nameLayout;
    this.offTime = offTime;
    this.offTimeImage = offTimeImage;
    this.offTimeTv = offTimeTv;
    this.param = param;
    this.paramLine1 = paramLine1;
    this.paramLine2 = paramLine2;
    this.pauseResume = pauseResume;
    this.printGroup = printGroup;
    this.printImage = printImage;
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
    this.skipHeating = skipHeating;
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
    this.toolbar = toolbar;
    this.videoContainer = videoContainer;
    this.waitingBtn = waitingBtn;
    this.waitingCancel = waitingCancel;
    this.waitingIgnore = waitingIgnore;
    this.printVideoView = printVideoView;
    this.taskDetailStage = taskDetailStage;
    this.nozzleTemperature = nozzleTemperature;
    this.nozzleTargetTemperature = nozzleTargetTemperature;
    this.platformTemperature = platformTemperature;
    this.platformTargetTemperature = platformTargetTemperature;
    this.speedEdit = speedEdit;
    this.extrusionRatioEdit = extrusionRatioEdit;
    this.speedUpImg = speedUpImg;
    this.speedDownImg = speedDownImg;
    this.increaseImg = increaseImg;
    this.cutDownImg = cutDownImg;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and no attach. With no parent, the inflater cannot resolve
   * the root's layout parameters against a container.
   */
  @NonNull
  public static TaskActivityLcdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityLcdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false. With attach set to true, inflate would
    // return the parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.task_activity_lcd_details, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call throws
    // NullPointerException. The view is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityLcdDetailsBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block, so after a break it still holds the id of the
    // lookup that failed. The error message after the block reads it.
    int id;
    // The labeled block lets each failed lookup jump past every remaining lookup to the error
    // path. Success leaves the method only through the return at the end of the block.
    missingId: {
      id = R.id.autoOperationLayout;
      // ViewBindings.findChildViewById looks for a descendant of rootView with the given id and
      // returns null if none is found. The result is then assigned to the declared type without a
      // check.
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

      id = R.id.changeParam;
      TextView changeParam = ViewBindings.findChildViewById(rootView, id);
      if (changeParam == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.exposureTime;
      TextView exposureTime = ViewBindings.findChildViewById(rootView, id);
      if (exposureTime == null) {
        break missingId;
      }

      id = R.id.exposureTimeImage;
      ImageView exposureTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (exposureTimeImage == null) {
        break missingId;
      }

      id = R.id.exposureTimeTv;
      TextView exposureTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (exposureTimeTv == null) {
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

      // The resource id is name_layout while the field is nameLayout. Resource ids keep the
      // layout's spelling, and only the Java names are converted to camel case.
      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.offTime;
      TextView offTime = ViewBindings.findChildViewById(rootView, id);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.offTimeImage;
      ImageView offTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (offTimeImage == null) {
        break missingId;
      }

      id = R.id.offTimeTv;
      TextView offTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (offTimeTv == null) {
        break missingId;
      }

      id = R.id.param;
      TextView param = ViewBindings.findChildViewById(rootView, id);
      if (param == null) {
        break missingId;
      }

      id = R.id.paramLine1;
      View paramLine1 = ViewBindings.findChildViewById(rootView, id);
      if (paramLine1 == null) {
        break missingId;
      }

      id = R.id.paramLine2;
      View paramLine2 = ViewBindings.findChildViewById(rootView, id);
      if (paramLine2 == null) {
        break missingId;
      }

      id = R.id.pauseResume;
      Button pauseResume = ViewBindings.findChildViewById(rootView, id);
      if (pauseResume == null) {
        break missingId;
      }

      // A Group is not drawn, but it has an id in the layout, so the same descendant lookup finds
      // it.
      id = R.id.printGroup;
      Group printGroup = ViewBindings.findChildViewById(rootView, id);
      if (printGroup == null) {
        break missingId;
      }

      id = R.id.printImage;
      ImageView printImage = ViewBindings.findChildViewById(rootView, id);
      if (printImage == null) {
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

      id = R.id.skipHeating;
      TextView skipHeating = ViewBindings.findChildViewById(rootView, id);
      if (skipHeating == null) {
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

      // This is another id in snake case, switch_video, stored in the switchVideo field. Renaming
      // the id in the layout breaks this reference at compile time.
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
      TaskModeView taskMode = ViewBindings.findChildViewById(rootView, id);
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

      // The toolbar is looked up as a plain View because it is handed on to a nested binding
      // rather than stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // CommonToolbarBinding.bind receives the included view, and the resulting binding is what
      // the constructor stores in the toolbar field.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The ids video_container, waiting_btn, waiting_cancel and waiting_ignore follow the same
      // naming as switch_video. Their fields use camel-case names.
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.waiting_btn;
      Group waitingBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitingBtn == null) {
        break missingId;
      }

      id = R.id.waiting_cancel;
      Button waitingCancel = ViewBindings.findChildViewById(rootView, id);
      if (waitingCancel == null) {
        break missingId;
      }

      id = R.id.waiting_ignore;
      Button waitingIgnore = ViewBindings.findChildViewById(rootView, id);
      if (waitingIgnore == null) {
        break missingId;
      }

      // ACPeerVideoView comes from an external video library. Here it is found and stored exactly
      // like the framework views.
      id = R.id.printVideoView;
      ACPeerVideoView printVideoView = ViewBindings.findChildViewById(rootView, id);
      if (printVideoView == null) {
        break missingId;
      }

      id = R.id.taskDetailStage;
      RecyclerView taskDetailStage = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailStage == null) {
        break missingId;
      }

      id = R.id.nozzleTemperature;
      TextView nozzleTemperature = ViewBindings.findChildViewById(rootView, id);
      if (nozzleTemperature == null) {
        break missingId;
      }

      id = R.id.nozzleTargetTemperature;
      TextView nozzleTargetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (nozzleTargetTemperature == null) {
        break missingId;
      }

      id = R.id.platformTemperature;
      TextView platformTemperature = ViewBindings.findChildViewById(rootView, id);
      if (platformTemperature == null) {
        break missingId;
      }

      id = R.id.platformTargetTemperature;
      TextView platformTargetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (platformTargetTemperature == null) {
        break missingId;
      }

      id = R.id.speedEdit;
      TextView speedEdit = ViewBindings.findChildViewById(rootView, id);
      if (speedEdit == null) {
        break missingId;
      }

      id = R.id.extrusionRatioEdit;
      TextView extrusionRatioEdit = ViewBindings.findChildViewById(rootView, id);
      if (extrusionRatioEdit == null) {
        break missingId;
      }

      id = R.id.speedUpImg;
      ImageView speedUpImg = ViewBindings.findChildViewById(rootView, id);
      if (speedUpImg == null) {
        break missingId;
      }

      id = R.id.speedDownImg;
      ImageView speedDownImg = ViewBindings.findChildViewById(rootView, id);
      if (speedDownImg == null) {
        break missingId;
      }

      id = R.id.increaseImg;
      ImageView increaseImg = ViewBindings.findChildViewById(rootView, id);
      if (increaseImg == null) {
        break missingId;
      }

      // This is the last required view. Control reaches the constructor call below only if every
      // lookup before it returned a non-null view.
      id = R.id.cutDownImg;
      ImageView cutDownImg = ViewBindings.findChildViewById(rootView, id);
      if (cutDownImg == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException after all lookups have succeeded.
      return new TaskActivityLcdDetailsBinding((ConstraintLayout) rootView, autoOperationLayout,
          bigStatus, buttonLayout, changeParam, clear, exposureTime, exposureTimeImage,
          exposureTimeTv, intelligentMonitoring, intelligentMonitoringImage,
          intelligentMonitoringStatus, intelligentMonitoringStatusArrow, maxCancel, minCancel,
          modelInfoRecycler, name, nameLayout, offTime, offTimeImage, offTimeTv, param, paramLine1,
          paramLine2, pauseResume, printGroup, printImage, printParamLayout, printerLine1,
          printerLine2, printerLine3, printerName, printerStatus, printerStatusArrow,
          printerStatusImage, printerStatusLayout, printerStatusTv, progressBar, progressNumber,
          remainTime, report, reportImage, scrollView, skipHeating, sliceReport, smallStatus,
          statusImage, statusLayout, statusProgress, stopReason, switchVideo, taskLayer, taskMode,
          taskPrintTime, timeLayout, binding_toolbar, videoContainer, waitingBtn, waitingCancel,
          waitingIgnore, printVideoView, taskDetailStage, nozzleTemperature, nozzleTargetTemperature, platformTemperature, platformTargetTemperature, speedEdit, extrusionRatioEdit, speedUpImg, speedDownImg, increaseImg, cutDownImg);
    }
    // This line runs only after a break. Resources.getResourceName turns the failing id into its
    // full package:type/entry name, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Only the first missing view is
    // reported, because the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
