/*
 * Declares the typed view fields and the entry points of the data-binding object for the
 * main_fragment_workbench_add_printer layout, and leaves the binding logic to a concrete subclass.
 * Each inflate overload either supplies DataBindingUtil's default component or takes one from the
 * caller. It then asks ViewDataBinding to inflate that layout, which creates the subclass and
 * fills the three fields through the constructor. bind does the same for a view tree that already
 * exists.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainFragmentWorkbenchAddPrinterBinding extends ViewDataBinding {
  @NonNull
  public final AnyButtonView addPrinterButton;

  @NonNull
  public final AppCompatImageView imageScanCode;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes zero. The view parameters arrive in a different order from the field declarations.
   */
  public MainFragmentWorkbenchAddPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageScanCode, ConstraintLayout rootLayout,
      AnyButtonView addPrinterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPrinterButton = addPrinterButton;
    this.imageScanCode = imageScanCode;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MainFragmentWorkbenchAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentWorkbenchAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentWorkbenchAddPrinterBinding>inflateInternal(inflater, R.layout.main_fragment_workbench_add_printer, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentWorkbenchAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentWorkbenchAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentWorkbenchAddPrinterBinding>inflateInternal(inflater, R.layout.main_fragment_workbench_add_printer, null, false, component);
  }

  public static MainFragmentWorkbenchAddPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentWorkbenchAddPrinterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding result; the layout id decides which binding class is built
    // for the view.
    return (MainFragmentWorkbenchAddPrinterBinding)bind(component, view, R.layout.main_fragment_workbench_add_printer);
  }
}
