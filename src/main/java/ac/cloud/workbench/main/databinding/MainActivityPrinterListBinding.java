/*
 * Binds the printer list screen: an add-printer text view inside its own RelativeLayout, the
 * printer RecyclerView and the included toolbar. inflate builds the tree from the layout and
 * passes the root to bind. bind checks each ID in turn and either builds the binding or throws
 * naming the first missing view. The resulting fields are final and set only once, in the
 * constructor.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityPrinterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addPrinter;

  @NonNull
  public final RelativeLayout layoutAddPrinter;

  @NonNull
  public final RecyclerView printerList;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public MainActivityPrinterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPrinter, @NonNull RelativeLayout layoutAddPrinter,
      @NonNull RecyclerView printerList, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addPrinter = addPrinter;
    this.layoutAddPrinter = layoutAddPrinter;
    this.printerList = printerList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent only lends layout
    // parameters unless attachToParent adds the view below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_printer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run add_printer, layout_add_printer, printer_list, toolbar; the first one that
      // comes back null is the one that gets reported.
      id = R.id.add_printer;
      TextView addPrinter = ViewBindings.findChildViewById(rootView, id);
      if (addPrinter == null) {
        break missingId;
      }

      id = R.id.layout_add_printer;
      RelativeLayout layoutAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPrinter == null) {
        break missingId;
      }

      id = R.id.printer_list;
      RecyclerView printerList = ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is handed to its own binding, which resolves the toolbar's inner
      // views.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new MainActivityPrinterListBinding((ConstraintLayout) rootView, addPrinter,
          layoutAddPrinter, printerList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
