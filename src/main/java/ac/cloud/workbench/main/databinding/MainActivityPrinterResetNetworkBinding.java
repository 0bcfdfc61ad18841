/*
 * Binds the main_activity_printer_reset_network layout, a LinearLayout root that holds a bottom
 * LinearLayout, an "other" TextView, a RecyclerView, a reset button TextView, an included toolbar
 * wrapped in CommonToolbarBinding, and a title TextView. The inflate overloads inflate without
 * attaching and then call bind. bind looks up the six ids in field order and returns a binding
 * only when every one resolves; otherwise it throws with the first missing id's resource name.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityPrinterResetNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView other;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView resetButton;

  /**
   * This holds a nested binding, not a View; its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores views that are already found; only bind checks that they exist.
   */
  public MainActivityPrinterResetNetworkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBottom, @NonNull TextView other, @NonNull RecyclerView recycler, @NonNull TextView resetButton, @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.other = other;
    this.recycler = recycler;
    this.resetButton = resetButton;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterResetNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterResetNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the view is added to parent only when attachToParent is
    // set, so bind gets the LinearLayout root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_printer_reset_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterResetNetworkBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, and id keeps the id that failed.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is found as a plain View and then wrapped by its binding. This check
      // covers only the include's root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new MainActivityPrinterResetNetworkBinding((LinearLayout) rootView, layoutBottom, other, recycler, resetButton, binding_toolbar, tvTitle);
    }
    // For example, a root that lacks both other and tv_title reports other, which is checked
    // second, right after layout_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
