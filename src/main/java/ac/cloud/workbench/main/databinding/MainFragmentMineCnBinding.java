/*
 * Binds the main_fragment_mine_cn layout, whose root is a FrameLayout, to an object exposing a
 * RecyclerView, a SwipeRefreshLayout, a ConstraintLayout toolbar and three image views. The root
 * is exposed twice, as rootView and as flMine, because bind takes flMine from the root by a cast
 * rather than by a lookup. The inflate overloads inflate the layout and pass it to bind. bind
 * checks the five looked-up children in order and throws NullPointerException naming the first id
 * it cannot find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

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

public final class MainFragmentMineCnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final RecyclerView mineRecycleview;

  @NonNull
  public final ImageView remindIv;

  @NonNull
  public final ImageView remindRedIcon;

  @NonNull
  public final ImageView scanLogin;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout toolbar;

  public MainFragmentMineCnBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMine,
      @NonNull RecyclerView mineRecycleview, @NonNull ImageView remindIv,
      @NonNull ImageView remindRedIcon, @NonNull ImageView scanLogin,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.flMine = flMine;
    this.mineRecycleview = mineRecycleview;
    this.remindIv = remindIv;
    this.remindRedIcon = remindRedIcon;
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
    // Delegates with a null parent and false, leaving the root without container layout params and
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; a true attachToParent adds
    // the root and needs a non-null parent.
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
      // flMine is the root itself, so it has no lookup and no null check; a root that is not a
      // FrameLayout throws ClassCastException here before any child is looked up.
      FrameLayout flMine = (FrameLayout) rootView;

      id = R.id.mine_recycleview;
      RecyclerView mineRecycleview = (RecyclerView) rootView.findViewById(id);
      if (mineRecycleview == null) {
        break missingId;
      }

      id = R.id.remind_iv;
      ImageView remindIv = (ImageView) rootView.findViewById(id);
      if (remindIv == null) {
        break missingId;
      }

      id = R.id.remind_red_icon;
      ImageView remindRedIcon = (ImageView) rootView.findViewById(id);
      if (remindRedIcon == null) {
        break missingId;
      }

      id = R.id.scan_login;
      ImageView scanLogin = (ImageView) rootView.findViewById(id);
      if (scanLogin == null) {
        break missingId;
      }

      // This id is written swipeRefresh in camel case, unlike the snake-case ids around it, and
      // the lookup finds the view only if the layout uses the same spelling.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new MainFragmentMineCnBinding((FrameLayout) rootView, flMine, mineRecycleview,
          remindIv, remindRedIcon, scanLogin, swipeRefresh, toolbar);
    }
    // id still holds the id from the failed lookup, so the message names the missing view rather
    // than the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
