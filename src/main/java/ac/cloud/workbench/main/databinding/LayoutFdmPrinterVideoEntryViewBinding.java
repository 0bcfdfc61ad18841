/*
 * Holds the views of the layout_fdm_printer_video_entry_view layout: a FrameLayout root and the
 * camera image inside it. Every inflate path ends in bind, which requires the imgCamera child. If
 * that child is absent, bind throws a NullPointerException carrying its resource name.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFdmPrinterVideoEntryViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgCamera;

  public LayoutFdmPrinterVideoEntryViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgCamera) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFdmPrinterVideoEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFdmPrinterVideoEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_fdm_printer_video_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFdmPrinterVideoEntryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgCamera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      // Reaching here means imgCamera was found. The cast requires the root to be a FrameLayout.
      return new LayoutFdmPrinterVideoEntryViewBinding((FrameLayout) rootView, imgCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
