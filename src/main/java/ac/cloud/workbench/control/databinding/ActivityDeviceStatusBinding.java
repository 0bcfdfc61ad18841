/*
 * Binds the device status layout to a printer state section and a RecyclerView for settings. bind
 * finds the printer_state child, wraps it in CommonPrinterOfflineWarnBinding, and then finds
 * settings_recycler. Both inflate overloads build R.layout.activity_device_status and route its
 * root through bind. The first missing ID ends the lookup with a NullPointerException naming that
 * ID.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeviceStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included printer_state view rather than the view itself; its own fields
   * reach the included layout's children.
   */
  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  @NonNull
  public final RecyclerView settingsRecycler;

  public ActivityDeviceStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonPrinterOfflineWarnBinding printerState,
      @NonNull RecyclerView settingsRecycler) {
    this.rootView = rootView;
    this.printerState = printerState;
    this.settingsRecycler = settingsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_device_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.printer_state;
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      // The included view is bound before settings_recycler is checked, so a failure inside
      // CommonPrinterOfflineWarnBinding.bind is thrown from here ahead of that lookup.
      CommonPrinterOfflineWarnBinding binding_printerState = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.settings_recycler;
      RecyclerView settingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityDeviceStatusBinding((ConstraintLayout) rootView, binding_printerState,
          settingsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
