/*
 * Abstract binding for the shop_item_order_list layout. It holds the nine views of one order row
 * and a bindable OrderPageResponse named order, while ShopItemOrderListBindingImpl supplies the
 * views and the variable setter. The inflate and bind overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package ac.cloud.workbench.shop.databinding;

import ac.cloud.workbench.shop.R;
import ac.cloud.workbench.shop.order.response.OrderPageResponse;
import ac.cloud.workbench.shop.order.view.ShopOrderExpandableView;
import ac.cloud.workbench.shop.view.copy.CopyTextView;
import ac.cloud.workbench.shop.view.money.MoneyTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ShopItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CopyTextView orderNumber;

  @NonNull
  public final MoneyTextView money;

  @NonNull
  public final TextView moneyName;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumberName;

  @NonNull
  public final TextView orderTimeName;

  /**
   * Written by the Impl's setOrder, which setVariable reaches when the id equals BR.order; it may
   * be null.
   */
  @Bindable
  public OrderPageResponse order;

  /**
   * Parameters arrive in the order the Impl passes them, not in the order of the layout's id
   * slots: for example, status comes last here but is slot 1 of the bindings array.
   */
  public ShopItemOrderListBinding(Object localFieldCount, View root, int index,
        ConstraintLayout rootLayout, CopyTextView orderNumber, ShopOrderExpandableView productContainer,
        MoneyTextView money, TextView moneyName, TextView orderDate, TextView orderNumberName,
        TextView orderTimeName, TextView status) {
    super(localFieldCount, root, index);
    this.rootLayout = rootLayout;
    this.orderNumber = orderNumber;
    this.productContainer = productContainer;
    this.money = money;
    this.moneyName = moneyName;
    this.orderDate = orderDate;
    this.orderNumberName = orderNumberName;
    this.orderTimeName = orderTimeName;
    this.status = status;
  }
  /**
   * Declared after the constructor but still final, so the constructor above must assign it
   * exactly once, as it does.
   */
  @NonNull
  public final ShopOrderExpandableView productContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public static ShopItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemOrderListBinding>inflateInternal(inflater, R.layout.shop_item_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<ShopItemOrderListBinding>inflateInternal(inflater, R.layout.shop_item_order_list, null, false, component);
  }

  public static ShopItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view's tag is "layout/shop_item_order_list_0"; any other tag makes
    // the mapper throw IllegalArgumentException first.
    return (ShopItemOrderListBinding)bind(component, view, R.layout.shop_item_order_list);
  }
}
