/*
 * Binds one key/value row. bind treats the given view itself as the row's LinearLayout and finds
 * the user_center_key and user_center_value TextViews inside it, throwing if either is missing.
 * inflate creates a standalone row from R.layout.user_activity_personal_info_item_cn and passes it
 * through the same bind.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserActivityPersonalInfoItemCnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the passed view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView userCenterKey;

  @NonNull
  public final TextView userCenterValue;

  public UserActivityPersonalInfoItemCnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView userCenterKey,
      @NonNull TextView userCenterValue) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.userCenterKey = userCenterKey;
    this.userCenterValue = userCenterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPersonalInfoItemCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPersonalInfoItemCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the returned view is the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.user_activity_personal_info_item_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPersonalInfoItemCnBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child can be reported.
    LinearLayout itemLayout = (LinearLayout) rootView;

    // A missing view leaves the block with its id set for the error message below.
    int id;
    missingId: {
      id = R.id.user_center_key;
      TextView userCenterKey = (TextView) rootView.findViewById(id);
      if (userCenterKey == null) {
        break missingId;
      }

      id = R.id.user_center_value;
      TextView userCenterValue = (TextView) rootView.findViewById(id);
      if (userCenterValue == null) {
        break missingId;
      }

      return new UserActivityPersonalInfoItemCnBinding((LinearLayout) rootView, itemLayout,
          userCenterKey, userCenterValue);
    }
    // id still holds the lookup that failed; if both children are missing it is user_center_key,
    // since that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
