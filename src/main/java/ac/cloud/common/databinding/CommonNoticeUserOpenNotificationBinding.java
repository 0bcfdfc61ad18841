/*
 * Holds typed references to a LinearLayout-rooted layout with one button and two text views.
 * inflate loads the layout, optionally adds it to a parent, and hands the root to bind. bind looks
 * up each child id in a fixed order and builds the binding only when all three are found.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonNoticeUserOpenNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btOpenNotification;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  public CommonNoticeUserOpenNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOpenNotification, @NonNull TextView tvCancel,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btOpenNotification = btOpenNotification;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoticeUserOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoticeUserOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent here only supplies layout params for
    // the root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.common_notice_user_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoticeUserOpenNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view.
    // For example, if bt_open_notification is found but tv_cancel is not, id stays at
    // R.id.tv_cancel and tv_content is never searched.
    missingId: {
      id = R.id.bt_open_notification;
      Button btOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (btOpenNotification == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CommonNoticeUserOpenNotificationBinding((LinearLayout) rootView,
          btOpenNotification, tvCancel, tvContent);
    }
    // The id is turned into its "package:id/name" resource name, so the message reads like
    // "Missing required view with ID: <package>:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
