/*
 * Wraps the inflated main_activity_ble_connect layout in a holder of typed references to a list, a
 * progress bar, several text views, a divider view and an embedded toolbar. Either inflate
 * overload creates the tree, attaching it only when asked, and passes the root to bind. bind
 * resolves each child by id, in a fixed order, and stops at the first one missing. The toolbar is
 * bound in turn by CommonToolbarBinding, so its own children are checked as well. The result
 * exposes fields for the screen code and getRoot for display.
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

public final class MainActivityBleConnectBinding implements ViewBinding {

  @NonNull  public final ConstraintLayout root;

  @NonNull  public final RecyclerView bleList;

  @NonNull  public final TextView bleTips;

  /**
   * Typed only as View, because nothing beyond the base View type is declared for this element.
   */
  @NonNull  public final View lineView;

  @NonNull  public final ProgressBar miniLoading;

  @NonNull  public final TextView resetTips;

  /**
   * Holds a nested binding for the included toolbar rather than the toolbar view itself, so its
   * inner views are reached through this field.
   */
  @NonNull  public final CommonToolbarBinding toolbar;

  @NonNull  public final TextView tvBle;

  @NonNull  public final TextView tvRefresh;

  @NonNull  public final TextView tvWifiTip;

  public MainActivityBleConnectBinding(
      @NonNull ConstraintLayout root,
      @NonNull RecyclerView bleList,
      @NonNull TextView bleTips,
      @NonNull View lineView,
      @NonNull ProgressBar miniLoading,
      @NonNull TextView resetTips,
      @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvBle,
      @NonNull TextView tvRefresh,
      @NonNull TextView tvWifiTip) {
    this.root = root;
    this.bleList = bleList;
    this.bleTips = bleTips;
    this.lineView = lineView;
    this.miniLoading = miniLoading;
    this.resetTips = resetTips;
    this.toolbar = toolbar;
    this.tvBle = tvBle;
    this.tvRefresh = tvRefresh;
    this.tvWifiTip = tvWifiTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView does so when requested, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.main_activity_ble_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBleConnectBinding bind(@NonNull View rootView) {
    int id;
    // The checks run top to bottom and the first gap ends the block. For example, if both ble_tips
    // and tv_ble were absent, the message would name ble_tips, since it is checked earlier.
    missingId: {
      id = R.id.ble_list;
      RecyclerView bleList = ViewBindings.findChildViewById(rootView, id);
      if (bleList == null) {
        break missingId;
      }

      id = R.id.ble_tips;
      TextView bleTips = ViewBindings.findChildViewById(rootView, id);
      if (bleTips == null) {
        break missingId;
      }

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
      // The included toolbar is looked up as a plain View. CommonToolbarBinding.bind then resolves
      // its inner views, and a failure there can surface as that binding's own error rather than
      // one from this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_ble;
      TextView tvBle = ViewBindings.findChildViewById(rootView, id);
      if (tvBle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_wifi_tip;
      TextView tvWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTip == null) {
        break missingId;
      }

      // Construction happens only after all nine lookups and the nested toolbar bind succeed. The
      // cast requires the layout root to be a ConstraintLayout.
      return new MainActivityBleConnectBinding((ConstraintLayout) rootView, bleList, bleTips,
          lineView, miniLoading, resetTips, binding_toolbar, tvBle, tvRefresh, tvWifiTip);
    }
    // Reached only through a break, so id holds the resource id of the first missing view, turned
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
