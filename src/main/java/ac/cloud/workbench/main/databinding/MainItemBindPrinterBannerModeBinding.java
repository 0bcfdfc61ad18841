/*
 * Binds the single-image banner item layout: inflate loads it, and bind resolves the one required
 * ImageView, banner_image, under a RelativeLayout root. If that view is absent, bind throws a
 * NullPointerException that names the id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemBindPrinterBannerModeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  public MainItemBindPrinterBannerModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBindPrinterBannerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBindPrinterBannerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item root; when attachToParent is true the root is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item_bind_printer_banner_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBindPrinterBannerModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class fails here with
      // ClassCastException instead of the missing-view error.
      return new MainItemBindPrinterBannerModeBinding((RelativeLayout) rootView, bannerImage);
    }
    // With a single lookup, id can only be banner_image at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
