/*
 * Binds the views of the main_activity_print_history_new layout, whose root is a RelativeLayout,
 * to typed final fields so callers reach them without their own lookups. Either inflate overload
 * creates the view tree and hands it to bind. bind looks up twenty required ids in a fixed order
 * and passes what it finds to the constructor. bind can also be called directly on a tree that was
 * inflated elsewhere. The toolbar include is exposed as a nested CommonToolbarBinding rather than
 * a raw View, and a missing id makes bind throw instead of returning a partly filled object.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class MainActivityPrintHistoryNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the view it is given to
   * RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnGoModelLibrary;

  @NonNull
  public final ImageView btnToolbarEdit;

  @NonNull
  public final ImageView btnToolbarSearch;

  @NonNull
  public final TextView filterDate;

  @NonNull
  public final TextView filterMachine;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutBottomDelete;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutFilterBar;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutStatusBar;

  @NonNull
  public final LinearLayout layoutToolbarActions;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the included toolbar as its own binding rather than a View, so the toolbar's child views
   * are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Stores the arguments as given without checking them; only bind guarantees that each argument
   * was actually found in the tree.
   */
  public MainActivityPrintHistoryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGoModelLibrary, @NonNull ImageView btnToolbarEdit,
      @NonNull ImageView btnToolbarSearch, @NonNull TextView filterDate,
      @NonNull TextView filterMachine, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout layoutBottomDelete, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutEmpty, @NonNull ConstraintLayout layoutFilterBar,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutStatusBar,
      @NonNull LinearLayout layoutToolbarActions, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvDelete,
      @NonNull TextView tvSelectAll, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.btnGoModelLibrary = btnGoModelLibrary;
    this.btnToolbarEdit = btnToolbarEdit;
    this.btnToolbarSearch = btnToolbarSearch;
    this.filterDate = filterDate;
    this.filterMachine = filterMachine;
    this.imgEmpty = imgEmpty;
    this.layoutBottomDelete = layoutBottomDelete;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutFilterBar = layoutFilterBar;
    this.layoutSearch = layoutSearch;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutToolbarActions = layoutToolbarActions;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrintHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrintHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from the parent
    // without attaching it. Attaching is done below instead, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.main_activity_print_history_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrintHistoryNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order fixes which id is reported when several views are absent. For example, with
    // both filterDate and recycler missing, the break happens at filterDate and the message names
    // filterDate.
    missingId: {
      id = R.id.btnGoModelLibrary;
      TextView btnGoModelLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnGoModelLibrary == null) {
        break missingId;
      }

      id = R.id.btnToolbarEdit;
      ImageView btnToolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarEdit == null) {
        break missingId;
      }

      id = R.id.btnToolbarSearch;
      ImageView btnToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarSearch == null) {
        break missingId;
      }

      id = R.id.filterDate;
      TextView filterDate = ViewBindings.findChildViewById(rootView, id);
      if (filterDate == null) {
        break missingId;
      }

      id = R.id.filterMachine;
      TextView filterMachine = ViewBindings.findChildViewById(rootView, id);
      if (filterMachine == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layoutBottomDelete;
      LinearLayout layoutBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDelete == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutFilterBar;
      ConstraintLayout layoutFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterBar == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      LinearLayout layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layoutToolbarActions;
      LinearLayout layoutToolbarActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarActions == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because CommonToolbarBinding.bind does its own lookups inside the
      // include. Those lookups run before the ids after the toolbar are checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new MainActivityPrintHistoryNewBinding((RelativeLayout) rootView, btnGoModelLibrary,
          btnToolbarEdit, btnToolbarSearch, filterDate, filterMachine, imgEmpty, layoutBottomDelete,
          layoutContent, layoutEmpty, layoutFilterBar, layoutSearch, layoutStatusBar,
          layoutToolbarActions, recycler, swipeRefresh, tabLayout, binding_toolbar, tvDelete,
          tvSelectAll, txtEmpty);
    }
    // getResourceName expands the stored id into its full package:id/entry name for the message.
    // The NullPointerException reports a missing view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
