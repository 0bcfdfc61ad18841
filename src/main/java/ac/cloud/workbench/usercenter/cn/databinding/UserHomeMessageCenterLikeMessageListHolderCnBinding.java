/*
 * Binds one row of the like-message list in the
 * user_home_message_center_like_message_list_holder_cn layout: a header image, a model image, a
 * nick name, content, time, a divider line and a top view inside a container. inflate creates the
 * root and bind resolves eight IDs in order. bind then returns an instance with all of them, or
 * throws naming the first missing ID.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserHomeMessageCenterLikeMessageListHolderCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivModelImage;

  /**
   * findViewById includes the root in its search, so this may be the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * line and topview are held as plain Views; any subclass satisfies bind.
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

  public UserHomeMessageCenterLikeMessageListHolderCnBinding(@NonNull RelativeLayout rootView,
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
  public static UserHomeMessageCenterLikeMessageListHolderCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterLikeMessageListHolderCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_home_message_center_like_message_list_holder_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterLikeMessageListHolderCnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the failed lookup. For example, with
    // the header and model images found but layout_parent absent, the message names layout_parent.
    missingId: {
      id = R.id.iv_header;
      // The generic findViewById casts on assignment, so a non-ImageView with this ID throws
      // ClassCastException instead of breaking.
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_model_image;
      ImageView ivModelImage = rootView.findViewById(id);
      if (ivModelImage == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      RelativeLayout layoutParent = rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.topview;
      View topview = rootView.findViewById(id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order. A RelativeLayout root is required for
      // the cast.
      return new UserHomeMessageCenterLikeMessageListHolderCnBinding((RelativeLayout) rootView,
          ivHeader, ivModelImage, layoutParent, line, topview, tvContent, tvNickName, tvTime);
    }
    // Reached only through a break; id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
