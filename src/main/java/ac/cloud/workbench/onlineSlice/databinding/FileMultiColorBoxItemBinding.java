/*
 * Binds a single-view layout whose root is a MaterialCardView and exposes that view both as
 * rootView and as cardViewItem. bind does no ID lookups, so it can fail only on a null root or on
 * a root of the wrong type.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FileMultiColorBoxItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  public FileMultiColorBoxItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewItem) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileMultiColorBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileMultiColorBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_multi_color_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileMultiColorBoxItemBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the lookup that would otherwise fail first. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A view that is not a MaterialCardView throws ClassCastException
    // here.
    MaterialCardView cardViewItem = (MaterialCardView) rootView;
    return new FileMultiColorBoxItemBinding((MaterialCardView) rootView, cardViewItem);
  }
}
