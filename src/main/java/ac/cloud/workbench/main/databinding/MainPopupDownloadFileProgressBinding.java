/*
 * Gives typed access to the five child views of the main_popup_download_file_progress layout and
 * to its ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each id in turn and throws, naming the missing id, as soon as one lookup returns
 * null.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopupDownloadFileProgressBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it and bind casts to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Assigns the references without validation; only bind checks that each view exists.
   */
  public MainPopupDownloadFileProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ProgressBar progressDownload,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressDownload = progressDownload;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupDownloadFileProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupDownloadFileProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false gives the root the parent's layout
    // params; the optional addView below then attaches it.
    View root = inflater.inflate(R.layout.main_popup_download_file_progress, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupDownloadFileProgressBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id still set to the id that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progressDownload;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new MainPopupDownloadFileProgressBinding((ConstraintLayout) rootView, btnCancel,
          progressDownload, tvContent, tvProgress, tvTip);
    }
    // Resolves the failing id to its resource name for the exception message, for example the
    // entry for progressDownload if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
