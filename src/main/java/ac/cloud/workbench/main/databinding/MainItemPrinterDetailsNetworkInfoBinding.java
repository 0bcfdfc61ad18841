/*
 * Wraps one inflated main_item_printer_details_network_info layout and holds its root
 * ConstraintLayout and its two TextViews, so callers reach them without further lookups. Each
 * inflate overload builds the view tree and hands it to bind. bind finds each child by id in a
 * fixed order and builds the instance. bind also works on a tree that was inflated elsewhere.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemPrinterDetailsNetworkInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameKey;

  @NonNull
  public final TextView value;

  public MainItemPrinterDetailsNetworkInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameKey, @NonNull TextView value) {
    this.rootView = rootView;
    this.nameKey = nameKey;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPrinterDetailsNetworkInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPrinterDetailsNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is always false, so the inflater can size the root from the
    // parent's layout parameters; attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_item_printer_details_network_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPrinterDetailsNetworkInfoBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    missingId: {
      id = R.id.name_key;
      TextView nameKey = ViewBindings.findChildViewById(rootView, id);
      // If name_key is absent, value is never looked up and the exception names name_key, even if
      // value is also absent.
      if (nameKey == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root passes both lookups and then
      // fails here with ClassCastException.
      return new MainItemPrinterDetailsNetworkInfoBinding((ConstraintLayout) rootView, nameKey,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
