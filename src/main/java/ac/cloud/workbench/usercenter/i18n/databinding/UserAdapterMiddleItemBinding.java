/*
 * Abstract data-binding base for the user_adapter_middle_item layout. It exposes the layout's four
 * child views as final fields, which its subclass fills. The static inflate and bind methods pass
 * through ViewDataBinding using DataBindingUtil's default component. The object they return is
 * built by the module's DataBinderMapperImpl, chosen by the layout's root tag. The overloads that
 * take no component just add the default component and delegate.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.widget.BadgeView;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserAdapterMiddleItemBinding extends ViewDataBinding {
  /**
   * In the concrete subclass this comes from the view with ID badgeRight.
   */
  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView content;

  @NonNull
  public final View viewImage;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete
   * subclass passes 0. The four views arrive already resolved.
   */
  public UserAdapterMiddleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badge, ImageView image, TextView content, View viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.image = image;
    this.content = content;
    this.viewImage = viewImage;
  }

  @NonNull
  public static UserAdapterMiddleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAdapterMiddleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAdapterMiddleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching to root only when attachToRoot is true, and
    // casts the resulting binding to this type.
    return ViewDataBinding.<UserAdapterMiddleItemBinding>inflateInternal(inflater, R.layout.user_adapter_middle_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserAdapterMiddleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachment is off, so the root comes back unattached.
    return ViewDataBinding.<UserAdapterMiddleItemBinding>inflateInternal(inflater, R.layout.user_adapter_middle_item, null, false, component);
  }

  public static UserAdapterMiddleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAdapterMiddleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If no mapper recognises the layout, ViewDataBinding.bind yields null, and this cast passes
    // the null through unchanged.
    return (UserAdapterMiddleItemBinding)ViewDataBinding.bind(component, view, R.layout.user_adapter_middle_item);
  }
}
