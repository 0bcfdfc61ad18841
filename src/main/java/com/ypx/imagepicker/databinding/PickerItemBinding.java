/*
 * Binds the picker_item layout, which holds an image, duration and index texts, and mask and
 * select views. bind resolves iv_image, mTvDuration and mTvIndex, takes the root itself as
 * container, then resolves v_mask and v_select. Any absent id ends the block and raises a
 * NullPointerException carrying that id's resource name. root and container are the same view
 * object.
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

public final class PickerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView duration;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView index;

  @NonNull
  public final View select;

  /**
   * After the root, the positional order here is image, duration, index, container, mask, select,
   * which is not the order in which the fields are declared.
   */
  public PickerItemBinding(@NonNull RelativeLayout root, @NonNull ImageView image,
      @NonNull TextView duration, @NonNull TextView index, @NonNull RelativeLayout container,
      @NonNull View mask, @NonNull View select) {
    this.root = root;
    this.image = image;
    this.duration = duration;
    this.index = index;
    this.container = container;
    this.mask = mask;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.mTvIndex;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even if v_mask or v_select would also be missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.v_mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.v_select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new PickerItemBinding((RelativeLayout) rootView, image, duration, index, container,
          mask, select);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
