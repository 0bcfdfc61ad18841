/*
 * Binds the item_multi_color_material_color_page layout, a FrameLayout page that wraps one
 * MultiColorContainerView. Both inflate overloads and bind produce the same result: a binding
 * whose colorGroup is non-null, or an exception.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.MultiColorContainerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultiColorMaterialColorPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by id cg_edit_materials_select_color_group; the field name does not follow that id.
   */
  @NonNull
  public final MultiColorContainerView colorGroup;

  public ItemMultiColorMaterialColorPageBinding(@NonNull FrameLayout rootView,
      @NonNull MultiColorContainerView colorGroup) {
    this.rootView = rootView;
    this.colorGroup = colorGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiColorMaterialColorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiColorMaterialColorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_color_material_color_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiColorMaterialColorPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the search keeps the failing id available after the break, for the error
      // message.
      id = R.id.cg_edit_materials_select_color_group;
      MultiColorContainerView colorGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      // The root itself is not a lookup target; it only has to be a FrameLayout for this cast to
      // succeed.
      return new ItemMultiColorMaterialColorPageBinding((FrameLayout) rootView, colorGroup);
    }
    // Resolves the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
