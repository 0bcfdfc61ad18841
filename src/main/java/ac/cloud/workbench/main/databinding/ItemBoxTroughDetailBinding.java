/*
 * Holds typed references to the views of the item_box_trough_detail layout: a ConstraintLayout
 * root, two AppCompatImageView icons, a BoxSlotView and a TextView. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the holder only when all four
 * are found. The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException. Callers keep the returned instance and read its final fields instead of
 * searching the tree again.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.widget.BoxSlotView;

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

public final class ItemBoxTroughDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView connectIcon;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final BoxSlotView troughView;

  @NonNull
  public final TextView materialNameText;

  public ItemBoxTroughDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView connectIcon, @NonNull AppCompatImageView refreshIcon,
      @NonNull BoxSlotView troughView, @NonNull TextView materialNameText) {
    this.rootView = rootView;
    this.connectIcon = connectIcon;
    this.refreshIcon = refreshIcon;
    this.troughView = troughView;
    this.materialNameText = materialNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxTroughDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxTroughDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit the parent's type without adding the view. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_box_trough_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxTroughDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labelled block therefore
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.iv_connect;
      AppCompatImageView connectIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the top view of the layout is not a
      // ConstraintLayout.
      return new ItemBoxTroughDetailBinding((ConstraintLayout) rootView, connectIcon, refreshIcon,
          troughView, materialNameText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
