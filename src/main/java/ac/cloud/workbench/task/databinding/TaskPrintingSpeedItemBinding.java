/*
 * Turns the speed list item layout into a typed holder whose name field points at its one text
 * view. Both inflate overloads build the tree and hand its root to bind, which looks the view up
 * by id and throws when it is absent.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskPrintingSpeedItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  public TaskPrintingSpeedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPrintingSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPrintingSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while returning the layout's own root, which
    // bind needs; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.task_printing_speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPrintingSpeedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws instead of the missing-view
      // error.
      return new TaskPrintingSpeedItemBinding((RelativeLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
