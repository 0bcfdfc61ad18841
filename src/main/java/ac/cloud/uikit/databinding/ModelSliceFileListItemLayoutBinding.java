/*
 * Gives typed access to the children of a model slice file list item: the barrier, two images, the
 * create time, model, name, size and type texts, print and save texts, and an official slice
 * label. Only bind is offered, so the caller inflates the item view itself and passes its root in.
 * bind looks up all eleven children by id in a fixed order and throws at the first one missing.
 * The root is kept as a plain View, so no particular root layout type is required.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelSliceFileListItemLayoutBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot returns whatever root bind received, without a cast.
   */
  @NonNull
  public final View rootView;

  /**
   * Looked up by the id model_slice_list_item_barrier, not by an id named barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView modelSliceListItemFileCreateTime;

  @NonNull
  public final AppCompatImageView modelSliceListItemFileImage;

  @NonNull
  public final AppCompatImageView modelSliceListItemFileImage3d;

  @NonNull
  public final TextView modelSliceListItemFileModel;

  @NonNull
  public final TextView modelSliceListItemFileName;

  @NonNull
  public final TextView modelSliceListItemFileSize;

  @NonNull
  public final TextView modelSliceListItemFileType;

  @NonNull
  public final AppCompatTextView modelSliceListItemPrint;

  @NonNull
  public final AppCompatTextView modelSliceListItemSave;

  @NonNull
  public final AppCompatTextView tvOfficialSlice;

  public ModelSliceFileListItemLayoutBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView modelSliceListItemFileCreateTime,
      @NonNull AppCompatImageView modelSliceListItemFileImage,
      @NonNull AppCompatImageView modelSliceListItemFileImage3d,
      @NonNull TextView modelSliceListItemFileModel, @NonNull TextView modelSliceListItemFileName,
      @NonNull TextView modelSliceListItemFileSize, @NonNull TextView modelSliceListItemFileType,
      @NonNull AppCompatTextView modelSliceListItemPrint,
      @NonNull AppCompatTextView modelSliceListItemSave,
      @NonNull AppCompatTextView tvOfficialSlice) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.modelSliceListItemFileCreateTime = modelSliceListItemFileCreateTime;
    this.modelSliceListItemFileImage = modelSliceListItemFileImage;
    this.modelSliceListItemFileImage3d = modelSliceListItemFileImage3d;
    this.modelSliceListItemFileModel = modelSliceListItemFileModel;
    this.modelSliceListItemFileName = modelSliceListItemFileName;
    this.modelSliceListItemFileSize = modelSliceListItemFileSize;
    this.modelSliceListItemFileType = modelSliceListItemFileType;
    this.modelSliceListItemPrint = modelSliceListItemPrint;
    this.modelSliceListItemSave = modelSliceListItemSave;
    this.tvOfficialSlice = tvOfficialSlice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each of the eleven children is required, so a layout variant that drops one, such as the 3d
   * image, cannot be bound by this method.
   */
  @NonNull
  public static ModelSliceFileListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, and a null result breaks out of the block with id still
    // set. Suppose a root has the barrier, create time and file image but lacks
    // model_slice_list_item_file_image_3d. Three lookups pass, and the exception below names that
    // 3d image id.
    missingId: {
      id = R.id.model_slice_list_item_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_file_create_time;
      TextView modelSliceListItemFileCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemFileCreateTime == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_file_image;
      AppCompatImageView modelSliceListItemFileImage = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemFileImage == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_file_image_3d;
      AppCompatImageView modelSliceListItemFileImage3d = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemFileImage3d == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_file_model;
      TextView modelSliceListItemFileModel = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemFileModel == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_file_name;
      TextView modelSliceListItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemFileName == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_file_size;
      TextView modelSliceListItemFileSize = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemFileSize == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_file_type;
      TextView modelSliceListItemFileType = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemFileType == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_print;
      AppCompatTextView modelSliceListItemPrint = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemPrint == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_save;
      AppCompatTextView modelSliceListItemSave = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemSave == null) {
        break missingId;
      }

      id = R.id.tv_official_slice;
      AppCompatTextView tvOfficialSlice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialSlice == null) {
        break missingId;
      }

      // rootView is stored uncast, unlike the inflate-capable bindings whose root field has a
      // concrete layout type.
      return new ModelSliceFileListItemLayoutBinding(rootView, barrier,
          modelSliceListItemFileCreateTime, modelSliceListItemFileImage,
          modelSliceListItemFileImage3d, modelSliceListItemFileModel, modelSliceListItemFileName,
          modelSliceListItemFileSize, modelSliceListItemFileType, modelSliceListItemPrint,
          modelSliceListItemSave, tvOfficialSlice);
    }
    // The message carries the full resource name in package:type/entry form, such as the package
    // followed by :id/model_slice_list_item_file_image_3d for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
