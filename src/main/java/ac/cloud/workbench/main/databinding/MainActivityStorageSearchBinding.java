/*
 * Holds typed references to the main_activity_storage_search layout. It has a header with a back
 * button and title, a search bar with a keyword field, a clear icon and an action label, and a
 * results list with a loading bar and an empty-state label. Unlike the other storage screens here,
 * its root is a RelativeLayout and it has no toolbar binding, so every field is a direct view. The
 * inflate overloads pass the inflated root to bind, which resolves ten children in order and
 * builds the binding, or throws naming the first id it did not find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityStorageSearchBinding implements ViewBinding {
  /**
   * The root is typed as a RelativeLayout, and bind casts the view it is given to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutSearchBar;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearchAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, with no checks. Only bind verifies that the views exist.
   */
  public MainActivityStorageSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etKeyword, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull FrameLayout layoutHeader, @NonNull LinearLayout layoutSearchBar,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView recycler,
      @NonNull TextView tvEmpty, @NonNull TextView tvSearchAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutHeader = layoutHeader;
    this.layoutSearchBar = layoutSearchBar;
    this.progressLoading = progressLoading;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
    this.tvSearchAction = tvSearchAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityStorageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityStorageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The root is attached below if asked, so bind never
    // receives the parent.
    View root = inflater.inflate(R.layout.main_activity_storage_search, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityStorageSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    // id is assigned before each search, so after a break it holds the view that was missing. For
    // example, if only tvTitle is absent, all nine earlier lookups succeed and the message names
    // tvTitle.
    missingId: {
      id = R.id.etKeyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSearchAction;
      TextView tvSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all ten views are found. The cast throws a ClassCastException if the root is
      // not a RelativeLayout.
      return new MainActivityStorageSearchBinding((RelativeLayout) rootView, etKeyword, ivBack,
          ivClear, layoutHeader, layoutSearchBar, progressLoading, recycler, tvEmpty,
          tvSearchAction, tvTitle);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
