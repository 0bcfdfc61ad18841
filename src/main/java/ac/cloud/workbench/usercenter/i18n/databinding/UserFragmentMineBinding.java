/*
 * Holds typed references to the views of the user_fragment_mine layout: a RecyclerView, a
 * SwipeRefreshLayout, an ImageView, a ConstraintLayout toolbar and the FrameLayout root. inflate
 * builds the layout and passes its root to bind. bind takes container from the root itself, then
 * resolves the four children by id in order, failing with the first missing id's name.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentMineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView, since bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView mineRecycleview;

  @NonNull
  public final ImageView scanLogin;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A plain ConstraintLayout here, unlike the certification screens, whose toolbar field is a
   * nested CommonToolbarBinding.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  public UserFragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView mineRecycleview, @NonNull ImageView scanLogin,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.mineRecycleview = mineRecycleview;
    this.scanLogin = scanLogin;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root the fragment layout's own FrameLayout. Attaching afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast and reused as container before any lookup. A root that is not a
      // FrameLayout therefore fails with ClassCastException before any missing child could be
      // reported.
      FrameLayout container = (FrameLayout) rootView;

      // Children are checked in the order mine_recycleview, scan_login, swipeRefresh, toolbar. The
      // first one not found ends the block with id set to it.
      id = R.id.mine_recycleview;
      RecyclerView mineRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (mineRecycleview == null) {
        break missingId;
      }

      id = R.id.scan_login;
      ImageView scanLogin = ViewBindings.findChildViewById(rootView, id);
      if (scanLogin == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView appears twice in effect: once as the root and once as container, both pointing to
      // the same view.
      return new UserFragmentMineBinding((FrameLayout) rootView, container, mineRecycleview,
          scanLogin, swipeRefresh, toolbar);
    }
    // id holds the first id whose lookup returned null, turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
