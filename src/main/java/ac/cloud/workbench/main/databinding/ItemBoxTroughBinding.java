/*
 * Binds the item_box_trough layout, a LinearLayout root, to a BoxSlotView and a TextView. inflate
 * creates the tree detached, and bind finds both children, throwing a NullPointerException that
 * names whichever ID is absent first.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.widget.BoxSlotView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoxTroughBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * bind assigns whatever view sits under tpv_trough to this BoxSlotView field, so a different
   * view type there fails with ClassCastException.
   */
  @NonNull
  public final BoxSlotView troughView;

  @NonNull
  public final TextView materialNameText;

  public ItemBoxTroughBinding(@NonNull LinearLayout rootLayout,
      @NonNull BoxSlotView troughView, @NonNull TextView materialNameText) {
    this.rootLayout = rootLayout;
    this.troughView = troughView;
    this.materialNameText = materialNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBoxTroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxTroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_box_trough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxTroughBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tpv_trough is checked before tv_material_name, so when both are missing only tpv_trough
      // appears in the message.
      id = R.id.tpv_trough;
      BoxSlotView troughView = ViewBindings.findChildViewById(rootView, id);
      if (troughView == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView materialNameText = ViewBindings.findChildViewById(rootView, id);
      if (materialNameText == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ItemBoxTroughBinding((LinearLayout) rootView, troughView, materialNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
