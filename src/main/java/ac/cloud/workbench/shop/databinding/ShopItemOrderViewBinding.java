/*
 * View binding for the shop_item_order_view layout with no variables. It finds seven child views
 * by id under a ConstraintLayout root and keeps them in final fields. inflate inflates the layout,
 * optionally adds it to the parent, and hands the root to bind. bind looks up each id in a fixed
 * order and either builds the binding or throws, naming the first id that was not found.
 */
package ac.cloud.workbench.shop.databinding;

import ac.cloud.workbench.shop.R;
import ac.cloud.workbench.shop.detail.view.ShopDetailVirtualGoldView;
import ac.cloud.workbench.shop.view.money.MoneyTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopItemOrderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attributeText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AppCompatTextView productNum;

  @NonNull
  public final AppCompatImageView productPreview;

  @NonNull
  public final MoneyTextView productPrice;

  @NonNull
  public final ShopDetailVirtualGoldView virtualGold;

  @NonNull
  public final TextView refundingText;

  public ShopItemOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attributeText, @NonNull TextView productName,
      @NonNull AppCompatTextView productNum, @NonNull AppCompatImageView productPreview,
      @NonNull MoneyTextView productPrice, @NonNull ShopDetailVirtualGoldView virtualGold,
      @NonNull TextView refundingText) {
    this.rootView = rootView;
    this.attributeText = attributeText;
    this.productName = productName;
    this.productNum = productNum;
    this.productPreview = productPreview;
    this.productPrice = productPrice;
    this.virtualGold = virtualGold;
    this.refundingText = refundingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent,
    // while the explicit addView below does the attaching; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.shop_item_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemOrderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shop_item_order_product_attribute;
      // Lookups run in this order, so when several views are missing, only the first one reached,
      // starting with this attribute text, is reported.
      TextView attributeText = ViewBindings.findChildViewById(rootView, id);
      if (attributeText == null) {
        break missingId;
      }

      id = R.id.shop_item_order_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.shop_item_order_product_num;
      AppCompatTextView productNum = ViewBindings.findChildViewById(rootView, id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.shop_item_order_product_preview;
      AppCompatImageView productPreview = ViewBindings.findChildViewById(rootView, id);
      if (productPreview == null) {
        break missingId;
      }

      id = R.id.shop_item_order_product_price;
      MoneyTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.shop_item_order_virtual_gold;
      ShopDetailVirtualGoldView virtualGold = ViewBindings.findChildViewById(rootView, id);
      if (virtualGold == null) {
        break missingId;
      }

      // Unlike the ids above, this one has no shop_item_order_ prefix, but it is still required:
      // if it is absent from the layout, bind throws.
      id = R.id.tv_refunding;
      TextView refundingText = ViewBindings.findChildViewById(rootView, id);
      if (refundingText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ShopItemOrderViewBinding((ConstraintLayout) rootView, attributeText, productName,
          productNum, productPreview, productPrice, virtualGold, refundingText);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
