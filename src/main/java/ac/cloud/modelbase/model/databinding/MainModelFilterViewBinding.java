/*
 * Wraps a view tree that is already inflated and exposes its txt_filter child as a typed field.
 * There is no inflate method, so bind is the only way in, and the root is kept as a plain View
 * with no cast.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainModelFilterViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView txtFilter;

  public MainModelFilterViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView txtFilter) {
    this.rootView = rootView;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming txt_filter when rootView has no such child, so a returned
   * binding always holds a non-null txtFilter.
   */
  @NonNull
  public static MainModelFilterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_filter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      return new MainModelFilterViewBinding(rootView, txtFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
