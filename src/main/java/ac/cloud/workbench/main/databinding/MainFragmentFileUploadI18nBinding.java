/*
 * Wraps a layout holding an upload button, an image, an empty-list panel and a file list: inflate
 * creates the view tree and hands its root to bind, which resolves each child by id in a fixed
 * order before building the binding. Each lookup is assigned to a field of a declared type, so a
 * child whose XML type differs fails with a ClassCastException at bind time rather than later.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentFileUploadI18nBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutNoFileList;

  @NonNull
  public final RecyclerView fileRecycler;

  public MainFragmentFileUploadI18nBinding(@NonNull FrameLayout rootView,
      @NonNull Button uploadButton, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutNoFileList, @NonNull RecyclerView fileRecycler) {
    this.rootView = rootView;
    this.uploadButton = uploadButton;
    this.imageView = imageView;
    this.layoutNoFileList = layoutNoFileList;
    this.fileRecycler = fileRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentFileUploadI18nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentFileUploadI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // layout itself, which bind must receive, while the parent still supplies layout params; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_file_upload_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentFileUploadI18nBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and the first missing view ends the block; for example, if the
      // button and image exist but layout_no_file_list does not, id is left on that entry, the
      // exception names it, and rcy_files is never checked.
      id = R.id.bt_upload_file;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_no_file_list;
      LinearLayout layoutNoFileList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFileList == null) {
        break missingId;
      }

      id = R.id.rcy_files;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      return new MainFragmentFileUploadI18nBinding((FrameLayout) rootView, uploadButton, imageView,
          layoutNoFileList, fileRecycler);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
