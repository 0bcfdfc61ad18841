/*
 * Holds typed references to the views of the main_fragment_project_refresh_list layout: an image,
 * a no-task container, a SwipeRecyclerView list, a SwipeRefreshLayout and a text view. The inflate
 * methods inflate the layout and hand its root to bind, which resolves the five children by id in
 * a fixed order and throws on the first one missing. All fields are final and set once in the
 * constructor.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class MainFragmentProjectRefreshListBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutNoTask;

  @NonNull
  public final SwipeRecyclerView printingList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  public MainFragmentProjectRefreshListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutNoTask,
      @NonNull SwipeRecyclerView printingList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.layoutNoTask = layoutNoTask;
    this.printingList = printingList;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainFragmentProjectRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentProjectRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root rather than parent; parent only
    // lends layout params unless attachToParent adds the view below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_fragment_project_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentProjectRefreshListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first id not found; with
    // both swipeRefresh and tv1 absent, the error names swipeRefresh.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_no_task;
      ConstraintLayout layoutNoTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTask == null) {
        break missingId;
      }

      id = R.id.printing_list;
      SwipeRecyclerView printingList = ViewBindings.findChildViewById(rootView, id);
      if (printingList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached once all five lookups return non-null; the root must be a ConstraintLayout or
      // the cast fails.
      return new MainFragmentProjectRefreshListBinding((ConstraintLayout) rootView, imageView,
          layoutNoTask, printingList, swipeRefresh, textView);
    }
    // Converts the numeric id to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
