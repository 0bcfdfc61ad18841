/*
 * Binds the views of the main_unselect_printer_item layout to final fields. These are the printer
 * image, type, details and status views, title and reason text, a line and a marker view, and
 * their layout containers. inflate builds the layout from R.layout.main_unselect_printer_item and
 * hands its root to bind, which looks up twelve children by id in a fixed order. Any lookup that
 * returns null aborts construction, and the id that failed is reported by resource name in a
 * NullPointerException. The root is cast to ConstraintLayout.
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

public final class MainUnselectPrinterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Typed as a plain View, so no widget class is assumed for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView printerDetails;

  @NonNull
  public final ImageView printerImage;

  @NonNull
  public final ImageView printerStatusIcon;

  @NonNull
  public final TextView printerStatusText;

  @NonNull
  public final TextView printerType;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView title;

  /**
   * Bound from the layout id view, not from an id named viewMarker.
   */
  @NonNull
  public final View viewMarker;

  /**
   * Assigns the views as given; bind confirms each is present before calling this, so direct
   * callers carry that duty themselves.
   */
  public MainUnselectPrinterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutImage, @NonNull RelativeLayout layoutStatus,
      @NonNull ConstraintLayout layoutTitle, @NonNull View line, @NonNull TextView printerDetails,
      @NonNull ImageView printerImage, @NonNull ImageView printerStatusIcon,
      @NonNull TextView printerStatusText, @NonNull TextView printerType, @NonNull TextView reason,
      @NonNull TextView title, @NonNull View viewMarker) {
    this.rootView = rootView;
    this.layoutImage = layoutImage;
    this.layoutStatus = layoutStatus;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.printerDetails = printerDetails;
    this.printerImage = printerImage;
    this.printerStatusIcon = printerStatusIcon;
    this.printerStatusText = printerStatusText;
    this.printerType = printerType;
    this.reason = reason;
    this.title = title;
    this.viewMarker = viewMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attach.
   */
  @NonNull
  public static MainUnselectPrinterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainUnselectPrinterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_unselect_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainUnselectPrinterItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Each failed lookup leaves its own id in id, so only the first absent view in this order is
    // reported, even if several are absent.
    missingId: {
      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.printer_details;
      TextView printerDetails = ViewBindings.findChildViewById(rootView, id);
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

      // The id here is R.id.view. This is the last lookup, so a layout without it passes all
      // eleven earlier checks and then fails with a message naming id/view.
      id = R.id.view;
      View viewMarker = ViewBindings.findChildViewById(rootView, id);
      if (viewMarker == null) {
        break missingId;
      }

      // All twelve views were found; the root cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new MainUnselectPrinterItemBinding((ConstraintLayout) rootView, layoutImage,
          layoutStatus, layoutTitle, line, printerDetails, printerImage, printerStatusIcon,
          printerStatusText, printerType, reason, title, viewMarker);
    }
    // getResourceName converts the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
