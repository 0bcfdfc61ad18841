/*
 * Binds an already inflated stepper view: minus and plus texts around a value text and a unit
 * text. The class offers only bind, so the caller supplies the root, which is kept as an uncast
 * View. bind resolves the four children in order and throws an exception naming the first one that
 * is absent.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskViewPrintSettingStepperBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The view under btn_minus must be an AppCompatTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView minusButton;

  @NonNull
  public final AppCompatTextView plusButton;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView valueText;

  public TaskViewPrintSettingStepperBinding(@NonNull View rootView,
      @NonNull AppCompatTextView minusButton, @NonNull AppCompatTextView plusButton,
      @NonNull AppCompatTextView unitText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskViewPrintSettingStepperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The order is btn_minus, btn_plus, tv_unit, then tv_value. If only tv_value is missing, the
    // three earlier lookups succeed and the message names tv_value.
    missingId: {
      id = R.id.btn_minus;
      AppCompatTextView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatTextView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view type can serve as the root.
      return new TaskViewPrintSettingStepperBinding(rootView, minusButton, plusButton, unitText,
          valueText);
    }
    // getResourceName gives the full name of whichever id the block stopped on, for example
    // package:id/btn_plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
