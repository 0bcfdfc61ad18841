/*
 * Binds the file-rename popup layout: a name input with clear icon, a preview image, a counter
 * text, and cancel, save and title texts inside a LinearLayout root. The inflate overloads load
 * the layout and delegate to bind. bind resolves eight required children by ID and constructs the
 * binding from them. Each lookup can end binding early with an exception naming the absent view,
 * so a returned instance never holds a null field.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopupStorageFileRenameBinding implements ViewBinding {
  /**
   * Outermost view of the rename popup and the value getRoot returns. bind fills it by casting, so
   * it must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout layoutFileName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the nine views as given. Callers constructing it directly, rather than through bind,
   * are responsible for passing non-null views of the right kinds.
   */
  public MainPopupStorageFileRenameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFileName, @NonNull ImageView ivClear, @NonNull ImageView ivPreview,
      @NonNull LinearLayout layoutFileName, @NonNull TextView tvCancel, @NonNull TextView tvCount,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFileName = etFileName;
    this.ivClear = ivClear;
    this.ivPreview = ivPreview;
    this.layoutFileName = layoutFileName;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupStorageFileRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is therefore detached and carries no container layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupStorageFileRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent without adding the view yet. If attachToParent is true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.main_popup_storage_file_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupStorageFileRenameBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups first records its ID. A null result breaks out with id still set
    // to that ID, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.etFileName;
      EditText etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      // etFileName and ivClear have already been found when this runs. Lookup order only decides
      // which ID is reported when more than one is missing.
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layoutFileName;
      LinearLayout layoutFileName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new MainPopupStorageFileRenameBinding((LinearLayout) rootView, etFileName, ivClear,
          ivPreview, layoutFileName, tvCancel, tvCount, tvSave, tvTitle);
    }
    // Maps the stored ID to its resource name and throws with it. The exception type is
    // NullPointerException regardless of which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
