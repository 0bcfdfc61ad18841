/*
 * Holds typed references to the views of a temperature panel whose background is an
 * LcdFrostedGlassView. bind looks up seven children of the given root by id, in a fixed order. The
 * first lookup that returns null leaves the labeled block, turns that id into its resource name
 * and throws. The binding is built only when all seven views are found, and getRoot returns the
 * view that bind was called on.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.LcdFrostedGlassView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLcdPrinterTemperatureViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView currentTemperature;

  @NonNull
  public final FrameLayout flInfoContent;

  @NonNull
  public final LcdFrostedGlassView frostedGlassBackground;

  /**
   * Typed as plain View, so any widget carrying the glassMask id satisfies the lookup.
   */
  @NonNull
  public final View glassMask;

  @NonNull
  public final TextView targetTemperature;

  @NonNull
  public final AppCompatImageView temperatureIcon;

  public LayoutLcdPrinterTemperatureViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView currentTemperature,
      @NonNull FrameLayout flInfoContent, @NonNull LcdFrostedGlassView frostedGlassBackground,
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
  public static LayoutLcdPrinterTemperatureViewBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure code after it can read whichever id was tried
    // last.
    int id;
    // break missingId skips the return and lands on the error path. Because the checks run in
    // field order, if both contentLayout and glassMask are absent the message names contentLayout.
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

      // The resource id is fl_info_content while the field is flInfoContent; only the id must
      // match the layout.
      id = R.id.fl_info_content;
      FrameLayout flInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (flInfoContent == null) {
        break missingId;
      }

      id = R.id.frostedGlassBackground;
      LcdFrostedGlassView frostedGlassBackground = ViewBindings.findChildViewById(rootView, id);
      if (frostedGlassBackground == null) {
        break missingId;
      }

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

      id = R.id.temperatureIcon;
      AppCompatImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      return new LayoutLcdPrinterTemperatureViewBinding(rootView, contentLayout, currentTemperature,
          flInfoContent, frostedGlassBackground, glassMask, targetTemperature, temperatureIcon);
    }
    // Reached only through a break. getResourceName turns the integer id into a package:type/entry
    // name, so the message ends in something like id/currentTemperature.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller receives either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
