/*
 * Binds the download popup layout, whose root is a ConstraintLayout, to typed fields: a save
 * button, an inner ConstraintLayout for save info, three image views and four text views. inflate
 * builds the view tree from the layout resource, optionally adds it to the given parent and passes
 * the root to bind. bind searches for the nine child views below the root one by one in a fixed
 * order, and builds the binding only when every lookup succeeds. The first lookup that returns
 * null ends the search and becomes a NullPointerException naming that view's ID, so a binding
 * returned by bind holds no null field.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDownloadModelPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSaveToWorkbench;

  @NonNull
  public final ConstraintLayout ctlSaveInfo;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivSliceInfo;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvJustDownload;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvSize;

  public CommonDownloadModelPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSaveToWorkbench, @NonNull ConstraintLayout ctlSaveInfo,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivSliceInfo, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvJustDownload, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.btSaveToWorkbench = btSaveToWorkbench;
    this.ctlSaveInfo = ctlSaveInfo;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.ivSliceInfo = ivSliceInfo;
    this.tvFileName = tvFileName;
    this.tvJustDownload = tvJustDownload;
    this.tvOne = tvOne;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDownloadModelPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDownloadModelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.common_download_model_pop, parent, false);
    // Attaching by hand keeps the returned view as the layout root. parent must be non-null when
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDownloadModelPopBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in this order, each setting id first, and a miss breaks past the rest. For
    // example, a layout lacking iv_line stops after iv_close with id set to R.id.iv_line.
    missingId: {
      id = R.id.bt_save_to_workbench;
      AppCompatButton btSaveToWorkbench = ViewBindings.findChildViewById(rootView, id);
      if (btSaveToWorkbench == null) {
        break missingId;
      }

      id = R.id.ctl_save_info;
      ConstraintLayout ctlSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlSaveInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_slice_info;
      AppCompatImageView ivSliceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSliceInfo == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_just_download;
      AppCompatTextView tvJustDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvJustDownload == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException even after all lookups succeeded.
      return new CommonDownloadModelPopBinding((ConstraintLayout) rootView, btSaveToWorkbench,
          ctlSaveInfo, ivClose, ivLine, ivSliceInfo, tvFileName, tvJustDownload, tvOne, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
