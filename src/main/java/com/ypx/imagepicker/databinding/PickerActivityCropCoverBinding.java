/*
 * Binds the crop-cover layout the same way. inflate creates the tree, and bind checks for the crop
 * view and the panel under the root, in that order. It then wraps them with the root, which fills
 * both RelativeLayout fields. A missing child ends binding with a NullPointerException that names
 * its id.
 */
package com.ypx.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ypx.imagepicker.R;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

public final class PickerActivityCropCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final FrameLayout cropPanel;

  @NonNull
  public final RelativeLayout rootCopy;

  public PickerActivityCropCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropView, @NonNull FrameLayout cropPanel,
      @NonNull RelativeLayout rootCopy) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.cropPanel = cropPanel;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityCropCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityCropCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflating rather than passed to the inflater. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.picker_activity_crop_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityCropCoverBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a lookup breaks out of the block, id still
    // holds the one that failed.
    missingId: {
      id = R.id.cropView;
      // findChildViewById casts its result without a check, so a view of another class under
      // cropView throws a ClassCastException on this assignment.
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.mCropPanel;
      FrameLayout cropPanel = ViewBindings.findChildViewById(rootView, id);
      if (cropPanel == null) {
        break missingId;
      }

      // The root layout itself fills the second RelativeLayout slot.
      RelativeLayout rootCopy = (RelativeLayout) rootView;

      // rootView is cast twice, directly and through rootCopy, and both casts need a
      // RelativeLayout root.
      return new PickerActivityCropCoverBinding((RelativeLayout) rootView, cropView, cropPanel,
          rootCopy);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource, which replaces
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
