/*
 * Declares the typed view fields of the LCD printer task layout and the static entry points that
 * produce a binding for it. The class is abstract: each factory method passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result. The data binding
 * library supplies the concrete object, which passes its views into this constructor. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent, and the overloads that
 * accept a component are deprecated. Once the constructor sets the 25 final view references, they
 * never change.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.TaskRatingView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutLcdPrinterTaskViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView selectMachineType;

  @NonNull
  public final TextView taskClearText;

  @NonNull
  public final ConstraintLayout taskContainer;

  @NonNull
  public final TextView taskEstimatedFinishTime;

  @NonNull
  public final TextView taskEstimatedFinishTimeLabel;

  @NonNull
  public final ConstraintLayout taskEstimatedFinishTimeLl;

  @NonNull
  public final TextView taskEstimatedFinishTimeValue;

  @NonNull
  public final TextView taskFileName;

  @NonNull
  public final ShapeableImageView taskImage;

  @NonNull
  public final LinearLayout taskInfoLayout;

  @NonNull
  public final TextView taskLayerInfo;

  @NonNull
  public final AppCompatImageView taskPauseIcon;

  @NonNull
  public final ConstraintLayout taskPauseLayout;

  @NonNull
  public final TaskRatingView taskRatingView;

  @NonNull
  public final TextView taskRemainTime;

  @NonNull
  public final AppCompatImageView taskSkipIcon;

  @NonNull
  public final LinearLayout taskSkipLayout;

  @NonNull
  public final TextView taskSkipText;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final AppCompatImageView taskStopIcon;

  @NonNull
  public final LinearLayout taskStopLayout;

  @NonNull
  public final TextView taskStopText;

  @NonNull
  public final TextView taskTotalTime;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields the concrete
   * binding tracks. The view arguments are stored by position, in alphabetical order of field
   * name, so a subclass must pass them in exactly this sequence or views land in the wrong fields.
   */
  public LayoutLcdPrinterTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView progressNumber, TextView selectMachineType, TextView taskClearText, ConstraintLayout taskContainer, TextView taskEstimatedFinishTime, TextView taskEstimatedFinishTimeLabel, ConstraintLayout taskEstimatedFinishTimeLl, TextView taskEstimatedFinishTimeValue, TextView taskFileName, ShapeableImageView taskImage, LinearLayout taskInfoLayout, TextView taskLayerInfo, AppCompatImageView taskPauseIcon, ConstraintLayout taskPauseLayout, TaskRatingView taskRatingView, TextView taskRemainTime, AppCompatImageView taskSkipIcon, LinearLayout taskSkipLayout, TextView taskSkipText, TextView taskStatus, AppCompatImageView taskStopIcon, LinearLayout taskStopLayout, TextView taskStopText, TextView taskTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressNumber = progressNumber;
    this.selectMachineType = selectMachineType;
    this.taskClearText = taskClearText;
    this.taskContainer = taskContainer;
    this.taskEstimatedFinishTime = taskEstimatedFinishTime;
    this.taskEstimatedFinishTimeLabel = taskEstimatedFinishTimeLabel;
    this.taskEstimatedFinishTimeLl = taskEstimatedFinishTimeLl;
    this.taskEstimatedFinishTimeValue = taskEstimatedFinishTimeValue;
    this.taskFileName = taskFileName;
    this.taskImage = taskImage;
    this.taskInfoLayout = taskInfoLayout;
    this.taskLayerInfo = taskLayerInfo;
    this.taskPauseIcon = taskPauseIcon;
    this.taskPauseLayout = taskPauseLayout;
    this.taskRatingView = taskRatingView;
    this.taskRemainTime = taskRemainTime;
    this.taskSkipIcon = taskSkipIcon;
    this.taskSkipLayout = taskSkipLayout;
    this.taskSkipText = taskSkipText;
    this.taskStatus = taskStatus;
    this.taskStopIcon = taskStopIcon;
    this.taskStopLayout = taskStopLayout;
    this.taskStopText = taskStopText;
    this.taskTotalTime = taskTotalTime;
  }

  @NonNull
  public static LayoutLcdPrinterTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLcdPrinterTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the optional root, attaching it when attachToRoot
    // is true. It returns the binding the library created for the inflated view. The explicit type
    // argument only fixes the return type.
    return ViewDataBinding.<LayoutLcdPrinterTaskViewBinding>inflateInternal(inflater, R.layout.layout_lcd_printer_task_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLcdPrinterTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload so that both no-parent paths share one
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLcdPrinterTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutLcdPrinterTaskViewBinding>inflateInternal(inflater, R.layout.layout_lcd_printer_task_view, null, false, component);
  }

  public static LayoutLcdPrinterTaskViewBinding bind(@NonNull View view) {
    // Unlike the inflate methods, this entry point carries no @NonNull on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLcdPrinterTaskViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The cast narrows the
    // general ViewDataBinding result to this type.
    return (LayoutLcdPrinterTaskViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_lcd_printer_task_view);
  }
}
