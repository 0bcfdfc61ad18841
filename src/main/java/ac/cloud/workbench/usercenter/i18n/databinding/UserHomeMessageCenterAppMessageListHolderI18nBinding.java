/*
 * Inflates or wraps the user_home_message_center_app_message_list_holder_i18n layout and exposes
 * its RelativeLayout root together with an inner RelativeLayout, two plain Views and three
 * TextViews. The inflate overloads only create the view tree; bind does the work of resolving each
 * required child by ID and constructing the binding, and throws on the first one it cannot find.
 * The single-argument inflate returns a detached tree that the caller must attach itself.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeMessageCenterAppMessageListHolderI18nBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Distinct from rootView: this is a descendant found by the layout_parent ID, and the lookup in
   * bind searches below the root rather than matching the root itself.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final View readTag;

  @NonNull
  public final View topview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public UserHomeMessageCenterAppMessageListHolderI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutParent, @NonNull View readTag, @NonNull View topview,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.readTag = readTag;
    this.topview = topview;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeMessageCenterAppMessageListHolderI18nBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterAppMessageListHolderI18nBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens in the next step, so the
    // view passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.user_home_message_center_app_message_list_holder_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterAppMessageListHolderI18nBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order layout_parent, read_tag, topview, tv_content, tv_time,
    // tv_title; the first null breaks out with id still set to that view's ID and skips the rest.
    missingId: {
      id = R.id.layout_parent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.read_tag;
      View readTag = ViewBindings.findChildViewById(rootView, id);
      if (readTag == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called on something other than the
      // RelativeLayout root, such as one of its children.
      return new UserHomeMessageCenterAppMessageListHolderI18nBinding((RelativeLayout) rootView,
          layoutParent, readTag, topview, tvContent, tvTime, tvTitle);
    }
    // Reached only through a break, so id is exactly one missing view's ID and the message names
    // that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
