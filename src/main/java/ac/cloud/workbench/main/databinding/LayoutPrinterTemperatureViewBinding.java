/*
 * Holds typed references to the views of a temperature panel whose background is a
 * FrostedGlassView. bind searches the given root for seven child ids in a fixed order. A null
 * result at any step jumps to an error path that reports that id's resource name in a
 * NullPointerException. When all seven views are present, it returns a binding whose getRoot is
 * the view that was passed in.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.FrostedGlassView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPrinterTemperatureViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView currentTemperature;

  @NonNull
  public final FrameLayout flInfoContent;

  /**
   * This field holds a FrostedGlassView, so a view of another class under this id would not fit
   * the field.
   */
  @NonNull
  public final FrostedGlassView frostedGlassBackground;

  @NonNull
  public final View glassMask;

  @NonNull
  public final TextView targetTemperature;

  @NonNull
  public final AppCompatImageView temperatureIcon;

  /**
   * Assigns the views with no null checks; bind supplies only views it has found.
   */
  public LayoutPrinterTemperatureViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView currentTemperature,
      @NonNull FrameLayout flInfoContent, @NonNull FrostedGlassView frostedGlassBackground,
      @NonNull View glassMask, @NonNull TextView targetTemperature,
      @NonNull AppCompatImageView temperatureIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.currentTemperature = currentTemperature;
    this.flInfoContent = flInfoContent;
    this.frostedGlassBackground = frostedGlassBackground;
    this.glassMask = glassMask;
    this.targetTemperature = targetTemperature;
    this.temperatureIcon = temperatureIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrinterTemperatureViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names exactly the view that was not found.
    int id;
    // Each failed check uses break to leave this block, skipping the return at its end.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currentTemperature;
      TextView currentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperature == null) {
        break missingId;
      }

      // The lookup uses the id fl_info_content even though the field is named flInfoContent.
      id = R.id.fl_info_content;
      FrameLayout flInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (flInfoContent == null) {
        break missingId;
      }

      id = R.id.frostedGlassBackground;
      FrostedGlassView frostedGlassBackground = ViewBindings.findChildViewById(rootView, id);
      if (frostedGlassBackground == null) {
        break missingId;
      }

      // glassMask is looked up as a plain View; any widget with this id is accepted.
      id = R.id.glassMask;
      View glassMask = ViewBindings.findChildViewById(rootView, id);
      if (glassMask == null) {
        break missingId;
      }

      id = R.id.targetTemperature;
      TextView targetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (targetTemperature == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, all seven references are non-null when the constructor
      // runs.
      id = R.id.temperatureIcon;
      AppCompatImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      return new LayoutPrinterTemperatureViewBinding(rootView, contentLayout, currentTemperature,
          flInfoContent, frostedGlassBackground, glassMask, targetTemperature, temperatureIcon);
    }
    // Only reachable after a break. getResourceName expands the id to its full name, so a missing
    // target text gives a message ending in id/targetTemperature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
