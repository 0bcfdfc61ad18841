/*
 * Binds the file_start_print_select_color_item layout, whose FrameLayout root holds one required
 * CommonMultiColorCycleView with id cv_color. inflate creates the tree and passes the root to
 * bind. bind throws if that view is missing and otherwise returns a binding whose container field
 * is the root itself.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.uikit.CommonMultiColorCycleView;
import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileStartPrintSelectColorItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonMultiColorCycleView colorCycleView;

  /**
   * Same object as rootView when built through bind; no separate child with this role is looked
   * up.
   */
  @NonNull
  public final FrameLayout container;

  public FileStartPrintSelectColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull CommonMultiColorCycleView colorCycleView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.colorCycleView = colorCycleView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileStartPrintSelectColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileStartPrintSelectColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true the root is added below by addView, so
    // it joins the parent once.
    View root = inflater.inflate(R.layout.file_start_print_select_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileStartPrintSelectColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_color;
      CommonMultiColorCycleView colorCycleView = ViewBindings.findChildViewById(rootView, id);
      if (colorCycleView == null) {
        break missingId;
      }

      // Cast only after the one lookup succeeds, so a missing cv_color is reported before a wrong
      // root type could surface as a ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new FileStartPrintSelectColorItemBinding((FrameLayout) rootView, colorCycleView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
