/*
 * Wraps the fragment_storage_print_history layout in a binding with a search container, an action
 * bar, a RecyclerView and a SwipeRefreshLayout under a RelativeLayout root. Either inflate
 * overload delegates to bind, which resolves the four camelCase IDs in order and constructs the
 * binding, or throws on the first one it cannot find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStoragePrintHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as LinearLayout despite the name, matching the class the layout declares for ivSearch.
   */
  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentStoragePrintHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivSearch, @NonNull ConstraintLayout layoutActionBar,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.layoutActionBar = layoutActionBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoragePrintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoragePrintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_storage_print_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoragePrintHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup must succeed before the next runs; the first null breaks out with id still
    // holding that view's ID.
    missingId: {
      id = R.id.ivSearch;
      LinearLayout ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutActionBar;
      ConstraintLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // A view with this ID that is not a SwipeRefreshLayout causes a ClassCastException at this
      // assignment, not a missing-view error.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentStoragePrintHistoryBinding((RelativeLayout) rootView, ivSearch,
          layoutActionBar, recycler, swipeRefresh);
    }
    // For example, if recycler is absent, the message names the recycler ID. swipeRefresh is never
    // looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
