/*
 * Holds typed references to the views of the main_activity_wifi_connect layout, so callers can
 * reach them without their own lookups. Both inflate overloads build the layout tree and pass its
 * root to bind. bind resolves every required child id in a fixed order and builds the instance
 * only when all of them are found. The first absent id ends the lookup and is reported by its
 * resource name in a NullPointerException. Once construction succeeds, the final fields stay
 * fixed.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code main_activity_wifi_connect.xml}.
 */
public final class MainActivityWifiConnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View lineView;

  @NonNull
  public final ProgressBar miniLoading;

  @NonNull
  public final TextView resetTips;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; bind wraps the included
   * toolbar view in it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvConnectFailSpannable;

  @NonNull
  public final TextView tvHandConnectSpannable;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiTip;

  @NonNull
  public final RecyclerView wifiList;

  @NonNull
  public final TextView wifiTips;

  /**
   * Stores the already-resolved views as given; bind is the usual caller and passes the root cast
   * to ConstraintLayout.
   */
  public MainActivityWifiConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView, @NonNull ProgressBar miniLoading, @NonNull TextView resetTips,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvConnectFailSpannable,
      @NonNull TextView tvHandConnectSpannable, @NonNull TextView tvRefresh,
      @NonNull TextView tvWifi, @NonNull TextView tvWifiTip, @NonNull RecyclerView wifiList,
      @NonNull TextView wifiTips) {
    this.root = rootView;
    this.lineView = lineView;
    this.miniLoading = miniLoading;
    this.resetTips = resetTips;
    this.toolbar = toolbar;
    this.tvConnectFailSpannable = tvConnectFailSpannable;
    this.tvHandConnectSpannable = tvHandConnectSpannable;
    this.tvRefresh = tvRefresh;
    this.tvWifi = tvWifi;
    this.tvWifiTip = tvWifiTip;
    this.wifiList = wifiList;
    this.wifiTips = wifiTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent, which is what
    // bind needs, while a non-null parent still supplies the root's layout parameters; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.main_activity_wifi_connect, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityWifiConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break out of this labeled block leaves id naming
    // the view that was not found; for example, if tv_refresh is absent, the checks from line_view
    // through tv_hand_connect_spannable pass and R.id.tv_refresh reaches the throw.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.mini_loading;
      ProgressBar miniLoading = ViewBindings.findChildViewById(rootView, id);
      if (miniLoading == null) {
        break missingId;
      }

      id = R.id.reset_tips;
      TextView resetTips = ViewBindings.findChildViewById(rootView, id);
      if (resetTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built here, before the remaining ids are checked, so anything
      // thrown by CommonToolbarBinding.bind propagates ahead of any later missing-id error.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_connect_fail_spannable;
      TextView tvConnectFailSpannable = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailSpannable == null) {
        break missingId;
      }

      id = R.id.tv_hand_connect_spannable;
      TextView tvHandConnectSpannable = ViewBindings.findChildViewById(rootView, id);
      if (tvHandConnectSpannable == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_tip;
      TextView tvWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTip == null) {
        break missingId;
      }

      id = R.id.wifi_list;
      RecyclerView wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      id = R.id.wifi_tips;
      TextView wifiTips = ViewBindings.findChildViewById(rootView, id);
      if (wifiTips == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException instead of the missing-id message.
      return new MainActivityWifiConnectBinding((ConstraintLayout) rootView, lineView, miniLoading,
          resetTips, binding_toolbar, tvConnectFailSpannable, tvHandConnectSpannable, tvRefresh,
          tvWifi, tvWifiTip, wifiList, wifiTips);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with a name such
    // as package:id/tv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
