/*
 * Wraps one inflated main_item_slice_param layout: a root ConstraintLayout holding two TextViews
 * found by the ids name_key and value. The inflate overloads build the view tree and pass it to
 * bind. bind resolves both ids in order and constructs the binding, or throws naming the first id
 * it could not find.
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

public final class MainItemSliceParamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameKey;

  @NonNull
  public final TextView value;

  /**
   * The constructor only stores its arguments and checks nothing; bind is the path that guarantees
   * that both views exist.
   */
  public MainItemSliceParamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameKey,
      @NonNull TextView value) {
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
  public static MainItemSliceParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSliceParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root can be added manually below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_slice_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSliceParamBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    missingId: {
      id = R.id.name_key;
      // If name_key is absent, value is never looked up and the message names name_key.
      TextView nameKey = ViewBindings.findChildViewById(rootView, id);
      if (nameKey == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the layout's root has
      // another class, even though both children were found.
      return new MainItemSliceParamBinding((ConstraintLayout) rootView, nameKey, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
