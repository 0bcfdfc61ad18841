/*
 * Binds the download file row layout, a ConstraintLayout root with delete and retry icons, a
 * progress bar and three text views. inflate loads the layout unattached and passes the root to
 * bind, which looks up the six child ids in a fixed order and stops at the first one absent. On
 * success the constructor stores every view in a final field; on failure a NullPointerException
 * names the missing id, so a layout lacking any of these views cannot yield a binding.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemDownloadFileBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so bind's cast needs the layout file's top element to stay
   * that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvState;

  public MainItemDownloadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivRetry,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivRetry = ivRetry;
    this.progressBar = progressBar;
    this.tvFileName = tvFileName;
    this.tvProgress = tvProgress;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself; with true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.main_item_download_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemDownloadFileBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks to the code after this block; only the path where all six views exist
    // returns from inside it.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      AppCompatImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Order must follow the constructor: ivDelete and ivRetry share a type, as do the three text
      // views, so a swap would compile and wire the wrong view.
      return new MainItemDownloadFileBinding((ConstraintLayout) rootView, ivDelete, ivRetry,
          progressBar, tvFileName, tvProgress, tvState);
    }
    // id holds the failed lookup's id, e.g. tv_progress when the first four views were found, and
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
