/*
 * Provides typed references to the image and text views of a list item layout. Only bind is
 * offered, so callers inflate the layout themselves and pass its root. bind looks up six children
 * by id in a fixed order and builds the binding only when all are present. The root is kept as a
 * plain View, so no cast limits which view type sits at the top.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelSliceListItemLayoutBinding implements ViewBinding {
  /**
   * Typed as View, so both the constructor and bind accept any root type without a cast.
   */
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
    // Each lookup stores its id first, so a missing child breaks out with that id.
    int id;
    // The order runs img_multi_color, file image, file name, file time, size, then
    // tv_official_slice; when several are absent, the message names only the first of these.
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

      // rootView is passed through uncast, and every child reference passed here has been checked
      // as non-null above.
      return new ModelSliceListItemLayoutBinding(rootView, imgMultiColor, modelSliceListItemFileImage,
          modelSliceListItemFileName, modelSliceListItemFileTime, modelSliceListItemSize,
          tvOfficialSlice);
    }
    // Only a break reaches this point, with id holding the lookup that returned null;
    // getResourceName expands it to package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
