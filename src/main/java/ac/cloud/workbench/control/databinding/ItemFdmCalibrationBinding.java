/*
 * Declares the data binding type for the calibration item: an icon and three text views held as
 * final fields. The class is abstract, and the concrete object comes back from
 * ViewDataBinding.bind or inflateInternal for R.layout.item_fdm_calibration. Every factory ends in
 * one of those two calls. Each is given a binding component: the caller's own in the WithComponent
 * variants, otherwise the default one from DataBindingUtil.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFdmCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding; the
   * four views are stored as given.
   */
  public ItemFdmCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Deprecated
  public static ItemFdmCalibrationBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast here; a binding of any
    // other type for this layout would throw ClassCastException.
    return (ItemFdmCalibrationBinding)ViewDataBinding.bind(component, view, R.layout.item_fdm_calibration);
  }

  public static ItemFdmCalibrationBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFdmCalibrationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view bindings, inflating and attaching to the parent are left entirely to
    // inflateInternal, which receives the attach flag directly.
    return (ItemFdmCalibrationBinding)inflateInternal(inflater, R.layout.item_fdm_calibration, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFdmCalibrationBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFdmCalibrationBinding)inflateInternal(inflater, R.layout.item_fdm_calibration, null, false, component);
  }

  @NonNull
  public static ItemFdmCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as inflateWithComponent, but with the default component filled in.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFdmCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
