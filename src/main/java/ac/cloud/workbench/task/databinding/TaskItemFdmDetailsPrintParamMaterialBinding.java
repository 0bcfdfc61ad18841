/*
 * Holds typed references to a small LinearLayout item containing a TextView and a plain View, and
 * its root serves both as the binding's root and as its container field. inflate inflates the
 * layout and passes its root to bind. bind checks for both children and then builds the binding,
 * or throws with the name of the first missing id.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemFdmDetailsPrintParamMaterialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final View viewColor;

  public TaskItemFdmDetailsPrintParamMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvMaterial, @NonNull View viewColor) {
    // rootView and container receive the same object when the binding comes from bind.
    this.rootView = rootView;
    this.container = container;
    this.tvMaterial = tvMaterial;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemFdmDetailsPrintParamMaterialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemFdmDetailsPrintParamMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.task_item_fdm_details_print_param_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemFdmDetailsPrintParamMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup runs. A root that is not a LinearLayout therefore
      // throws ClassCastException at once, even if children are also missing.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast root and rootView0 are the same object, so container is just another reference to
      // the root and not a separate child view.
      return new TaskItemFdmDetailsPrintParamMaterialBinding((LinearLayout) rootView, rootView0,
          tvMaterial, viewColor);
    }
    // id holds whichever of tv_material or view_color was not found, and its resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
