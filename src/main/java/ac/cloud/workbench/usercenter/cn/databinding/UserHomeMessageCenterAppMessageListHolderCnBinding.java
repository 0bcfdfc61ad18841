/*
 * Binds one row of the app-message list in the user_home_message_center_app_message_list_holder_cn
 * layout: a container, a read tag, a top view, and title, content and time text. The inflate
 * overloads produce the root and hand it to bind. bind looks up six IDs in order and returns an
 * instance holding them, or throws for the first one absent.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserHomeMessageCenterAppMessageListHolderCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * findViewById includes the root in its search, so this equals rootView when the root itself has
   * layout_parent.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * readTag and topview are held as plain Views; bind requires only that they exist, whatever
   * their subclass.
   */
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

  public UserHomeMessageCenterAppMessageListHolderCnBinding(@NonNull RelativeLayout rootView,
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
  public static UserHomeMessageCenterAppMessageListHolderCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterAppMessageListHolderCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; attachToParent true calls addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_home_message_center_app_message_list_holder_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterAppMessageListHolderCnBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order, with layout_parent first and tv_title last. The message always
    // names the earliest ID missing in that order.
    missingId: {
      id = R.id.layout_parent;
      RelativeLayout layoutParent = rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.read_tag;
      View readTag = rootView.findViewById(id);
      if (readTag == null) {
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

      // The root must be a RelativeLayout or this cast throws ClassCastException after all six
      // lookups pass.
      return new UserHomeMessageCenterAppMessageListHolderCnBinding((RelativeLayout) rootView,
          layoutParent, readTag, topview, tvContent, tvTime, tvTitle);
    }
    // Only a break reaches here; getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
