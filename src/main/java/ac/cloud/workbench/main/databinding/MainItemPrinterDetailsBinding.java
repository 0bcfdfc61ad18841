/*
 * Binds the two TextViews of the main_item_printer_details layout, name_key and value, under a
 * ConstraintLayout root. Both inflate methods end in bind, which returns a binding only if both
 * children are found and otherwise throws, naming the missing id.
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

/**
 * Holds three final view references and nothing else.
 */
public final class MainItemPrinterDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameKey;

  @NonNull
  public final TextView value;

  /**
   * Assigns the views as given; bind checks them first, a direct caller does not.
   */
  public MainItemPrinterDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static MainItemPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_printer_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPrinterDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // name_key is looked up before value, so if both are missing only name_key is reported.
    missingId: {
      id = R.id.name_key;
      TextView nameKey = ViewBindings.findChildViewById(rootView, id);
      if (nameKey == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MainItemPrinterDetailsBinding((ConstraintLayout) rootView, nameKey, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
