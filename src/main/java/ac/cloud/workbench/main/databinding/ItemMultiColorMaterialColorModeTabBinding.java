/*
 * Binds the item_multi_color_material_color_mode_tab layout: a LinearLayout root holding a title
 * text view and an indicator view. inflate builds the tree and hands it to bind, which finds both
 * children or throws. Each binding therefore holds non-null references to both.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultiColorMaterialColorModeTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  /**
   * Plain View type. bind does not check its class, only that a view with v_tab_indicator exists.
   */
  @NonNull
  public final View vTabIndicator;

  public ItemMultiColorMaterialColorModeTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTabTitle, @NonNull View vTabIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.vTabIndicator = vTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiColorMaterialColorModeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiColorMaterialColorModeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation via addView rather than by the inflater. This
    // means bind always runs on the layout's own root, not on parent.
    View root = inflater.inflate(R.layout.item_multi_color_material_color_mode_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiColorMaterialColorModeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab_title;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_indicator;
      View vTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vTabIndicator == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; other root types throw ClassCastException.
      return new ItemMultiColorMaterialColorModeTabBinding((LinearLayout) rootView, tvTabTitle,
          vTabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
