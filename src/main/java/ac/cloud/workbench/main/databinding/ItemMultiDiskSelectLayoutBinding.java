/*
 * Binds the item_multi_disk_select_layout row, which has eight required children under a
 * ConstraintLayout root: images for the disk and the selection, a material container, four text
 * views and a plain view. inflate produces the tree and delegates to bind, which looks up each
 * child in field order and returns a binding only when every one is present. containerLayout and
 * rootView end up as the same object, so code may use either name for the root.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultiDiskSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivMultiDisk;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * A LinearLayout reference only; this binding locates it and adds no children to it.
   */
  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final TextView materialMore;

  @NonNull
  public final TextView tvMultiDisk;

  @NonNull
  public final TextView tvPrinted;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class with id v_multi_disk satisfies bind.
   */
  @NonNull
  public final View vMultiDisk;

  public ItemMultiDiskSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView ivMultiDisk,
      @NonNull AppCompatImageView ivSelect, @NonNull LinearLayout llMaterial,
      @NonNull TextView materialMore, @NonNull TextView tvMultiDisk, @NonNull TextView tvPrinted,
      @NonNull TextView tvTime, @NonNull View vMultiDisk) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivMultiDisk = ivMultiDisk;
    this.ivSelect = ivSelect;
    this.llMaterial = llMaterial;
    this.materialMore = materialMore;
    this.tvMultiDisk = tvMultiDisk;
    this.tvPrinted = tvPrinted;
    this.tvTime = tvTime;
    this.vMultiDisk = vMultiDisk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiDiskSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiDiskSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Otherwise the view stays detached and
    // the caller must add it.
    View root = inflater.inflate(R.layout.item_multi_disk_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiDiskSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ll_material is missing: the lookups for iv_multi_disk and iv_select succeed,
    // id is left at ll_material, the break skips the remaining five checks, and the exception
    // names ll_material.
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_multi_disk;
      AppCompatImageView ivMultiDisk = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiDisk == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.material_more;
      TextView materialMore = ViewBindings.findChildViewById(rootView, id);
      if (materialMore == null) {
        break missingId;
      }

      id = R.id.tv_multi_disk;
      TextView tvMultiDisk = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDisk == null) {
        break missingId;
      }

      id = R.id.tv_printed;
      TextView tvPrinted = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinted == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_multi_disk;
      View vMultiDisk = ViewBindings.findChildViewById(rootView, id);
      if (vMultiDisk == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Several are TextView, so swapping
      // two would still compile but would bind the wrong views.
      return new ItemMultiDiskSelectLayoutBinding((ConstraintLayout) rootView, containerLayout,
          ivMultiDisk, ivSelect, llMaterial, materialMore, tvMultiDisk, tvPrinted, tvTime,
          vMultiDisk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
