/*
 * Binds the layout_shell_config layout to typed fields: an AppCompatEditText, a constraint Group,
 * a ProgressBar, a nested ConstraintLayout, seven TextViews, a plain View and the root. inflate
 * produces the view tree and passes its root to bind. bind looks each child up by id in a fixed
 * order and throws NullPointerException naming the first missing id. The root is stored twice, as
 * rootView and rootView1.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShellConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etThicknessValue;

  /**
   * A ConstraintLayout helper rather than a drawn view. Changing its visibility applies to every
   * view it references in the layout, which lets callers show or hide several children at once.
   */
  @NonNull
  public final Group groupShellConfig;

  /**
   * The same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView loadingTip;

  /**
   * A ConstraintLayout below the root, found by its own id, so it is a different object from
   * rootView and rootView1.
   */
  @NonNull
  public final ConstraintLayout shellLoading;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvThickness;

  @NonNull
  public final View viewLine;

  public LayoutShellConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etThicknessValue, @NonNull Group groupShellConfig,
      @NonNull ConstraintLayout rootView1, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView loadingTip,
      @NonNull ConstraintLayout shellLoading, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull TextView tvThickness, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etThicknessValue = etThicknessValue;
    this.groupShellConfig = groupShellConfig;
    this.rootView1 = rootView1;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.loadingTip = loadingTip;
    this.shellLoading = shellLoading;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvThickness = tvThickness;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShellConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches with addView only when attachToParent is true, so a
   * true flag requires a non-null parent.
   */
  @NonNull
  public static LayoutShellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shell_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShellConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. The return at the end of
    // the block is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.et_thickness_value;
      AppCompatEditText etThicknessValue = ViewBindings.findChildViewById(rootView, id);
      if (etThicknessValue == null) {
        break missingId;
      }

      id = R.id.group_shell_config;
      // The result is assigned to Group, so a different view class under group_shell_config throws
      // ClassCastException here instead of returning null.
      Group groupShellConfig = ViewBindings.findChildViewById(rootView, id);
      if (groupShellConfig == null) {
        break missingId;
      }

      // Cast without an id check, before the remaining lookups run; a root of another type fails
      // here first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loading_tip;
      TextView loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.shell_loading;
      ConstraintLayout shellLoading = ViewBindings.findChildViewById(rootView, id);
      if (shellLoading == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_thickness;
      TextView tvThickness = ViewBindings.findChildViewById(rootView, id);
      if (tvThickness == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for the first argument, making rootView and rootView1 the same
      // object.
      return new LayoutShellConfigBinding((ConstraintLayout) rootView, etThicknessValue,
          groupShellConfig, rootView1, loadingProgress, loadingText, loadingTip, shellLoading,
          tvBottomTitle, tvCancel, tvConfirm, tvReset, tvThickness, viewLine);
    }
    // Reached only by a break; the message carries the full resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
