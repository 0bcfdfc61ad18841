/*
 * Binds a popup layout: a ConstraintLayout root with a close ImageView and a RecyclerView.
 * Inflation goes through bind, which finds iv_top_close and then the list by id and throws if
 * either is absent.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrinterInfoPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopClose;

  @NonNull
  public final RecyclerView recyclerView;

  public MainPrinterInfoPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivTopClose = ivTopClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrinterInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrinterInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_printer_info_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrinterInfoPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_top_close;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      // The field recyclerView is filled from the id rcy, so the field name and the id name
      // differ. Search the layout for rcy when tracing this view.
      id = R.id.rcy;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for other root
      // types.
      return new MainPrinterInfoPopBinding((ConstraintLayout) rootView, ivTopClose, recyclerView);
    }
    // id names whichever lookup failed first: iv_top_close if the close image is absent, otherwise
    // rcy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
