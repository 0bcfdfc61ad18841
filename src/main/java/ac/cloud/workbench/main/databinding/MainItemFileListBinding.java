/*
 * Gives typed access to the fourteen child views of the main_item_file_list layout plus its
 * ConstraintLayout root. Control runs from either inflate overload into bind, which resolves each
 * child by id under the root and passes them all to the constructor. If any lookup comes back
 * empty, bind stops at that point and throws with that id's resource name, so no half-filled
 * binding is ever returned. Afterwards the object only hands out the stored references; getRoot
 * gives back the root that was bound.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction: the fifteen final fields keep pointing at the views that existed
 * when bind ran.
 */
public final class MainItemFileListBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, after its cast; callers add this to a parent when they
   * inflated without attaching.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each child field is non-null only because bind rejects the layout before construction if the
   * matching view is missing.
   */
  @NonNull
  public final TextView fileCreateTime;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivSlice;

  @NonNull
  public final AppCompatImageView ivSupport3d;

  @NonNull
  public final ConstraintLayout layoutFileInfo;

  @NonNull
  public final LinearLayout llStl;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final RelativeLayout rlSlice;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSlice;

  /**
   * Plain assignment of each argument; nothing is validated here, so correctness depends on the
   * caller passing views taken from rootView, as bind does.
   */
  public MainItemFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileCreateTime, @NonNull ImageView fileImage, @NonNull TextView fileName,
      @NonNull TextView fileSize, @NonNull TextView fileType, @NonNull ImageView imageView,
      @NonNull AppCompatImageView ivSlice, @NonNull AppCompatImageView ivSupport3d,
      @NonNull ConstraintLayout layoutFileInfo, @NonNull LinearLayout llStl,
      @NonNull RelativeLayout rlPrint, @NonNull RelativeLayout rlSlice, @NonNull TextView tvPrint,
      @NonNull TextView tvSlice) {
    this.rootView = rootView;
    this.fileCreateTime = fileCreateTime;
    this.fileImage = fileImage;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileType = fileType;
    this.imageView = imageView;
    this.ivSlice = ivSlice;
    this.ivSupport3d = ivSupport3d;
    this.layoutFileInfo = layoutFileInfo;
    this.llStl = llStl;
    this.rlPrint = rlPrint;
    this.rlSlice = rlSlice;
    this.tvPrint = tvPrint;
    this.tvSlice = tvSlice;
  }

  /**
   * Returns the root stored at construction, so repeated calls return the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; the root is created
   * without container layout params.
   */
  @NonNull
  public static MainItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that inflate returns the item root; attaching is done by
    // hand below, if requested.
    View root = inflater.inflate(R.layout.main_item_file_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child is reported even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static MainItemFileListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // Example: if file_size and tv_slice are both missing, file_size comes earlier in the order,
    // so it is the only id named and tv_slice is never looked up.
    missingId: {
      id = R.id.file_create_time;
      TextView fileCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (fileCreateTime == null) {
        break missingId;
      }

      id = R.id.file_image;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_type;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_slice;
      AppCompatImageView ivSlice = ViewBindings.findChildViewById(rootView, id);
      if (ivSlice == null) {
        break missingId;
      }

      id = R.id.iv_support_3d;
      AppCompatImageView ivSupport3d = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport3d == null) {
        break missingId;
      }

      id = R.id.layout_file_info;
      ConstraintLayout layoutFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileInfo == null) {
        break missingId;
      }

      id = R.id.ll_stl;
      LinearLayout llStl = ViewBindings.findChildViewById(rootView, id);
      if (llStl == null) {
        break missingId;
      }

      id = R.id.rl_print;
      RelativeLayout rlPrint = ViewBindings.findChildViewById(rootView, id);
      if (rlPrint == null) {
        break missingId;
      }

      id = R.id.rl_slice;
      RelativeLayout rlSlice = ViewBindings.findChildViewById(rootView, id);
      if (rlSlice == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_slice;
      TextView tvSlice = ViewBindings.findChildViewById(rootView, id);
      if (tvSlice == null) {
        break missingId;
      }

      // Only reached when all fourteen children were found. rootView is cast to ConstraintLayout,
      // so binding a root of another type fails with ClassCastException.
      return new MainItemFileListBinding((ConstraintLayout) rootView, fileCreateTime, fileImage,
          fileName, fileSize, fileType, imageView, ivSlice, ivSupport3d, layoutFileInfo, llStl,
          rlPrint, rlSlice, tvPrint, tvSlice);
    }
    // The message uses the resource name of the id that failed, taken from the last value assigned
    // to id inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
