/*
 * Binds the picker_item_image_set layout: a cover image, a count text and a set name text, plus
 * the root. bind resolves iv_image, mTvCount and mTvSetName in turn and throws a
 * NullPointerException naming the first absent id. It sets container to the root view itself, so
 * both fields refer to one RelativeLayout.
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

public final class PickerItemImageSetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView setName;

  /**
   * After the root, the arguments are cover, count, set name and container. A direct call may pass
   * a container different from root, whereas bind always passes the same view for both.
   */
  public PickerItemImageSetBinding(@NonNull RelativeLayout root, @NonNull ImageView cover,
      @NonNull TextView count, @NonNull TextView setName, @NonNull RelativeLayout container) {
    this.root = root;
    this.cover = cover;
    this.count = count;
    this.setName = setName;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerItemImageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemImageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item_image_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemImageSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cover field is filled from the iv_image id, the same id PickerItemBinding uses for its
      // image.
      id = R.id.iv_image;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.mTvSetName;
      TextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // would be.
      RelativeLayout container = (RelativeLayout) rootView;

      return new PickerItemImageSetBinding((RelativeLayout) rootView, cover, count, setName,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
