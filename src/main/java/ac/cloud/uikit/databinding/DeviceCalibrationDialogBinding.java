/*
 * Binds the device calibration dialog: a ConstraintLayout root with thirteen child views, among
 * them images, two progress bars, text views, a Group, a Space and a plain View. inflate builds
 * R.layout.device_calibration_dialog and passes the root to bind. bind looks up every child in a
 * fixed order and builds the binding only when none is missing. All references are final, so
 * binding a new view tree needs a new bind call.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceCalibrationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a Space despite the btn prefix, so the view under R.id.btn_start must be a Space, a
   * view that draws nothing.
   */
  @NonNull
  public final Space btnStart;

  /**
   * A ConstraintLayout Group, whose visibility and elevation are applied to the views it
   * references in the layout, so changing it affects several views at once.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final AppCompatImageView ivIng;

  @NonNull
  public final AppCompatImageView ivTipRed;

  @NonNull
  public final AppCompatImageView ivView;

  /**
   * pbLoading and progressBar are separate ProgressBar fields bound to the distinct ids pb_loading
   * and progressBar; they are not interchangeable.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final AppCompatTextView tvIngTip;

  @NonNull
  public final AppCompatTextView tvIngTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View vBg;

  public DeviceCalibrationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space btnStart, @NonNull Group groupLoading, @NonNull AppCompatImageView ivIng,
      @NonNull AppCompatImageView ivTipRed, @NonNull AppCompatImageView ivView,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar progressBar,
      @NonNull TextView progressNumber, @NonNull AppCompatTextView tvIngTip,
      @NonNull AppCompatTextView tvIngTitle, @NonNull TextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.groupLoading = groupLoading;
    this.ivIng = ivIng;
    this.ivTipRed = ivTipRed;
    this.ivView = ivView;
    this.pbLoading = pbLoading;
    this.progressBar = progressBar;
    this.progressNumber = progressNumber;
    this.tvIngTip = tvIngTip;
    this.tvIngTitle = tvIngTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without any container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.device_calibration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCalibrationDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups follow the constructor's parameter order, so with iv_ing and v_bg both missing the
    // error names iv_ing.
    missingId: {
      id = R.id.btn_start;
      Space btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      AppCompatImageView ivIng = ViewBindings.findChildViewById(rootView, id);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.iv_tip_red;
      AppCompatImageView ivTipRed = ViewBindings.findChildViewById(rootView, id);
      if (ivTipRed == null) {
        break missingId;
      }

      id = R.id.iv_view;
      AppCompatImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // This id is progressBar rather than a snake_case name, and the R constant must match the
      // layout's id exactly or the lookup returns null and bind throws.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.tv_ing_tip;
      AppCompatTextView tvIngTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIngTip == null) {
        break missingId;
      }

      id = R.id.tv_ing_title;
      AppCompatTextView tvIngTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIngTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new DeviceCalibrationDialogBinding((ConstraintLayout) rootView, btnStart, groupLoading,
          ivIng, ivTipRed, ivView, pbLoading, progressBar, progressNumber, tvIngTip, tvIngTitle,
          tvTime, tvTitle, vBg);
    }
    // getResourceName gives the package:type/name form of the failed id, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
