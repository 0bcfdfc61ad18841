/*
 * Holds typed references to the views of the main_fragment_storage_time_lapse layout, so callers
 * skip repeated id lookups. inflate builds the view tree from that layout and hands it to bind.
 * bind looks up nine child views by id and passes them, with the root, to the constructor, which
 * sets the final fields once. If any lookup fails, bind throws rather than return a partly filled
 * object, so every field of an instance it returns is non-null.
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

public final class MainFragmentStorageTimeLapseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the view with id R.id.layoutActionBar.
   */
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Bound from R.id.tvDelete, and deviceFilterText below from R.id.tvDeviceFilter.
   */
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deviceFilterText;

  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final LinearLayout layoutEditBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * The argument order differs from the order the fields are declared in, and bind passes values
   * in this argument order, so reordering here must be matched there.
   */
  public MainFragmentStorageTimeLapseBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull LinearLayout ivSearch,
      @NonNull ConstraintLayout actionBarLayout, @NonNull LinearLayout layoutEditBar,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView deleteText, @NonNull TextView deviceFilterText,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.cbSelectAll = cbSelectAll;
    this.deleteText = deleteText;
    this.deviceFilterText = deviceFilterText;
    this.ivSearch = ivSearch;
    this.layoutEditBar = layoutEditBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentStorageTimeLapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentStorageTimeLapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // while leaving it detached. The attach is done by hand next, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_storage_time_lapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentStorageTimeLapseBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break out of the block it names the view
    // that was not found.
    int id;
    // Each lookup breaks out at its first null result and skips the rest, so reaching the return
    // means all nine were found. For example, if recycler is absent, id stays R.id.recycler and
    // the later lookups never run.
    missingId: {
      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      LinearLayout ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutActionBar;
      ConstraintLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.layoutEditBar;
      LinearLayout layoutEditBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditBar == null) {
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

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The cast needs the passed root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new MainFragmentStorageTimeLapseBinding((RelativeLayout) rootView, cbSelectAll,
          ivSearch, actionBarLayout, layoutEditBar, recycler, swipeRefresh, deleteText,
          deviceFilterText, tvSelectedCount);
    }
    // Turns the failing id into its full resource name, in the package:type/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
