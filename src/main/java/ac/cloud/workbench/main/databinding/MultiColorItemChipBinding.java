/*
 * Holds the two children of a multi_color_item_chip view under its ConstraintLayout root: an
 * ImageView and a plain View. Inflate builds the chip and passes the root to bind. Bind checks
 * both children, then uses a private constructor, so instances exist only after every required
 * child was found.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed holder for the views of the multi_color_item_chip layout. Every field is a required child found once
 * by bind.
 */
public final class MultiColorItemChipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView multiColorItemStock;

  /**
   * Typed as View, so any view class under multi_color_item is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View multiColorItem;

  /**
   * Private: a holder cannot be assembled from arbitrary views outside bind.
   */
  private MultiColorItemChipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView multiColorItemStock, @NonNull View multiColorItem) {
    this.rootView = rootView;
    this.multiColorItemStock = multiColorItemStock;
    this.multiColorItem = multiColorItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiColorItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiColorItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the chip's layout params are built for that parent. false keeps the returned
    // view as the chip's own root.
    View root = inflater.inflate(R.layout.multi_color_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiColorItemChipBinding bind(@NonNull View rootView) {
    // The first child that is missing ends the block; its id is reported in the exception.
    int id;
    missingId: {
      // multi_color_item_stock is checked before multi_color_item. If both are missing, the
      // message names multi_color_item_stock.
      id = R.id.multi_color_item_stock;
      ImageView multiColorItemStock = ViewBindings.findChildViewById(rootView, id);
      if (multiColorItemStock == null) {
        break missingId;
      }

      id = R.id.multi_color_item;
      // No cast is needed beyond View, so this lookup can only fail by returning null.
      View multiColorItem = ViewBindings.findChildViewById(rootView, id);
      if (multiColorItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other
      // class.
      return new MultiColorItemChipBinding((ConstraintLayout) rootView, multiColorItemStock, multiColorItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
