/*
 * Gives typed access to the views of the file_printer_popup_item layout, whose root is a
 * RelativeLayout. inflate builds the tree from that layout resource and passes the root to bind.
 * bind looks up five required children in a fixed order and returns a binding holding all of them,
 * or throws naming the first absent id. The fields are final, so a binding keeps referring to the
 * views it was created with.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilePrinterPopupItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found by id beneath the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final ImageView printerImage;

  @NonNull
  public final TextView printerName;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView selectImage;

  public FilePrinterPopupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutImage, @NonNull ImageView printerImage,
      @NonNull TextView printerName, @NonNull ImageView selectIcon,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.layoutImage = layoutImage;
    this.printerImage = printerImage;
    this.printerName = printerName;
    this.selectIcon = selectIcon;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePrinterPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePrinterPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; false here plus the explicit addView below keep the root
    // from being attached twice while still letting the parent shape its layout params.
    View root = inflater.inflate(R.layout.file_printer_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePrinterPopupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; if
    // printer_name is absent, id is R.id.printer_name and the later checks never run.
    missingId: {
      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.printer_image;
      ImageView printerImage = ViewBindings.findChildViewById(rootView, id);
      if (printerImage == null) {
        break missingId;
      }

      id = R.id.printer_name;
      TextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new FilePrinterPopupItemBinding((RelativeLayout) rootView, layoutImage, printerImage,
          printerName, selectIcon, selectImage);
    }
    // getResourceName turns the numeric id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
