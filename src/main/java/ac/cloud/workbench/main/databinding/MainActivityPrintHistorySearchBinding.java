/*
 * Binds the views of the main_activity_print_history_search layout, whose root is a
 * RelativeLayout, to typed final fields. inflate creates the tree and passes it to bind. bind
 * looks up ten required ids in order, from etKeyword to tvTitle, and builds the instance only
 * after all of them are found, so every field of a binding returned by bind is non-null. The first
 * missing id ends the lookups with a NullPointerException naming that id. Every field here is a
 * plain view; there are no nested bindings.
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

public final class MainActivityPrintHistorySearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to RelativeLayout, so a tree with another
   * root type fails there.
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
   * Assigns the views without checks; callers that bypass bind must supply views from the same
   * tree themselves.
   */
  public MainActivityPrintHistorySearchBinding(@NonNull RelativeLayout rootView,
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
  public static MainActivityPrintHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrintHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done manually below. This
    // keeps the inflated root, not the parent, as the view passed to bind; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_print_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrintHistorySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in field order, so the reported id is the earliest missing one. For
    // example, if ivClear and tvTitle are both absent, only ivClear is named.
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

      // Runs only when every lookup above returned a view, which is what makes the non-null field
      // annotations hold.
      return new MainActivityPrintHistorySearchBinding((RelativeLayout) rootView, etKeyword, ivBack,
          ivClear, layoutHeader, layoutSearchBar, progressLoading, recycler, tvEmpty, tvSearchAction,
          tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
