/*
 * Holds the single picture view of the feedback add-picture item under a RelativeLayout root. Both
 * inflate overloads load the item layout and pass it to bind, which looks up iv_pic and wraps it
 * together with the root.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserCenterFeedBackPicAddCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView picImage;

  public UserCenterFeedBackPicAddCnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView picImage) {
    this.rootView = rootView;
    this.picImage = picImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterFeedBackPicAddCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterFeedBackPicAddCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not by the inflater, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_center_feed_back_pic_add_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterFeedBackPicAddCnBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block. A missing iv_pic throws straight away, and a
    // root that is not a RelativeLayout fails the cast on return.
    int id = R.id.iv_pic;
    ImageView picImage = (ImageView) rootView.findViewById(id);
    if (picImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UserCenterFeedBackPicAddCnBinding((RelativeLayout) rootView, picImage);
  }
}
