/*
 * Holds typed references to the views of the main_fragment_mine_i18n layout, whose root is a
 * FrameLayout. Either inflate overload inflates the layout, attaches it to a parent if asked, and
 * passes the root to bind. bind resolves four children by ID in a fixed order. If one is missing,
 * it throws an exception naming that ID; otherwise it returns a binding whose fields are all
 * non-null.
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

public final class MainFragmentMineI18nBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * A reference to the root view of the inflated layout.
   */
  @NonNull
  public final FrameLayout getRoot() {
    return this.root;
  }

  /**
   * This refers to the same FrameLayout as root; bind passes the root view for both.
   */
  @SuppressWarnings("hiding")
  @NonNull
  public final FrameLayout container;

  @SuppressWarnings("hiding")
  @NonNull
  public final RecyclerView mineRecycleView;

  @SuppressWarnings("hiding")
  @NonNull
  public final ImageView scanLogin;

  @SuppressWarnings("hiding")
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @SuppressWarnings("hiding")
  @NonNull
  public final ConstraintLayout toolbar;

  public MainFragmentMineI18nBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull RecyclerView mineRecycleView, @NonNull ImageView scanLogin,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout toolbar) {
    this.root = root;
    this.container = container;
    this.mineRecycleView = mineRecycleView;
    this.scanLogin = scanLogin;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }


  @NonNull
  public static MainFragmentMineI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters get no parent to resolve against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned binding's root is always the
    // layout root. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_mine_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMineI18nBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's ID, which the
    // code after the block turns into an error message.
    missingId: {
      // The cast needs no lookup and cannot fail on a missing ID. If the layout's root is not a
      // FrameLayout, it throws ClassCastException instead.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.mine_recycleview;
      RecyclerView mineRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mineRecycleView == null) {
        break missingId;
      }

      id = R.id.scan_login;
      ImageView scanLogin = ViewBindings.findChildViewById(rootView, id);
      if (scanLogin == null) {
        break missingId;
      }

      // The ID name swipeRefresh is camel case, unlike the others, so it must be spelled exactly
      // this way in the layout.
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

      // rootView is passed twice, once as root and once through the earlier cast as container.
      return new MainFragmentMineI18nBinding((FrameLayout) rootView, root, mineRecycleView, scanLogin,
          swipeRefresh, toolbar);
    }
    // For example, if scan_login is absent, the message reads "Missing required view with ID: "
    // followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
