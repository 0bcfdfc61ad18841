/*
 * Gives final, typed references to the root of the main_fragment_search_model_i18n_result layout
 * and twelve views inside it, so callers need no repeated lookups. Both inflate overloads build
 * the tree from that layout resource and end in bind, and bind can also be called directly on a
 * tree that already exists. bind looks up every id in a fixed order and either returns an instance
 * holding all twelve views or throws, naming the first id it could not find. An instance holds no
 * other state and never changes after construction.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class MainFragmentSearchModelI18nResultBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btRetry;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final RecyclerView modelRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up by R.id.swipeRefresh, which is written in camel case unlike most ids here, so a
   * rename in the layout must match it exactly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLoadingMsg;

  /**
   * Stores the references as given and checks none of them; only bind guarantees that each one is
   * non-null.
   */
  public MainFragmentSearchModelI18nResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btRetry, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clError, @NonNull ConstraintLayout clLoading,
      @NonNull AppCompatImageView imgEmpty, @NonNull AppCompatImageView ivErrorIcon,
      @NonNull RecyclerView modelRecycler, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmptyMsg,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvLoadingMsg) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.clEmpty = clEmpty;
    this.clError = clError;
    this.clLoading = clLoading;
    this.imgEmpty = imgEmpty;
    this.ivErrorIcon = ivErrorIcon;
    this.modelRecycler = modelRecycler;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means layout attributes on the layout's root are not resolved against
   * any parent.
   */
  @NonNull
  public static MainFragmentSearchModelI18nResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentSearchModelI18nResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params that suit it, but attach is false;
    // attaching is done separately below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_search_model_i18n_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a tree that lacks an id still throws, even after it has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * findViewById matches the root itself as well as its descendants; rootView must also be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static MainFragmentSearchModelI18nResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried,
    // skipping the return. For example, if bt_retry and cl_empty are found but cl_error is not, id
    // equals R.id.cl_error when control reaches the throw.
    missingId: {
      id = R.id.bt_retry;
      AppCompatButton btRetry = rootView.findViewById(id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = rootView.findViewById(id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.img_empty;
      AppCompatImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = rootView.findViewById(id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.model_recycler;
      RecyclerView modelRecycler = rootView.findViewById(id);
      if (modelRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = rootView.findViewById(id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_loading_msg;
      TextView tvLoadingMsg = rootView.findViewById(id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new MainFragmentSearchModelI18nResultBinding((ConstraintLayout) rootView, btRetry,
          clEmpty, clError, clLoading, imgEmpty, ivErrorIcon, modelRecycler, progressBar,
          swipeRefresh, tvEmptyMsg, tvErrorMsg, tvLoadingMsg);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
