/*
 * Holds typed references to the views of the common_download_model_pop layout, so callers read
 * them as fields instead of looking each one up by id. Both inflate methods build the view tree
 * and hand its root to bind. bind finds each required child by id, throws naming the first one
 * missing, and otherwise passes every view to the constructor. All fields are final and set once.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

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
  /**
   * The layout's top view, which getRoot returns; unlike the sibling bindings, this field is
   * called root.
   */
  @NonNull
  public final ConstraintLayout root;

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

  public CommonDownloadModelPopBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btSaveToWorkbench, @NonNull ConstraintLayout ctlSaveInfo,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivSliceInfo, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvJustDownload, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvSize) {
    this.root = root;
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

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build layout params from and are
   * dropped, and the tree stays unattached.
   */
  @NonNull
  public static CommonDownloadModelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDownloadModelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the parent still
    // shapes the layout params when it is not attached; passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_download_model_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDownloadModelPopBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported: if
    // bt_save_to_workbench is found but ctl_save_info is not, id holds R.id.ctl_save_info at the
    // break and the later views are never searched.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // given the root of a different layout.
      return new CommonDownloadModelPopBinding((ConstraintLayout) rootView, btSaveToWorkbench,
          ctlSaveInfo, ivClose, ivLine, ivSliceInfo, tvFileName, tvJustDownload, tvOne, tvSize);
    }
    // Reached only through a break; getResourceName turns the int into a full package:type/entry
    // name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
