/*
 * Binds one social-media item layout, exposing its link EditText and delete ImageView. Either
 * inflate overload inflates user_designer_certification_social_media_item_cn and hands the root to
 * bind, which returns an instance or throws for the first missing view.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserDesignerCertificationSocialMediaItemCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etSocialMediaLink;

  @NonNull
  public final ImageView ivDel;

  public UserDesignerCertificationSocialMediaItemCnBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSocialMediaLink, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.etSocialMediaLink = etSocialMediaLink;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDesignerCertificationSocialMediaItemCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDesignerCertificationSocialMediaItemCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below performs any attachment, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_designer_certification_social_media_item_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDesignerCertificationSocialMediaItemCnBinding bind(@NonNull View rootView) {
    int id;
    // et_social_media_link is checked before iv_del, so when both are absent the message names
    // et_social_media_link.
    missingId: {
      id = R.id.et_social_media_link;
      EditText etSocialMediaLink = rootView.findViewById(id);
      if (etSocialMediaLink == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root throws ClassCastException after both
      // lookups pass.
      return new UserDesignerCertificationSocialMediaItemCnBinding((RelativeLayout) rootView,
          etSocialMediaLink, ivDel);
    }
    // On a break, id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
