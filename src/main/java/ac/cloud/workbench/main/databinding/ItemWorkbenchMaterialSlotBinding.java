/*
 * Binds the item_workbench_material_slot layout into one object with final fields: a
 * ConstraintLayout root holding an image, a TextView, a MaterialSpoolView, a MarqueeTextView and a
 * plain View. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only on request, then hand it to bind. Every path therefore checks the same five children. A
 * missing child stops bind with a NullPointerException carrying its resource name.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.MarqueeTextView;
import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.MaterialSpoolView;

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

public final class ItemWorkbenchMaterialSlotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMaterialEdit;

  /**
   * Typed as TextView, so the view found under layout_ace_icon_container must be a TextView, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView layoutAceIconContainer;

  @NonNull
  public final MaterialSpoolView spoolView;

  @NonNull
  public final MarqueeTextView tvMaterialName;

  @NonNull
  public final View viewLoaded;

  public ItemWorkbenchMaterialSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMaterialEdit, @NonNull TextView layoutAceIconContainer,
      @NonNull MaterialSpoolView spoolView, @NonNull MarqueeTextView tvMaterialName,
      @NonNull View viewLoaded) {
    this.rootView = rootView;
    this.imgMaterialEdit = imgMaterialEdit;
    this.layoutAceIconContainer = layoutAceIconContainer;
    this.spoolView = spoolView;
    this.tvMaterialName = tvMaterialName;
    this.viewLoaded = viewLoaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkbenchMaterialSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and takes no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkbenchMaterialSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.item_workbench_material_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkbenchMaterialSlotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. For example, if img_material_edit is present
    // but spool_view and view_loaded are both absent, the error names spool_view, because the
    // block exits at the first failure.
    missingId: {
      id = R.id.img_material_edit;
      AppCompatImageView imgMaterialEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgMaterialEdit == null) {
        break missingId;
      }

      id = R.id.layout_ace_icon_container;
      TextView layoutAceIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAceIconContainer == null) {
        break missingId;
      }

      id = R.id.spool_view;
      // The view under spool_view must be a MaterialSpoolView for this typed assignment to
      // succeed.
      MaterialSpoolView spoolView = ViewBindings.findChildViewById(rootView, id);
      if (spoolView == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      MarqueeTextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.view_loaded;
      View viewLoaded = ViewBindings.findChildViewById(rootView, id);
      if (viewLoaded == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemWorkbenchMaterialSlotBinding((ConstraintLayout) rootView, imgMaterialEdit,
          layoutAceIconContainer, spoolView, tvMaterialName, viewLoaded);
    }
    // id still holds the lookup that failed, so the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
