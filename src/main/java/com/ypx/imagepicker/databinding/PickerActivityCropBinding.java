/*
 * Holds typed references to the views of the crop-activity layout. The inflate overloads build the
 * view tree and pass it to bind, which looks up each required child by id and throws on the first
 * one that is absent. Both RelativeLayout fields end up holding the same root view.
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

public final class PickerActivityCropBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final FrameLayout cropPanel;

  @NonNull
  public final RelativeLayout rootCopy;

  public PickerActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull CropImageView cropView,
      @NonNull FrameLayout cropPanel, @NonNull RelativeLayout rootCopy) {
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
  public static PickerActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params, and attaching is done
    // by hand below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.picker_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names exactly the view that
    // was missing. Lookups run in field order, and the first failure wins.
    missingId: {
      id = R.id.cropView;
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

      // Casting the root throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new PickerActivityCropBinding((RelativeLayout) rootView, cropView, cropPanel,
          rootCopy);
    }
    // This line is reached only through a break. The exception message carries the resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
