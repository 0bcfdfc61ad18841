/*
 * Binds the picker_folder_item layout and exposes the cover and indicator images, the name and
 * size text and a divider view. inflate creates the view and passes it to bind. bind checks cover,
 * indicator, mDivider, name and size in that order and throws a NullPointerException naming the
 * first one it cannot find. The wrapper is built only when all five exist.
 */
package com.ypx.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ypx.imagepicker.R;

public final class PickerFolderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  /**
   * Typed as a plain View, so any view class carrying the mDivider id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * The divider comes before name and size here, although it is the last field declared. Arguments
   * are matched by position in this list, not by field order.
   */
  public PickerFolderItemBinding(@NonNull RelativeLayout root, @NonNull ImageView cover,
      @NonNull ImageView indicator, @NonNull View divider, @NonNull TextView name,
      @NonNull TextView size) {
    this.root = root;
    this.cover = cover;
    this.indicator = indicator;
    this.name = name;
    this.size = size;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFolderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover;
      // The lookup goes by id only, and its result is cast to the local's declared type. A view
      // with a matching id but a different class makes this assignment throw ClassCastException.
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new PickerFolderItemBinding((RelativeLayout) rootView, cover, indicator, divider, name,
          size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
