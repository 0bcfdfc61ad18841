/*
 * Binds the temperature card layout, whose LinearLayout root holds an icon, a current-temperature
 * text and a target-temperature text. Both inflate overloads create the tree and pass its root to
 * bind. bind resolves the three children by id, in field order, and either returns the binding or
 * throws naming the first missing one.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFdmBasicTemperatureCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentTemperatureText;

  @NonNull
  public final ImageView temperatureIcon;

  @NonNull
  public final TextView temperatureTargetText;

  /**
   * Stores the views without checks; bind only calls this after every lookup has succeeded.
   */
  public ItemFdmBasicTemperatureCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentTemperatureText, @NonNull ImageView temperatureIcon,
      @NonNull TextView temperatureTargetText) {
    this.rootView = rootView;
    this.currentTemperatureText = currentTemperatureText;
    this.temperatureIcon = temperatureIcon;
    this.temperatureTargetText = temperatureTargetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFdmBasicTemperatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card's layout_* attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFdmBasicTemperatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card root, which is what bind must cast and search;
    // addView handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fdm_basic_temperature_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFdmBasicTemperatureCardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Looks up current text, then icon, then target text. id is set before each search, so a break
    // leaves it on the first view that was not found.
    missingId: {
      id = R.id.currentTemperatureText;
      TextView currentTemperatureText = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperatureText == null) {
        break missingId;
      }

      id = R.id.temperatureIcon;
      ImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.temperatureTargetText;
      TextView temperatureTargetText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTargetText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemFdmBasicTemperatureCardBinding((LinearLayout) rootView, currentTemperatureText,
          temperatureIcon, temperatureTargetText);
    }
    // The missing id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
