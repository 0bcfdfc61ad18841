/*
 * Gives typed access to the search_item_banner_view layout: a ConstraintLayout root holding a
 * single banner image view. Every inflation goes through bind, which requires that image to be
 * present and casts the root to ConstraintLayout.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchItemBannerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  public SearchItemBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_item_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_image;
      AppCompatImageView bannerImage = (AppCompatImageView) rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      return new SearchItemBannerViewBinding((ConstraintLayout) rootView, bannerImage);
    }
    // Reached only when the banner_image lookup returned null. getResourceName turns the int id
    // into its full resource name, one ending in id/banner_image, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
