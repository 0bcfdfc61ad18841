/*
 * Concrete binding for shop_item_order_list. The constructor maps the row's views once into a
 * nine-slot array, casts each slot into the matching base-class field, stores this binding on the
 * root and marks everything dirty. setVariable accepts only BR.order, storing it through setOrder,
 * and returns false for any other id. executeBindings writes nothing into the views and only
 * clears mDirtyFlags, so hasPendingBindings turns false after it runs.
 */
package ac.cloud.workbench.shop.databinding;

import ac.cloud.workbench.shop.R;
import ac.cloud.workbench.shop.order.response.OrderPageResponse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.price.BR;

public class ShopItemOrderListBindingImpl extends ShopItemOrderListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array: tv_status at 1 ends up as the base field status, and
    // ctv_number at 6 becomes orderNumber; slot 0 is the root, so the array holds 9 entries.
    sViewsWithIds.put(R.id.tv_status, 1);
    sViewsWithIds.put(R.id.shop_order_product_container, 2);
    sViewsWithIds.put(R.id.tv_order_time_name, 3);
    sViewsWithIds.put(R.id.tv_order_date, 4);
    sViewsWithIds.put(R.id.tv_order_number_name, 5);
    sViewsWithIds.put(R.id.ctv_number, 6);
    sViewsWithIds.put(R.id.tv_money_name, 7);
    sViewsWithIds.put(R.id.tv_money, 8);
  }

  public ShopItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ShopItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ac.cloud.workbench.shop.view.copy.CopyTextView) bindings[6]
        , (ac.cloud.workbench.shop.order.view.ShopOrderExpandableView) bindings[2]
        , (ac.cloud.workbench.shop.view.money.MoneyTextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // rootLayout is bindings[0], the root view itself, so this clears the layout tag before
    // setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Example: setVariable(BR.order, response) stores response and returns true; any other id
    // leaves order unchanged and returns false.
    if (BR.order == variableId) {
      setOrder((OrderPageResponse) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setOrder(@Nullable OrderPageResponse Order) {
    this.order = Order;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
