/*
 * Binds the item_model_print_profiles layout to ten typed fields, so a caller can fill the name,
 * nozzle, plate count, time and material text, two images and a center view without calling
 * findViewById. Both inflate overloads build the tree from the layout resource and finish in bind.
 * bind checks eight children one after another, in alphabetical order of field name, and either
 * constructs the holder with all of them or throws for the first missing one. The constructor only
 * stores references and performs no checks, so instances built outside bind rely on the caller
 * passing matching views.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelPrintProfilesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of the root: bind passes the same cast view for both rootView and layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView imgModel;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView txtMaterialUse;

  @NonNull
  public final AppCompatTextView txtModelName;

  @NonNull
  public final AppCompatTextView txtNozzle;

  @NonNull
  public final AppCompatTextView txtPlateCount;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Declared as a plain View, so bind accepts any view type at view_center.
   */
  @NonNull
  public final View viewCenter;

  /**
   * The argument order follows the field order, and each argument is stored unchanged.
   */
  public ItemModelPrintProfilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView imgModel,
      @NonNull AppCompatImageView imgSelect, @NonNull AppCompatTextView txtMaterialUse,
      @NonNull AppCompatTextView txtModelName, @NonNull AppCompatTextView txtNozzle,
      @NonNull AppCompatTextView txtPlateCount, @NonNull AppCompatTextView txtTime,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.layout = layout;
    this.imgModel = imgModel;
    this.imgSelect = imgSelect;
    this.txtMaterialUse = txtMaterialUse;
    this.txtModelName = txtModelName;
    this.txtNozzle = txtNozzle;
    this.txtPlateCount = txtPlateCount;
    this.txtTime = txtTime;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelPrintProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelPrintProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_model_print_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelPrintProfilesBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any child lookup runs.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // id lives outside the labeled block so that the error path can still read it after a break.
    int id;
    missingId: {
      id = R.id.img_model;
      AppCompatImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // Each lookup below repeats the same pattern: record the id, search for the view, and break
      // on null.
      id = R.id.txt_material_use;
      AppCompatTextView txtMaterialUse = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterialUse == null) {
        break missingId;
      }

      id = R.id.txt_model_name;
      AppCompatTextView txtModelName = ViewBindings.findChildViewById(rootView, id);
      if (txtModelName == null) {
        break missingId;
      }

      id = R.id.txt_nozzle;
      AppCompatTextView txtNozzle = ViewBindings.findChildViewById(rootView, id);
      if (txtNozzle == null) {
        break missingId;
      }

      id = R.id.txt_plate_count;
      AppCompatTextView txtPlateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateCount == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null views.
      return new ItemModelPrintProfilesBinding((ConstraintLayout) rootView, layout, imgModel,
          imgSelect, txtMaterialUse, txtModelName, txtNozzle, txtPlateCount, txtTime, viewCenter);
    }
    // Example: if txt_nozzle and txt_time are both absent, the break happens at txt_nozzle, so
    // only that name appears in the message and txt_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
