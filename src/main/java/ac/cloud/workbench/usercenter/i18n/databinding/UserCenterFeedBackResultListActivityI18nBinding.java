/*
 * Binds layout user_center_feed_back_result_list_activity_i18n, whose root is a RelativeLayout, to
 * three typed fields: a FrameLayout, the RecyclerView, and the included toolbar as a
 * CommonToolbarBinding. inflate passes the new root to bind, which looks each one up by id and
 * throws naming the first absent id.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class UserCenterFeedBackResultListActivityI18nBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserCenterFeedBackResultListActivityI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutParent, @NonNull RecyclerView recyclerView,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterFeedBackResultListActivityI18nBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterFeedBackResultListActivityI18nBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind gets the layout's root, not the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_center_feed_back_result_list_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterFeedBackResultListActivityI18nBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view for the message
    // below.
    missingId: {
      id = R.id.layout_parent;
      FrameLayout layoutParent = rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built from the found view.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout, or this cast throws.
      return new UserCenterFeedBackResultListActivityI18nBinding((RelativeLayout) rootView,
          layoutParent, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
