/*
 * Binds the printer network-reset screen, which needs a bottom ConstraintLayout, a reset Button
 * and the included toolbar. inflate builds the tree from the layout resource and passes the root
 * to bind. bind resolves the three views by ID in that order and builds the instance, or throws
 * naming the first one that is missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityPrinterResetNetwork2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final Button reset;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public MainActivityPrinterResetNetwork2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottom, @NonNull Button reset,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.reset = reset;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterResetNetwork2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterResetNetwork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; attaching is done by hand when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_printer_reset_network2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterResetNetwork2Binding bind(@NonNull View rootView) {
    // id tracks the ID being searched, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Once found, the included toolbar is bound on its own so that its children are reachable
      // through the toolbar field.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new MainActivityPrinterResetNetwork2Binding((ConstraintLayout) rootView, layoutBottom,
          reset, binding_toolbar);
    }
    // Reached only by a break; for example, a missing reset button yields a message ending in
    // id/reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
