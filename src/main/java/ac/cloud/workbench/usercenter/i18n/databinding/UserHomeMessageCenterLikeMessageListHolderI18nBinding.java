/*
 * Inflates or wraps the user_home_message_center_like_message_list_holder_i18n layout and exposes
 * its RelativeLayout root plus eight descendants: two ImageViews, an inner RelativeLayout, two
 * plain Views and three TextViews. Both inflate overloads delegate to bind, which searches the
 * tree for each ID in turn and builds the binding only when all eight are found. The object holds
 * nothing but final references, so it can be kept for the life of the view tree without further
 * lookups.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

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

public final class UserHomeMessageCenterLikeMessageListHolderI18nBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivModelImage;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * line and topview are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View topview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  public UserHomeMessageCenterLikeMessageListHolderI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivModelImage,
      @NonNull RelativeLayout layoutParent, @NonNull View line, @NonNull View topview,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivModelImage = ivModelImage;
    this.layoutParent = layoutParent;
    this.line = line;
    this.topview = topview;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeMessageCenterLikeMessageListHolderI18nBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree whose root layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterLikeMessageListHolderI18nBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent lets the root's layout_ attributes produce matching layout params;
    // with attachToParent true and a null parent the addView call below cannot succeed.
    View root = inflater.inflate(R.layout.user_home_message_center_like_message_list_holder_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterLikeMessageListHolderI18nBinding bind(@NonNull View rootView) {
    int id;
    // Eight checks in field order; a tree missing only tv_nick_name passes the first six, the
    // exception then names tv_nick_name, and tv_time is never looked up.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_model_image;
      ImageView ivModelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivModelImage == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.topview;
      View topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new UserHomeMessageCenterLikeMessageListHolderI18nBinding((RelativeLayout) rootView,
          ivHeader, ivModelImage, layoutParent, line, topview, tvContent, tvNickName, tvTime);
    }
    // The resource name is derived from whichever ID caused the break, so the thrown message
    // always points at one concrete view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
