/*
 * Wraps main_add_printer_step_text, whose root is itself a single text view, so bind does no child
 * lookup and both fields refer to the same AppCompatTextView.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code main_add_printer_step_text.xml}.
 */
public final class MainAddPrinterStepTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView textView;

  public MainAddPrinterStepTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.root = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static MainAddPrinterStepTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAddPrinterStepTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_add_printer_step_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAddPrinterStepTextBinding bind(@NonNull View rootView) {
    // A null root is rejected before any cast, with a NullPointerException whose message is just
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of any other type throws a ClassCastException; textView
    // and root end up holding one object.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new MainAddPrinterStepTextBinding((AppCompatTextView) rootView, textView);
  }
}
