/*
 * Inflates or wraps the user_home_message_center_list_activity_i18n layout, keeping its
 * RelativeLayout root, a RecyclerView, a SwipeRefreshLayout and a nested CommonToolbarBinding.
 * bind resolves the three children in order and delegates the toolbar's interior to
 * CommonToolbarBinding.bind, so this class and the toolbar binding together cover the whole
 * layout. Any missing required view stops construction with a NullPointerException naming it.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeMessageCenterListActivityI18nBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding for the included toolbar; its child views are reached through this field rather
   * than through rootView.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserHomeMessageCenterListActivityI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeMessageCenterListActivityI18nBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterListActivityI18nBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned rather than parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.user_home_message_center_list_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterListActivityI18nBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView is found but swipeRefresh is not, the break leaves id as R.id.swipeRefresh,
    // the toolbar is never searched for, and the message names swipeRefresh.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its null check, so CommonToolbarBinding.bind never
      // receives null here.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new UserHomeMessageCenterListActivityI18nBinding((RelativeLayout) rootView, recyclerView,
          swipeRefresh, binding_toolbar);
    }
    // The numeric id is turned into its resource name only on this failure path, so successful
    // binds pay no lookup cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
