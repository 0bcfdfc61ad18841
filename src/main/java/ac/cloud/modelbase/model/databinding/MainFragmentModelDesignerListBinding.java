/*
 * Gives typed access to the main_fragment_model_designer_list layout: a ViewpageSwipeRefreshLayout
 * root with a RecyclerView inside. Both inflate variants funnel into bind, which needs only the
 * rv_designer child and throws a NullPointerException naming it when it cannot be found.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.uikit.ViewpageSwipeRefreshLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentModelDesignerListBinding implements ViewBinding {
  @NonNull
  public final ViewpageSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvDesigner;

  /**
   * Same object as rootView, since the refresh layout is the layout's root.
   */
  @NonNull
  public final ViewpageSwipeRefreshLayout swipeRefresh;

  public MainFragmentModelDesignerListBinding(@NonNull ViewpageSwipeRefreshLayout rootView,
      @NonNull RecyclerView rvDesigner, @NonNull ViewpageSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvDesigner = rvDesigner;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ViewpageSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentModelDesignerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentModelDesignerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; the parent, if any, only supplies
    // layout params until it is added below.
    View root = inflater.inflate(R.layout.main_fragment_model_designer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentModelDesignerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, id still equals R.id.rv_designer when the block
      // is left.
      id = R.id.rv_designer;
      RecyclerView rvDesigner = ViewBindings.findChildViewById(rootView, id);
      if (rvDesigner == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type throws ClassCastException.
      ViewpageSwipeRefreshLayout swipeRefresh = (ViewpageSwipeRefreshLayout) rootView;

      return new MainFragmentModelDesignerListBinding((ViewpageSwipeRefreshLayout) rootView,
          rvDesigner, swipeRefresh);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
