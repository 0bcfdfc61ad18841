/*
 * Binds the main_printer_banner_item layout, the largest of these bindings, to typed fields for
 * its twenty child views under a ConstraintLayout root. Calls flow one way: either inflate
 * overload inflates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and constructs the binding only when all twenty are present. On the first missing
 * id, bind throws a NullPointerException carrying that id's resource name. Every field is final
 * and is set only in the constructor.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrinterBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * layoutAddPrinter and layoutPrinterAdd are two separate views with distinct ids,
   * layout_add_printer and layout_printer_add, and bind requires both.
   */
  @NonNull
  public final RelativeLayout layoutAddPrinter;

  @NonNull
  public final RelativeLayout layoutPrinterAdd;

  @NonNull
  public final ConstraintLayout layoutPrinterInfo;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout otaLayout;

  @NonNull
  public final TextView printerAddText;

  @NonNull
  public final ImageView printerImage;

  /**
   * Unlike the other text fields, this one is typed AppCompatTextView, so the view under
   * printer_name must be that class or a subclass. A plain TextView there fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView printerName;

  @NonNull
  public final ImageView printerStatusIcon;

  @NonNull
  public final TextView printerStatusText;

  @NonNull
  public final TextView printerTotalConsumption;

  @NonNull
  public final TextView printerTotalTimes;

  @NonNull
  public final TextView printerType;

  @NonNull
  public final LinearLayout tempLayout;

  @NonNull
  public final TextView tvNozzleTemp;

  @NonNull
  public final TextView tvOtaDesc;

  @NonNull
  public final TextView tvOtaUpgrade;

  @NonNull
  public final TextView tvPlatformTemp;

  /**
   * Takes the root and all twenty children and stores them unchecked. bind is what guarantees none
   * is null before calling this.
   */
  public MainPrinterBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout layoutAddPrinter,
      @NonNull RelativeLayout layoutPrinterAdd, @NonNull ConstraintLayout layoutPrinterInfo,
      @NonNull RelativeLayout layoutStatus, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout otaLayout, @NonNull TextView printerAddText,
      @NonNull ImageView printerImage, @NonNull AppCompatTextView printerName,
      @NonNull ImageView printerStatusIcon, @NonNull TextView printerStatusText,
      @NonNull TextView printerTotalConsumption, @NonNull TextView printerTotalTimes,
      @NonNull TextView printerType, @NonNull LinearLayout tempLayout,
      @NonNull TextView tvNozzleTemp, @NonNull TextView tvOtaDesc, @NonNull TextView tvOtaUpgrade,
      @NonNull TextView tvPlatformTemp) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutAddPrinter = layoutAddPrinter;
    this.layoutPrinterAdd = layoutPrinterAdd;
    this.layoutPrinterInfo = layoutPrinterInfo;
    this.layoutStatus = layoutStatus;
    this.layoutTitle = layoutTitle;
    this.otaLayout = otaLayout;
    this.printerAddText = printerAddText;
    this.printerImage = printerImage;
    this.printerName = printerName;
    this.printerStatusIcon = printerStatusIcon;
    this.printerStatusText = printerStatusText;
    this.printerTotalConsumption = printerTotalConsumption;
    this.printerTotalTimes = printerTotalTimes;
    this.printerType = printerType;
    this.tempLayout = tempLayout;
    this.tvNozzleTemp = tvNozzleTemp;
    this.tvOtaDesc = tvOtaDesc;
    this.tvOtaUpgrade = tvOtaUpgrade;
    this.tvPlatformTemp = tvPlatformTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrinterBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrinterBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout attributes resolve against
    // that parent without adding it yet. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_printer_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrinterBannerItemBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress so that, after a break, the throw can report
    // exactly which view was absent.
    int id;
    // The twenty lookups run top to bottom, and any null jumps past the return to the throw. Only
    // the first missing view is reported, even if later ones are also absent. Example: if
    // ota_layout and tv_ota_desc were both missing, the six lookups before ota_layout succeed,
    // ota_layout fails, and the message names ota_layout. Each assignment also casts the found
    // view to its declared type, so a view of the wrong class raises ClassCastException instead.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_add_printer;
      RelativeLayout layoutAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPrinter == null) {
        break missingId;
      }

      id = R.id.layout_printer_add;
      RelativeLayout layoutPrinterAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrinterAdd == null) {
        break missingId;
      }

      id = R.id.layout_printer_info;
      ConstraintLayout layoutPrinterInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrinterInfo == null) {
        break missingId;
      }

      id = R.id.layout_status;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ota_layout;
      ConstraintLayout otaLayout = ViewBindings.findChildViewById(rootView, id);
      if (otaLayout == null) {
        break missingId;
      }

      id = R.id.printer_add_text;
      TextView printerAddText = ViewBindings.findChildViewById(rootView, id);
      if (printerAddText == null) {
        break missingId;
      }

      id = R.id.printer_image;
      ImageView printerImage = ViewBindings.findChildViewById(rootView, id);
      if (printerImage == null) {
        break missingId;
      }

      id = R.id.printer_name;
      AppCompatTextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.printer_status_icon;
      ImageView printerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusIcon == null) {
        break missingId;
      }

      id = R.id.printer_status_text;
      TextView printerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusText == null) {
        break missingId;
      }

      id = R.id.printer_total_consumption;
      TextView printerTotalConsumption = ViewBindings.findChildViewById(rootView, id);
      if (printerTotalConsumption == null) {
        break missingId;
      }

      id = R.id.printer_total_times;
      TextView printerTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (printerTotalTimes == null) {
        break missingId;
      }

      id = R.id.printer_type;
      TextView printerType = ViewBindings.findChildViewById(rootView, id);
      if (printerType == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tv_nozzle_temp;
      TextView tvNozzleTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvNozzleTemp == null) {
        break missingId;
      }

      id = R.id.tv_ota_desc;
      TextView tvOtaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaDesc == null) {
        break missingId;
      }

      id = R.id.tv_ota_upgrade;
      TextView tvOtaUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_platform_temp;
      TextView tvPlatformTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTemp == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new MainPrinterBannerItemBinding((ConstraintLayout) rootView, imageView,
          layoutAddPrinter, layoutPrinterAdd, layoutPrinterInfo, layoutStatus, layoutTitle,
          otaLayout, printerAddText, printerImage, printerName, printerStatusIcon, printerStatusText,
          printerTotalConsumption, printerTotalTimes, printerType, tempLayout, tvNozzleTemp,
          tvOtaDesc, tvOtaUpgrade, tvPlatformTemp);
    }
    // getResourceName maps the failing numeric id to its full package:type/entry name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks one of the twenty required views. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
