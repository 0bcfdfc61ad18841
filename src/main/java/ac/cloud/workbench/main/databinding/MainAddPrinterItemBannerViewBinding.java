/*
 * Wraps the main_add_printer_item_banner_view layout, exposing its ConstraintLayout root and one
 * image view. The inflate overloads build the tree and hand its root to bind, which requires the
 * banner_image child and throws a NullPointerException naming that id when it is absent.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code main_add_printer_item_banner_view.xml}.
 */
public final class MainAddPrinterItemBannerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView bannerImage;

  public MainAddPrinterItemBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.root = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainAddPrinterItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAddPrinterItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself, which bind needs; attaching is
    // then done by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_add_printer_item_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAddPrinterItemBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so a break here always reports banner_image.
    missingId: {
      id = R.id.banner_image;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast runs after the child is found, so a root of another type surfaces as a
      // ClassCastException instead.
      return new MainAddPrinterItemBannerViewBinding((ConstraintLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
