/*
 * Gives typed access to the children of a model slice list item: a multi-color image, a file
 * image, name, time and size texts, and an official slice label. Only bind is provided, so the
 * item view must be inflated elsewhere and its root handed in. bind finds the six children by id
 * and throws on the first absent one. The root is kept as a plain View and never cast.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelSliceListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView imgMultiColor;

  @NonNull
  public final AppCompatImageView modelSliceListItemFileImage;

  @NonNull
  public final TextView modelSliceListItemFileName;

  @NonNull
  public final TextView modelSliceListItemFileTime;

  @NonNull
  public final TextView modelSliceListItemSize;

  @NonNull
  public final AppCompatTextView tvOfficialSlice;

  public ModelSliceListItemLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imgMultiColor,
      @NonNull AppCompatImageView modelSliceListItemFileImage,
      @NonNull TextView modelSliceListItemFileName, @NonNull TextView modelSliceListItemFileTime,
      @NonNull TextView modelSliceListItemSize, @NonNull AppCompatTextView tvOfficialSlice) {
    this.rootView = rootView;
    this.imgMultiColor = imgMultiColor;
    this.modelSliceListItemFileImage = modelSliceListItemFileImage;
    this.modelSliceListItemFileName = modelSliceListItemFileName;
    this.modelSliceListItemFileTime = modelSliceListItemFileTime;
    this.modelSliceListItemSize = modelSliceListItemSize;
    this.tvOfficialSlice = tvOfficialSlice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSliceListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order below and id keeps the last one tried. A root lacking
    // img_multi_color therefore fails at the first step, and the message names img_multi_color
    // even if other views are also missing.
    missingId: {
      id = R.id.img_multi_color;
      AppCompatImageView imgMultiColor = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiColor == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_file_image;
      AppCompatImageView modelSliceListItemFileImage = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemFileImage == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_file_name;
      TextView modelSliceListItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemFileName == null) {
        break missingId;
      }

      id = R.id.model_slice_list_item_file_time;
      TextView modelSliceListItemFileTime = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemFileTime == null) {
        break missingId;
      }

      // The size text uses the id model_slice_list_item_size, not a file_size id as in the file
      // list item binding, so the two item layouts cannot share one binding.
      id = R.id.model_slice_list_item_size;
      TextView modelSliceListItemSize = ViewBindings.findChildViewById(rootView, id);
      if (modelSliceListItemSize == null) {
        break missingId;
      }

      id = R.id.tv_official_slice;
      AppCompatTextView tvOfficialSlice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialSlice == null) {
        break missingId;
      }

      // Any root type is accepted here because rootView is passed uncast.
      return new ModelSliceListItemLayoutBinding(rootView, imgMultiColor, modelSliceListItemFileImage,
          modelSliceListItemFileName, modelSliceListItemFileTime, modelSliceListItemSize,
          tvOfficialSlice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
