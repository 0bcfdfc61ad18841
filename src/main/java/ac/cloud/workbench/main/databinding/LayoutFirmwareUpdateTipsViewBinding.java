/*
 * Binds the layout_firmware_update_tips_view layout to references for a close image and three text
 * views. The root is kept as a plain View and the class has no inflate method. Callers therefore
 * inflate the layout themselves and pass the resulting root to bind. bind checks the four children
 * in order and throws a NullPointerException naming the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFirmwareUpdateTipsViewBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts any view as root and performs no cast on it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView closeUpdate;

  @NonNull
  public final TextView firmwareImage;

  @NonNull
  public final TextView firmwareTips;

  @NonNull
  public final TextView gotoUpdate;

  public LayoutFirmwareUpdateTipsViewBinding(@NonNull View rootView,
      @NonNull ImageView closeUpdate, @NonNull TextView firmwareImage,
      @NonNull TextView firmwareTips, @NonNull TextView gotoUpdate) {
    this.rootView = rootView;
    this.closeUpdate = closeUpdate;
    this.firmwareImage = firmwareImage;
    this.firmwareTips = firmwareTips;
    this.gotoUpdate = gotoUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirmwareUpdateTipsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if closeUpdate exists but firmwareImage and gotoUpdate do
      // not, firmwareImage is the one reported.
      id = R.id.closeUpdate;
      ImageView closeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (closeUpdate == null) {
        break missingId;
      }

      id = R.id.firmwareImage;
      TextView firmwareImage = ViewBindings.findChildViewById(rootView, id);
      if (firmwareImage == null) {
        break missingId;
      }

      id = R.id.firmwareTips;
      TextView firmwareTips = ViewBindings.findChildViewById(rootView, id);
      if (firmwareTips == null) {
        break missingId;
      }

      id = R.id.gotoUpdate;
      TextView gotoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (gotoUpdate == null) {
        break missingId;
      }

      // The root is stored exactly as passed; it must be the view under which all four ids were
      // found.
      return new LayoutFirmwareUpdateTipsViewBinding(rootView, closeUpdate, firmwareImage,
          firmwareTips, gotoUpdate);
    }
    // id is left at the failing lookup by the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
