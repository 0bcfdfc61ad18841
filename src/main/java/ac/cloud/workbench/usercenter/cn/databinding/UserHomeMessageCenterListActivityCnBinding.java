/*
 * Maps the message-center list screen's layout to typed fields: a RelativeLayout root, a
 * RecyclerView, a SwipeRefreshLayout and a nested toolbar binding. Both inflate overloads end in
 * bind, which finds each child by id once and passes the views to the constructor, so later code
 * reads the final fields.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class UserHomeMessageCenterListActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserHomeMessageCenterListActivityCnBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CommonToolbarBinding toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserHomeMessageCenterListActivityCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterListActivityCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params while
    // attaching stays with this method; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.user_home_message_center_list_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterListActivityCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id belongs to an included layout, so the found view is passed to
      // CommonToolbarBinding.bind and the field holds that binding, not the raw view.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new UserHomeMessageCenterListActivityCnBinding((RelativeLayout) rootView, recyclerView,
          swipeRefresh, binding_toolbar);
    }
    // Lookups run in a fixed order and stop at the first absent view: if recyclerView is found but
    // swipeRefresh is not, id still holds R.id.swipeRefresh, toolbar is never searched, and the
    // message names that one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
