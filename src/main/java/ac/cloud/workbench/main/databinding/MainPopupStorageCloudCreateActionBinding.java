/*
 * Gives typed access to the layoutAddFolder and layoutUploadFile child layouts of the
 * main_popup_storage_cloud_create_action layout and to its LinearLayout root. The inflate
 * overloads inflate the layout and delegate to bind, which throws a NullPointerException naming
 * the first id it cannot find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopupStorageCloudCreateActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddFolder;

  @NonNull
  public final LinearLayout layoutUploadFile;

  /**
   * Keeps the three references unchecked; bind calls this only once both children have been found.
   */
  public MainPopupStorageCloudCreateActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddFolder, @NonNull LinearLayout layoutUploadFile) {
    this.rootView = rootView;
    this.layoutAddFolder = layoutAddFolder;
    this.layoutUploadFile = layoutUploadFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupStorageCloudCreateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupStorageCloudCreateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the explicit addView below does, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_popup_storage_cloud_create_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupStorageCloudCreateActionBinding bind(@NonNull View rootView) {
    int id;
    // If layoutAddFolder is missing, the block exits at once with id set to it, and
    // layoutUploadFile is never looked up.
    missingId: {
      id = R.id.layoutAddFolder;
      LinearLayout layoutAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFolder == null) {
        break missingId;
      }

      id = R.id.layoutUploadFile;
      LinearLayout layoutUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadFile == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MainPopupStorageCloudCreateActionBinding((LinearLayout) rootView, layoutAddFolder,
          layoutUploadFile);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
