/*
 * Binds the file-detail action popup, a FrameLayout holding a content panel, delete and rename
 * texts, and a dim overlay view. inflate produces the root from the layout resource and calls
 * bind. bind fetches the four children by ID in a fixed order and returns a binding, or throws
 * naming the first missing ID.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopupStorageFileDetailActionBinding implements ViewBinding {
  /**
   * The popup's root view. bind casts whatever view it receives to FrameLayout, so the layout must
   * use a FrameLayout as its root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout panelContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup for vDimOverlay.
   */
  @NonNull
  public final View vDimOverlay;

  public MainPopupStorageFileDetailActionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout panelContent, @NonNull TextView tvDelete, @NonNull TextView tvRename,
      @NonNull View vDimOverlay) {
    this.rootView = rootView;
    this.panelContent = panelContent;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.vDimOverlay = vDimOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupStorageFileDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupStorageFileDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens through the
    // addView below, which fails with NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.main_popup_storage_file_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupStorageFileDetailActionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was not found.
    // The remaining lookups are then skipped.
    missingId: {
      id = R.id.panelContent;
      LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.vDimOverlay;
      View vDimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vDimOverlay == null) {
        break missingId;
      }

      // All four children were found by this point. The root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new MainPopupStorageFileDetailActionBinding((FrameLayout) rootView, panelContent,
          tvDelete, tvRename, vDimOverlay);
    }
    // Looks up the textual resource name of the missing ID for the exception message. This
    // requires the ID to exist in the app's resources, which holds for the R.id constants used
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
