/*
 * Binds the printer Wi-Fi list layout to typed view references. inflate loads the layout and
 * always ends in bind, which looks up each required view in a fixed order and stops at the first
 * one it cannot find. The result holds one final reference per view plus a nested toolbar binding,
 * all set once in the constructor. Callers either call inflate, or call bind on a view tree they
 * already inflated, then use getRoot to get the outer ConstraintLayout.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityPrinterWifiListByBleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutWifiList;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView question;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView wifiListTips;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final RecyclerView wifiRecycler;

  @NonNull
  public final TextView wifiTips;

  @NonNull
  public final TextView wifiTitle;

  public MainActivityPrinterWifiListByBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutWifiList, @NonNull FrameLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView question,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView wifiListTips,
      @NonNull TextView wifiName, @NonNull RecyclerView wifiRecycler, @NonNull TextView wifiTips,
      @NonNull TextView wifiTitle) {
    this.rootView = rootView;
    this.layoutWifiList = layoutWifiList;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.question = question;
    this.toolbar = toolbar;
    this.wifiListTips = wifiListTips;
    this.wifiName = wifiName;
    this.wifiRecycler = wifiRecycler;
    this.wifiTips = wifiTips;
    this.wifiTitle = wifiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterWifiListByBleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterWifiListByBleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.main_activity_printer_wifi_list_by_ble, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterWifiListByBleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the throw below reports it.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw. The return inside
    // runs only when all nine lookups succeed.
    missingId: {
      id = R.id.layout_wifi_list;
      ConstraintLayout layoutWifiList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiList == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is handed to CommonToolbarBinding.bind,
      // which builds the nested binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.wifi_list_tips;
      TextView wifiListTips = ViewBindings.findChildViewById(rootView, id);
      if (wifiListTips == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifiRecycler;
      RecyclerView wifiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wifiRecycler == null) {
        break missingId;
      }

      id = R.id.wifi_tips;
      TextView wifiTips = ViewBindings.findChildViewById(rootView, id);
      if (wifiTips == null) {
        break missingId;
      }

      id = R.id.wifi_title;
      TextView wifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MainActivityPrinterWifiListByBleBinding((ConstraintLayout) rootView,
          layoutWifiList, loadingLayout, progressBar, question, binding_toolbar, wifiListTips,
          wifiName, wifiRecycler, wifiTips, wifiTitle);
    }
    // Example: if wifi_name is absent, id still equals R.id.wifi_name. The message then ends with
    // that ID's full resource name, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
