/*
 * Wraps the printer local-file fragment layout. It exposes the root FrameLayout and eight views
 * found beneath it as final typed fields: the file list, the swipe-refresh container, the offline
 * frame and its error icon, a file container, and the batch-delete group with its cancel and
 * confirm texts. Both inflate overloads build the view tree and then hand it to bind. bind
 * resolves every child by id once, so callers read fields instead of searching the tree again. The
 * constructor is the only place the fields are set.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.uikit.ViewpageSwipeRefreshLayout;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPrinterLocalFileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final LinearLayout groupDelete;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final FrameLayout rlOffline;

  @NonNull
  public final ViewpageSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txtDeleteBatchCancel;

  @NonNull
  public final AppCompatTextView txtDeleteBatchOk;

  /**
   * Stores the views exactly as given, without checking them, so anyone calling this directly must
   * pass non-null views taken from the same tree; bind is the path that checks for missing views.
   */
  public FragmentPrinterLocalFileBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fileRecycler, @NonNull LinearLayout groupDelete,
      @NonNull AppCompatImageView ivErrorIcon, @NonNull LinearLayout llFile,
      @NonNull FrameLayout rlOffline, @NonNull ViewpageSwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView txtDeleteBatchCancel, @NonNull AppCompatTextView txtDeleteBatchOk) {
    this.rootView = rootView;
    this.fileRecycler = fileRecycler;
    this.groupDelete = groupDelete;
    this.ivErrorIcon = ivErrorIcon;
    this.llFile = llFile;
    this.rlOffline = rlOffline;
    this.swipeRefresh = swipeRefresh;
    this.txtDeleteBatchCancel = txtDeleteBatchCancel;
    this.txtDeleteBatchOk = txtDeleteBatchOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // bind needs that root to cast it and search beneath it.
    View root = inflater.inflate(R.layout.fragment_printer_local_file, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because attaching is done here by
      // hand instead of by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterLocalFileBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first view that was
    // not found. Lookups run in field order and stop at that point; for example, if ll_file is
    // absent, id holds R.id.ll_file and the three views after it are never searched.
    missingId: {
      id = R.id.fileRecycler;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      id = R.id.group_delete;
      LinearLayout groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.rl_offline;
      FrameLayout rlOffline = ViewBindings.findChildViewById(rootView, id);
      if (rlOffline == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      ViewpageSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtDeleteBatchCancel;
      AppCompatTextView txtDeleteBatchCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteBatchCancel == null) {
        break missingId;
      }

      id = R.id.txt_delete_batch_ok;
      AppCompatTextView txtDeleteBatchOk = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteBatchOk == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentPrinterLocalFileBinding((FrameLayout) rootView, fileRecycler, groupDelete,
          ivErrorIcon, llFile, rlOffline, swipeRefresh, txtDeleteBatchCancel, txtDeleteBatchOk);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
