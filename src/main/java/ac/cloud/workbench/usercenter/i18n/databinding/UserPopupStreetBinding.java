/*
 * Declares the data-binding class for the street popup layout: two typed view fields plus static
 * `inflate` and `bind` entry points that route through `ViewDataBinding` using that layout's
 * resource id. The concrete subclass instance comes back from `ViewDataBinding`'s internal
 * `inflate` or `bind`, cast to this type. The overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()` on to the deprecated overloads that take one.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.widget.MaxHeightRecyclerView;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserPopupStreetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final MaxHeightRecyclerView rvContent;

  public UserPopupStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, MaxHeightRecyclerView rvContent) {
    // `_localFieldCount` tells `ViewDataBinding` how many observable fields to track; the
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.rvContent = rvContent;
  }

  @NonNull
  public static UserPopupStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPopupStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates `user_popup_street` under `root` and attaches it only when
    // `attachToRoot` is true.
    return ViewDataBinding.<UserPopupStreetBinding>inflateInternal(inflater, R.layout.user_popup_street, root, attachToRoot, component);
  }

  @NonNull
  public static UserPopupStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPopupStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and unattached, unlike the four-argument form.
    return ViewDataBinding.<UserPopupStreetBinding>inflateInternal(inflater, R.layout.user_popup_street, null, false, component);
  }

  public static UserPopupStreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopupStreetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserPopupStreetBinding)ViewDataBinding.bind(component, view, R.layout.user_popup_street);
  }
}
