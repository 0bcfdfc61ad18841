/*
 * Abstract binding for the shop_fragment_order_list layout that exposes its RecyclerView as
 * orderList, which ShopFragmentOrderListBindingImpl fills from the mapped views. The
 * non-deprecated inflate overloads and bind(View) supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads do the work: inflate goes through
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding's
 * bind and casts the result.
 */
package ac.cloud.workbench.shop.databinding;

import ac.cloud.workbench.shop.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShopFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderList;

  public ShopFragmentOrderListBinding(Object localFieldCount, View root, int index,
        RecyclerView orderList) {
    super(localFieldCount, root, index);
    this.orderList = orderList;
  }

  @NonNull
  public static ShopFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopFragmentOrderListBinding>inflateInternal(inflater, R.layout.shop_fragment_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ShopFragmentOrderListBinding>inflateInternal(inflater, R.layout.shop_fragment_order_list, null, false, component);
  }

  public static ShopFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopFragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning ShopFragmentOrderListBindingImpl for this layout id,
    // which requires the view's tag to read "layout/shop_fragment_order_list_0".
    return (ShopFragmentOrderListBinding)bind(component, view, R.layout.shop_fragment_order_list);
  }
}
