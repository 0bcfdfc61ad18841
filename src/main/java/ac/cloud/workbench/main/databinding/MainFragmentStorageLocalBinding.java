/*
 * Holds final references to the views of the local storage fragment layout: a RelativeLayout root
 * and ten required children. inflate feeds bind, which resolves the children by id in a fixed
 * order and throws NullPointerException naming the first one missing. Otherwise bind passes them
 * to the constructor in that same order. The binding only stores references and never alters the
 * views.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class MainFragmentStorageLocalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A ConstraintLayout here, while the cloud binding types the same R.id.layoutActionBar as a
   * LinearLayout. Each layout decides the type, so code shared between the two bindings cannot
   * treat this field as one type.
   */
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final LinearLayout editBarLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deviceFilterText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters follow bind's lookup order. The four TextViews are adjacent, so swapping any two of
   * them compiles but binds the wrong views; nothing here checks for null.
   */
  public MainFragmentStorageLocalBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox selectAllCheckBox, @NonNull LinearLayout searchContainer,
      @NonNull ConstraintLayout actionBarLayout, @NonNull LinearLayout editBarLayout,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView deleteText, @NonNull TextView deviceFilterText,
      @NonNull TextView editText, @NonNull TextView selectedCountText) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.editBarLayout = editBarLayout;
    this.recycler = recycler;
    this.deleteText = deleteText;
    this.deviceFilterText = deviceFilterText;
    this.editText = editText;
    this.selectedCountText = selectedCountText;
    this.selectAllCheckBox = selectAllCheckBox;
    this.searchContainer = searchContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentStorageLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentStorageLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_fragment_storage_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentStorageLocalBinding bind(@NonNull View rootView) {
    int id;
    // On an early break id still holds the failed lookup. For example, if only tvDeviceFilter is
    // absent, the first seven lookups succeed and the message names tvDeviceFilter.
    missingId: {
      id = R.id.cbSelectAll;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.layoutActionBar;
      ConstraintLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.layoutEditBar;
      LinearLayout editBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view of the wrong type under an id makes this assignment throw ClassCastException rather
      // than report a missing view.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvDeviceFilter;
      TextView deviceFilterText = ViewBindings.findChildViewById(rootView, id);
      if (deviceFilterText == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new MainFragmentStorageLocalBinding((RelativeLayout) rootView, selectAllCheckBox,
          searchContainer, actionBarLayout, editBarLayout, recycler, swipeRefresh, deleteText,
          deviceFilterText, editText, selectedCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
