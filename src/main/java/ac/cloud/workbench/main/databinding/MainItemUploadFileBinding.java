/*
 * Binds one main_item_upload_file item: a root ConstraintLayout with two AppCompatImageViews, a
 * ProgressBar and four AppCompatTextViews. inflate creates the tree from that layout and hands it
 * to bind. bind resolves the seven ids in field order and constructs the binding only when all are
 * present. Any instance bind returns therefore has no null field, and a missing view ends in an
 * exception naming the first absent id.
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

public final class MainItemUploadFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivRetry;

  /**
   * The only view typed as a plain framework widget here; any ProgressBar subclass under
   * progress_bar satisfies bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvSizeProgress;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * The constructor stores what it is given without lookups or null checks, so only instances made
   * by bind are guaranteed to match the layout.
   */
  public MainItemUploadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivRetry,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvSizeProgress,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivRetry = ivRetry;
    this.progressBar = progressBar;
    this.tvFileName = tvFileName;
    this.tvProgress = tvProgress;
    this.tvSizeProgress = tvSizeProgress;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps only its own layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, addView below does it,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.main_item_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemUploadFileBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Each lookup sets id first, so breaking out leaves the failing id; for example, with
    // tv_progress absent, the first four lookups succeed, tv_size_progress and tv_state are
    // skipped, and the message names tv_progress.
    missingId: {
      id = R.id.iv_delete;
      // Typed as AppCompatImageView, so a plain ImageView under iv_delete throws
      // ClassCastException at this assignment rather than the missing-view exception.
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

      id = R.id.tv_size_progress;
      AppCompatTextView tvSizeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeProgress == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a root of another class fails
      // here with ClassCastException.
      return new MainItemUploadFileBinding((ConstraintLayout) rootView, ivDelete, ivRetry,
          progressBar, tvFileName, tvProgress, tvSizeProgress, tvState);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
