/*
 * Gives typed access to the views of the main_fragment_model_designer_follow_list layout, whose
 * root is a ViewpageSwipeRefreshLayout holding a SwipeRecyclerView. Both inflate variants end in
 * bind, which requires the rv_user child and reports its resource name in a NullPointerException
 * when it is absent.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.uikit.ViewpageSwipeRefreshLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class MainFragmentModelDesignerFollowListBinding implements ViewBinding {
  @NonNull
  public final ViewpageSwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvUser;

  /**
   * Same object as rootView: the layout's root is the refresh layout itself, exposed under a
   * second name.
   */
  @NonNull
  public final ViewpageSwipeRefreshLayout swipeRefresh;

  public MainFragmentModelDesignerFollowListBinding(@NonNull ViewpageSwipeRefreshLayout rootView,
      @NonNull SwipeRecyclerView rvUser, @NonNull ViewpageSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvUser = rvUser;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ViewpageSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentModelDesignerFollowListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentModelDesignerFollowListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; attaching happens below, so the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.main_fragment_model_designer_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentModelDesignerFollowListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path can name it.
    int id;
    missingId: {
      id = R.id.rv_user;
      SwipeRecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      // No lookup is needed; the root is cast, so bind throws ClassCastException if rootView is
      // not a ViewpageSwipeRefreshLayout.
      ViewpageSwipeRefreshLayout swipeRefresh = (ViewpageSwipeRefreshLayout) rootView;

      return new MainFragmentModelDesignerFollowListBinding((ViewpageSwipeRefreshLayout) rootView,
          rvUser, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
