/*
 * Binds the light row layout, whose ConstraintLayout root holds an icon, a title text, a state
 * text and a SwitchCompat. Both inflate overloads create the row and delegate to bind. bind
 * resolves all four children by id and returns the binding, or throws naming the first child it
 * could not find. Every field is final and set once.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFdmBasicLightRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final TextView lightStateText;

  @NonNull
  public final SwitchCompat lightSwitch;

  @NonNull
  public final TextView lightTitleText;

  /**
   * Assigns all four views unchecked; bind is the path that verifies each one first.
   */
  public ItemFdmBasicLightRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lightIcon, @NonNull TextView lightStateText,
      @NonNull SwitchCompat lightSwitch, @NonNull TextView lightTitleText) {
    this.rootView = rootView;
    this.lightIcon = lightIcon;
    this.lightStateText = lightStateText;
    this.lightSwitch = lightSwitch;
    this.lightTitleText = lightTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFdmBasicLightRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters stay unresolved until the row is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFdmBasicLightRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this row's root instead of the parent; addView
    // performs the attach afterward and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_fdm_basic_light_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFdmBasicLightRowBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The order is icon, state text, switch, title text. Each step sets id before searching, so a
    // missing switch, for example, leaves id as R.id.lightSwitch and the title text is never
    // looked up.
    missingId: {
      id = R.id.lightIcon;
      ImageView lightIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightIcon == null) {
        break missingId;
      }

      id = R.id.lightStateText;
      TextView lightStateText = ViewBindings.findChildViewById(rootView, id);
      if (lightStateText == null) {
        break missingId;
      }

      id = R.id.lightSwitch;
      SwitchCompat lightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lightSwitch == null) {
        break missingId;
      }

      id = R.id.lightTitleText;
      TextView lightTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lightTitleText == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ItemFdmBasicLightRowBinding((ConstraintLayout) rootView, lightIcon, lightStateText,
          lightSwitch, lightTitleText);
    }
    // Converts the missing id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
