/*
 * Binds the model_slice_list_file_item layout, whose FrameLayout root holds one
 * ModelSliceFileItemView. inflate builds the tree, and bind pulls out that view by id and returns
 * a holder that keeps both references. A missing view ends in a NullPointerException carrying the
 * id's resource name.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;
import ac.cloud.uikit.ModelSliceFileItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelSliceListFileItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The only child reference. It must be a ModelSliceFileItemView at model_slice_item_view, since
   * another class there throws ClassCastException during bind.
   */
  @NonNull
  public final ModelSliceFileItemView sliceItemView;

  public ModelSliceListFileItemBinding(@NonNull FrameLayout rootView,
      @NonNull ModelSliceFileItemView sliceItemView) {
    this.rootView = rootView;
    this.sliceItemView = sliceItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSliceListFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSliceListFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. The root is attached by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.model_slice_list_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSliceListFileItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to build the error below.
    int id;
    missingId: {
      id = R.id.model_slice_item_view;
      ModelSliceFileItemView sliceItemView = ViewBindings.findChildViewById(rootView, id);
      if (sliceItemView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ModelSliceListFileItemBinding((FrameLayout) rootView, sliceItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
