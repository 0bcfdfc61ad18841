/*
 * Binds the control panel item layout, whose RelativeLayout root wraps one
 * PrinterControlPanelView. inflate loads the layout and bind looks up that panel, building the
 * binding or throwing a NullPointerException that names the absent id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.rclayout.PrinterControlPanelView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemControlPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field name and resource id differ: bind fills it from R.id.pcpv, so the layout must keep that
   * id.
   */
  @NonNull
  public final PrinterControlPanelView printerControlPanel;

  public MainItemControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull PrinterControlPanelView printerControlPanel) {
    this.rootView = rootView;
    this.printerControlPanel = printerControlPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemControlPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pcpv;
      // The result is cast to PrinterControlPanelView, so a view with id pcpv of another class
      // throws ClassCastException here.
      PrinterControlPanelView printerControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (printerControlPanel == null) {
        break missingId;
      }

      return new MainItemControlPanelBinding((RelativeLayout) rootView, printerControlPanel);
    }
    // With one lookup, the message can only name the pcpv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
