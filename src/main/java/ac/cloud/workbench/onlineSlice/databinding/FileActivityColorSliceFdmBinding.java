/*
 * Holds typed references to the views of the file_activity_color_slice_fdm layout, whose root is a
 * ConstraintLayout. The static inflate overloads build the layout and pass its root to bind. bind
 * checks eleven child ids one after another and builds the binding only when all of them resolve.
 * A missing id ends the lookup and is turned into a NullPointerException that names it. getRoot
 * returns the same ConstraintLayout given to bind, never a child.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;
import ac.cloud.workbench.onlineSlice.view.ColorfulSliceBottomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileActivityColorSliceFdmBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TextView fileRotate;

  @NonNull
  public final TextView fileZoom;

  /**
   * Group is a ConstraintLayout helper view that controls the visibility of the views it
   * references. bind finds it by id like any other child, and groupZoom below is looked up the
   * same way.
   */
  @NonNull
  public final Group groupRotate;

  @NonNull
  public final Group groupZoom;

  /**
   * Here layoutAllParam is typed as ColorfulSliceBottomView, so the view carrying that id in this
   * layout must be of that class. Otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ColorfulSliceBottomView layoutAllParam;

  @NonNull
  public final AppCompatImageView modelReset;

  @NonNull
  public final ImageView rotateImg;

  /**
   * A nested ConstraintLayout that bind finds by id below the root. It is distinct from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout startTopLayout;

  @NonNull
  public final ImageView zoomImg;

  public FileActivityColorSliceFdmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull FrameLayout containerView,
      @NonNull TextView fileRotate, @NonNull TextView fileZoom, @NonNull Group groupRotate,
      @NonNull Group groupZoom, @NonNull ColorfulSliceBottomView layoutAllParam,
      @NonNull AppCompatImageView modelReset, @NonNull ImageView rotateImg,
      @NonNull ConstraintLayout startTopLayout, @NonNull ImageView zoomImg) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.containerView = containerView;
    this.fileRotate = fileRotate;
    this.fileZoom = fileZoom;
    this.groupRotate = groupRotate;
    this.groupZoom = groupZoom;
    this.layoutAllParam = layoutAllParam;
    this.modelReset = modelReset;
    this.rotateImg = rotateImg;
    this.startTopLayout = startTopLayout;
    this.zoomImg = zoomImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileActivityColorSliceFdmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileActivityColorSliceFdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the view is added to the parent at most once,
    // by the addView call, and only when attachToParent is true. In that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.file_activity_color_slice_fdm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileActivityColorSliceFdmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.file_rotate;
      TextView fileRotate = ViewBindings.findChildViewById(rootView, id);
      if (fileRotate == null) {
        break missingId;
      }

      id = R.id.file_zoom;
      TextView fileZoom = ViewBindings.findChildViewById(rootView, id);
      if (fileZoom == null) {
        break missingId;
      }

      id = R.id.groupRotate;
      Group groupRotate = ViewBindings.findChildViewById(rootView, id);
      if (groupRotate == null) {
        break missingId;
      }

      id = R.id.groupZoom;
      Group groupZoom = ViewBindings.findChildViewById(rootView, id);
      if (groupZoom == null) {
        break missingId;
      }

      id = R.id.layoutAllParam;
      ColorfulSliceBottomView layoutAllParam = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllParam == null) {
        break missingId;
      }

      id = R.id.model_reset;
      AppCompatImageView modelReset = ViewBindings.findChildViewById(rootView, id);
      if (modelReset == null) {
        break missingId;
      }

      id = R.id.rotateImg;
      ImageView rotateImg = ViewBindings.findChildViewById(rootView, id);
      if (rotateImg == null) {
        break missingId;
      }

      id = R.id.startTopLayout;
      ConstraintLayout startTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTopLayout == null) {
        break missingId;
      }

      id = R.id.zoomImg;
      ImageView zoomImg = ViewBindings.findChildViewById(rootView, id);
      if (zoomImg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast then fails with
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FileActivityColorSliceFdmBinding((ConstraintLayout) rootView, backImage,
          containerView, fileRotate, fileZoom, groupRotate, groupZoom, layoutAllParam, modelReset,
          rotateImg, startTopLayout, zoomImg);
    }
    // For example, if zoomImg alone is missing, every earlier lookup passes and id ends as
    // R.id.zoomImg. The message then names that id through getResourceName in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
