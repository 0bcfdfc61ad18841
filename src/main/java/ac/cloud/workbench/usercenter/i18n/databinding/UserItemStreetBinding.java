/*
 * Declares the data binding for the street list item, exposing its postcode and street text views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with layout user_item_street, and
 * both bind overloads end in ViewDataBinding.bind. Each uses DataBindingUtil's default component
 * when no component is given.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserItemStreetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPostcode;

  @NonNull
  public final TextView tvStreet;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable fields tracked, and it is handed to ViewDataBinding unchanged.
   */
  public UserItemStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPostcode, TextView tvStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPostcode = tvPostcode;
    this.tvStreet = tvStreet;
  }

  @NonNull
  public static UserItemStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, which is deprecated, so callers of this overload avoid
    // that deprecation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemStreetBinding>inflateInternal(inflater, R.layout.user_item_street, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserItemStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and nothing attached.
    return ViewDataBinding.<UserItemStreetBinding>inflateInternal(inflater, R.layout.user_item_street, null, false, component);
  }

  public static UserItemStreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemStreetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the view against layout user_item_street. The cast assumes it
    // returns an instance of this class.
    return (UserItemStreetBinding)bind(component, view, R.layout.user_item_street);
  }
}
