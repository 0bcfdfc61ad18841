/*
 * Holds typed references to the views of the task_item_fdm_details_top layout. Its root is a
 * ConstraintLayout with text views, two image views, a ProgressBar and several frame and linear
 * containers. inflate inflates the layout and passes its root to bind. bind looks up fourteen
 * children by id in a fixed order, reuses the root as the topContainer field, and either builds
 * the binding or throws an exception naming the first missing id. The binding only keeps
 * references and fills no content into the views.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemFdmDetailsTopBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; it is also stored in topContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final AppCompatImageView printImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView taskLayer;

  @NonNull
  public final TextView taskPrintTime;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final FrameLayout tipLayout;

  /**
   * When the binding comes from bind, this is the same object as rootView and not a child found by
   * id, so it has no lookup of its own in bind.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Fields are assigned unchecked. Only bind ensures that each view was found and that
   * topContainer is the root.
   */
  public TaskItemFdmDetailsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileName, @NonNull AppCompatImageView imgCamera,
      @NonNull FrameLayout previewContainer, @NonNull AppCompatImageView printImage,
      @NonNull ProgressBar progressBar, @NonNull TextView progressNumber,
      @NonNull TextView remainTime, @NonNull LinearLayout summaryLayout,
      @NonNull TextView taskLayer, @NonNull TextView taskPrintTime, @NonNull TextView taskStatus,
      @NonNull FrameLayout tipLayout, @NonNull ConstraintLayout topContainer,
      @NonNull AppCompatTextView tvTip, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.imgCamera = imgCamera;
    this.previewContainer = previewContainer;
    this.printImage = printImage;
    this.progressBar = progressBar;
    this.progressNumber = progressNumber;
    this.remainTime = remainTime;
    this.summaryLayout = summaryLayout;
    this.taskLayer = taskLayer;
    this.taskPrintTime = taskPrintTime;
    this.taskStatus = taskStatus;
    this.tipLayout = tipLayout;
    this.topContainer = topContainer;
    this.tvTip = tvTip;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemFdmDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemFdmDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only provides layout params, and the root is
    // attached by addView below when requested.
    View root = inflater.inflate(R.layout.task_item_fdm_details_top, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemFdmDetailsTopBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Lookups follow field order. When several views are missing, the earliest one in this
    // sequence, starting from file_name, is the one reported.
    missingId: {
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.img_camera;
      // Each result is cast to its variable's type, for example AppCompatImageView here. A view of
      // a different class under the id throws ClassCastException instead of breaking out.
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.print_image;
      AppCompatImageView printImage = ViewBindings.findChildViewById(rootView, id);
      if (printImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.task_layer;
      TextView taskLayer = ViewBindings.findChildViewById(rootView, id);
      if (taskLayer == null) {
        break missingId;
      }

      id = R.id.task_print_time;
      TextView taskPrintTime = ViewBindings.findChildViewById(rootView, id);
      if (taskPrintTime == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      FrameLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // This cast runs after the first twelve lookups but before tv_tip and video_container are
      // checked. A root that is not a ConstraintLayout therefore throws ClassCastException here,
      // even if one of those two later views is also missing.
      ConstraintLayout topContainer = (ConstraintLayout) rootView;

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast again here. Both casts yield the same object, which fills rootView and
      // topContainer alike.
      return new TaskItemFdmDetailsTopBinding((ConstraintLayout) rootView, fileName, imgCamera,
          previewContainer, printImage, progressBar, progressNumber, remainTime, summaryLayout,
          taskLayer, taskPrintTime, taskStatus, tipLayout, topContainer, tvTip, videoContainer);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
