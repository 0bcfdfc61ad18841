/*
 * Binds the picker_item_camera layout and exposes only its root and the tv_camera text. bind
 * checks that single id and either returns the wrapper or throws a NullPointerException naming
 * tv_camera. inflate is a thin entry point that creates the view first.
 */
package com.ypx.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ypx.imagepicker.R;

public final class PickerItemCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView cameraText;

  public PickerItemCameraBinding(@NonNull RelativeLayout root, @NonNull TextView cameraText) {
    this.root = root;
    this.cameraText = cameraText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes that need a parent are not
    // turned into LayoutParams, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, the labelled block still gives a single failure path, and id can only
    // be tv_camera when the block is left by break.
    missingId: {
      id = R.id.tv_camera;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      return new PickerItemCameraBinding((RelativeLayout) rootView, cameraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
