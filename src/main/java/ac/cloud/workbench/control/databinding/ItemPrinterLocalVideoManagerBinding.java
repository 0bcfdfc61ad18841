/*
 * Binds a list row under a ConstraintLayout made of two image views, five text views and one plain
 * view. Both inflate overloads funnel into bind. bind resolves the eight children in a fixed order
 * and builds the binding only when every one exists; otherwise it throws for the first absent id.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPrinterLocalVideoManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumb;

  /**
   * This field is looked up and cast as a text view, not an image view, so code using it must
   * treat it as text.
   */
  @NonNull
  public final AppCompatTextView ivCheck;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView txtDownloadFile;

  @NonNull
  public final View vView;

  public ItemPrinterLocalVideoManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgThumb, @NonNull AppCompatTextView ivCheck,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView txtDownloadFile, @NonNull View vView) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.txtDownloadFile = txtDownloadFile;
    this.vView = vView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterLocalVideoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterLocalVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // the parent. Attaching is done separately, so bind always gets the row root.
    View root = inflater.inflate(R.layout.item_printer_local_video_manager, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterLocalVideoManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id pointing at the absent view. Lookups
      // run in field order, so if both tv_size and tv_time are absent, tv_size is the one
      // reported.
      id = R.id.img_thumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatTextView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_download_file;
      AppCompatTextView txtDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadFile == null) {
        break missingId;
      }

      id = R.id.v_view;
      // Requested as a plain View, so a view of any type with this id satisfies the check.
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      return new ItemPrinterLocalVideoManagerBinding((ConstraintLayout) rootView, imgThumb, ivCheck,
          ivDelete, tvFileName, tvSize, tvTime, txtDownloadFile, vView);
    }
    // getResourceName yields the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
