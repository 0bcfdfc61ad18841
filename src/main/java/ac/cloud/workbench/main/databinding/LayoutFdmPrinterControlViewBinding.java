/*
 * Wraps the layout_fdm_printer_control_view layout, a LinearLayout root with one image child and
 * one text child, in a holder with final references to both. inflate creates the view detached,
 * attaches it only on request, and passes it to bind. bind checks imgControl and then txtControl,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFdmPrinterControlViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgControl;

  @NonNull
  public final AppCompatTextView txtControl;

  public LayoutFdmPrinterControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgControl, @NonNull AppCompatTextView txtControl) {
    this.rootView = rootView;
    this.imgControl = imgControl;
    this.txtControl = txtControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFdmPrinterControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFdmPrinterControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params unless attachToParent is true. In that case the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_fdm_printer_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFdmPrinterControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both children are missing, the error names imgControl, since it is checked first.
      id = R.id.imgControl;
      AppCompatImageView imgControl = ViewBindings.findChildViewById(rootView, id);
      if (imgControl == null) {
        break missingId;
      }

      id = R.id.txtControl;
      AppCompatTextView txtControl = ViewBindings.findChildViewById(rootView, id);
      if (txtControl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFdmPrinterControlViewBinding((LinearLayout) rootView, imgControl,
          txtControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
