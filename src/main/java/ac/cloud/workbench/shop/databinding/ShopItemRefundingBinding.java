/*
 * Abstract binding for the shop_item_refunding layout, exposing twelve of its views: the root and
 * refund containers, text views for title, reason, time, number, status and date, two
 * MoneyTextViews and two divider Views. It declares no bindable variables.
 * ShopItemRefundingBindingImpl, which DataBinderMapperImpl builds for a view tagged
 * "layout/shop_item_refunding_0", supplies the views to the constructor. The non-deprecated
 * inflate and bind overloads use DataBindingUtil's default component and forward to the deprecated
 * ones.
 */
package ac.cloud.workbench.shop.databinding;

import ac.cloud.workbench.shop.R;
import ac.cloud.workbench.shop.view.money.MoneyTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ShopItemRefundingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout refundContainer;

  @NonNull
  public final TextView refundTitle;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refundTime;

  @NonNull
  public final TextView refundNumber;

  @NonNull
  public final MoneyTextView refundMoney;

  @NonNull
  public final TextView refundStatus;

  @NonNull
  public final TextView refundDate;

  @NonNull
  public final MoneyTextView refundTotal;

  /**
   * Typed as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Fields are assigned in parameter order, so the Impl must pass the views in exactly this
   * sequence; several share the type TextView, so the compiler would not catch a swap.
   */
  public ShopItemRefundingBinding(Object localFieldCount, View root, int index,
        ConstraintLayout rootLayout, ConstraintLayout refundContainer, TextView refundTitle,
        TextView refundReason, TextView refundTime, TextView refundNumber,
        MoneyTextView refundMoney, TextView refundStatus, TextView refundDate,
        MoneyTextView refundTotal, View topDivider, View bottomDivider) {
    super(localFieldCount, root, index);
    this.rootLayout = rootLayout;
    this.refundContainer = refundContainer;
    this.refundTitle = refundTitle;
    this.refundReason = refundReason;
    this.refundTime = refundTime;
    this.refundNumber = refundNumber;
    this.refundMoney = refundMoney;
    this.refundStatus = refundStatus;
    this.refundDate = refundDate;
    this.refundTotal = refundTotal;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ShopItemRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopItemRefundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three-argument inflate forms end here, and inflateInternal inflates
    // R.layout.shop_item_refunding and creates its binding.
    return ViewDataBinding.<ShopItemRefundingBinding>inflateInternal(inflater, R.layout.shop_item_refunding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopItemRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopItemRefundingBinding>inflateInternal(inflater, R.layout.shop_item_refunding, null, false, component);
  }

  public static ShopItemRefundingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemRefundingBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not "layout/shop_item_refunding_0" makes the mapper throw before this
    // cast runs.
    return (ShopItemRefundingBinding)bind(component, view, R.layout.shop_item_refunding);
  }
}
