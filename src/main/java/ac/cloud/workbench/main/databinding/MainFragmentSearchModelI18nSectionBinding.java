/*
 * Holds final, typed references to the root of the main_fragment_search_model_i18n_section layout
 * and twelve views inside it. The field set and the ids that bind looks up are the same as in
 * MainFragmentSearchModelI18nResultBinding; only the inflated layout differs. Both inflate
 * overloads create the tree and then call bind, which checks the ids in a fixed order. It either
 * returns a fully populated instance or throws, naming the first id it did not find. The object
 * keeps no state beyond these final fields.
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

public final class MainFragmentSearchModelI18nSectionBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout and returned unchanged by getRoot.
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

  /**
   * Bound from R.id.model_recycler; both the retry and loading views sit alongside it in the same
   * tree.
   */
  @NonNull
  public final RecyclerView modelRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLoadingMsg;

  /**
   * Performs no null checks; construct through bind to get the guarantee that every field is
   * non-null.
   */
  public MainFragmentSearchModelI18nSectionBinding(@NonNull ConstraintLayout rootView,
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
   * Passes a null parent and no attach, so the root's layout attributes are not applied against
   * any parent.
   */
  @NonNull
  public static MainFragmentSearchModelI18nSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentSearchModelI18nSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by this call and handled just below, so the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.main_fragment_search_model_i18n_section, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added before bind
      // verifies its children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use findViewById, which searches rootView and all its descendants; a rootView that is
   * not a ConstraintLayout fails at the cast in the return.
   */
  @NonNull
  public static MainFragmentSearchModelI18nSectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any null lookup breaks out of this labeled block with id left at the id that failed. For
    // example, if every view through iv_error_icon is found but model_recycler is not, the message
    // names model_recycler.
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

      // Runs only after all twelve ids resolved to views.
      return new MainFragmentSearchModelI18nSectionBinding((ConstraintLayout) rootView, btRetry,
          clEmpty, clError, clLoading, imgEmpty, ivErrorIcon, modelRecycler, progressBar,
          swipeRefresh, tvEmptyMsg, tvErrorMsg, tvLoadingMsg);
    }
    // Converts the failed int id to its package:type/entry resource name; an id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
