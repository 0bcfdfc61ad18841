/*
 * Binds the activity_printer_local_file_prtin_next layout. It holds two included layouts, the
 * toolbar and printer_offline, each wrapped in its own binding type, along with the offline
 * container, the folder name text, the backLastFolder image, a SwipeRefreshLayout and the file
 * RecyclerView. inflate always inflates without attaching and then calls bind. bind looks up the
 * children by id in field order and returns a binding only if it finds every one; otherwise it
 * throws with the resource name of the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrinterLocalFilePrtinNextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds a nested binding, not a View; its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final CommonPrinterOfflineWarnBinding printerOffline;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView backLastFolder;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView fileRecycler;

  /**
   * Stores views that bind has already found and checked for presence; calling the constructor
   * directly skips those checks.
   */
  public ActivityPrinterLocalFilePrtinNextBinding(@NonNull LinearLayout rootView, @NonNull CommonToolbarBinding toolbar, @NonNull CommonPrinterOfflineWarnBinding printerOffline, @NonNull LinearLayout offlineLayout, @NonNull TextView folderName, @NonNull ImageView backLastFolder, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView fileRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.printerOffline = printerOffline;
    this.offlineLayout = offlineLayout;
    this.folderName = folderName;
    this.backLastFolder = backLastFolder;
    this.refresh = refresh;
    this.fileRecycler = fileRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterLocalFilePrtinNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the returned root sits in no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterLocalFilePrtinNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always gets the layout's own root. The
    // parent gets the view only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_printer_local_file_prtin_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterLocalFilePrtinNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The include is looked up as a plain View because its inner views belong to its own binding
      // class. This null check covers only the include itself.
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      CommonToolbarBinding toolbar = CommonToolbarBinding.bind(toolbar_);

      id = R.id.printer_offline;
      View printerOffline_ = ViewBindings.findChildViewById(rootView, id);
      if (printerOffline_ == null) {
        break missingId;
      }
      // Bound the same way as the toolbar: found as a View, then wrapped by
      // CommonPrinterOfflineWarnBinding.bind.
      CommonPrinterOfflineWarnBinding printerOffline = CommonPrinterOfflineWarnBinding.bind(printerOffline_);

      id = R.id.offline_layout;
      LinearLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.back_last_folder;
      ImageView backLastFolder = ViewBindings.findChildViewById(rootView, id);
      if (backLastFolder == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.file_recycler;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityPrinterLocalFilePrtinNextBinding((LinearLayout) rootView, toolbar, printerOffline, offlineLayout, folderName, backLastFolder, refresh, fileRecycler);
    }
    // The ids are checked in field order, so a root that lacks both folder_name and refresh
    // reports folder_name, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
