/*
 * Binds the picker_default_bottombar layout and exposes its check box, directory button and
 * preview text as fields. inflate builds the view tree and hands it to bind. bind checks each
 * child in the order mCheckBox, mDirButton, mPreview and stops at the first one that is absent. It
 * then throws a NullPointerException whose message carries that id's resource name.
 */
package com.ypx.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ypx.imagepicker.R;

public final class PickerDefaultBottombarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button dirButton;

  @NonNull
  public final TextView preview;

  /**
   * Takes the views in the same order as the fields and stores them as given, with no checks of
   * its own. bind is the path that guarantees none of them is null.
   */
  public PickerDefaultBottombarBinding(@NonNull RelativeLayout root, @NonNull CheckBox checkBox,
      @NonNull Button dirButton, @NonNull TextView preview) {
    this.root = root;
    this.checkBox = checkBox;
    this.dirButton = dirButton;
    this.preview = preview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerDefaultBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDefaultBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_default_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDefaultBottombarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if both mDirButton and mPreview are missing, id still holds mDirButton when the
    // break happens, so the message names only that one.
    missingId: {
      id = R.id.mCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mDirButton;
      Button dirButton = ViewBindings.findChildViewById(rootView, id);
      if (dirButton == null) {
        break missingId;
      }

      id = R.id.mPreview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new PickerDefaultBottombarBinding((RelativeLayout) rootView, checkBox, dirButton,
          preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
