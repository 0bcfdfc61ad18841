/*
 * Binds the main_activity_model_theme_details layout, whose root is a ConstraintLayout, to typed
 * fields. These cover an AppBarLayout, a ModelFilterView, a RecyclerView inside a
 * SwipeRefreshLayout, the shared toolbar, three text views and a top view. Both inflate overloads
 * inflate that resource and hand its root to bind. bind resolves each child by ID in a fixed order
 * and throws with the name of the first one it cannot find. The root is stored twice, as rootView
 * and as rootLayout, and both fields refer to the same object.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelFilterView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class MainActivityModelThemeDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ModelFilterView filterView;

  /**
   * The same object as rootView; bind fills it by casting the root it was given, not by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Nested binding built by CommonToolbarBinding.bind from the view with ID toolbar; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbarBinding;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtModelCount;

  @NonNull
  public final AppCompatTextView txtThemeTitle;

  @NonNull
  public final View viewTop;

  public MainActivityModelThemeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ModelFilterView filterView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView themeList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull CommonToolbarBinding toolbarBinding,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtModelCount,
      @NonNull AppCompatTextView txtThemeTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.filterView = filterView;
    this.rootLayout = rootLayout;
    this.themeList = themeList;
    this.swipeLayout = swipeLayout;
    this.toolbarBinding = toolbarBinding;
    this.txtDesc = txtDesc;
    this.txtModelCount = txtModelCount;
    this.txtThemeTitle = txtThemeTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityModelThemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always detaches the root, and addView is called by hand when attachToParent is true.
   * This keeps the inflated layout root as the value bind receives, and parent must then be
   * non-null.
   */
  @NonNull
  public static MainActivityModelThemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_model_theme_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup first stores its ID in id, so a break out of the labeled block leaves id pointing
   * at the view that was missing. For example, if only view_top is absent, all eight earlier
   * lookups succeed and the exception names view_top.
   */
  @NonNull
  public static MainActivityModelThemeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.filter_view;
      ModelFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // The root cannot be found with ViewBindings.findChildViewById, which only searches
      // descendants, so it is cast directly. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_theme;
      RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the nested binding is kept; the toolbar view itself has no field in this class.
      CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);

      id = R.id.txt_desc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_model_count;
      AppCompatTextView txtModelCount = ViewBindings.findChildViewById(rootView, id);
      if (txtModelCount == null) {
        break missingId;
      }

      id = R.id.txt_theme_title;
      AppCompatTextView txtThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtThemeTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. txtDesc, txtModelCount and txtThemeTitle share a
      // type, so their order here must match the constructor's parameter order exactly; a swap
      // would still compile.
      return new MainActivityModelThemeDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          filterView, rootLayout, themeList, swipeLayout, toolbarBinding, txtDesc, txtModelCount,
          txtThemeTitle, viewTop);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, which becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
