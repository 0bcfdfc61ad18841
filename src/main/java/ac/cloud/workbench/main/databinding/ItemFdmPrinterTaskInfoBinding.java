/*
 * Binds the item_fdm_printer_task_info layout, whose root is itself a single TextView, so no child
 * lookup is needed. inflate creates the view and passes it to bind, which casts the root and
 * stores it in both fields.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFdmPrinterTaskInfoBinding implements ViewBinding {
  /**
   * The same object as textView, because the layout consists of one TextView.
   */
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemFdmPrinterTaskInfoBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFdmPrinterTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFdmPrinterTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fdm_printer_task_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFdmPrinterTaskInfoBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemFdmPrinterTaskInfoBinding((TextView) rootView, textView);
  }
}
