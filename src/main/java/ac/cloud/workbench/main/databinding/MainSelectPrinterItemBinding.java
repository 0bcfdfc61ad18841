/*
 * Holds typed references to the views of the main_select_printer_item layout, so callers can reach
 * its printer name, type, status views and layout containers without repeated lookups. Either
 * inflate overload builds the layout from R.layout.main_select_printer_item and passes the root to
 * bind. bind looks up thirteen children by id in a fixed order and builds the binding only when
 * every one is found. The first id that finds no view stops the lookup, and its resource name is
 * reported in a NullPointerException. The root must be a ConstraintLayout, because bind casts it
 * to one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainSelectPrinterItemBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns this same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutAddPrinter;

  @NonNull
  public final RelativeLayout layoutPrinterAdd;

  @NonNull
  public final ConstraintLayout layoutPrinterInfo;

  @NonNull
  public final RelativeLayout layoutPrinting;

  @NonNull
  public final RelativeLayout layoutSlice;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ImageView printerImage;

  @NonNull
  public final AppCompatTextView printerName;

  @NonNull
  public final ImageView printerStatusIcon;

  @NonNull
  public final TextView printerStatusText;

  @NonNull
  public final TextView printerType;

  /**
   * Stores each view exactly as given. bind checks that every child exists before calling this, so
   * a direct caller must supply non-null views itself.
   */
  public MainSelectPrinterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout layoutAddPrinter,
      @NonNull RelativeLayout layoutPrinterAdd, @NonNull ConstraintLayout layoutPrinterInfo,
      @NonNull RelativeLayout layoutPrinting, @NonNull RelativeLayout layoutSlice,
      @NonNull RelativeLayout layoutStatus, @NonNull ConstraintLayout layoutTitle,
      @NonNull ImageView printerImage, @NonNull AppCompatTextView printerName,
      @NonNull ImageView printerStatusIcon, @NonNull TextView printerStatusText,
      @NonNull TextView printerType) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutAddPrinter = layoutAddPrinter;
    this.layoutPrinterAdd = layoutPrinterAdd;
    this.layoutPrinterInfo = layoutPrinterInfo;
    this.layoutPrinting = layoutPrinting;
    this.layoutSlice = layoutSlice;
    this.layoutStatus = layoutStatus;
    this.layoutTitle = layoutTitle;
    this.printerImage = printerImage;
    this.printerName = printerName;
    this.printerStatusIcon = printerStatusIcon;
    this.printerStatusText = printerStatusText;
    this.printerType = printerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached to anything.
   */
  @NonNull
  public static MainSelectPrinterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSelectPrinterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // against parent while still returning the inflated root. With true it would return parent,
    // and bind would search the wrong view. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.main_select_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views now placed
    // in parent.
    return bind(root);
  }

  /**
   * Resolves children one at a time, and id always holds the id being tried; that is what lets the
   * error path name the view that is missing.
   */
  @NonNull
  public static MainSelectPrinterItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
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

      id = R.id.layout_printing;
      RelativeLayout layoutPrinting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrinting == null) {
        break missingId;
      }

      // Example: if the layout lacks layout_slice, the five lookups above succeed and id is left
      // as R.id.layout_slice at the break. The message then reads Missing required view with ID:
      // followed by a name of the form package:id/layout_slice.
      id = R.id.layout_slice;
      RelativeLayout layoutSlice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlice == null) {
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

      id = R.id.printer_type;
      TextView printerType = ViewBindings.findChildViewById(rootView, id);
      if (printerType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new MainSelectPrinterItemBinding((ConstraintLayout) rootView, imageView,
          layoutAddPrinter, layoutPrinterAdd, layoutPrinterInfo, layoutPrinting, layoutSlice,
          layoutStatus, layoutTitle, printerImage, printerName, printerStatusIcon, printerStatusText,
          printerType);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name, and throws Resources.NotFoundException if the id has no such name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
