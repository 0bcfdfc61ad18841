/*
 * Binds the use-situation header, a ConstraintLayout holding fourteen views: ten TextViews, two
 * AppCompatImageViews, two ImageViews and one SwitchCompat. Callers inflate it through either
 * inflate overload or pass an existing root to bind. bind resolves every child by id and builds an
 * instance only when none is absent, so all fields are non-null for the life of the object. It
 * shares the ids tv_equipment_cn_num and tv_firmware_version with
 * MainPrinterDetailsControlPanelHeaderBinding. Because lookups are scoped to the given root, both
 * headers can be bound in one screen without picking up each other's views.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrinterDetailsUseSituationHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bindingTime;

  @NonNull
  public final TextView cloudPrintingDuration;

  @NonNull
  public final TextView cloudPrintingHistory;

  @NonNull
  public final TextView cloudPrintingTimes;

  @NonNull
  public final AppCompatImageView printerImage;

  @NonNull
  public final AppCompatImageView printerImageShow;

  @NonNull
  public final TextView printerName;

  @NonNull
  public final ImageView printerNameIcon;

  @NonNull
  public final TextView printerStatus;

  @NonNull
  public final ImageView printerStatusIcon;

  @NonNull
  public final TextView printerTotalConsumption;

  @NonNull
  public final SwitchCompat switchVideo;

  @NonNull
  public final TextView tvEquipmentCnNum;

  @NonNull
  public final TextView tvFirmwareVersion;

  /**
   * Many parameters share the type TextView, so swapping two of them still compiles but binds the
   * wrong view to a field. Keep the order in step with bind's constructor call.
   */
  public MainPrinterDetailsUseSituationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindingTime, @NonNull TextView cloudPrintingDuration,
      @NonNull TextView cloudPrintingHistory, @NonNull TextView cloudPrintingTimes,
      @NonNull AppCompatImageView printerImage, @NonNull AppCompatImageView printerImageShow,
      @NonNull TextView printerName, @NonNull ImageView printerNameIcon,
      @NonNull TextView printerStatus, @NonNull ImageView printerStatusIcon,
      @NonNull TextView printerTotalConsumption, @NonNull SwitchCompat switchVideo,
      @NonNull TextView tvEquipmentCnNum, @NonNull TextView tvFirmwareVersion) {
    this.rootView = rootView;
    this.bindingTime = bindingTime;
    this.cloudPrintingDuration = cloudPrintingDuration;
    this.cloudPrintingHistory = cloudPrintingHistory;
    this.cloudPrintingTimes = cloudPrintingTimes;
    this.printerImage = printerImage;
    this.printerImageShow = printerImageShow;
    this.printerName = printerName;
    this.printerNameIcon = printerNameIcon;
    this.printerStatus = printerStatus;
    this.printerStatusIcon = printerStatusIcon;
    this.printerTotalConsumption = printerTotalConsumption;
    this.switchVideo = switchVideo;
    this.tvEquipmentCnNum = tvEquipmentCnNum;
    this.tvFirmwareVersion = tvFirmwareVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrinterDetailsUseSituationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrinterDetailsUseSituationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params. Attaching
    // happens by addView afterward, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_printer_details_use_situation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrinterDetailsUseSituationHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The fourteen lookups run in the constructor's parameter order. If one late in the list is
    // absent, such as switch_video, every earlier view was found and is then discarded with the
    // thrown exception.
    missingId: {
      id = R.id.binding_time;
      TextView bindingTime = ViewBindings.findChildViewById(rootView, id);
      if (bindingTime == null) {
        break missingId;
      }

      id = R.id.cloud_printing_duration;
      TextView cloudPrintingDuration = ViewBindings.findChildViewById(rootView, id);
      if (cloudPrintingDuration == null) {
        break missingId;
      }

      id = R.id.cloud_printing_history;
      TextView cloudPrintingHistory = ViewBindings.findChildViewById(rootView, id);
      if (cloudPrintingHistory == null) {
        break missingId;
      }

      id = R.id.cloud_printing_times;
      TextView cloudPrintingTimes = ViewBindings.findChildViewById(rootView, id);
      if (cloudPrintingTimes == null) {
        break missingId;
      }

      id = R.id.printer_image;
      // The generic lookup casts to AppCompatImageView on assignment. A view with this id that is
      // a plain ImageView would throw ClassCastException rather than be treated as absent.
      AppCompatImageView printerImage = ViewBindings.findChildViewById(rootView, id);
      if (printerImage == null) {
        break missingId;
      }

      id = R.id.printer_image_show;
      AppCompatImageView printerImageShow = ViewBindings.findChildViewById(rootView, id);
      if (printerImageShow == null) {
        break missingId;
      }

      id = R.id.printer_name;
      TextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.printer_name_icon;
      ImageView printerNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (printerNameIcon == null) {
        break missingId;
      }

      id = R.id.printer_status;
      TextView printerStatus = ViewBindings.findChildViewById(rootView, id);
      if (printerStatus == null) {
        break missingId;
      }

      id = R.id.printer_status_icon;
      ImageView printerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusIcon == null) {
        break missingId;
      }

      id = R.id.printer_total_consumption;
      TextView printerTotalConsumption = ViewBindings.findChildViewById(rootView, id);
      if (printerTotalConsumption == null) {
        break missingId;
      }

      id = R.id.switch_video;
      // As with the image lookups, the result is cast to SwitchCompat here. A view of another
      // switch class under this id fails with ClassCastException, not with the missing-view
      // exception.
      SwitchCompat switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.tv_equipment_cn_num;
      // Scoped to this rootView, so the same id in another inflated header is not found through
      // this call.
      TextView tvEquipmentCnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentCnNum == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, and other root types throw
      // ClassCastException.
      return new MainPrinterDetailsUseSituationHeaderBinding((ConstraintLayout) rootView, bindingTime,
          cloudPrintingDuration, cloudPrintingHistory, cloudPrintingTimes, printerImage,
          printerImageShow, printerName, printerNameIcon, printerStatus, printerStatusIcon,
          printerTotalConsumption, switchVideo, tvEquipmentCnNum, tvFirmwareVersion);
    }
    // Reached only by a break, with id naming the first absent child. For example, it names
    // tv_firmware_version when the other thirteen were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
