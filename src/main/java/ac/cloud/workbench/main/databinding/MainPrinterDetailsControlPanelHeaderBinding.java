/*
 * Wraps one inflated control-panel header whose root is a ConstraintLayout and keeps direct
 * references to its three child views, so callers avoid repeated lookups. Both inflate overloads
 * read the layout and hand its root to bind. bind finds each child by id and builds the instance,
 * and it can also wrap a view tree inflated elsewhere. Every field is final and set once in the
 * constructor, and bind throws rather than return an instance with a null field.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.rclayout.PrinterDetailsUpdateView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrinterDetailsControlPanelHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrinterDetailsUpdateView pduv;

  @NonNull
  public final TextView tvEquipmentCnNum;

  @NonNull
  public final TextView tvFirmwareVersion;

  public MainPrinterDetailsControlPanelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrinterDetailsUpdateView pduv, @NonNull TextView tvEquipmentCnNum,
      @NonNull TextView tvFirmwareVersion) {
    this.rootView = rootView;
    this.pduv = pduv;
    this.tvEquipmentCnNum = tvEquipmentCnNum;
    this.tvFirmwareVersion = tvFirmwareVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrinterDetailsControlPanelHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrinterDetailsControlPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still take layout params
    // from it, and attaching happens separately below. A true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.main_printer_details_control_panel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrinterDetailsControlPanelHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Children are checked in a fixed order. For example, if pduv and tv_equipment_cn_num are
    // found but tv_firmware_version is not, id still holds R.id.tv_firmware_version when the block
    // exits.
    missingId: {
      id = R.id.pduv;
      PrinterDetailsUpdateView pduv = ViewBindings.findChildViewById(rootView, id);
      if (pduv == null) {
        break missingId;
      }

      id = R.id.tv_equipment_cn_num;
      TextView tvEquipmentCnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentCnNum == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new MainPrinterDetailsControlPanelHeaderBinding((ConstraintLayout) rootView, pduv,
          tvEquipmentCnNum, tvFirmwareVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
