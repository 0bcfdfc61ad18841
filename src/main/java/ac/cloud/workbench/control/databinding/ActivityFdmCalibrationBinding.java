/*
 * Declares the data binding type for the FDM calibration layout. It exposes a start button, a
 * calibration RecyclerView and nested bindings for the included printer state and toolbar. Each
 * inflate and bind overload either uses the default binding component or takes one explicitly. All
 * inflation goes through ViewDataBinding.inflateInternal with R.layout.activity_fdm_calibration.
 * ActivityFdmCalibrationBindingImpl extends this class and fills these fields from the mapped
 * views.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFdmCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btStart;

  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  @NonNull
  public final RecyclerView rvCalibration;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * _localFieldCount goes on to ViewDataBinding; the Impl subclass passes 0.
   */
  public ActivityFdmCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btStart, CommonPrinterOfflineWarnBinding printerState, RecyclerView rvCalibration,
      CommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.printerState = printerState;
    this.rvCalibration = rvCalibration;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFdmCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component and then inflates with no parent and no attachment through
    // the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFdmCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the overload above, but forwards the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFdmCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFdmCalibrationBinding>inflateInternal(inflater, R.layout.activity_fdm_calibration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFdmCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFdmCalibrationBinding>inflateInternal(inflater, R.layout.activity_fdm_calibration, null, false, component);
  }

  public static ActivityFdmCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFdmCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library choose the binding class for the view; the cast expects that
    // class to be this type.
    return (ActivityFdmCalibrationBinding)bind(component, view, R.layout.activity_fdm_calibration);
  }
}
