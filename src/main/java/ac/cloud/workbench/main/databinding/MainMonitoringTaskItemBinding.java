/*
 * Holds typed references to the views of the main_monitoring_task_item layout so callers can reach
 * them without doing their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each of fourteen child views by id and stops at the first one that
 * is not found; otherwise it passes the root and all fourteen views to the constructor. The root
 * must be a ConstraintLayout, because bind casts it. Every field is final and is set only in the
 * constructor, so a binding keeps referring to the one tree it was built from.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainMonitoringTaskItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView monitoringTaskBg;

  /**
   * A ConstraintLayout Group applies a visibility set on it to every view it references, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group printGroup;

  @NonNull
  public final TextView printTime;

  @NonNull
  public final TextView printerStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Also a Group, so its visibility covers all the views it references rather than only a single
   * widget.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TextView selectMachineType;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final LinearLayout tempLayout;

  @NonNull
  public final TextView tvNozzleTemp;

  @NonNull
  public final TextView tvPlatformTemp;

  /**
   * Stores the views exactly as given and checks none of them. bind is the path that ensures every
   * argument is non-null before this runs.
   */
  public MainMonitoringTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView monitoringTaskBg,
      @NonNull Group printGroup, @NonNull TextView printTime, @NonNull TextView printerStatus,
      @NonNull ProgressBar progressBar, @NonNull Group progressGroup,
      @NonNull TextView progressNumber, @NonNull TextView remainTime,
      @NonNull TextView selectMachineType, @NonNull TextView taskName,
      @NonNull LinearLayout tempLayout, @NonNull TextView tvNozzleTemp,
      @NonNull TextView tvPlatformTemp) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.monitoringTaskBg = monitoringTaskBg;
    this.printGroup = printGroup;
    this.printTime = printTime;
    this.printerStatus = printerStatus;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.progressNumber = progressNumber;
    this.remainTime = remainTime;
    this.selectMachineType = selectMachineType;
    this.taskName = taskName;
    this.tempLayout = tempLayout;
    this.tvNozzleTemp = tvNozzleTemp;
    this.tvPlatformTemp = tvPlatformTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMonitoringTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMonitoringTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root's layout attributes
    // resolve against that parent. Attaching, if it is requested, happens on the next line. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.main_monitoring_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMonitoringTaskItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. A failed lookup breaks out of the block with id
    // still set, so the code after the block knows which view was missing.
    int id;
    // The lookups run in the order below, and the first null ends the search, so only the first
    // missing view is reported. Example: if print_time and remain_time were both absent,
    // content_layout through printGroup succeed, print_time fails, and the exception names
    // print_time.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.monitoring_task_bg;
      AppCompatImageView monitoringTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (monitoringTaskBg == null) {
        break missingId;
      }

      id = R.id.printGroup;
      Group printGroup = ViewBindings.findChildViewById(rootView, id);
      if (printGroup == null) {
        break missingId;
      }

      id = R.id.print_time;
      TextView printTime = ViewBindings.findChildViewById(rootView, id);
      if (printTime == null) {
        break missingId;
      }

      id = R.id.printer_status;
      TextView printerStatus = ViewBindings.findChildViewById(rootView, id);
      if (printerStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progressNumber;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.selectMachineType;
      TextView selectMachineType = ViewBindings.findChildViewById(rootView, id);
      if (selectMachineType == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tv_nozzle_temp;
      TextView tvNozzleTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvNozzleTemp == null) {
        break missingId;
      }

      id = R.id.tv_platform_temp;
      TextView tvPlatformTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTemp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MainMonitoringTaskItemBinding((ConstraintLayout) rootView, contentLayout,
          monitoringTaskBg, printGroup, printTime, printerStatus, progressBar, progressGroup,
          progressNumber, remainTime, selectMachineType, taskName, tempLayout, tvNozzleTemp,
          tvPlatformTemp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
