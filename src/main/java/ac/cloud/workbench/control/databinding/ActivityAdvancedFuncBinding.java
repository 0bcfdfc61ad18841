/*
 * Holds typed references to the views of the activity_advanced_func layout, whose root must be a
 * ConstraintLayout. inflate always inflates detached, optionally adds the result to the parent,
 * and then hands it to bind. bind looks up printer_state, recycler_view and toolbar in that order,
 * wraps the first and last in their nested bindings, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAdvancedFuncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CommonPrinterOfflineWarnBinding printerOfflineWarn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public ActivityAdvancedFuncBinding(@NonNull ConstraintLayout root,
      @NonNull CommonPrinterOfflineWarnBinding printerOfflineWarn,
      @NonNull RecyclerView recyclerView, @NonNull CommonToolbarBinding toolbar) {
    this.root = root;
    this.printerOfflineWarn = printerOfflineWarn;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvancedFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_advanced_func, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedFuncBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.printer_state;
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      // Only the nested binding over the printer_state view is stored; the raw view is not kept as
      // a field.
      CommonPrinterOfflineWarnBinding printerOfflineWarn = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.recycler_view;
      // The result is cast to the variable's type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The trailing underscore keeps this binding apart from the local View named toolbar above.
      CommonToolbarBinding toolbar_ = CommonToolbarBinding.bind(toolbar);

      return new ActivityAdvancedFuncBinding((ConstraintLayout) rootView, printerOfflineWarn,
          recyclerView, toolbar_);
    }
    // For example, if recycler_view is absent, id still holds R.id.recycler_view and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
