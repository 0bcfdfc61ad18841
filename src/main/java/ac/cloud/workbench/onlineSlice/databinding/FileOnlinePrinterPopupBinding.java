/*
 * Binds the printer popup layout: a SwipeRecyclerView for devices, a fileStow text view and a
 * title, all under a ConstraintLayout root. inflate passes the tree to bind after attaching it to
 * a parent if asked. bind looks up the three children in order and throws before it builds any
 * instance, naming the first ID that is absent.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FileOnlinePrinterPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a SwipeRecyclerView, so the view with this ID in the layout must be of that class;
   * the lookup's generic result is cast to it on assignment.
   */
  @NonNull
  public final SwipeRecyclerView deviceRecyclerview;

  @NonNull
  public final TextView fileStow;

  @NonNull
  public final TextView title;

  public FileOnlinePrinterPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView deviceRecyclerview, @NonNull TextView fileStow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.deviceRecyclerview = deviceRecyclerview;
    this.fileStow = fileStow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileOnlinePrinterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileOnlinePrinterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_online_printer_popup, parent, false);
    // addView runs after inflation, so attachToParent set to true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileOnlinePrinterPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is device_recyclerview, file_stow and then title. This order decides
      // which ID the error names when more than one is missing.
      id = R.id.device_recyclerview;
      SwipeRecyclerView deviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.file_stow;
      TextView fileStow = ViewBindings.findChildViewById(rootView, id);
      if (fileStow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children were found, but the root cast can still throw ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FileOnlinePrinterPopupBinding((ConstraintLayout) rootView, deviceRecyclerview,
          fileStow, title);
    }
    // id keeps the ID of the failed lookup, which is turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
