/*
 * Keeps typed references to the views of the device_setting_more_tip_dialog layout, so callers can
 * skip repeated ID lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind finds btn_start, tv_cancel, tv_delete, tv_restore and v_line in that order and hands them
 * to the constructor. bind can also be called on a root that was inflated elsewhere. Every field
 * is final and set once, so a binding stays tied to the view tree it was built from.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceSettingMoreTipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space btnStart;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final View vLine;

  public DeviceSettingMoreTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space btnStart, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvRestore,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvRestore = tvRestore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingMoreTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingMoreTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so the parent only supplies layout params and
    // the add happens below. A caller that asks to attach must pass a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.device_setting_more_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingMoreTipDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_start;
      Space btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DeviceSettingMoreTipDialogBinding((ConstraintLayout) rootView, btnStart, tvCancel,
          tvDelete, tvRestore, vLine);
    }
    // id still holds the ID whose lookup failed. For example, with tv_delete absent, btn_start and
    // tv_cancel are found, the block breaks, and the message ends with the resource name of
    // tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
