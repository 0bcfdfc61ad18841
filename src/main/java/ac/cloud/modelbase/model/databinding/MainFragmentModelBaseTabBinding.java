/*
 * Holds typed references to the views of the main_fragment_model_base_tab layout: a
 * ConstraintLayout root with a retry button, error and loading scroll panels, an error icon, a
 * recycler, a progress bar and two message texts. Either inflate overload creates the view tree
 * and passes it to bind. bind can also be called on a tree inflated elsewhere, provided every
 * required child is present. All fields are final and set once in the constructor, so a binding
 * always refers to the tree it was built from.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentModelBaseTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btRetry;

  @NonNull
  public final NestedScrollView clError;

  @NonNull
  public final NestedScrollView clLoading;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final RecyclerView modelRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLoadingMsg;

  public MainFragmentModelBaseTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btRetry, @NonNull NestedScrollView clError,
      @NonNull NestedScrollView clLoading, @NonNull AppCompatImageView ivErrorIcon,
      @NonNull RecyclerView modelRecycler, @NonNull ProgressBar progressBar,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvLoadingMsg) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.clError = clError;
    this.clLoading = clLoading;
    this.ivErrorIcon = ivErrorIcon;
    this.modelRecycler = modelRecycler;
    this.progressBar = progressBar;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentModelBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentModelBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters to the root, while
    // false keeps the root detached. Attaching happens only below when asked, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_fragment_model_base_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentModelBaseTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the missing
    // view. For example, if bt_retry and cl_error are found but cl_loading is not, id is
    // R.id.cl_loading when control leaves the block, and the remaining five views are never
    // searched.
    missingId: {
      id = R.id.bt_retry;
      AppCompatButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.cl_error;
      NestedScrollView clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      NestedScrollView clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.model_recycler;
      RecyclerView modelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_loading_msg;
      TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MainFragmentModelBaseTabBinding((ConstraintLayout) rootView, btRetry, clError,
          clLoading, ivErrorIcon, modelRecycler, progressBar, tvErrorMsg, tvLoadingMsg);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so in the case above
    // the message ends in id/cl_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
