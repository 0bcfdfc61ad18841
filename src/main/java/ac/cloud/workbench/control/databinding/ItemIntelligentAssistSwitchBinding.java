/*
 * Binds a row layout holding two text views and a switch inside a LinearLayout. inflate creates
 * the layout detached, optionally adds it to the parent, and passes it to bind. bind looks up each
 * child by id and either returns a binding holding all of them or throws, naming the first id it
 * could not find.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIntelligentAssistSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final TextView titleText;

  public ItemIntelligentAssistSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descText, @NonNull SwitchCompat itemSwitch, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.itemSwitch = itemSwitch;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentAssistSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentAssistSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually below, so bind always receives
    // the layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_intelligent_assist_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentAssistSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.itemSwitch;
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast fails.
      return new ItemIntelligentAssistSwitchBinding((LinearLayout) rootView, descText, itemSwitch,
          titleText);
    }
    // The full resource name, in package:type/entry form, is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
