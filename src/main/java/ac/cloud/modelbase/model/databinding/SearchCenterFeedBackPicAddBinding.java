/*
 * Binds the search_center_feed_back_pic_add layout, a RelativeLayout root with a single image
 * view, to typed final fields. inflate creates the tree and passes it to bind, which checks for
 * the one required child before building the binding.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCenterFeedBackPicAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  public SearchCenterFeedBackPicAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCenterFeedBackPicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCenterFeedBackPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout parameters. It is attached just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_center_feed_back_pic_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCenterFeedBackPicAddBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block. A missing iv_pic throws at once with its
    // resource name, giving a message ending in id/iv_pic.
    int id = R.id.iv_pic;
    ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
    if (ivPic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new SearchCenterFeedBackPicAddBinding((RelativeLayout) rootView, ivPic);
  }
}
