/*
 * Binds one statistic item: a value text, a unit text and the ConstraintLayout around the value.
 * bind resolves tv_unit, tv_value and value_layout under the given root, in that order. It builds
 * the binding only if all three exist, and otherwise throws naming the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPrinterStatisticItemViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView unit;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final ConstraintLayout valueLayout;

  /**
   * Stores the arguments as given with no null checks; bind is the path that ensures each one was
   * found.
   */
  public LayoutPrinterStatisticItemViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView unit, @NonNull AppCompatTextView value,
      @NonNull ConstraintLayout valueLayout) {
    this.rootView = rootView;
    this.unit = unit;
    this.value = value;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrinterStatisticItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order unit, value, layout decides which id the error reports when several are
      // absent.
      id = R.id.tv_unit;
      AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_layout;
      ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      return new LayoutPrinterStatisticItemViewBinding(rootView, unit, value, valueLayout);
    }
    // If tv_unit is found but tv_value is not, id still equals R.id.tv_value here, and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
