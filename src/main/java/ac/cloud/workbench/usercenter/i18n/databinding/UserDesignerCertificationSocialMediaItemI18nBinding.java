/*
 * Binds a single social media item row: a text input and a delete image view, both required.
 * inflate creates the row from its layout resource. bind finds the two children under the row's
 * RelativeLayout root and throws with the resource name of whichever is missing first. Each
 * inflated row yields its own instance, so a caller holding several rows keeps one binding per row
 * to reach that row's input.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDesignerCertificationSocialMediaItemI18nBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etSocialMediaLink;

  @NonNull
  public final ImageView ivDel;

  public UserDesignerCertificationSocialMediaItemI18nBinding(@NonNull RelativeLayout rootView,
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
  public static UserDesignerCertificationSocialMediaItemI18nBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDesignerCertificationSocialMediaItemI18nBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root the row itself rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.user_designer_certification_social_media_item_i18n, parent, false);
    // Call with attachToParent true only when parent is non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDesignerCertificationSocialMediaItemI18nBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // et_social_media_link is checked before iv_del, so if both are missing the error names
    // et_social_media_link.
    missingId: {
      id = R.id.et_social_media_link;
      EditText etSocialMediaLink = ViewBindings.findChildViewById(rootView, id);
      if (etSocialMediaLink == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The cast assumes the row layout's root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new UserDesignerCertificationSocialMediaItemI18nBinding((RelativeLayout) rootView,
          etSocialMediaLink, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
