/*
 * Binds one main_item_printer_list row: the root ConstraintLayout plus thirteen required
 * descendants (two RelativeLayouts, two plain Views, three ImageViews and six TextViews), each
 * kept in a final field. inflate creates the view tree from that layout and passes it to bind.
 * bind resolves the descendants one at a time and constructs the binding only after all thirteen
 * are found, so an instance returned by bind never holds a null field.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemPrinterListBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind fills it by casting the view it was given, so it is the
   * row's outermost view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView printerDetails;

  @NonNull
  public final ImageView printerImage;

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
  public final TextView reason;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Stores the views exactly as given; unlike bind, the constructor does no lookups and no null
   * checks, so a caller using it directly must pass matching views itself.
   */
  public MainItemPrinterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutImage, @NonNull RelativeLayout layoutStatus,
      @NonNull View line, @NonNull ImageView printerDetails, @NonNull ImageView printerImage,
      @NonNull ImageView printerStatusIcon, @NonNull TextView printerStatusText,
      @NonNull TextView printerTotalConsumption, @NonNull TextView printerTotalTimes,
      @NonNull TextView printerType, @NonNull TextView reason, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.layoutImage = layoutImage;
    this.layoutStatus = layoutStatus;
    this.line = line;
    this.printerDetails = printerDetails;
    this.printerImage = printerImage;
    this.printerStatusIcon = printerStatusIcon;
    this.printerStatusText = printerStatusText;
    this.printerTotalConsumption = printerTotalConsumption;
    this.printerTotalTimes = printerTotalTimes;
    this.printerType = printerType;
    this.reason = reason;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters come from the layout file alone, and the new
    // tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added by hand below, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_item_printer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPrinterListBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the block is left, id
    // still holds the id that failed; for example, if only printer_type is absent, the nine
    // lookups before it succeed, reason, title and view are never searched, and the message names
    // printer_type.
    missingId: {
      id = R.id.layout_image;
      // findChildViewById returns a generic type inferred from this variable, so a view with this
      // id but of another class fails here with ClassCastException instead of the missing-view
      // exception.
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_status;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.printer_details;
      ImageView printerDetails = ViewBindings.findChildViewById(rootView, id);
      if (printerDetails == null) {
        break missingId;
      }

      id = R.id.printer_image;
      ImageView printerImage = ViewBindings.findChildViewById(rootView, id);
      if (printerImage == null) {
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

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root passes all thirteen lookups and
      // then fails with ClassCastException at this cast.
      return new MainItemPrinterListBinding((ConstraintLayout) rootView, layoutImage, layoutStatus,
          line, printerDetails, printerImage, printerStatusIcon, printerStatusText,
          printerTotalConsumption, printerTotalTimes, printerType, reason, title, view);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
