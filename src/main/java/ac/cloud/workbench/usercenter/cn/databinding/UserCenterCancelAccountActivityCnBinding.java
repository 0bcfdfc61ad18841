/*
 * Binds the cancel-account screen: a LinearLayout root with a next button and an included toolbar,
 * whose view is wrapped in a CommonToolbarBinding. Inflation goes through bind, which finds next
 * and the toolbar by id and throws naming the first one missing. The layout and rootView fields
 * end up as the same LinearLayout.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserCenterCancelAccountActivityCnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button next;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserCenterCancelAccountActivityCnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull Button next, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.next = next;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterCancelAccountActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterCancelAccountActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true, the addView below
    // attaches it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.user_center_cancel_account_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterCancelAccountActivityCnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // layout is the root cast, not a lookup, so it cannot be missing. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.next;
      Button next = (Button) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View and only then handed to
      // CommonToolbarBinding.bind. A missing toolbar is therefore reported under this screen's
      // R.id.toolbar before the nested binding runs.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new UserCenterCancelAccountActivityCnBinding((LinearLayout) rootView, layout, next,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
