/*
 * Binds a temperature row holding two labels, one for the current temperature and one for the
 * target. inflate builds the layout and passes its root to bind, which looks up both ids, current
 * first, and either returns the binding or throws naming the one it could not find. The root must
 * be a LinearLayout.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemFdmControlTemperatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentTemperature;

  @NonNull
  public final TextView targetTemperature;

  public TaskItemFdmControlTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentTemperature, @NonNull TextView targetTemperature) {
    this.rootView = rootView;
    this.currentTemperature = currentTemperature;
    this.targetTemperature = targetTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemFdmControlTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; attaching happens via addView, which throws
   * NullPointerException when attachToParent is true and parent is null.
   */
  @NonNull
  public static TaskItemFdmControlTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_fdm_control_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemFdmControlTemperatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // current_temperature is checked first, so when both labels are absent the reported id is
    // R.id.current_temperature.
    missingId: {
      id = R.id.current_temperature;
      TextView currentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperature == null) {
        break missingId;
      }

      id = R.id.target_temperature;
      TextView targetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (targetTemperature == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new TaskItemFdmControlTemperatureBinding((LinearLayout) rootView, currentTemperature,
          targetTemperature);
    }
    // The resource name, e.g. one ending in ":id/target_temperature", goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
