/*
 * Binds one message-center row layout made of a badge, icon, type title, title, time, divider and
 * inner container. It is used in two ways: inflate creates a standalone row, and the message
 * center activity binding calls bind on each of its three included holder views. In both cases
 * bind looks up seven child IDs in order within the given root, and returns an instance or throws
 * for the first one missing.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.widget.BadgeView;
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

public final class UserHomeMessageCenterActivityHolderCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The type comes from the common widget module. bind checks only that a view with this ID
   * exists, and the assignment casts it to BadgeView.
   */
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivNotificationTypeIcon;

  /**
   * findViewById also checks the root itself, so this may be the same object as rootView if the
   * root carries layout_holder.
   */
  @NonNull
  public final RelativeLayout layoutHolder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  public UserHomeMessageCenterActivityHolderCnBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeView badgeView, @NonNull View bottomLine,
      @NonNull ImageView ivNotificationTypeIcon, @NonNull RelativeLayout layoutHolder,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.bottomLine = bottomLine;
    this.ivNotificationTypeIcon = ivNotificationTypeIcon;
    this.layoutHolder = layoutHolder;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeMessageCenterActivityHolderCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterActivityHolderCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens in addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_home_message_center_activity_holder_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterActivityHolderCnBinding bind(@NonNull View rootView) {
    int id;
    // Searches stay inside rootView's subtree, so when several holders sit in one screen each
    // binds to its own children.
    missingId: {
      // The local is named badgeview but fills the badgeView field. It is checked first, so a
      // holder missing everything reports badgeview.
      id = R.id.badgeview;
      BadgeView badgeview = rootView.findViewById(id);
      if (badgeview == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_notification_type_icon;
      ImageView ivNotificationTypeIcon = rootView.findViewById(id);
      if (ivNotificationTypeIcon == null) {
        break missingId;
      }

      id = R.id.layout_holder;
      RelativeLayout layoutHolder = rootView.findViewById(id);
      if (layoutHolder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The message center activity therefore needs each
      // included holder view to be one.
      return new UserHomeMessageCenterActivityHolderCnBinding((RelativeLayout) rootView, badgeview,
          bottomLine, ivNotificationTypeIcon, layoutHolder, tvTime, tvTitle, tvTypeTitle);
    }
    // id still holds the last ID searched, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
