/*
 * Wraps the root of main_fragment_statistics_calender: inflate creates the layout and bind casts
 * the root to ConstraintLayout, with no child lookups, so bind fails only on a null or
 * non-ConstraintLayout root.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainFragmentStatisticsCalenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * bind assigns the root view to this field as well, so layout and rootLayout are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layout;

  public MainFragmentStatisticsCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    this.rootLayout = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainFragmentStatisticsCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentStatisticsCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the inflated view; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_fragment_statistics_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentStatisticsCalenderBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new MainFragmentStatisticsCalenderBinding((ConstraintLayout) rootView, layout);
  }
}
