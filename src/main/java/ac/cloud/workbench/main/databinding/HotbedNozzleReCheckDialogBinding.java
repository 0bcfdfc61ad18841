/*
 * Maps the hotbed_nozzle_re_check_dialog layout to typed fields: a Space, five text views and a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves btn_start, tv_cancel,
 * tv_close, tv_confirm, tv_ing_title and tv_title in that order and passes them to the
 * constructor, so a caller gets either a fully populated binding or an exception.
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

public final class HotbedNozzleReCheckDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as an androidx legacy Space, not a button class; bind casts the view found under
   * btn_start to Space.
   */
  @NonNull
  public final Space btnStart;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvIngTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public HotbedNozzleReCheckDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space btnStart, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvIngTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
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
  public static HotbedNozzleReCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotbedNozzleReCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which runs only when attachToParent is true
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.hotbed_nozzle_re_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotbedNozzleReCheckDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from this block skips the return and lands on the error path with id unchanged since
    // the failed lookup.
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

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ing_title;
      // Like the other lookups, this result is cast to AppCompatTextView; a view of another class
      // under this ID throws ClassCastException.
      AppCompatTextView tvIngTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIngTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HotbedNozzleReCheckDialogBinding((ConstraintLayout) rootView, btnStart, tvCancel,
          tvClose, tvConfirm, tvIngTitle, tvTitle);
    }
    // For example, if tv_confirm is missing, btn_start, tv_cancel and tv_close are found first,
    // and the message names tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
