/*
 * Binds the folder-name popup layout to typed, final view fields. The inflate overloads load the
 * layout resource and pass its root to bind. bind looks up each required child by ID, in a fixed
 * order, and either returns a fully populated instance or throws, naming the first ID it could not
 * find. Callers then read etFolderName, tvSave and the other fields directly instead of searching
 * the view tree.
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

public final class MainPopupStorageCloudFolderNameBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind fills it by casting the view it
   * receives, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etFolderName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout layoutFolderName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checking them. Code that calls it directly must supply non-null views
   * itself, whereas bind guarantees that by construction.
   */
  public MainPopupStorageCloudFolderNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFolderName, @NonNull ImageView ivClear,
      @NonNull LinearLayout layoutFolderName, @NonNull TextView tvCancel, @NonNull TextView tvCount,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFolderName = etFolderName;
    this.ivClear = ivClear;
    this.layoutFolderName = layoutFolderName;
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
  public static MainPopupStorageCloudFolderNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere. The caller must place getRoot() in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupStorageCloudFolderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // stays false here and is done by addView below. With attachToParent true and a null parent,
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.main_popup_storage_cloud_folder_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupStorageCloudFolderNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup. When a lookup returns null and breaks out of this
    // block, id still holds the missing view's ID. Only when all seven views are found is the
    // return inside the block reached.
    missingId: {
      id = R.id.etFolderName;
      EditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layoutFolderName;
      LinearLayout layoutFolderName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolderName == null) {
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

      // A root of any type other than LinearLayout fails at this cast with ClassCastException, not
      // with the missing-view error below.
      return new MainPopupStorageCloudFolderNameBinding((LinearLayout) rootView, etFolderName,
          ivClear, layoutFolderName, tvCancel, tvCount, tvSave, tvTitle);
    }
    // Reached only through a break. It turns the failing numeric ID into its resource name
    // (package:type/entry form) so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
