/*
 * Binds the main_activity_designer_follow_list layout, a LinearLayout root with a TabLayout, an
 * included toolbar and a ViewPager2. inflate builds the tree and hands it to bind. bind finds the
 * tab layout, then the toolbar view, wraps the toolbar in its own CommonToolbarBinding, and then
 * finds the pager. Any child that cannot be found stops bind with a NullPointerException naming
 * its id.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class MainActivityDesignerFollowListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TabLayout tabFollow;

  /**
   * Holds the binding of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPagerFollow;

  public MainActivityDesignerFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TabLayout tabFollow,
      @NonNull CommonToolbarBinding toolbar, @NonNull ViewPager2 viewPagerFollow) {
    this.rootView = rootView;
    this.layout = layout;
    this.tabFollow = tabFollow;
    this.toolbar = toolbar;
    this.viewPagerFollow = viewPagerFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityDesignerFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityDesignerFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.main_activity_designer_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityDesignerFollowListBinding bind(@NonNull View rootView) {
    // Same instance as rootView. The cast fails with ClassCastException for any other root type,
    // before any child lookup runs.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tab_follow;
      TabLayout tabFollow = ViewBindings.findChildViewById(rootView, id);
      if (tabFollow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to CommonToolbarBinding.bind, which resolves the
      // toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the pager is searched; if view_pager_follow is missing,
      // it is discarded when the exception is thrown.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.view_pager_follow;
      ViewPager2 viewPagerFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFollow == null) {
        break missingId;
      }

      return new MainActivityDesignerFollowListBinding((LinearLayout) rootView, layout, tabFollow,
          binding_toolbar, viewPagerFollow);
    }
    // Example: if tab_follow and toolbar are found but view_pager_follow is absent, id holds
    // R.id.view_pager_follow and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
