/*
 * Gives typed access to the chip-start item layout; the inflated root, cast to Chip, is the only
 * view held.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ItemModelBaseChipStartBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ItemModelBaseChipStartBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelBaseChipStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelBaseChipStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_model_base_chip_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBaseChipStartBinding bind(@NonNull View rootView) {
    // Fails fast on null; the cast below then throws ClassCastException unless the root is a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemModelBaseChipStartBinding((Chip) rootView);
  }
}
