/*
 * Binds the three views of a fan-control row: a percent label, a seek bar and a title. inflate
 * builds the layout and passes its root to bind, which looks up the three ids in that order and
 * either returns a binding or throws naming the first id it could not find. The root must be a
 * LinearLayout.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemFdmControlFanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fanPercent;

  @NonNull
  public final SeekBar fanSeekBar;

  @NonNull
  public final TextView fanTitle;

  public TaskItemFdmControlFanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fanPercent, @NonNull SeekBar fanSeekBar, @NonNull TextView fanTitle) {
    this.rootView = rootView;
    this.fanPercent = fanPercent;
    this.fanSeekBar = fanSeekBar;
    this.fanTitle = fanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemFdmControlFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params for the root; it is attached by addView afterwards, and
   * attachToParent true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static TaskItemFdmControlFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_fdm_control_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemFdmControlFanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run fan_percent, fan_seek_bar, fan_title; if only the seek bar is absent, the block
    // is left with id equal to R.id.fan_seek_bar.
    missingId: {
      id = R.id.fan_percent;
      TextView fanPercent = ViewBindings.findChildViewById(rootView, id);
      if (fanPercent == null) {
        break missingId;
      }

      id = R.id.fan_seek_bar;
      SeekBar fanSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fanSeekBar == null) {
        break missingId;
      }

      id = R.id.fan_title;
      TextView fanTitle = ViewBindings.findChildViewById(rootView, id);
      if (fanTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TaskItemFdmControlFanBinding((LinearLayout) rootView, fanPercent, fanSeekBar,
          fanTitle);
    }
    // The message carries the resource name, e.g. one ending in ":id/fan_seek_bar" for the case
    // above, wrapped in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
