/*
 * Binds the reset_factory_dialog layout, a ConstraintLayout root with a Space and four text views,
 * to final fields. inflate creates the layout and passes its root to bind. bind checks five ids in
 * order and either builds the binding or throws a NullPointerException naming the first id that
 * was not found.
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

public final class ResetFactoryDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is filled from R.id.btn_start, not from an id matching its name, so renaming either
   * one means updating the lookup in bind.
   */
  @NonNull
  public final Space btnStartSpace;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvIngTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ResetFactoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space btnStartSpace, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvIngTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnStartSpace = btnStartSpace;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIngTitle = tvIngTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetFactoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds a detached root with no parent layout params; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetFactoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself for bind. attachToParent true then needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.reset_factory_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetFactoryDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // A view under this id must be a Space; any other class fails with ClassCastException on
      // assignment instead of reaching the missing-view message.
      id = R.id.btn_start;
      Space btnStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSpace == null) {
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

      id = R.id.tv_ing_title;
      AppCompatTextView tvIngTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIngTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ResetFactoryDialogBinding((ConstraintLayout) rootView, btnStartSpace, tvCancel,
          tvConfirm, tvIngTitle, tvTitle);
    }
    // For example, if tv_confirm is absent, the first two lookups succeed, id holds
    // R.id.tv_confirm, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
