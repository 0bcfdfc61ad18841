/*
 * Binds the FDM control center layout to a tab strip, a ViewPager2, a top view and the shared
 * toolbar, which is wrapped in CommonToolbarBinding. Inflation builds
 * R.layout.activity_fdm_control_center and routes its root to bind, which finds each child by ID
 * in turn. The first missing child ends the search with a NullPointerException naming its ID. The
 * constructor only stores references, and nothing here links the tabs to the pager.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.common.widget.CommonIndicatorTabLayout;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityFdmControlCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonIndicatorTabLayout tabLayout;

  /**
   * Binding of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  public ActivityFdmControlCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIndicatorTabLayout tabLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull ViewPager2 viewPager, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFdmControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFdmControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own root; attachment is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fdm_control_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFdmControlCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      CommonIndicatorTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure inside CommonToolbarBinding.bind surfaces here, before viewPager and view_top
      // are looked up.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFdmControlCenterBinding((ConstraintLayout) rootView, tabLayout,
          binding_toolbar, viewPager, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
