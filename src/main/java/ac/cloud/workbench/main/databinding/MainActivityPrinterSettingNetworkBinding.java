/*
 * Holds typed references to the views of the main_activity_printer_setting_network layout: a
 * LinearLayout root, two text views and an included toolbar. An instance comes either from
 * inflate, which builds the layout and then calls bind, or from bind on a view tree that already
 * exists. The constructor sets the final fields once. Bind looks up each required child in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a holder is never
 * returned with a missing view.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityPrinterSettingNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clickToViewResolutionGuide;

  @NonNull
  public final TextView openWifiButton;

  /**
   * Holds the included toolbar's own binding rather than a raw View, so the toolbar's children are
   * reached through that binding.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public MainActivityPrinterSettingNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView clickToViewResolutionGuide, @NonNull TextView openWifiButton, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clickToViewResolutionGuide = clickToViewResolutionGuide;
    this.openWifiButton = openWifiButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterSettingNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have no parent to be resolved against,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterSettingNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and not the
    // parent. Attaching is done by hand afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_printer_setting_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterSettingNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.click_to_view_resolution_guide;
      TextView clickToViewResolutionGuide = ViewBindings.findChildViewById(rootView, id);
      if (clickToViewResolutionGuide == null) {
        break missingId;
      }

      id = R.id.open_wifi_button;
      TextView openWifiButton = ViewBindings.findChildViewById(rootView, id);
      if (openWifiButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar's own children happens only after its container view is found, so a
      // missing toolbar is reported here under R.id.toolbar.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new MainActivityPrinterSettingNetworkBinding((LinearLayout) rootView, clickToViewResolutionGuide, openWifiButton, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
