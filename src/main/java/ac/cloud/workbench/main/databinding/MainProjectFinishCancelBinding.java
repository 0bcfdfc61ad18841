/*
 * Builds a typed holder for main_project_finish_cancel views: a ConstraintLayout root with one
 * image and six text views. Inflate creates the layout and delegates to bind. Bind resolves the
 * seven children in alphabetical order of id name and hands them to a private constructor. The
 * first missing child aborts with a NullPointerException naming its resource.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed holder for the views of the main_project_finish_cancel layout. Every field is a required child found once
 * by bind.
 */
public final class MainProjectFinishCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView endTime;

  /**
   * Shares the id names file_name, monitoring_task_bg, printer_name and printer_status with the
   * printing item layout. Each binding searches only under its own root, so the two do not mix.
   */
  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView monitoringTaskBg;

  @NonNull
  public final TextView printerName;

  @NonNull
  public final TextView printerStatus;

  @NonNull
  public final TextView printingStatus;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private MainProjectFinishCancelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endTime, @NonNull TextView fileName, @NonNull ImageView monitoringTaskBg, @NonNull TextView printerName, @NonNull TextView printerStatus, @NonNull TextView printingStatus, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.fileName = fileName;
    this.monitoringTaskBg = monitoringTaskBg;
    this.printerName = printerName;
    this.printerStatus = printerStatus;
    this.printingStatus = printingStatus;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProjectFinishCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProjectFinishCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.main_project_finish_cancel, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProjectFinishCancelBinding bind(@NonNull View rootView) {
    // The first child that is missing ends the block; its id is reported in the exception.
    int id;
    missingId: {
      // Children are checked as end_time, file_name, monitoring_task_bg, printer_name,
      // printer_status, printing_status, start_time. The first null one decides the error message.
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.monitoring_task_bg;
      ImageView monitoringTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (monitoringTaskBg == null) {
        break missingId;
      }

      id = R.id.printer_name;
      TextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.printer_status;
      TextView printerStatus = ViewBindings.findChildViewById(rootView, id);
      if (printerStatus == null) {
        break missingId;
      }

      // printing_status and printer_status are different ids, so each is looked up and required on
      // its own.
      id = R.id.printing_status;
      TextView printingStatus = ViewBindings.findChildViewById(rootView, id);
      if (printingStatus == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // An unchecked cast: bind on a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new MainProjectFinishCancelBinding((ConstraintLayout) rootView, endTime, fileName, monitoringTaskBg, printerName, printerStatus, printingStatus, startTime);
    }
    // id holds the last id tried, which is the missing one, since every successful lookup is
    // followed by a reassignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
