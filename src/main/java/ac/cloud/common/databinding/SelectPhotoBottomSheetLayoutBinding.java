/*
 * Gives typed access to the views of the select_photo_bottom_sheet_layout: camera, photo and
 * cancel text views and two plain View dividers inside a ConstraintLayout root. inflate builds the
 * layout and delegates to bind. bind resolves each child by ID and either returns a fully
 * populated instance or throws, naming the first ID it could not find. getRoot returns that root
 * so the caller can place it in a container.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectPhotoBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvPhoto;

  /**
   * Declared as plain View, so any view type that carries the v_line ID satisfies bind; the same
   * holds for vLine2.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  public SelectPhotoBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCamera, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvPhoto, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root takes that parent's layout parameters, but it is only added
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.select_photo_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order camera, cancel, photo, line, second line. Only the first missing
      // view is reported, even when several are absent.
      id = R.id.tv_camera;
      AppCompatTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new SelectPhotoBottomSheetLayoutBinding((ConstraintLayout) rootView, tvCamera, tvCancel,
          tvPhoto, vLine, vLine2);
    }
    // The ID left in id by the break becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
