/*
 * Wraps the views of the device_calibration_re_check_dialog layout in typed final fields. A
 * binding is built either by inflate, which creates that layout and binds it, or by bind on an
 * existing tree. bind finds the six child views by id in declaration order and throws, naming the
 * first absent id, so no partial binding is returned.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceCalibrationReCheckDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as androidx.legacy Space, so only View members are reachable through this field, and the
   * view at btn_start must be that class for the lookup's assignment to succeed.
   */
  @NonNull
  public final Space btnStart;

  @NonNull
  public final AppCompatCheckBox cbDoNotShowAgain;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvIngTip;

  @NonNull
  public final AppCompatTextView tvIngTitle;

  public DeviceCalibrationReCheckDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space btnStart, @NonNull AppCompatCheckBox cbDoNotShowAgain,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvIngTip, @NonNull AppCompatTextView tvIngTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cbDoNotShowAgain = cbDoNotShowAgain;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIngTip = tvIngTip;
    this.tvIngTitle = tvIngTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCalibrationReCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCalibrationReCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the root is added afterwards, so root is the layout's own top
    // view rather than the parent. Passing attachToParent as true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.device_calibration_re_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCalibrationReCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the last id looked up, which is the missing one, and it
    // supplies the name in the message below.
    missingId: {
      id = R.id.btn_start;
      // The generic lookup is cast to Space at this assignment, so a different view class at
      // btn_start fails with ClassCastException instead of the null break.
      Space btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cb_do_not_show_again;
      AppCompatCheckBox cbDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DeviceCalibrationReCheckDialogBinding((ConstraintLayout) rootView, btnStart,
          cbDoNotShowAgain, tvCancel, tvConfirm, tvIngTip, tvIngTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
