/*
 * Binds the model preview layout. inflate builds the RelativeLayout tree, and bind resolves
 * fifteen required children by ID into final fields, searching them in the same order the fields
 * are declared. The instance only holds references and keeps no other state, so its fields stay
 * valid for as long as that tree is in use. If any child is missing, bind throws before it
 * constructs a binding, so a partly filled instance is never returned.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileModelPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutButtonPrint;

  @NonNull
  public final LinearLayout layoutButtonSlice;

  @NonNull
  public final ConstraintLayout layoutFileInfo;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView modelDimensions;

  @NonNull
  public final ImageView modelReset;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvModelSize;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSlice;

  /**
   * The constructor only stores references. Callers other than bind must pass views from one and
   * the same tree, because nothing here checks that.
   */
  public FileModelPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull RelativeLayout containerView, @NonNull TextView filename,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutButtonPrint,
      @NonNull LinearLayout layoutButtonSlice, @NonNull ConstraintLayout layoutFileInfo,
      @NonNull ImageView line, @NonNull TextView modelDimensions, @NonNull ImageView modelReset,
      @NonNull TextView size, @NonNull TextView tips, @NonNull TextView tvModelSize,
      @NonNull TextView tvSize, @NonNull TextView tvSlice) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.containerView = containerView;
    this.filename = filename;
    this.layoutBottom = layoutBottom;
    this.layoutButtonPrint = layoutButtonPrint;
    this.layoutButtonSlice = layoutButtonSlice;
    this.layoutFileInfo = layoutFileInfo;
    this.line = line;
    this.modelDimensions = modelDimensions;
    this.modelReset = modelReset;
    this.size = size;
    this.tips = tips;
    this.tvModelSize = tvModelSize;
    this.tvSize = tvSize;
    this.tvSlice = tvSlice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileModelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params the inflater can build on its own and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileModelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's RelativeLayout root, which bind
    // casts. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.file_model_preview, parent, false);
    // Attaching here, rather than through the inflater, keeps the returned root as the layout's
    // own view. With attachToRoot true, the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileModelPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, it names the view that was missing.
    missingId: {
      id = R.id.back_image;
      // findChildViewById searches only below rootView. A null result means no descendant carries
      // this ID.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.containerView;
      RelativeLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_button_print;
      LinearLayout layoutButtonPrint = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonPrint == null) {
        break missingId;
      }

      id = R.id.layout_button_slice;
      LinearLayout layoutButtonSlice = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSlice == null) {
        break missingId;
      }

      id = R.id.layout_file_info;
      ConstraintLayout layoutFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileInfo == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.model_dimensions;
      TextView modelDimensions = ViewBindings.findChildViewById(rootView, id);
      if (modelDimensions == null) {
        break missingId;
      }

      id = R.id.model_reset;
      ImageView modelReset = ViewBindings.findChildViewById(rootView, id);
      if (modelReset == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_model_size;
      TextView tvModelSize = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSize == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_slice;
      TextView tvSlice = ViewBindings.findChildViewById(rootView, id);
      if (tvSlice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FileModelPreviewBinding((RelativeLayout) rootView, backImage, containerView,
          filename, layoutBottom, layoutButtonPrint, layoutButtonSlice, layoutFileInfo, line,
          modelDimensions, modelReset, size, tips, tvModelSize, tvSize, tvSlice);
    }
    // For example, if the size view is missing, id still holds R.id.size here, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
