/*
 * Links the main_item_print_history layout to nine typed child views and a ConstraintLayout root.
 * A caller inflates through inflate, which passes the new root to bind, or binds an existing view
 * directly. bind resolves each child by id in a fixed order, then either constructs the binding or
 * throws with the name of the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and public, so readers access the views directly, and they are set only
 * once, by the constructor.
 */
public final class MainItemPrintHistoryBinding implements ViewBinding {
  /**
   * Root of the bound item, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child fields can be non-null because bind throws before construction if any of them is
   * missing.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutFinish;

  @NonNull
  public final ImageView monitoringTaskBg;

  @NonNull
  public final TextView printerName;

  @NonNull
  public final TextView printingStatus;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView to;

  /**
   * Stores the ten views without checks; use bind to get views that are known to come from the
   * same root.
   */
  public MainItemPrintHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endTime, @NonNull TextView fileName, @NonNull ImageView imageView,
      @NonNull RelativeLayout layoutFinish, @NonNull ImageView monitoringTaskBg,
      @NonNull TextView printerName, @NonNull TextView printingStatus, @NonNull TextView startTime,
      @NonNull ImageView to) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.fileName = fileName;
    this.imageView = imageView;
    this.layoutFinish = layoutFinish;
    this.monitoringTaskBg = monitoringTaskBg;
    this.printerName = printerName;
    this.printingStatus = printingStatus;
    this.startTime = startTime;
    this.to = to;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attach false, so the caller gets a detached root.
   */
  @NonNull
  public static MainItemPrintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPrintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the item root and not the parent; the parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.main_item_print_history, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPrintHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // Example: if printer_name is missing, the block is left at that lookup, and printing_status,
    // startTime and to are not looked up.
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      RelativeLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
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

      id = R.id.printing_status;
      TextView printingStatus = ViewBindings.findChildViewById(rootView, id);
      if (printingStatus == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.to;
      ImageView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the bound root to be a
      // ConstraintLayout.
      return new MainItemPrintHistoryBinding((ConstraintLayout) rootView, endTime, fileName,
          imageView, layoutFinish, monitoringTaskBg, printerName, printingStatus, startTime, to);
    }
    // id keeps the value from the failed step, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
