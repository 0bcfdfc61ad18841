/*
 * Binds the item_multi_color_gradient_color_chip layout, exposing the add icon, order text, color
 * view and selection ring of one chip under a ConstraintLayout root. Callers get it through either
 * inflate overload, or by handing an already inflated root to bind. Every path checks the same
 * four children and fails fast on the first one that is absent.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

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

public final class ItemMultiColorGradientColorChipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatTextView tvOrder;

  /**
   * Typed as plain View, so bind accepts whatever view class carries v_color, and callers get no
   * narrower type.
   */
  @NonNull
  public final View vColor;

  @NonNull
  public final View vSelectRing;

  public ItemMultiColorGradientColorChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatTextView tvOrder, @NonNull View vColor,
      @NonNull View vSelectRing) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvOrder = tvOrder;
    this.vColor = vColor;
    this.vSelectRing = vSelectRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiColorGradientColorChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiColorGradientColorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_color_gradient_color_chip, parent, false);
    // parent is marked nullable but must be non-null here, because it is dereferenced only when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiColorGradientColorChipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: iv_add, tv_order, v_color, v_select_ring. If both tv_order and
    // v_color were absent, the exception would name only tv_order, since the block is left at the
    // first null.
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.v_color;
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      id = R.id.v_select_ring;
      View vSelectRing = ViewBindings.findChildViewById(rootView, id);
      if (vSelectRing == null) {
        break missingId;
      }

      return new ItemMultiColorGradientColorChipBinding((ConstraintLayout) rootView, ivAdd, tvOrder,
          vColor, vSelectRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
