/*
 * Binds a light-control row: a status label, a checkbox switch and a title. inflate builds the
 * layout and hands its root to bind, which looks the three views up by id in that order and either
 * constructs the binding or throws naming the first id it could not find. The root must be a
 * ConstraintLayout, and the fields stay fixed once set.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemFdmControlLightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lightStatus;

  /**
   * An AppCompatCheckBox, so its checked state is read and set through the usual CompoundButton
   * methods.
   */
  @NonNull
  public final AppCompatCheckBox lightSwitch;

  @NonNull
  public final TextView lightTitle;

  public TaskItemFdmControlLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lightStatus, @NonNull AppCompatCheckBox lightSwitch,
      @NonNull TextView lightTitle) {
    this.rootView = rootView;
    this.lightStatus = lightStatus;
    this.lightSwitch = lightSwitch;
    this.lightTitle = lightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemFdmControlLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params; the root is added to it afterwards, and
   * passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static TaskItemFdmControlLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_fdm_control_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemFdmControlLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run light_status, light_switch, light_title; if both the switch and the title are
    // absent, only light_switch is reported because the block is left at its check.
    missingId: {
      id = R.id.light_status;
      TextView lightStatus = ViewBindings.findChildViewById(rootView, id);
      if (lightStatus == null) {
        break missingId;
      }

      id = R.id.light_switch;
      AppCompatCheckBox lightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lightSwitch == null) {
        break missingId;
      }

      id = R.id.light_title;
      TextView lightTitle = ViewBindings.findChildViewById(rootView, id);
      if (lightTitle == null) {
        break missingId;
      }

      // Reached only when each lookup returned non-null; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TaskItemFdmControlLightBinding((ConstraintLayout) rootView, lightStatus,
          lightSwitch, lightTitle);
    }
    // The id is turned into a package:id/name string for the message, e.g. ending in
    // ":id/light_switch", and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
