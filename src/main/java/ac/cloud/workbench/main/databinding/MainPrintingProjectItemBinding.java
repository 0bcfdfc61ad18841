/*
 * Gives one holder per inflated main_printing_project_item view: a ConstraintLayout root with an
 * image, a progress bar and six text views. Inflate builds the item and forwards its root to bind.
 * Bind finds the eight children in order and passes them to a private constructor, so a holder can
 * only come from bind or inflate. If any child is missing, it throws a NullPointerException that
 * names the id.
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

/**
 * Typed holder for the views of the main_printing_project_item layout. Every field is a required child found once
 * by bind.
 */
public final class MainPrintingProjectItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings in this
   * package. bind casts to match.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView monitoringTaskBg;

  /**
   * printTime and printTime2 are two separate views under distinct ids, print_time and
   * print_time2; both must be present.
   */
  @NonNull
  public final TextView printTime;

  @NonNull
  public final TextView printTime2;

  @NonNull
  public final TextView printerName;

  @NonNull
  public final TextView printerStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressNumber;

  /**
   * Private: callers cannot build a holder from arbitrary views, only through bind.
   */
  private MainPrintingProjectItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileName, @NonNull ImageView monitoringTaskBg, @NonNull TextView printTime, @NonNull TextView printTime2, @NonNull TextView printerName, @NonNull TextView printerStatus, @NonNull ProgressBar progressBar, @NonNull TextView progressNumber) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.monitoringTaskBg = monitoringTaskBg;
    this.printTime = printTime;
    this.printTime2 = printTime2;
    this.printerName = printerName;
    this.printerStatus = printerStatus;
    this.progressBar = progressBar;
    this.progressNumber = progressNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrintingProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrintingProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false lets the item's layout params be generated for that
    // parent, while adding it stays the caller's choice.
    View root = inflater.inflate(R.layout.main_printing_project_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrintingProjectItemBinding bind(@NonNull View rootView) {
    // The first child that is missing ends the block; its id is reported in the exception.
    int id;
    missingId: {
      // Lookup order is file_name, monitoring_task_bg, print_time, print_time2, printer_name,
      // printer_status, progress_bar, progress_number. If print_time2 and progress_number are both
      // absent, print_time2 is the one reported.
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

      id = R.id.print_time;
      TextView printTime = ViewBindings.findChildViewById(rootView, id);
      if (printTime == null) {
        break missingId;
      }

      id = R.id.print_time2;
      TextView printTime2 = ViewBindings.findChildViewById(rootView, id);
      if (printTime2 == null) {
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

      id = R.id.progress_bar;
      // The generic lookup is cast to ProgressBar at assignment; a different view class under
      // progress_bar throws ClassCastException rather than breaking out.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown after
      // all children were found.
      return new MainPrintingProjectItemBinding((ConstraintLayout) rootView, fileName, monitoringTaskBg, printTime, printTime2, printerName, printerStatus, progressBar, progressNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
