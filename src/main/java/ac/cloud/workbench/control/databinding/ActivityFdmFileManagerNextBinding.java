/*
 * Holds typed references to the views of a file manager screen layout, so that callers skip
 * repeated lookups by id. The inflate overloads create the layout and pass its root to bind. bind
 * looks up each child in turn, wraps the toolbar and printer state includes in their own binding
 * objects, and passes everything to the constructor. The first view it cannot find ends the
 * lookups with a NullPointerException that carries that view's resource name.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFdmFileManagerNextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView backLastFolder;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  /**
   * This is the binding of an included layout, built in bind from the view found under
   * R.id.printer_state, not the view itself.
   */
  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  @NonNull
  public final RelativeLayout rlOffline;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvFolderName;

  public ActivityFdmFileManagerNextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView backLastFolder, @NonNull RecyclerView fileRecycler,
      @NonNull AppCompatImageView ivErrorIcon, @NonNull CommonPrinterOfflineWarnBinding printerState,
      @NonNull RelativeLayout rlOffline, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CommonToolbarBinding toolbar, @NonNull AppCompatTextView tvFolderName) {
    this.rootView = rootView;
    this.backLastFolder = backLastFolder;
    this.fileRecycler = fileRecycler;
    this.ivErrorIcon = ivErrorIcon;
    this.printerState = printerState;
    this.rlOffline = rlOffline;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFdmFileManagerNextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFdmFileManagerNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root instead of parent.
    // When attachToParent is true, addView attaches that root, and bind sees the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_fdm_file_manager_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFdmFileManagerNextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the missing view. The
    // order decides which view is reported: if both fileRecycler and swipeRefresh are absent, the
    // message names fileRecycler.
    missingId: {
      id = R.id.back_last_folder;
      AppCompatTextView backLastFolder = ViewBindings.findChildViewById(rootView, id);
      if (backLastFolder == null) {
        break missingId;
      }

      id = R.id.fileRecycler;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.printer_state;
      // The include is located as a plain View and then bound through its own binding class, so
      // its inner views are reached through that object.
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      CommonPrinterOfflineWarnBinding binding_printerState = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.rl_offline;
      RelativeLayout rlOffline = ViewBindings.findChildViewById(rootView, id);
      if (rlOffline == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is handled the same way as printer_state: it is found as a View and
      // then bound through CommonToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_folder_name;
      AppCompatTextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast expects the layout's root to
      // be a RelativeLayout; any other root type throws a ClassCastException here.
      return new ActivityFdmFileManagerNextBinding((RelativeLayout) rootView, backLastFolder,
          fileRecycler, ivErrorIcon, binding_printerState, rlOffline, swipeRefresh, binding_toolbar,
          tvFolderName);
    }
    // The numeric id is turned into its resource name, so the exception names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
