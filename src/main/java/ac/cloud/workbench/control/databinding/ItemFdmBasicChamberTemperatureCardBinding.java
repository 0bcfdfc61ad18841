/*
 * Binds the chamber temperature card layout, whose ConstraintLayout root holds an arrow image, a
 * title text and a value text. Both inflate overloads create the view tree and then pass it to
 * bind. bind looks up each of the three views by id and either builds the binding or throws naming
 * the first one missing. All fields are final and set once through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFdmBasicChamberTemperatureCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chamberTemperatureArrow;

  @NonNull
  public final TextView chamberTemperatureTitleText;

  @NonNull
  public final TextView chamberTemperatureValueText;

  /**
   * Assigns the views without checks; bind is the path that guarantees they are present and come
   * from one tree.
   */
  public ItemFdmBasicChamberTemperatureCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chamberTemperatureArrow,
      @NonNull TextView chamberTemperatureTitleText,
      @NonNull TextView chamberTemperatureValueText) {
    this.rootView = rootView;
    this.chamberTemperatureArrow = chamberTemperatureArrow;
    this.chamberTemperatureTitleText = chamberTemperatureTitleText;
    this.chamberTemperatureValueText = chamberTemperatureValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFdmBasicChamberTemperatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are left unresolved until a
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFdmBasicChamberTemperatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this card's root rather than the parent; the flag is
    // honoured by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fdm_basic_chamber_temperature_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFdmBasicChamberTemperatureCardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The lookups run arrow, then title, then value, and each sets id first. The first null breaks
    // out with id naming that view; for example, a missing title text leaves id as
    // R.id.chamberTemperatureTitleText and the value text is never searched.
    missingId: {
      id = R.id.chamberTemperatureArrow;
      ImageView chamberTemperatureArrow = ViewBindings.findChildViewById(rootView, id);
      if (chamberTemperatureArrow == null) {
        break missingId;
      }

      id = R.id.chamberTemperatureTitleText;
      TextView chamberTemperatureTitleText = ViewBindings.findChildViewById(rootView, id);
      if (chamberTemperatureTitleText == null) {
        break missingId;
      }

      id = R.id.chamberTemperatureValueText;
      TextView chamberTemperatureValueText = ViewBindings.findChildViewById(rootView, id);
      if (chamberTemperatureValueText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemFdmBasicChamberTemperatureCardBinding((ConstraintLayout) rootView,
          chamberTemperatureArrow, chamberTemperatureTitleText, chamberTemperatureValueText);
    }
    // The resource name of the missing id makes up the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
