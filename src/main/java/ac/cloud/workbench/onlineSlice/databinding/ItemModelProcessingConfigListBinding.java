/*
 * Binds the item_model_processing_config_list layout to typed fields for its root, one
 * AppCompatEditText and one TextView. inflate builds the view tree and passes its root to bind.
 * bind looks up the two children by id and throws NullPointerException naming the first one that
 * is missing.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelProcessingConfigListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etThicknessValue;

  @NonNull
  public final TextView tvThickness;

  public ItemModelProcessingConfigListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etThicknessValue, @NonNull TextView tvThickness) {
    this.rootView = rootView;
    this.etThicknessValue = etThicknessValue;
    this.tvThickness = tvThickness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelProcessingConfigListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches separately only when attachToParent is true, so a
   * true flag needs a non-null parent; otherwise the parent only provides layout parameters.
   */
  @NonNull
  public static ItemModelProcessingConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_model_processing_config_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelProcessingConfigListBinding bind(@NonNull View rootView) {
    int id;
    // The edit text is checked before the text view, so if both ids are missing the message names
    // et_thickness_value.
    missingId: {
      id = R.id.et_thickness_value;
      AppCompatEditText etThicknessValue = ViewBindings.findChildViewById(rootView, id);
      if (etThicknessValue == null) {
        break missingId;
      }

      id = R.id.tv_thickness;
      TextView tvThickness = ViewBindings.findChildViewById(rootView, id);
      if (tvThickness == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root
      // element is another type.
      return new ItemModelProcessingConfigListBinding((ConstraintLayout) rootView,
          etThicknessValue, tvThickness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
