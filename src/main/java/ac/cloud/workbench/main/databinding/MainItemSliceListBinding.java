/*
 * Binds one main_item_slice_list item: the root ConstraintLayout and eleven required descendants.
 * Among them are a nested ConstraintLayout, a RelativeLayout, image views and text views. Some are
 * typed as AppCompat widgets and some as their plain base classes. inflate builds the tree and
 * calls bind. bind checks the descendants in field order and builds the binding only after every
 * one is found; otherwise it throws, naming the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemSliceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fileCreateTime;

  /**
   * Declared as AppCompatImageView, so the view with id file_image must be that class or a
   * subclass; a plain ImageView there makes bind fail with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatImageView fileImage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final ImageView imageView;

  /**
   * A second ConstraintLayout, distinct from rootView, that bind finds by the id layout_file_info
   * below the root.
   */
  @NonNull
  public final ConstraintLayout layoutFileInfo;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlStl;

  @NonNull
  public final AppCompatTextView tvOfficialSlice;

  @NonNull
  public final TextView tvSlice;

  public MainItemSliceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileCreateTime, @NonNull AppCompatImageView fileImage,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView fileType,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutFileInfo, @NonNull View line,
      @NonNull RelativeLayout rlStl, @NonNull AppCompatTextView tvOfficialSlice,
      @NonNull TextView tvSlice) {
    this.rootView = rootView;
    this.fileCreateTime = fileCreateTime;
    this.fileImage = fileImage;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileType = fileType;
    this.imageView = imageView;
    this.layoutFileInfo = layoutFileInfo;
    this.line = line;
    this.rlStl = rlStl;
    this.tvOfficialSlice = tvOfficialSlice;
    this.tvSlice = tvSlice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSliceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters come only from the layout file and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSliceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.main_item_slice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSliceListBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    missingId: {
      // Lookups search the whole tree under the root at any depth, so views nested inside
      // layout_file_info or rl_stl are found the same way as direct children.
      id = R.id.file_create_time;
      TextView fileCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (fileCreateTime == null) {
        break missingId;
      }

      id = R.id.file_image;
      AppCompatImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_type;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_file_info;
      ConstraintLayout layoutFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_stl;
      RelativeLayout rlStl = ViewBindings.findChildViewById(rootView, id);
      if (rlStl == null) {
        break missingId;
      }

      id = R.id.tv_official_slice;
      // The variable type drives the generic return type, so a plain TextView under
      // tv_official_slice would throw ClassCastException here, while tv_slice below accepts any
      // TextView.
      AppCompatTextView tvOfficialSlice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialSlice == null) {
        break missingId;
      }

      id = R.id.tv_slice;
      TextView tvSlice = ViewBindings.findChildViewById(rootView, id);
      if (tvSlice == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new MainItemSliceListBinding((ConstraintLayout) rootView, fileCreateTime, fileImage,
          fileName, fileSize, fileType, imageView, layoutFileInfo, line, rlStl, tvOfficialSlice,
          tvSlice);
    }
    // For example, if file_size and line are both absent, the lookup stops at file_size, the
    // fourth id, and the message names only file_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
