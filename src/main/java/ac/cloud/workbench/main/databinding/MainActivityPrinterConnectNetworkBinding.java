/*
 * Holds typed references to each required view of the printer network-connection screen, including
 * a nested toolbar binding. Data flows one way: an inflate overload creates the view tree, bind
 * resolves fourteen children from it with the toolbar among them, and the constructor stores them
 * as final fields. Lookups run in a fixed order and stop at the first one that returns null. That
 * view is reported by resource name in an exception, so no instance is ever built with a missing
 * child.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityPrinterConnectNetworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView connectIcon;

  @NonNull
  public final TextView connectSuccess;

  @NonNull
  public final TextView connectTips;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout layoutConnectTips;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sendWifi;

  @NonNull
  public final ImageView sendWifiIcon;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Wraps the included toolbar view; its own children are resolved by CommonToolbarBinding, not by
   * this class.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView wifiConnectTips;

  @NonNull
  public final TextView wifiTips;

  public MainActivityPrinterConnectNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView connectIcon,
      @NonNull TextView connectSuccess, @NonNull TextView connectTips, @NonNull TextView content,
      @NonNull ConstraintLayout layoutConnectTips, @NonNull TextView next,
      @NonNull ProgressBar progressBar, @NonNull TextView sendWifi, @NonNull ImageView sendWifiIcon,
      @NonNull TextView tipsTitle, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView wifiConnectTips, @NonNull TextView wifiTips) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.connectIcon = connectIcon;
    this.connectSuccess = connectSuccess;
    this.connectTips = connectTips;
    this.content = content;
    this.layoutConnectTips = layoutConnectTips;
    this.next = next;
    this.progressBar = progressBar;
    this.sendWifi = sendWifi;
    this.sendWifiIcon = sendWifiIcon;
    this.tipsTitle = tipsTitle;
    this.toolbar = toolbar;
    this.wifiConnectTips = wifiConnectTips;
    this.wifiTips = wifiTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterConnectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterConnectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_printer_connect_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterConnectNetworkBinding bind(@NonNull View rootView) {
    int id;
    // A found view falls through to the next lookup. A null result breaks out of this labeled
    // block to the error path and skips construction. For example, if connect_success were absent,
    // bottom_layout and connect_icon would be found, id would be left at R.id.connect_success, and
    // the exception would name that ID.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.connect_icon;
      ImageView connectIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectIcon == null) {
        break missingId;
      }

      id = R.id.connect_success;
      TextView connectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (connectSuccess == null) {
        break missingId;
      }

      id = R.id.connect_tips;
      TextView connectTips = ViewBindings.findChildViewById(rootView, id);
      if (connectTips == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_connect_tips;
      ConstraintLayout layoutConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectTips == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_wifi;
      TextView sendWifi = ViewBindings.findChildViewById(rootView, id);
      if (sendWifi == null) {
        break missingId;
      }

      id = R.id.send_wifi_icon;
      ImageView sendWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendWifiIcon == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked as a plain View first so that a missing include is reported like any other child
      // before CommonToolbarBinding.bind runs on it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.wifi_connect_tips;
      TextView wifiConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnectTips == null) {
        break missingId;
      }

      id = R.id.wifi_tips;
      TextView wifiTips = ViewBindings.findChildViewById(rootView, id);
      if (wifiTips == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child lookup succeeded.
      return new MainActivityPrinterConnectNetworkBinding((ConstraintLayout) rootView, bottomLayout,
          connectIcon, connectSuccess, connectTips, content, layoutConnectTips, next, progressBar,
          sendWifi, sendWifiIcon, tipsTitle, binding_toolbar, wifiConnectTips, wifiTips);
    }
    // Reached only by a break; the message carries the full resource name of id, which at this
    // point is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
