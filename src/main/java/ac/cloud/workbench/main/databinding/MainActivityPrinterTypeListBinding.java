/*
 * Wraps the main_activity_printer_type_list layout: a LinearLayout root holding two RecyclerViews,
 * a NestedScrollView and an included toolbar. Inflate builds the tree and passes it to bind, which
 * resolves each child once and stores it in a final field. The toolbar is found as a plain view
 * and then wrapped in its own binding. Any missing child stops bind with a NullPointerException
 * that carries that child's resource name.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityPrinterTypeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fdmRecycler;

  @NonNull
  public final RecyclerView lcdRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding, not a View. Its root and children come from CommonToolbarBinding.bind.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public MainActivityPrinterTypeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView fdmRecycler, @NonNull RecyclerView lcdRecycler, @NonNull NestedScrollView scrollView, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fdmRecycler = fdmRecycler;
    this.lcdRecycler = lcdRecycler;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_printer_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The holder is built from the freshly inflated root, whether or not it was just added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name: fdm_recycler, lcd_recycler, scroll_view,
      // toolbar. Each one overwrites id so the failure path knows which one broke out.
      id = R.id.fdm_recycler;
      RecyclerView fdmRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fdmRecycler == null) {
        break missingId;
      }

      id = R.id.lcd_recycler;
      RecyclerView lcdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lcdRecycler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because only the included layout's root is needed before it is handed to the
      // nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout; the unchecked cast throws ClassCastException for any
      // other root.
      return new MainActivityPrinterTypeListBinding((LinearLayout) rootView, fdmRecycler, lcdRecycler, scrollView, binding_toolbar);
    }
    // Reached only through a break, with id naming the child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
