/*
 * Binds the mine-tab fragment layout: a FrameLayout root with a toolbar, two image views, a
 * swipe-refresh container and a recycler list. inflate creates the layout and hands its root to
 * bind. bind resolves the five children by id in a fixed order and fails with the name of the
 * first missing one. The resulting holder exposes the root through getRoot.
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

public final class MainFragmentMineCnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final FrameLayout frameLayout;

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

  public MainFragmentMineCnBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView mineMessage,
      @NonNull RecyclerView mineRecycleview, @NonNull AppCompatImageView scanLogin,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mineMessage = mineMessage;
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
  public static MainFragmentMineCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent size the root's layout params. addView
    // below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_mine_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMineCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // Each id is saved before its search. On a null result the break leaves id pointing at that
      // view, and later views are not looked up.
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

      // findChildViewById returns a generic view type. A child with this id but of another class
      // therefore throws ClassCastException on assignment, rather than taking the missing-view
      // path.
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

      return new MainFragmentMineCnBinding((FrameLayout) rootView, frameLayout, mineMessage,
          mineRecycleview, scanLogin, swipeRefresh, toolbar);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
