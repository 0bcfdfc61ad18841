/*
 * Binds the user_fragment_mine layout. inflate builds the views and passes the root to bind, which
 * looks up seven child views by id in a fixed order and returns an object holding them plus the
 * root. The root is stored twice, as rootView and as mineFrameLayout, and both refer to the same
 * FrameLayout instance. A missing child stops bind with a NullPointerException that names that
 * child's resource, so a partly filled binding is never returned.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentMineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivPointRed;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout mineFrameLayout;

  @NonNull
  public final AppCompatImageView mineMessage;

  @NonNull
  public final RecyclerView mineRecycleview;

  @NonNull
  public final AppCompatImageView scanLogin;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView topBg;

  /**
   * Stores the given references without checking them; only bind verifies that each view exists.
   */
  public UserFragmentMineBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivPointRed, @NonNull FrameLayout mineFrameLayout,
      @NonNull AppCompatImageView mineMessage, @NonNull RecyclerView mineRecycleview,
      @NonNull AppCompatImageView scanLogin, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView topBg) {
    this.rootView = rootView;
    this.ivPointRed = ivPointRed;
    this.mineFrameLayout = mineFrameLayout;
    this.mineMessage = mineMessage;
    this.mineRecycleview = mineRecycleview;
    this.scanLogin = scanLogin;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.topBg = topBg;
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
    // attachToRoot is always false here, so the root gets parent's layout parameters without being
    // added to it. With attachToParent true, parent must not be null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.user_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id set to the view that was not
    // found. For example, if mine_message is absent, the break after its lookup leaves id as
    // R.id.mine_message, and the exception below names it.
    missingId: {
      id = R.id.iv_point_red;
      AppCompatImageView ivPointRed = ViewBindings.findChildViewById(rootView, id);
      if (ivPointRed == null) {
        break missingId;
      }

      // Not a lookup: this is the root itself cast to FrameLayout, so id is not changed. The cast
      // throws ClassCastException for any other root type.
      FrameLayout mineFrameLayout = (FrameLayout) rootView;

      id = R.id.mine_message;
      AppCompatImageView mineMessage = ViewBindings.findChildViewById(rootView, id);
      if (mineMessage == null) {
        break missingId;
      }

      id = R.id.mine_recycleview;
      RecyclerView mineRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (mineRecycleview == null) {
        break missingId;
      }

      id = R.id.scan_login;
      AppCompatImageView scanLogin = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.top_bg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      return new UserFragmentMineBinding((FrameLayout) rootView, ivPointRed, mineFrameLayout,
          mineMessage, mineRecycleview, scanLogin, swipeRefresh, toolbar, topBg);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
