/*
 * Binds the common_item_big_image_viewpager layout, whose ConstraintLayout root holds a
 * SubsamplingScaleImageView and an AppCompatImageView. inflate builds the tree and calls bind,
 * which requires both children and throws naming the first one missing. A returned binding
 * therefore always has both views.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class CommonItemBigImageViewpagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imageview;

  @NonNull
  public final AppCompatImageView webpImage;

  public CommonItemBigImageViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView imageview, @NonNull AppCompatImageView webpImage) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.webpImage = webpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemBigImageViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent
   * without adding it; a true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static CommonItemBigImageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_big_image_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemBigImageViewpagerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // imageview is checked before webpImage, so when both are absent the message names imageview.
    missingId: {
      id = R.id.imageview;
      SubsamplingScaleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.webpImage;
      AppCompatImageView webpImage = ViewBindings.findChildViewById(rootView, id);
      if (webpImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new CommonItemBigImageViewpagerBinding((ConstraintLayout) rootView, imageview,
          webpImage);
    }
    // The message carries the full name from getResourceName, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
