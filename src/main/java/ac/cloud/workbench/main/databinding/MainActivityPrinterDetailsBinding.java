/*
 * Binds the printer details screen, which needs only two children: a RecyclerView and the included
 * toolbar. inflate creates the view tree from the layout and passes its root to bind. bind
 * resolves both views by ID and builds the instance; if one is missing, an exception names it
 * instead.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityPrinterDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public MainActivityPrinterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyRecycler, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.historyRecycler = historyRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is what gets returned; it is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_printer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The history list is checked first, so if both views were absent the error names
      // history_recycler rather than toolbar.
      id = R.id.history_recycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new MainActivityPrinterDetailsBinding((ConstraintLayout) rootView, historyRecycler,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
