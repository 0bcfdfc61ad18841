/*
 * Declares the views of layout_fdm_printer_task_view for data binding in twenty-one final fields:
 * a ConstraintLayout Barrier, a progress bar, the task texts and image, the pause, stop and skip
 * rows, and a TaskRatingView. Unlike the view bindings in this package, it extends ViewDataBinding
 * and checks no ids itself. Every inflate and bind overload goes through ViewDataBinding's
 * inflation or lookup for this layout id. The fields are filled only through the constructor,
 * which a subclass calls.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.TaskRatingView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract data-binding type for layout_fdm_printer_task_view, in the order that LayoutFdmPrinterTaskViewBindingImpl passes its views.
 */
public abstract class LayoutFdmPrinterTaskViewBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that is positioned by the edge of the views it
   * references and draws nothing.
   */
  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView selectMachineType;

  @NonNull
  public final TextView taskEstimatedFinishTime;

  @NonNull
  public final TextView taskEstimatedFinishTimeLabel;

  @NonNull
  public final TextView taskFileName;

  @NonNull
  public final ShapeableImageView taskImage;

  @NonNull
  public final LinearLayout taskInfoLayout;

  @NonNull
  public final TextView taskLayerInfo;

  @NonNull
  public final ImageView taskPauseIcon;

  @NonNull
  public final LinearLayout taskPauseLayout;

  @NonNull
  public final TaskRatingView taskRatingView;

  @NonNull
  public final TextView taskRemainTime;

  @NonNull
  public final LinearLayout taskSkipLayout;

  @NonNull
  public final TextView taskSkipText;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final ImageView taskStopIcon;

  @NonNull
  public final LinearLayout taskStopLayout;

  @NonNull
  public final TextView taskStopText;

  @NonNull
  public final TextView taskTotalTime;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The view arguments are
   * stored as given, with no null check here.
   */
  public LayoutFdmPrinterTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierInfo, ProgressBar progressBar, TextView progressNumber, TextView selectMachineType, TextView taskEstimatedFinishTime, TextView taskEstimatedFinishTimeLabel, TextView taskFileName, ShapeableImageView taskImage, LinearLayout taskInfoLayout, TextView taskLayerInfo, ImageView taskPauseIcon, LinearLayout taskPauseLayout, TaskRatingView taskRatingView, TextView taskRemainTime, LinearLayout taskSkipLayout, TextView taskSkipText, TextView taskStatus, ImageView taskStopIcon, LinearLayout taskStopLayout, TextView taskStopText, TextView taskTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierInfo = barrierInfo;
    this.progressBar = progressBar;
    this.progressNumber = progressNumber;
    this.selectMachineType = selectMachineType;
    this.taskEstimatedFinishTime = taskEstimatedFinishTime;
    this.taskEstimatedFinishTimeLabel = taskEstimatedFinishTimeLabel;
    this.taskFileName = taskFileName;
    this.taskImage = taskImage;
    this.taskInfoLayout = taskInfoLayout;
    this.taskLayerInfo = taskLayerInfo;
    this.taskPauseIcon = taskPauseIcon;
    this.taskPauseLayout = taskPauseLayout;
    this.taskRatingView = taskRatingView;
    this.taskRemainTime = taskRemainTime;
    this.taskSkipLayout = taskSkipLayout;
    this.taskSkipText = taskSkipText;
    this.taskStatus = taskStatus;
    this.taskStopIcon = taskStopIcon;
    this.taskStopLayout = taskStopLayout;
    this.taskStopText = taskStopText;
    this.taskTotalTime = taskTotalTime;
  }

  @NonNull
  public static LayoutFdmPrinterTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so callers never
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are marked deprecated; the ones without a
   * component delegate to these with the default.
   */
  @Deprecated
  @NonNull
  public static LayoutFdmPrinterTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching if requested, and returns the
    // binding that data binding creates for that layout.
    return ViewDataBinding.<LayoutFdmPrinterTaskViewBinding>inflateInternal(inflater, R.layout.layout_fdm_printer_task_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFdmPrinterTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this inflates detached by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFdmPrinterTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned binding's root is not attached to any view group.
    return ViewDataBinding.<LayoutFdmPrinterTaskViewBinding>inflateInternal(inflater, R.layout.layout_fdm_printer_task_view, null, false, component);
  }

  public static LayoutFdmPrinterTaskViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFdmPrinterTaskViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id. The cast holds only
    // if the view was inflated from layout_fdm_printer_task_view.
    return (LayoutFdmPrinterTaskViewBinding)bind(component, view, R.layout.layout_fdm_printer_task_view);
  }
}
