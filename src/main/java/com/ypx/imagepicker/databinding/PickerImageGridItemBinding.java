/*
 * Binds the picker_image_grid_item layout: a check box and its panel, a ShowTypeImageView, a video
 * layout with its time text, and a masker view. Callers inflate the layout or pass an existing
 * view to bind. bind resolves six ids in order and either returns the filled wrapper or throws a
 * NullPointerException naming the first id it could not find. The root has to be a RelativeLayout
 * for the final cast to succeed.
 */
package com.ypx.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ypx.imagepicker.R;
import com.ypx.imagepicker.widget.ShowTypeImageView;

public final class PickerImageGridItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout checkBoxPanel;

  @NonNull
  public final ShowTypeImageView image;

  @NonNull
  public final View masker;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView videoTime;

  /**
   * Arguments follow this list, where masker comes last even though its field is declared before
   * videoLayout. The constructor stores each view as given and checks nothing.
   */
  public PickerImageGridItemBinding(@NonNull RelativeLayout root, @NonNull CheckBox checkBox,
      @NonNull FrameLayout checkBoxPanel, @NonNull ShowTypeImageView image,
      @NonNull LinearLayout videoLayout, @NonNull TextView videoTime, @NonNull View masker) {
    this.root = root;
    this.checkBox = checkBox;
    this.checkBoxPanel = checkBoxPanel;
    this.image = image;
    this.videoLayout = videoLayout;
    this.videoTime = videoTime;
    this.masker = masker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent provide LayoutParams for
    // the root. The actual add is left to the branch below, so it happens only when requested.
    View root = inflater.inflate(R.layout.picker_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerImageGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mCheckBoxPanel;
      FrameLayout checkBoxPanel = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPanel == null) {
        break missingId;
      }

      id = R.id.mImageView;
      // The lookup is typed to ShowTypeImageView, so a view with the mImageView id but of a
      // different class fails with ClassCastException on this assignment rather than yielding
      // null.
      ShowTypeImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mVideoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.mVideoTime;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.v_masker;
      View masker = ViewBindings.findChildViewById(rootView, id);
      if (masker == null) {
        break missingId;
      }

      return new PickerImageGridItemBinding((RelativeLayout) rootView, checkBox, checkBoxPanel,
          image, videoLayout, videoTime, masker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
