/*
 * Maps a message list row layout to typed fields: a RelativeLayout root, an inner RelativeLayout,
 * two plain views and three TextViews. Both inflate overloads build the row and delegate to bind,
 * which resolves six child ids in turn and hands them with the root to the constructor, so code
 * that shows a message reads the returned fields instead of searching the row again.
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

public final class UserHomeMessageCenterPrintMessageListHolderCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final View readTag;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores its arguments without checks; only bind verifies that each view exists,
   * so direct callers must supply non-null views themselves.
   */
  public UserHomeMessageCenterPrintMessageListHolderCnBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout layoutParent, @NonNull View readTag, @NonNull View topView,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.layoutParent = layoutParent;
    this.readTag = readTag;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserHomeMessageCenterPrintMessageListHolderCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterPrintMessageListHolderCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_home_message_center_print_message_list_holder_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterPrintMessageListHolderCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_parent;
      RelativeLayout layoutParent = (RelativeLayout) rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.read_tag;
      // readTag and topView are taken as plain View with no cast, so any view type carrying these
      // ids satisfies the lookup.
      View readTag = rootView.findViewById(id);
      if (readTag == null) {
        break missingId;
      }

      id = R.id.topview;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new UserHomeMessageCenterPrintMessageListHolderCnBinding((RelativeLayout) rootView,
          layoutParent, readTag, topView, tvContent, tvTime, tvTitle);
    }
    // Example: if every child except tv_time is present, the block is left with id equal to
    // R.id.tv_time, tv_title is never searched, and only tv_time's resource name appears in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
