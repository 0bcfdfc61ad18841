/*
 * Binds the file_slice_details_first layout to typed fields: a LinearLayout root with an ImageView
 * and three TextViews found under createTime, sliceName and sliceSize. inflate builds the tree and
 * passes its root to bind, which resolves each child in a fixed order and throws on the first one
 * not found.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileSliceDetailsFirstBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sliceNameText;

  @NonNull
  public final TextView sliceSizeText;

  public FileSliceDetailsFirstBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView createTimeText, @NonNull ImageView imageView,
      @NonNull TextView sliceNameText, @NonNull TextView sliceSizeText) {
    this.rootLayout = rootLayout;
    this.createTimeText = createTimeText;
    this.imageView = imageView;
    this.sliceNameText = sliceNameText;
    this.sliceSizeText = sliceSizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FileSliceDetailsFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSliceDetailsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is always the layout's own top view,
    // as bind requires. A true attachToParent then adds it to parent, which must not be null in
    // that case.
    View root = inflater.inflate(R.layout.file_slice_details_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSliceDetailsFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run createTime, imageView, sliceName, sliceSize; if two are missing, only the first
    // in this order is reported, because the break skips the rest.
    missingId: {
      id = R.id.createTime;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sliceName;
      TextView sliceNameText = ViewBindings.findChildViewById(rootView, id);
      if (sliceNameText == null) {
        break missingId;
      }

      id = R.id.sliceSize;
      TextView sliceSizeText = ViewBindings.findChildViewById(rootView, id);
      if (sliceSizeText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new FileSliceDetailsFirstBinding((LinearLayout) rootView, createTimeText, imageView,
          sliceNameText, sliceSizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
