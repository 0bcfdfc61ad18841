/*
 * Binds the item_material_dry_flow_page layout, whose FrameLayout root must contain a
 * BaseFlowLayout with id flow_material. Both inflate overloads route through bind, which either
 * returns both views or throws.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.BaseFlowLayout;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMaterialDryFlowPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BaseFlowLayout flowMaterial;

  public ItemMaterialDryFlowPageBinding(@NonNull FrameLayout rootView,
      @NonNull BaseFlowLayout flowMaterial) {
    this.rootView = rootView;
    this.flowMaterial = flowMaterial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialDryFlowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialDryFlowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params apply. The
    // one-argument overload passes null and false, which gives a detached root.
    View root = inflater.inflate(R.layout.item_material_dry_flow_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialDryFlowPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow_material;
      BaseFlowLayout flowMaterial = ViewBindings.findChildViewById(rootView, id);
      if (flowMaterial == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemMaterialDryFlowPageBinding((FrameLayout) rootView, flowMaterial);
    }
    // Reached only when flow_material was not found. id still holds that value, so the message
    // names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
