/*
 * Binds a row made of the root ConstraintLayout, which is reused as clInfo, two image views and a
 * name text. inflate builds the row and calls bind. bind checks the three children in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoritesSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvName;

  public ItemFavoritesSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull AppCompatImageView ivFileIcon,
      @NonNull AppCompatImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivFileIcon = ivFileIcon;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the inflated root rather than the parent;
    // with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_favorites_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // clInfo and rootView are the same object; this cast runs first, so a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout clInfo = (ConstraintLayout) rootView;

      id = R.id.iv_file_icon;
      AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Typed as a plain TextView, so any TextView subclass under tv_name passes this lookup.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFavoritesSelectLayoutBinding((ConstraintLayout) rootView, clInfo, ivFileIcon,
          ivSelect, tvName);
    }
    // Example: with iv_file_icon present and iv_select missing, the block exits holding
    // R.id.iv_select, tv_name is never looked up, and the message names iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
