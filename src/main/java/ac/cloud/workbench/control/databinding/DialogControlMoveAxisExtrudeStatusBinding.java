/*
 * Collects the eight child views of the dialog_control_move_axis_extrude_status layout, plus its
 * root ConstraintLayout, into final fields for callers. The two inflate overloads build that
 * layout and route it through bind, and bind may also be called on a tree inflated elsewhere.
 * Lookups run in declaration order and stop at the first id not found, which is then named in the
 * thrown NullPointerException.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogControlMoveAxisExtrudeStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAxisArrow;

  @NonNull
  public final AppCompatImageView imgMaterialLine;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivStopLoading;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStop;

  public DialogControlMoveAxisExtrudeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAxisArrow, @NonNull AppCompatImageView imgMaterialLine,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivStopLoading, @NonNull LinearLayout llStop,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStop) {
    this.rootView = rootView;
    this.imgAxisArrow = imgAxisArrow;
    this.imgMaterialLine = imgMaterialLine;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.ivStopLoading = ivStopLoading;
    this.llStop = llStop;
    this.tvStatus = tvStatus;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so layout params declared on the XML root are not
   * applied.
   */
  @NonNull
  public static DialogControlMoveAxisExtrudeStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogControlMoveAxisExtrudeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned view is the layout's own root
    // and not the parent; that keeps the later cast and lookups aimed at the right tree.
    View root = inflater.inflate(R.layout.dialog_control_move_axis_extrude_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControlMoveAxisExtrudeStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_axis_arrow;
      // The generic lookup's result is cast to AppCompatImageView at this assignment, so a view of
      // another class at img_axis_arrow throws ClassCastException instead of breaking.
      AppCompatImageView imgAxisArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAxisArrow == null) {
        break missingId;
      }

      id = R.id.img_material_line;
      AppCompatImageView imgMaterialLine = ViewBindings.findChildViewById(rootView, id);
      if (imgMaterialLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_stop_loading;
      AppCompatImageView ivStopLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivStopLoading == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Five of these arguments share the AppCompatImageView type, so a swapped order would still
      // compile and put a view in the wrong field; keep the order aligned with the constructor.
      return new DialogControlMoveAxisExtrudeStatusBinding((ConstraintLayout) rootView,
          imgAxisArrow, imgMaterialLine, ivClose, ivStatus, ivStopLoading, llStop, tvStatus,
          tvStop);
    }
    // Example: with every view but tv_stop present, all earlier checks pass and the last one
    // breaks with id = R.id.tv_stop. The message then ends in that id's package:id/tv_stop
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
