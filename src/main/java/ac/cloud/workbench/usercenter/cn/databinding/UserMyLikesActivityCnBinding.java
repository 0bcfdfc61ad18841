/*
 * Maps the likes list screen to typed fields: a RelativeLayout root, a FrameLayout, a
 * RecyclerView, a SwipeRefreshLayout and a nested toolbar binding. The root appears twice, as root
 * and as rootLayout, both set to the same object in bind. Both inflate overloads delegate to bind,
 * which resolves four child ids in order and stops at the first one missing.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class UserMyLikesActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout layout;

  /**
   * Same object as root: bind fills it by casting the root view, not by searching for a child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserMyLikesActivityCnBinding(@NonNull RelativeLayout root, @NonNull FrameLayout layout,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CommonToolbarBinding toolbar) {
    this.root = root;
    this.layout = layout;
    this.rootLayout = rootLayout;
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
  public static UserMyLikesActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyLikesActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_my_likes_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyLikesActivityCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      FrameLayout layout = (FrameLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // This step takes no id and no lookup, so it never reaches the missing-view exit.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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
      // The toolbar id marks an included layout, so its view is passed to
      // CommonToolbarBinding.bind and that binding is kept.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new UserMyLikesActivityCnBinding((RelativeLayout) rootView, layout, rootLayout,
          recyclerView, swipeRefresh, binding_toolbar);
    }
    // Example: with layout and recyclerView found but swipeRefresh missing, id equals
    // R.id.swipeRefresh at the break, toolbar is skipped, and the exception names swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
