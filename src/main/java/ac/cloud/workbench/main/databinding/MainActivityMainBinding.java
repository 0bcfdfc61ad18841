/*
 * Holds typed references to the views of the main_activity_main layout, following the same
 * inflate, bind and constructor path as the other binding here. bind checks five child ids in
 * order and turns the first one not found into a NullPointerException naming that id. The root
 * RelativeLayout is exposed twice, as rootView and rootContainer, which refer to the same object.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.AppBottomNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is always the same instance
   * as rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final AppBottomNavigationBar navView;

  @NonNull
  public final View view;

  /**
   * Bound from the resource id view2; the field name differs from the id, so search for view2 when
   * editing the layout.
   */
  @NonNull
  public final RelativeLayout view2Layout;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewEmpty;

  public MainActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContainer, @NonNull LinearLayout llNew,
      @NonNull AppBottomNavigationBar navView, @NonNull View view,
      @NonNull RelativeLayout view2Layout, @NonNull View view3, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.llNew = llNew;
    this.navView = navView;
    this.view = view;
    this.view2Layout = view2Layout;
    this.view3 = view3;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it. Otherwise
   * the root stays detached.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing id can be reported.
      RelativeLayout rootContainer = (RelativeLayout) rootView;
      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.nav_view;
      AppBottomNavigationBar navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      RelativeLayout view2Layout = ViewBindings.findChildViewById(rootView, id);
      if (view2Layout == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new MainActivityMainBinding((RelativeLayout) rootView, rootContainer, llNew, navView,
          view, view2Layout, view3, viewEmpty);
    }
    // Only reached through a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
