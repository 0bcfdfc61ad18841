/*
 * Binds one main_item_slice_template item: a root ConstraintLayout with three TextViews and one
 * ImageView, each reached by id. inflate creates the tree from that layout and passes it to bind.
 * bind checks accuracy, accuracy_icon, estimate and layer_thickness in that order and returns a
 * binding only when all four exist. Otherwise it throws, naming the first id that was absent.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemSliceTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final ImageView accuracyIcon;

  @NonNull
  public final TextView estimate;

  @NonNull
  public final TextView layerThickness;

  public MainItemSliceTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accuracy, @NonNull ImageView accuracyIcon, @NonNull TextView estimate,
      @NonNull TextView layerThickness) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.accuracyIcon = accuracyIcon;
    this.estimate = estimate;
    this.layerThickness = layerThickness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSliceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSliceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the root is attached only by the
    // explicit addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.main_item_slice_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSliceTemplateBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Because id is reassigned before every lookup, leaving the block keeps the failing id; for
    // example, with only estimate absent, accuracy and accuracy_icon succeed, layer_thickness is
    // never searched, and the message names estimate.
    missingId: {
      id = R.id.accuracy;
      TextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.accuracy_icon;
      // A view with id accuracy_icon that is not an ImageView throws ClassCastException at this
      // assignment instead of reaching the missing-view exception.
      ImageView accuracyIcon = ViewBindings.findChildViewById(rootView, id);
      if (accuracyIcon == null) {
        break missingId;
      }

      id = R.id.estimate;
      TextView estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      id = R.id.layer_thickness;
      TextView layerThickness = ViewBindings.findChildViewById(rootView, id);
      if (layerThickness == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all four lookups pass.
      return new MainItemSliceTemplateBinding((ConstraintLayout) rootView, accuracy, accuracyIcon,
          estimate, layerThickness);
    }
    // getResourceName maps the int id to its full resource name for the message and throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
