/*
 * Holds typed references to the views of the user_my_models_activity_cn layout, so callers need no
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and stops at the first one that is absent, throwing with that
 * id's resource name. If every child is found, it returns one instance holding all the references.
 * The toolbar child is wrapped in its own CommonToolbarBinding, and bind casts the root to
 * RelativeLayout, so the root must be of that type.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class UserMyModelsActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is the nested binding made by CommonToolbarBinding.bind over the view with id toolbar,
   * not the raw view, so toolbar subviews are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvTop;

  /**
   * Stores the references as given without checking them; only bind confirms that each one was
   * found.
   */
  public UserMyModelsActivityCnBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutMain, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyModelsActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyModelsActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false flag defers
    // attaching so addView runs only when attachToParent asks; attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_my_models_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyModelsActivityCnBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first absent view; for
    // example, a layout with layout but no recyclerView reports recyclerView's name.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // layoutMain is not looked up: it is the root cast to RelativeLayout, so it and rootView
      // refer to the same view.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new UserMyModelsActivityCnBinding((RelativeLayout) rootView, layout, layoutMain,
          recyclerView, swipeRefresh, binding_toolbar, tvTop);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the exception
    // message name the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
